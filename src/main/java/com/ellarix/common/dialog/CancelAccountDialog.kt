/*
 * Shows a dialog with the title and content of a WriteOffInfo and reports a confirm tap to a
 * listener. newInstance stores the info in the arguments, and initView reads it back once the view
 * exists. It also wires the cancel button, the confirm button and the outer container to one click
 * handler. Every handled tap dismisses the dialog, and the confirm button then calls the listener
 * if addDialogListener set one.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogCancelAccountBinding
import com.ellarix.common.network.bean.WriteOffInfo

/**
 * 账号注销中的提示：显示注销说明，确认后撤销注销
 */
class CancelAccountDialog : BaseDialogFragment<DialogCancelAccountBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * writeOffInfo travels in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(writeOffInfo: WriteOffInfo): CancelAccountDialog {
            val args = Bundle()
            // The key must match the one read back in initView.
            args.putParcelable("writeOffInfo", writeOffInfo)
            val fragment = CancelAccountDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_cancel_account
    }

    /**
     * Kept only in this field, not in the arguments, so a recreated dialog has no listener until
     * addDialogListener is called again.
     */
    lateinit var onDialogListener: OnCancelAccountDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // If the arguments or the info are missing, the title and content keep whatever the layout
        // defines.
        arguments?.getParcelable<WriteOffInfo>("writeOffInfo")?.let {
            dataBinding.tvTitle.text = it.title
            dataBinding.tvContent.text = it.content
        }
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvYes.setOnClickListener(this)
        dataBinding.father.setOnClickListener(this)
    }

    /**
     * A tap on any view other than the three wired in initView matches no branch and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Tapping outside the card acts like cancel.
            dataBinding.father.id, dataBinding.tvCancel.id -> {
                dismiss()
            }

            // The dialog closes before the callback; without a listener confirming only dismisses.
            dataBinding.tvYes.id -> {
                dismiss()
                // Without this check, reading an unset lateinit property would throw.
                if (this::onDialogListener.isInitialized) {
                    onDialogListener.onCancelAccountDialogDone()
                }
            }
        }
    }

    fun addDialogListener(onDialogListener: OnCancelAccountDialogListener) {
        this.onDialogListener = onDialogListener
    }

    interface OnCancelAccountDialogListener {
        /**
         * 确认撤销注销
         */
        fun onCancelAccountDialogDone()
    }
}
