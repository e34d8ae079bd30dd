/*
 * Logs the outcome of a permission request at verbose level and takes no other action on grant or
 * denial.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

/**
 * 蓝牙权限
 */
class BluetoothPermissionCallback : PermissionUtils.FullCallback {
    override fun onGranted(permissionsGranted: List<String>) {
        LogUtils.v("蓝牙权限对话框  -->  蓝牙权限判断 :  ", "授权", " $permissionsGranted")
    }

    /**
     * Permanently denied permissions are logged apart from those denied only this time.
     */
    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        LogUtils.v("蓝牙权限对话框  -->  蓝牙权限判断 :  ", "拒绝", "永远拒绝 : $permissionsDeniedForever", "denied : $permissionsDenied")
    }
}
