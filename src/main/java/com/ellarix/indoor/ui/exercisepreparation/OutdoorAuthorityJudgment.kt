/*
 * Requests location permission from the user, adding background location on newer Android
 * versions.
 */
package com.ellarix.indoor.ui.exercisepreparation

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils

/**
 * 申请室外定位权限
 */
private fun ExercisePreparationFragment.outdoorAuthorityJudgment() {
    val permission: MutableList<String> = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
    // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), so it is added to the request only
    // there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        permission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
    // The list is spread into the vararg, and request() asks for all entries at once.
    PermissionUtils.permission(*permission.toTypedArray()).callback(object :
        PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) {
        }

        override fun onDenied(
            deniedForever: MutableList<String>,
            denied: MutableList<String>,
        ) {
        }
    }).request()

}
