/*
 * Asks the user to confirm deleting a post and passes a confirmed delete to a listener. rlCancel,
 * rlCancel2 and tvClose only dismiss. tvOk dismisses and then calls onDialogClickDeletePost, but
 * only if the listener has been assigned.
 */
package com.ellarix.common.view.dialog

import android.os.Bundle
import android.view.View
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogPostAuditDeleteBinding
import com.ellarix.common.listener.OnDialogPostAuditDeleteListener

class PostAuditDeleteDialog : BaseDialogFragment<DialogPostAuditDeleteBinding>(), View.OnClickListener {

    /**
     * Optional: if this is left unassigned, a tvOk click closes the dialog and deletes nothing.
     */
    lateinit var onDialogPostAuditDeleteListener: OnDialogPostAuditDeleteListener

    override fun layoutResource() = R.layout.dialog_post_audit_delete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
    }


    private fun initDataListener() {}

    fun initViewListener() {

        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.tvClose.setOnClickListener(this)
        dataBinding.rlCancel.setOnClickListener(this)
        dataBinding.rlCancel2.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        val vId = v.id
        when {
            vId == dataBinding.rlCancel.id || vId == dataBinding.rlCancel2.id -> {
                dismissDialog()
            }
            vId == dataBinding.tvOk.id -> { //删除帖子
                // The dialog is dismissed before the delete callback, so the callback should not
                // rely on this dialog's views.
                dismissDialog()
                if (this::onDialogPostAuditDeleteListener.isInitialized) {
                    onDialogPostAuditDeleteListener.onDialogClickDeletePost()
                }
            }
            vId == dataBinding.tvClose.id -> {
                dismissDialog()
            }
        }
    }
}
