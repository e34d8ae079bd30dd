/*
 * Asks the user whether to bind an existing account or create a new one. It runs the matching
 * callback and then dismisses itself. initView, called from onActivityCreated, attaches both
 * button listeners; initViewListener and initDataListener do nothing. The callbacks are read only
 * at click time, so they may be set before or after the dialog is shown. An unset callback is
 * skipped, and the dialog still closes.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogThirdPartyBindingBinding

/**
 * 第三方账户绑定
 */
class ThirdPartyBindingDialog : BaseDialogFragment<DialogThirdPartyBindingBinding>(),
    View.OnClickListener {

    //绑定已有账号回调
    private var onBindAccountCallback: (() -> Unit)? = null

    //创建新账号回调
    private var onCreateAccountCallback: (() -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_third_party_binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HeightDialogStyle);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        dataBinding.createAccount.setOnClickListener(this)
        dataBinding.bindAccount.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            //创建新账号
            dataBinding.createAccount.id -> {
                // The callback runs before dismiss, so it runs while the dialog is still shown.
                onCreateAccountCallback?.invoke()
                dismiss()
            }
            //绑定已有账号
            dataBinding.bindAccount.id -> {
                onBindAccountCallback?.invoke()
                dismiss()
            }
        }
    }

    //创建新账号回调
    fun setCreateAccountListener(callback: () -> Unit) {
        // Replaces any earlier create-account callback; only the latest is called.
        onCreateAccountCallback = callback
    }

    //绑定已有账号
    fun setBindAccountListener(callback: () -> Unit) {
        // Replaces any earlier bind-account callback; only the latest is called.
        onBindAccountCallback = callback
    }

    fun initViewListener() {}
    private fun initDataListener() {}
}
