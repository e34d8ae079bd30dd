/*
 * Logs the sensor permission result and runs the given completion action whether permission is
 * granted or denied.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

class StepCountPermissionCallback(
    private val complete: () -> Unit
) : PermissionUtils.FullCallback {

    override fun onGranted(granted: List<String>) {
        LogUtils.v("传感器  -->  同意授权")
        complete()
    }

    override fun onDenied(
        deniedForever: List<String>,
        denied: List<String>
    ) {
        LogUtils.v("传感器  -->  拒绝授权回调")
        // A denial still continues the flow.
        complete()
    }
}
