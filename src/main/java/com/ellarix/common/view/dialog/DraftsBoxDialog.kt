/*
 * Shows a drafts prompt as a dialog fragment and passes the user's choice to a listener the caller
 * assigns. onViewCreated wires one click handler to four views. onClick dismisses for each of
 * them, and for tvOk or tvClose it then calls the listener's save or cancel-save callback. A click
 * made before the listener is set only dismisses.
 */
package com.ellarix.common.view.dialog

import android.os.Bundle
import android.view.View
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogDraftsBoxBinding
import com.ellarix.common.listener.OnDialogDraftsBoxListener

class DraftsBoxDialog : BaseDialogFragment<DialogDraftsBoxBinding>(), View.OnClickListener {

    /**
     * If this is never assigned, the isInitialized checks in onClick skip the callback instead of
     * throwing.
     */
    lateinit var onDialogDraftsBoxListener: OnDialogDraftsBoxListener

    override fun layoutResource() = R.layout.dialog_drafts_box

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog window is built, or the HeightDialogStyle theme
        // is not applied.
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
            vId == dataBinding.tvOk.id -> {
                // Dismiss comes before the callback, so the listener runs after the dialog has
                // been asked to close.
                dismissDialog()
                if (this::onDialogDraftsBoxListener.isInitialized) {
                    onDialogDraftsBoxListener.onDialogClickSavePost()
                }
            }
            vId == dataBinding.tvClose.id -> {
                dismissDialog()
                if (this::onDialogDraftsBoxListener.isInitialized) {
                    onDialogDraftsBoxListener.onDialogClickCancelSavePost()
                }
            }
        }
    }
}
