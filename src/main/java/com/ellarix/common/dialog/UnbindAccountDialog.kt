/*
 * Shows a dialog that confirms unbinding a third-party login; newInstance stores the login type
 * and primary-account flag in the fragment arguments. When the view is created, initView reads
 * those arguments to choose the message and routes all three clickable views to onClick.
 * Confirming dismisses the dialog and reports back through a listener, which must be set with
 * addDialogListener first or nothing is reported.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogUnbindAccountBinding

class UnbindAccountDialog : BaseDialogFragment<DialogUnbindAccountBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The keys put into the Bundle here must match the ones read back in initView and onClick.
         */
        fun newInstance(loginType: Int, isPrimaryAccount: Boolean): UnbindAccountDialog {
            val args = Bundle()
            args.putInt("loginType", loginType)
            args.putBoolean("isPrimaryAccount", isPrimaryAccount)
            val fragment = UnbindAccountDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_unbind_account
    }

    /**
     * Set only through addDialogListener; onClick checks isInitialized because reading an unset
     * lateinit property throws.
     */
    lateinit var onDialogListener: OnUnbindAccountDialogListener

    var isPrimaryAccount = true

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
        if (arguments != null) {
            isPrimaryAccount = arguments!!.getBoolean("isPrimaryAccount", true)
            // Maps the numeric login type to the name shown in the message, so 4 gives Google; any
            // other value, including the 0 that getInt returns for a missing key, gives an empty
            // name.
            val loginTypeStr = when (arguments?.getInt("loginType")) {
                1 -> "Apple"
                2 -> "Facebook"
                3 -> "Twitter"
                4 -> "Google"
                5 -> "Ins"
                else -> ""
            }
            if (isPrimaryAccount) {
                dataBinding!!.tvContent.text =
                    StringUtils.getString(R.string.setting_account_unbind_desc, loginTypeStr)
            } else {
                dataBinding!!.tvContent.text =
                    StringUtils.getString(R.string.setting_account_unbind_same_toast, loginTypeStr)
            }
        }

        // The click listeners are attached even when there are no arguments, so the dialog can
        // still be closed.
        dataBinding!!.tvCancel.setOnClickListener(this)
        dataBinding!!.tvYes.setOnClickListener(this)
        dataBinding!!.father.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding!!.father.id -> {
                dismiss()
            }

            dataBinding!!.tvCancel.id -> {
                dismiss()
            }

            // The listener gets the stored flag and the login type read again from the arguments;
            // when the arguments are null, the callback is skipped.
            dataBinding!!.tvYes.id -> {
                dismiss()
                if (this::onDialogListener.isInitialized) {
                    val loginType = arguments?.getInt("loginType")
                    loginType?.let { onDialogListener.onUnbindAccountDialogDone(isPrimaryAccount, it) }
                }
            }
        }

    }

    fun addDialogListener(onUpdateVersionDialogDismiss: OnUnbindAccountDialogListener) {
        onDialogListener = onUpdateVersionDialogDismiss
    }

    fun initViewListener() {

    }

    private fun initDataListener() {

    }

    interface OnUnbindAccountDialogListener {
        fun onUnbindAccountDialogDone(isPrimaryAccount: Boolean, loginType: Int)
    }

}
