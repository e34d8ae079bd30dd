package com.ellarix.common.view.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogAccountAlreadyBinding
import com.ellarix.common.listener.OnDialogGoSignInListener

/**
 * Both values are read once in initView, so later changes to these fields don't reach the screen.
 * Only setContentTitle updates the title afterwards. The defaults give the no-argument constructor
 * the fragment manager uses when it re-creates a showing dialog after a rotation or a process restore.
 */
class AccountAlreadyDialog(var conTitle: String = "", var accountStr: String = "") :
    BaseDialogFragment<DialogAccountAlreadyBinding>(), View.OnClickListener {

    lateinit var onDialogGoSignInListener: OnDialogGoSignInListener

    private val logTag = "CalendarDialog"

    override fun layoutResource() = R.layout.dialog_account_already

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is built, so it belongs in
        // onCreate and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        dataBinding.tvTitle.text = conTitle
        val length = accountStr.length

        // The account name is shown in bold ahead of the message
        val spanBuilder =
            SpannableString(accountStr + " " + StringUtils.getString(R.string.signup_acct_exist_pop_st))
        // Bold covers [0, length), which is only the account name. The space and the message stay
        // regular. For "ab", chars 0–1 are bold. An empty account gives a zero-length span.
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        dataBinding.tvContent.text = spanBuilder
    }


    /**
     * Writes through dataBinding, so call it only after onViewCreated.
     */
    fun setContentTitle(titleContent: String) {
        dataBinding.tvTitle.text = titleContent
    }



    private fun initDataListener() {}

    fun initViewListener() {

        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.tvClose.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.rlCancel.setOnClickListener(this)
        dataBinding.rlCancel2.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        val vId = v.id
        when {
            vId == dataBinding.rlCancel.id || vId == dataBinding.rlCancel2.id -> {
                dismissDialog()
            }
            // OK does not dismiss here. Closing is left to the listener.
            vId == dataBinding.tvOk.id -> {
                // The listener is optional. Without it, OK does nothing.
                if (this::onDialogGoSignInListener.isInitialized) {
                    onDialogGoSignInListener.onDialogClickGoSignIn()
                }
            }
            vId == dataBinding.tvClose.id || vId == dataBinding.ivClose.id -> {
                dismissDialog()
            }
        }
    }
}
