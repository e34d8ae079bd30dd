/*
 * Runs the second step of a password reset. The user types a new password twice, and the fragment
 * checks both entries before asking the view model to submit them with the account and code from
 * its arguments. Text watchers show or hide each field's clear icon to match its content. The eye
 * icons switch each field between masked and plain text, tracked by one flag per field. The next
 * button goes through inputPassword to ResetPasswordSecondViewModel.resetPasswordGo, and a value
 * posted to resetPasswordStatus then shows a toast, clears stored user info and signs the user
 * out.
 */
package com.ellarix.me.ui.account.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.AccountFragmentResetPasswordSecondBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.SpUtils

class ResetPasswordSecondFragment :
    BaseFragment<ResetPasswordSecondViewModel, AccountFragmentResetPasswordSecondBinding>() {

    /**
     * True while the confirm field shows plain text. It starts false to match the masked state set
     * in initView, and each tap on iv_eye_2 flips it after swapping the transformation and icon.
     */
    var isShowPasswordConfirmEye: Boolean = false
    /**
     * The same flag for the first password field, flipped by taps on iv_eye_1.
     */
    var isShowPasswordEye: Boolean = false
    /**
     * Verification code passed in under the "autoCode" key. It stays empty when the arguments lack
     * that key, and it is sent unchanged as the vcode of the reset request.
     */
    var autoCode: String = ""

    companion object {
        /**
         * The bundle should carry "autoCode" and "accountStr", because initData and inputPassword
         * read them from the arguments. inputPassword calls requireArguments, which throws if no
         * arguments were set.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle
        ): ResetPasswordSecondFragment {
            val fragment = ResetPasswordSecondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.account_fragment_reset_password_second
    }

    override fun viewModelClass(): Class<ResetPasswordSecondViewModel> {
        return ResetPasswordSecondViewModel::class.java
    }

    override fun initView() {
        // Both fields start masked, which is why both eye flags start false.
        dataBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        dataBinding.etPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
    }


    override fun initViewListener() {
        dataBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The clear icon shows only while the field has text. Emptying the field, by typing or
            // by tapping the icon, hides the icon again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    dataBinding.ivPasswordClean1.visibility = View.GONE
                } else {
                    dataBinding.ivPasswordClean1.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        dataBinding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    dataBinding.ivPasswordClean2.visibility = View.GONE
                } else {
                    dataBinding.ivPasswordClean2.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // All six views send their clicks to onViewClickEvent, with this fragment as the listener.
        dataBinding.apply {
            ivBack.setOnClickListener(this@ResetPasswordSecondFragment)
            ivEye1.setOnClickListener(this@ResetPasswordSecondFragment)
            ivEye2.setOnClickListener(this@ResetPasswordSecondFragment)
            ivPasswordClean1.setOnClickListener(this@ResetPasswordSecondFragment)
            ivPasswordClean2.setOnClickListener(this@ResetPasswordSecondFragment)
            tvNext.setOnClickListener(this@ResetPasswordSecondFragment)
        }
    }

    override fun initData() {
        arguments?.let {
            autoCode = it.getString("autoCode", "")
        }
    }

    override fun initDataListener() {
        // Only true is ever posted, and the value itself is not read. The toast comes first, then
        // the saved user info is dropped, then signOut is called.
        viewModel.resetPasswordStatus.observe(viewLifecycleOwner) {
            ToastUtils.showShort(com.ellarix.common.R.string.toast_pwd_reset_success)
            SpUtils.cleanUserInfoWithUser()
            JumpUtils.signOut()
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                requireActivity().finish()
            }
            R.id.iv_eye_1 -> {
                // A true flag means the field currently shows plain text, so this branch masks it
                // and shows the closed-eye icon. The flag is flipped last so it always records the
                // state just applied.
                if (isShowPasswordEye) {
                    dataBinding.etPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    dataBinding.ivEye1.setImageResource(R.drawable.reset_eyes_close)
                } else {
                    dataBinding.etPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    dataBinding.ivEye1.setImageResource(R.drawable.reset_eyes_open)
                }
                isShowPasswordEye = !isShowPasswordEye
            }
            R.id.iv_eye_2 -> {
                if (isShowPasswordConfirmEye) {
                    dataBinding.etPasswordConfirm.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    dataBinding.ivEye2.setImageResource(R.drawable.reset_eyes_close)
                } else {
                    dataBinding.etPasswordConfirm.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    dataBinding.ivEye2.setImageResource(R.drawable.reset_eyes_open)
                }
                isShowPasswordConfirmEye = !isShowPasswordConfirmEye
            }
            R.id.iv_password_clean_1 -> {
                dataBinding.etPassword.text.clear()
            }
            R.id.iv_password_clean_2 -> {
                dataBinding.etPasswordConfirm.text.clear()
            }
            R.id.tv_next -> {
                inputPassword()
            }
        }
    }

    // Validates both password fields and submits the reset request
    private fun inputPassword() {
        // Both hints are hidden first so that a hint left from an earlier tap does not linger. As
        // a result, at most one hint shows per tap.
        dataBinding.tvFormatHint.visibility = View.GONE
        dataBinding.tvAgainFormatHint.visibility = View.GONE
        // Spaces at the ends are trimmed before checking and before sending, so "  pass1234 " is
        // checked and sent as "pass1234".
        val password = dataBinding.etPassword.text.toString().trim()
        val confirmPwd = dataBinding.etPasswordConfirm.text.toString().trim()
        // The checks stop at the first failure, in this order: empty password, empty confirmation,
        // password format, confirmation format, then mismatch. For example, "Abc12345" and
        // "Abc1234" that both pass RegularUtils get the mismatch text under the confirm field.
        if (password.isEmpty()) {
            dataBinding.tvFormatHint.text = StringUtils.getString(com.ellarix.common.R.string.toast_enter_pwd)
            dataBinding.tvFormatHint.visibility = View.VISIBLE
            return
        }
        if (confirmPwd.isEmpty()) {
            dataBinding.tvAgainFormatHint.text = StringUtils.getString(com.ellarix.common.R.string.toast_pwd_confirm)
            dataBinding.tvAgainFormatHint.visibility = View.VISIBLE
            return
        }
        if (!RegularUtils.isInLineWithThePasswordRules(password)) {
            dataBinding.tvFormatHint.text = StringUtils.getString(com.ellarix.common.R.string.toast_pwd_format)
            dataBinding.tvFormatHint.visibility = View.VISIBLE
            return
        }
        if (!RegularUtils.isInLineWithThePasswordRules(confirmPwd)) {
            dataBinding.tvAgainFormatHint.text = StringUtils.getString(com.ellarix.common.R.string.toast_pwd_format)
            dataBinding.tvAgainFormatHint.visibility = View.VISIBLE
            return
        }
        if (password != confirmPwd) {
            dataBinding.tvAgainFormatHint.text =
                StringUtils.getString(com.ellarix.common.R.string.toast_pwd_confirm_error)
            dataBinding.tvAgainFormatHint.visibility = View.VISIBLE
            return
        }
        dataBinding.tvFormatHint.visibility = View.GONE
        dataBinding.tvAgainFormatHint.visibility = View.GONE
        // A missing "accountStr" is sent as an empty string.
        viewModel.resetPasswordGo(requireArguments().getString("accountStr") ?: "", autoCode, password)
    }

}
