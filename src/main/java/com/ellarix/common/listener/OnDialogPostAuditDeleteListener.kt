/*
 * Dialog callback fired when the user confirms deleting a post under audit.
 */
package com.ellarix.common.listener

interface OnDialogPostAuditDeleteListener {
    fun onDialogClickDeletePost()
}
