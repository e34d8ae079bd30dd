/*
 * Runs the last step of a password reset: the user enters a new password twice, the input is
 * checked locally, and it is sent with the uid and voucher passed in through the arguments. The
 * result comes back from ForgotPasswordViewModel through LiveData. Each password row has a display
 * field and a separate real input field. Focus and keyboard listeners pass focus from the display
 * field to the real one and copy the real text back when editing ends. The argument bundle must go
 * through newInstance so initData can read the bean before any request is made.
 */
package com.ellarix.login.ui.setpassword

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.ForgetPasswordSuccessBean
import com.ellarix.common.eventbus.ForgetPasswordTimeOutEvent
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.common.R as CommonR
import com.ellarix.login.databinding.FragmentSetPasswordBinding
import com.ellarix.login.ui.forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 设置密码
 */
class SetPasswordFragment : BaseFragment<ForgotPasswordViewModel, FragmentSetPasswordBinding>() {

    /**
     * Filled from the arguments in initData. It supplies isPhone for analytics and the uid and
     * voucher for the request. When it is null, clickNext still validates but sends nothing.
     */
    var mRetrievePasswordBean: RetrievePasswordBean? = null

    var isChangeNewPasswordCheckBox = false
    var isChangeConfirmPasswordCheckBox = false

    companion object {
        /**
         * The bundle is expected to hold a parcelable under the key "RetrievePasswordBean", which
         * initData reads back.
         */
        fun newInstance(bundle: Bundle): SetPasswordFragment {
            val setPasswordFragment = SetPasswordFragment()
            setPasswordFragment.arguments = bundle
            return setPasswordFragment
        }
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return ForgotPasswordViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_set_password
    }

    override fun initView() {
        //设置头部的高度为状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)

        // Both real input fields start masked, and the checkboxes later switch each one between
        // masked and plain text.
        dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
        dataBinding.etConfirmPasswordGo.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.successBack.setOnClickListener(this)
        dataBinding.next.setOnClickListener(this)
        dataBinding.complete.setOnClickListener(this)

        //设置密码
        dataBinding.etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.clPassword.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
                } else {
                    dataBinding.clPassword.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
                }
            }
        // On losing focus, the real input's text is copied into the display field. On gaining
        // focus, the display field gets a fixed one-character text, so it is not empty while the
        // real field is being edited.
        dataBinding.etPasswordGo.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                setInputViewBgStatus(hasFocus, dataBinding.clPassword, dataBinding.etPasswordGo)
                if (!hasFocus) {
                    dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
                } else {
                    dataBinding.etPassword.setText("1")
                }
            }

        //确认密码
        dataBinding.etConfirmPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.clConfirmPassword.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
                    // After a 100 ms pause the real field is made visible and takes focus away
                    // from the display field, so typing goes into the real field.
                    launch {
                        delay(100)
                        dataBinding.etConfirmPasswordGo.visibility = View.VISIBLE
                        dataBinding.etConfirmPasswordGo.requestFocus()
                    }
                } else {
                    dataBinding.clConfirmPassword.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
                }
            }
        // Same syncing as the new-password pair, applied to the confirm pair.
        dataBinding.etConfirmPasswordGo.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                setInputViewBgStatus(
                    hasFocus, dataBinding.clConfirmPassword, dataBinding.etConfirmPasswordGo
                )
                if (!hasFocus) {
                    dataBinding.etConfirmPassword.setText(dataBinding.etConfirmPasswordGo.text.toString())
                } else {
                    dataBinding.etConfirmPassword.setText("1")
                }
            }

        //密码的明文暗文切换
        dataBinding.passwordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            isChangeNewPasswordCheckBox = true
            if (isChecked) {
                dataBinding.etPasswordGo.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                dataBinding.etPasswordGo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            dataBinding.etPasswordGo.setSelection(dataBinding.etPasswordGo.text.toString().length)
        }
        //密码的明文暗文切换
        dataBinding.confirmPasswordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            isChangeConfirmPasswordCheckBox = true
            if (isChecked) {
                dataBinding.etConfirmPasswordGo.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                dataBinding.etConfirmPasswordGo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            dataBinding.etConfirmPasswordGo.setSelection(dataBinding.etConfirmPasswordGo.text.toString().length)
        }

        // 监听键盘高度变化
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity()
        ) { height ->
            if (height == 0) {
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
                dataBinding.etConfirmPassword.clearFocus()
                dataBinding.etConfirmPasswordGo.clearFocus()
            } else {
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    launch {
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
                if (dataBinding.etConfirmPassword.isFocused || dataBinding.etConfirmPasswordGo.isFocused) {
                    launch {
                        dataBinding.etConfirmPassword.setText("1")
                        delay(100)
                        dataBinding.etConfirmPasswordGo.visibility = View.VISIBLE
                        dataBinding.etConfirmPasswordGo.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * Only back and next are handled here, and back finishes the host activity.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id, -> {
                activity?.finish()
            }
            dataBinding.next.id -> {
                clickNext()
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty new password, new password
     * format, empty confirm, confirm format, then equality. For example, if "abc12345" and
     * "abc12346" both pass the format rules, they fail on equality, and the confirm text turns
     * red.
     */
    private fun clickNext() {
        mRetrievePasswordBean?.let {
            LoginRegisterBuriedPointUtils.forgetPasswordSetupPasswordFinishClick(it.isPhone)
        }
        val newPassword = dataBinding.etPasswordGo.text.toString()
        val confirmPassword = dataBinding.etConfirmPasswordGo.text.toString()
        if (newPassword.isNotEmpty()) {
            if (!RegularUtils.isInLineWithThePasswordRules(newPassword)) {
                ToastUtils.showShort(CommonR.string.toast_pwd_format)
                // The red text stays until the field regains focus, where setInputViewBgStatus
                // restores the normal color.
                setPasswordStatus(false)
                return
            }
        } else {
            ToastUtils.showShort(CommonR.string.resetpwd_reset_toast_enter)
            return
        }
        if (confirmPassword.isNotEmpty()) {
            if (!RegularUtils.isInLineWithThePasswordRules(confirmPassword)) {
                ToastUtils.showShort(CommonR.string.toast_pwd_format)
                setConfirmPasswordStatus(false)
                return
            }
        } else {
            ToastUtils.showShort(CommonR.string.resetpwd_reset_toast_enter)
            return
        }
        if (newPassword != confirmPassword) {
            ToastUtils.showShort(CommonR.string.resetpwd_reset_toast_mismatch)
            setConfirmPasswordStatus(false)
            return
        }
        // The request is sent only when the bean is present. The outcome arrives through the
        // LiveData observed in initDataListener.
        mRetrievePasswordBean?.let {
            viewModel.retrievePasswordConfirmation(newPassword, it.uid, it.voucher)
        }

    }

    override fun initData() {
        arguments?.let {
            mRetrievePasswordBean = it.getParcelable("RetrievePasswordBean")
        }
    }

    override fun initDataListener() {
        // On success, stored user info is cleared, other listeners are told through EventBus, and
        // the host activity closes.
        viewModel.retrievePasswordConfirmationResult.observe(viewLifecycleOwner) {
            mRetrievePasswordBean?.let {
                LoginRegisterBuriedPointUtils.passwordResetComplete(it.isPhone)
                LoginRegisterBuriedPointUtils.forgetPasswordSetupPasswordFinishSuccess(it.isPhone)
            }
            SpUtils.cleanUserInfoWithUser()
            ToastUtils.showLong(CommonR.string.password_changed_successfully_toast)
            EventBus.getDefault().post(ForgetPasswordSuccessBean())
            requireActivity().finish()
        }

        // A timeout ends the flow the same way, but it posts ForgetPasswordTimeOutEvent instead
        // and records no analytics.
        viewModel.forgetPasswordTimeOutResult.observe(viewLifecycleOwner) {
            ToastUtils.showLong(CommonR.string.reset_password_time_out)
            EventBus.getDefault().post(ForgetPasswordTimeOutEvent())
            requireActivity().finish()
        }
    }

    /**
     * Only the text color changes: true gives the normal dark color, and false gives the red error
     * color.
     */
    private fun setPasswordStatus(normal: Boolean) {
        if (normal) {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        } else {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_de2529))
        }
    }

    /**
     * Same color switch as setPasswordStatus, applied to the confirm input.
     */
    private fun setConfirmPasswordStatus(normal: Boolean) {
        if (normal) {
            dataBinding.etConfirmPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        } else {
            dataBinding.etConfirmPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_de2529))
        }
    }

    /**
     * Focus highlights the row and resets the input to the normal text color, which clears any
     * error red set by clickNext. Losing focus only restores the plain background.
     */
    fun setInputViewBgStatus(hasFocus: Boolean, view: View, editText: EditText) {
        if (hasFocus) {
            view.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        } else {
            view.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
        }
    }
}
