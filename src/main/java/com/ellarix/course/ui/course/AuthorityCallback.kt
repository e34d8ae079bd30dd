/*
 * Implements PermissionUtils.FullCallback, so a permission request can report granted and denied
 * permissions to this class.
 */
package com.ellarix.course.ui.course

import com.blankj.utilcode.util.PermissionUtils

internal class AuthorityCallback : PermissionUtils.FullCallback {
    override fun onGranted(granted: List<String>) {

    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {

    }
}
