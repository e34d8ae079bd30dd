/*
 * Dialog callback reporting whether the user chose to save or cancel saving a post.
 */
package com.ellarix.common.listener

//草稿箱
interface OnDialogDraftsBoxListener {

    fun onDialogClickSavePost()
    fun onDialogClickCancelSavePost()

}
