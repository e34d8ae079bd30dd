/*
 * Collects and checks a new password for a third-party sign-up, then runs registration through
 * RegisteredThirdPasswordViewModel. initData reads the account details from the arguments. A valid
 * password makes createAccount send the registration request. Registration success makes the
 * fragment ask for an agreement update, and only when that result arrives does it open the main
 * screen and finish. Two password fields share one box. etPassword shows until the soft keyboard
 * opens, and then etPasswordGo takes its place and receives the typed text. A registration timeout
 * shows a toast, posts an event and closes the screen.
 */
package com.ellarix.login.ui.registeredthird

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
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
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

 * Description: 创建密码页面编辑

 */
class RegisteredThirdPasswordFragment : BaseFragment<RegisteredThirdPasswordViewModel, FragmentRegisteredPasswordBinding>() {

    // 账号类型
    var accountType = 1

    // 输入的账号
    var account = ""

    /**
     * This value is read from the "voucher" argument and passed unchanged into the registration
     * request.
     */
    var voucher = ""

    // 手机号的区域id
    var zone = 1

    /**
     * When this is null, createAccount sends no request.
     */
    var thirdInfo: ThirdPartyLoginInformationBean? = null

    override fun layoutResource() = R.layout.fragment_registered_password

    override fun viewModelClass(): Class<RegisteredThirdPasswordViewModel> {
        return RegisteredThirdPasswordViewModel::class.java
    }

    override fun initView() {
        // The back button is pushed below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // The input starts masked, which matches the unchecked state of passwordCheckBox.
        dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)

        // Debouncing turns rapid repeated taps into a single createAccount call.
        ClickUtils.applySingleDebouncing(dataBinding.login, this)

        dataBinding.passwordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {//选择状态 显示明文--设置为可见的密码
                dataBinding.etPasswordGo.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {//默认状态显示密码
                dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // After the display mode switches, the cursor is moved back to the end of the text.
            dataBinding.etPasswordGo.setSelection(dataBinding.etPasswordGo.text.toString().length)
        }

        dataBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }

        // Any focus change clears the red error colour that createAccount may have set. On focus,
        // etPassword gets a fixed text. On blur, etPassword copies the typed password.
        dataBinding.etPasswordGo.setOnFocusChangeListener { v, hasFocus ->
            setEditTextTextColorStatus(false)
            if (hasFocus) {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                dataBinding.etPassword.setText("1")
            } else {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            }
        }
        // A keyboard height of 0 means the keyboard is hidden. Clearing focus then fires the focus
        // listeners, which restore the neutral background.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                // 隐藏
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else {
                // 显示
                launch {
                    // The fields are swapped after a 100 ms delay, and etPasswordGo is focused so
                    // that typing lands in it.
                    dataBinding.etPassword.setText("1")
                    delay(100)
                    dataBinding.etPasswordGo.visibility = View.VISIBLE
                    dataBinding.etPassword.visibility = View.GONE
                    dataBinding.etPasswordGo.requestFocus()

                }
            }
        }
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.back.id -> {//返回
                requireActivity().finish()
            }
            dataBinding.login.id -> {//创建账号
                createAccount()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            // These fallbacks match the field defaults: type 1, zone 1 and empty strings.
            accountType = it.getInt("type", 1)
            account = it.getString("account", "")
            zone = it.getInt("zone", 1)
            voucher = it.getString("voucher", "")
            thirdInfo = it.getParcelable("thirdInfo")
            // The zone is stored in the view model, and createAccount reads it from there rather
            // than from the zone field.
            viewModel.setZone(zone)
        }
    }

    override fun initDataListener() {
        // A successful registration does not navigate directly. It chains the agreement update,
        // whose result is handled by the argeeAgreementUpdateStatus observer below.
        viewModel.registered.observe(viewLifecycleOwner) {
            // 注册成功后，尝试更新协议信息
            viewModel.agreeAgreementUpdate()
        }

        viewModel.registeredTimeOut.observe(viewLifecycleOwner) {
            ToastUtils.showLong(com.ellarix.common.R.string.register_password_time_out)
            // 注册超时 直接退出页面
            EventBus.getDefault().post(RegisterTimeOutEvent())
            activity?.finish()
        }

        // This runs for any emitted value, whatever its content.
        viewModel.argeeAgreementUpdateStatus.observe(viewLifecycleOwner) {
            AnalysisUtils.openAnalysis(requireContext())
            // 三方账号注册完成
            LoginRegisterBuriedPointUtils.account3RegistrationCompleted()
            // 跳到主界面
            RrouterMainModuleJump.jumpMainActivity()

            // 退出当前界面
            activity?.finish()
        }
    }


    //创建账号
    private fun createAccount() {
        // Trimming makes a whitespace-only entry count as empty, so "   " becomes "" and triggers
        // the enter-password toast.
        val password = dataBinding.etPasswordGo.text.toString().trim()
        if (password.isEmpty()) {//如果为空验证
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_reset_toast_enter)
            return
        }
        val isPwd = RegularUtils.isInLineWithThePasswordRules(password)
        if (!isPwd) {//密码不符合提示
            ToastUtils.showShort(com.ellarix.common.R.string.toast_pwd_format)
            // The red text stays until etPasswordGo next gains or loses focus.
            setEditTextTextColorStatus(true)
            return
        }

        thirdInfo?.let {
            // No request is sent when thirdInfo is null.
            viewModel.threePartyUserLoginRegisterNew(account, password, accountType, viewModel.zone.value!!, voucher, it.openId, it.openType, it.openExt)
        }

    }



    /**
     * true selects the error colour and false selects the normal text colour.
     */
    private fun setEditTextTextColorStatus(red: Boolean) {
        if (red) {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529))
        } else {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        }
    }

    override fun onDestroyView() {
        // The keyboard listener is removed here because it touches dataBinding, which is no longer
        // valid after the view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): RegisteredThirdPasswordFragment {
            return RegisteredThirdPasswordFragment().apply {
                arguments = bundle
            }
        }
    }
}
