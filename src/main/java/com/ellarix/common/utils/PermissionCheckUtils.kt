/*
 * Wraps blankj PermissionUtils to check and request location, activity-recognition, storage, media
 * and Bluetooth permissions. Check methods answer at once as a Boolean. Request methods hand the
 * caller's OnRationaleListener and FullCallback to the library, and results arrive only through
 * that callback. requestStoreToSDK33 picks the permission pair by API level and answers the
 * callback itself when both are already held. isNeedRequestBluetoothPermission reports a need only
 * on Android 12 and later.
 */
package com.ellarix.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.FullCallback
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener
import com.luck.picture.lib.permissions.PermissionChecker

object PermissionCheckUtils {


    /**
     * 判断是否开启了位置权限
     */
    fun isLocationPermissionAuthorized(): Boolean {
        // isGranted is true only if every permission behind the LOCATION group is granted; the
        // result is also logged at verbose level.
        val isGranted = PermissionUtils.isGranted(PermissionConstants.LOCATION)
        LogUtils.v("权限检查  -->  位置权限是否授权 -->  $isGranted")
        return isGranted

    }

    /**
     * 动态申请位置权限
     */
    fun requestLocation(listener: OnRationaleListener, callback: FullCallback) {
        // The outcome is not returned; it reaches the caller only through callback.
        PermissionUtils.permission(PermissionConstants.LOCATION)
            .rationale(listener)
            .callback(callback)
            .theme { activity ->

            }
            .request()

    }

    /**
     * 动态申请运动识别（传感器）权限
     */
    fun requestSensor(listener: OnRationaleListener, callback: PermissionUtils.FullCallback) {
        //传感器
        PermissionUtils.permission(PermissionConstants.ACTIVITY_RECOGNITION)
            .rationale(listener)
            .callback(callback)
            .theme { activity ->

            }
            .request()

    }

    /**
     * 判断是否开启了存储权限
     */
    fun isStorePermissionAuthorized(): Boolean {
        // True only when both storage permissions are granted.
        val isGranted = PermissionUtils.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        LogUtils.v("权限检查  -->  储存权限是否授权 -->  $isGranted")
        return isGranted
    }

    /**
     * 动态申请存储权限
     */
    fun requestStorePermissionAuthorized(listener: OnRationaleListener, callback: FullCallback) {
        // Requests through the library's STORAGE group constant, whereas requestStore names the
        // write and read permissions directly.
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .rationale(listener)
            .callback(callback)
            .theme { activity ->
            }
            .request()
    }

    /**
     * 申请文件保存或者读取权限
     */
    fun requestStore(listener: OnRationaleListener, callback: FullCallback) {
        PermissionUtils.permissionGroup(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .rationale(listener)
            .callback(callback)
            .theme { activity ->
            }
            .request()
    }

    /**
     * 是否获取文件读写权限
     */
    fun requestStoreToSDK33(
        activity: Activity,
        listener: OnRationaleListener,
        callback: FullCallback
    ) {
        // API 33 is Android 13, where the media read permissions are checked in place of the read
        // and write storage pair.
        val sdk33: Boolean = Build.VERSION.SDK_INT >= 33
        if (sdk33) {
            // Both media permissions must already be held to skip the request. If either is
            // missing, the whole group is requested again.
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                && PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                // Both media permissions are held, so no dialog is shown and onGranted receives an
                // empty list; callers cannot read which permissions were granted from it.
                callback.onGranted(ArrayList())
            } else {
                PermissionUtils.permissionGroup(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO

                )
                    .rationale(listener)
                    .callback(callback)
                    .theme { _activity ->
                    }
                    .request()
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                && PermissionChecker.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The same shortcut below API 33: onGranted gets an empty list when both storage
                // permissions are held.
                callback.onGranted(ArrayList())
            } else {
                PermissionUtils.permissionGroup(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .rationale(listener)
                    .callback(callback)
                    .theme { _activity ->
                    }
                    .request()
            }

        }
    }

    /**
     * 申请蓝牙权限
     */
    fun requestBluetoothPermission(listener: OnRationaleListener, callback: FullCallback) {
        // Has no API-level check of its own; isNeedRequestBluetoothPermission reports whether a
        // request is needed.
        PermissionUtils.permission(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
        ).rationale(listener)
            .callback(callback)
            .theme { _activity ->
            }
            .request()
    }

    /**
     * 判断蓝牙是否授权
     */
    fun bluetoothPermissionJudgment(): Boolean {
        // True only when all three Bluetooth permissions are granted.
        return PermissionUtils.isGranted(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    /**
     * 判断蓝牙是否需要申请
     */
    fun isNeedRequestBluetoothPermission(): Boolean {
        // Android 12 以上
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A request is needed when any of the three is missing.
            !bluetoothPermissionJudgment()
        } else {
            // Below Android 12 (API 31) these three are not runtime permissions, so no request is
            // reported as needed.
            false
        }
    }


}
