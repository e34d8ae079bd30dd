/*
 * Permission callback with empty handlers, so granted, denied and denied-forever permissions each
 * lead to no action.
 */
package com.ellarix.feed.ui.newpost

import com.blankj.utilcode.util.PermissionUtils

class StorePermissionCallback : PermissionUtils.FullCallback {
    override fun onGranted(permissionsGranted: MutableList<String>) {
    }

    override fun onDenied(
        permissionsDeniedForever: MutableList<String>,
        permissionsDenied: MutableList<String>,
    ) {
    }
}
