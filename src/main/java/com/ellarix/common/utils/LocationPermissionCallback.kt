/*
 * Logs the outcome of a location permission request at verbose level and takes no other action on
 * the result.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

/**
 * 位置权限
 */
class LocationPermissionCallback : PermissionUtils.FullCallback {
    override fun onGranted(permissionsGranted: List<String>) {
        LogUtils.v("蓝牙权限对话框  -->  位置权限判断 :  ", "授权", " $permissionsGranted")
    }

    /**
     * Permanently denied permissions are logged apart from those denied only this time.
     */
    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        LogUtils.v("蓝牙权限对话框  -->  位置权限判断 :  ", "拒绝", "永远拒绝 : $permissionsDeniedForever", "denied : $permissionsDenied")
    }
}
