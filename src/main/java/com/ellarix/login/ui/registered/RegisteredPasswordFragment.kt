/*
 * Collects the password for a new account and submits it with the account, account type and
 * voucher that arrive in the arguments bundle. initData reads those values; initViewListener wires
 * the back and save buttons to onViewClickEvent, and save leads to createAccount. createAccount
 * checks the password locally and then hands it to the view model. A registered result triggers
 * agreeAgreementUpdate, and that update's result reports analytics, opens the main screen and
 * finishes the activity. Two edit texts share one field box: etPassword shows at first, and
 * etPasswordGo takes over once the keyboard opens.
 */
package com.ellarix.login.ui.registered

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.RegisterTimeOutEvent
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.AnalysisUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentRegisteredPasswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 注册-密码页面
 */
class RegisteredPasswordFragment :
    BaseFragment<RegisteredPasswordViewModel, FragmentRegisteredPasswordBinding>() {
    /**
     * 账号类型
     */
    var accountType: Int = 1

    /**
     * 账号
     */
    var account: String = ""

    /**
     * 国家码
     */
    var zone = ""

    /**
     * 注册凭证
     */
    var voucher = ""

    override fun layoutResource(): Int {
        return R.layout.fragment_registered_password
    }

    override fun viewModelClass(): Class<RegisteredPasswordViewModel> {
        return RegisteredPasswordViewModel::class.java
    }

    override fun initView() {
        // Pushes the back button down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        //设置输入框密文
        dataBinding.etPasswordGo.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Debouncing the save button keeps quick repeated taps from starting more than one
        // register request.
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        dataBinding.passwordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dataBinding.etPasswordGo.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                dataBinding.etPasswordGo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text, for example at index 5 after five characters.
            val strings = dataBinding.etPasswordGo.text.toString()
            dataBinding.etPasswordGo.setSelection(strings.length)
        }
        dataBinding.etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                } else {
                    dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                }
            }
        dataBinding.etPasswordGo.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                setEditTextTextColorStatus(false)
                if (hasFocus) {
                    dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                    // While etPasswordGo has focus, etPassword holds only a single character, not
                    // the password.
                    dataBinding.etPassword.setText("1")
                } else {
                    dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                    // On losing focus, the typed text is copied into etPassword so both fields
                    // hold the same value.
                    dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
                }
            }
        // A height of 0 means the keyboard closed; any other height means it opened.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else {
                // The swap waits 100 ms after filling etPassword. Then etPasswordGo becomes
                // visible, etPassword leaves the layout through GONE, and focus moves to
                // etPasswordGo, which fires its focus listener above.
                launch {
                    dataBinding.etPassword.setText("1")
                    delay(100)
                    dataBinding.etPasswordGo.visibility = View.VISIBLE
                    dataBinding.etPassword.visibility = View.GONE
                    dataBinding.etPasswordGo.requestFocus()
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Back closes the whole host activity, not only this fragment.
                requireActivity().finish()
            }
            dataBinding.login.id -> {
                createAccount()
            }
        }
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Missing keys fall back to type 1 and empty strings; with no bundle at all, the field
            // defaults stay.
            accountType = bundle.getInt("type", 1)
            account = bundle.getString("account", "")
            zone = bundle.getString("zone", "")
            voucher = bundle.getString("voucher", "")
            // Only the zone goes to the view model now; account, type and voucher are passed later
            // through accountRegister.
            viewModel.setZone(zone)
        }
    }

    override fun initDataListener() {
        // Registration success does not end the flow yet; it starts the agreement update, whose
        // result is observed below.
        viewModel.registered.observe(viewLifecycleOwner) {
            viewModel.agreeAgreementUpdate()
        }
        viewModel.registeredTimeOut.observe(viewLifecycleOwner) {
            ToastUtils.showLong(com.ellarix.common.R.string.register_password_time_out)
            // The timeout event is posted for other listeners before this screen's activity
            // closes.
            EventBus.getDefault().post(RegisterTimeOutEvent())
            if (activity != null) {
                activity!!.finish()
            }
        }
        viewModel.argeeAgreementUpdateStatus.observe(viewLifecycleOwner) {
            AnalysisUtils.openAnalysis(requireContext())
            // An accountType of 1 is reported as true here and in createAccount; any other type is
            // reported as false.
            LoginRegisterBuriedPointUtils.signUpCreatePasswordSaveSuccess(accountType == 1) //成功
            LoginRegisterBuriedPointUtils.accountRegistrationCompleted()
            RrouterMainModuleJump.jumpMainActivity()
            if (activity != null) {
                activity!!.finish()
            }
        }
    }

    /**
     * 创建账号
     */
    private fun createAccount() {
        LoginRegisterBuriedPointUtils.signUpCreatePasswordSaveClick(accountType == 1) //点击保存按钮
        // Only etPasswordGo is read, and it is trimmed first, so a password made only of spaces
        // counts as empty.
        val password = dataBinding.etPasswordGo.text.toString().trim()
        if (password.isNullOrEmpty()) {
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_reset_toast_enter)
            return
        }
        // A password that breaks the rules turns the error color until etPasswordGo next gains or
        // loses focus.
        if (!RegularUtils.isInLineWithThePasswordRules(password)) {
            setEditTextTextColorStatus(true)
            ToastUtils.showShort(com.ellarix.common.R.string.toast_pwd_format)
            return
        }
        viewModel.accountRegister(account, password, accountType, voucher)
    }


    /**
     * isError 是否错误类型
     */
    private fun setEditTextTextColorStatus(isError: Boolean) {
        // True gives the error color, and false gives the normal text color.
        if (isError) {
            dataBinding.etPasswordGo.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_de2529)
            )
        } else {
            dataBinding.etPasswordGo.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_232834)
            )
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): RegisteredPasswordFragment {
            val fragment = RegisteredPasswordFragment()
            // The bundle set here is read back in initData.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener added in initViewListener so its callback does not run
        // against this view after it is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The page view is reported on every onStart, so coming back to the screen counts again.
        LoginRegisterBuriedPointUtils.signUpCreatePasswordPageView()
    }

}
