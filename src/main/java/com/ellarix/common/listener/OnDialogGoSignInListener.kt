/*
 * Dialog callback fired when the user chooses to go and sign in.
 */
package com.ellarix.common.listener

interface OnDialogGoSignInListener {
    fun onDialogClickGoSignIn()
}
