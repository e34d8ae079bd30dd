/*
 * Permission callback that ignores both outcomes, because granting and denying each run nothing.
 */
package com.ellarix.feed.ui.newpost

import com.blankj.utilcode.util.PermissionUtils

class ShareV3PermissionCallback : PermissionUtils.FullCallback {
    override fun onGranted(granted: MutableList<String>) {
    }

    override fun onDenied(
        deniedForever: MutableList<String>,
        denied: MutableList<String>,
    ) {
    }
}
