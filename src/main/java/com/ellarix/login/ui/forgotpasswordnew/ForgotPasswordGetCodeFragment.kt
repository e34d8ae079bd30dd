/*
 * Drives the second step of password recovery, where a code sent to a phone number or email
 * address is requested, typed in and checked. The account, its type and the phone zone come from
 * the arguments bundle, and button state follows LiveData from ForgotPasswordGetCodeViewModel. A
 * successful send starts the view model's countdown and records the account and start time on
 * BaseApplication. When the screen reopens for the same account within 60 seconds, the countdown
 * resumes instead of sending again. If the view model asks for a picture check, a shared dialog
 * collects it and a correct answer resends the code.
 */
package com.ellarix.login.ui.forgotpasswordnew

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.ForgetPasswordSuccessBean
import com.ellarix.common.eventbus.ForgetPasswordTimeOutEvent
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.common.R as CommonR
import com.ellarix.login.databinding.FragmentForgotPasswordGetCodeBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgotPasswordGetCodeFragment :
    BaseFragment<ForgotPasswordGetCodeViewModel, FragmentForgotPasswordGetCodeBinding>() {
    /**
     * Gates sending a code. It is set true only when the button shows its idle state and false
     * while a request or countdown is running, so repeated taps cannot send twice.
     */
    var isCanClick = false
    /**
     * One dialog is kept and reused while the picture check keeps failing. It is set back to null
     * once the check passes.
     */
    var pictureVerification: MaterialDialog? = null
    /**
     * 1 means a phone account and anything else is treated as email. A toast after sending is
     * shown only for 1 or 2.
     */
    var accountType: Int = 1
    var account = ""
    var zone = ""

    override fun layoutResource(): Int {
        return R.layout.fragment_forgot_password_get_code
    }

    override fun viewModelClass(): Class<ForgotPasswordGetCodeViewModel> {
        return ForgotPasswordGetCodeViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.tvHowGetCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGetCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        dataBinding.back.setOnClickListener(this)

        // etAccount and etAccountGo share the clAccount container, so both listeners switch its
        // background between the focused and unfocused drawables.
        val etAccountFocusChange = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
            }
        }

        dataBinding.etAccount.onFocusChangeListener = etAccountFocusChange

        val etAccountGoFocusChange = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
                // Clears the red error colour left by a rejected code as soon as the user edits
                // again.
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
                // Copies the typed code back into etAccount when the visible field loses focus,
                // keeping the two fields in step.
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            }
        }
        dataBinding.etAccountGo.onFocusChangeListener = etAccountGoFocusChange

        // The listener receives the soft keyboard height. A height of 0 means it was hidden, so
        // both fields drop focus and the container returns to its unfocused look.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it == 0) {
                dataBinding.etAccount.clearFocus()
                dataBinding.etAccountGo.clearFocus()
            } else {
                // When the keyboard opens, "1" is written into etAccount and, after a 100 ms
                // delay, etAccountGo is shown and takes focus.
                launch {
                    dataBinding.etAccount.setText("1")
                    delay(100)
                    dataBinding.etAccountGo.visibility = View.VISIBLE
                    dataBinding.etAccountGo.requestFocus()
                }
            }
        }
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.tvGetCode.id -> {
                // Taps while a request or countdown is running are ignored.
                if (isCanClick) {
                    sendVerificationCode()
                }
            }
            dataBinding.login.id -> {
                LoginRegisterBuriedPointUtils.signUpVerficationContinueClick(accountType == 1)
                checkCode()
            }

            dataBinding.tvHowGetCode.id->{
                LoginRegisterBuriedPointUtils.signUpVerficationHintClick(accountType == 1)
                DialogUtils.showTeramsContentDialog(requireContext(),accountType,zone,account)
            }

        }
    }

    override fun initData() {
        // Reads the keys that newInstance callers are expected to put in the bundle: "type"
        // (default 1), "account" and "zone". A phone account is shown as "+zone account", and the
        // zone is passed to the view model only when it is non-empty.
        arguments?.let {
            accountType = it.getInt("type", 1)
            account = it.getString("account", "")
            zone = it.getString("zone", "")
            if (accountType == 1) {
                dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.public_vrf_mt_ph)
                dataBinding.tvAccountInfo.text = "+$zone $account"
                val codePhoneHint = StringUtils.getString(CommonR.string.public_vrf_code_ph)
                dataBinding.textinputAccount.hint = codePhoneHint
                if(zone.isNotEmpty()){
                    viewModel.setZone(zone)
                }
            } else {
                dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.public_vrf_mt_eml)
                dataBinding.tvAccountInfo.text = account
                val codeEmailHint = StringUtils.getString(CommonR.string.public_vrf_code_eml)
                dataBinding.textinputAccount.hint = codeEmailHint
            }
        }

        // smsCodeStarTime and currentAccount live on the application, so they survive this
        // fragment being recreated.
        val baseApplication = requireActivity().application as BaseApplication
        val smsCodeStarTime = baseApplication.smsCodeStarTime

        val smsCodeCurrentAccount = baseApplication.currentAccount

        val curTime = System.currentTimeMillis()

        if (account == smsCodeCurrentAccount) {//当前账号一致
            // At 60000 ms or more since the last send, the countdown has ended, so a fresh code is
            // requested straight away.
            if (curTime - 60000 >= smsCodeStarTime) {//超过1分钟了，设置为未倒计时状态
                setCodeViewToGetCode()
                //自动发送验证码
                autoGetCode()
            } else {//没有超过1分钟，设置为倒计时的视图
                // For example, a send at t=1000 and a reopen at t=21000 give 60000 - 20000 = 40000
                // ms. Then (40000 + 100) / 1000 = 40 s is shown, and 39950 ms would also show 40
                // because of the added 100.
                val timeRemaining = 60000 - (curTime - smsCodeStarTime)
                setCodeViewToRemaining((timeRemaining + 100) / 1000)
                viewModel.startRemainingCount(timeRemaining)
            }
        } else {
            //设置为未倒计时状态
            setCodeViewToGetCode()
            //自动发送验证码
            autoGetCode()
        }

    }


    override fun initDataListener() {
        viewModel.getVerificationCodeResult.observe(viewLifecycleOwner, {
            // Only a true result starts the countdown and stamps the application. Any other value
            // leaves isCanClick false as sendVerificationCode set it.
            if (it == true) {
                if (accountType == 1) {
                    ToastUtils.showShort(CommonR.string.public_vrf_toast, "+$zone $account")
                } else if (accountType == 2) {
                    ToastUtils.showShort(CommonR.string.public_vrf_toast, account)
                }
                viewModel.countDownTimer.start()
                val baseApplication = requireActivity().application as BaseApplication
                baseApplication.currentAccount = account
                baseApplication.smsCodeStarTime = System.currentTimeMillis()
            }
        })

        viewModel.countdown.observe(viewLifecycleOwner, {
            // 0 marks the end of the countdown and re-enables the button. Other values are
            // milliseconds, rounded as in initData, so 29950 ms shows 30 s.
            if (it == 0L) {
                setCodeViewToGetCode()
            } else {
                var timeCounter = it
                timeCounter += 100
                setCodeViewToRemaining(timeCounter / 1000)
            }
        })

        viewModel.verificationCodeError.observe(viewLifecycleOwner, {
            if (it == true) {
                ToastUtils.showShort(CommonR.string.public_vrf_toast_enter)
                setEditTextTextColorStatus(true)
            }
        })

        viewModel.retrievePasswordResult.observe(viewLifecycleOwner, {
            LoginRegisterBuriedPointUtils.signUpVerficationContinueSuccess(accountType == 1)
            // The view model's result is passed straight to the next screen, and this activity
            // closes so back does not return here.
            RrouterLoginModuleJump.jumpSetPasswordActivity(it)
            activity?.finish()
        })
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner, {
            // The dialog is built on first use only. Its callbacks ask the view model for a new
            // picture or send the user's answer for checking.
            if (pictureVerification == null) {
                pictureVerification =
                    DialogUtils.showPictureVerification(requireActivity(), viewLifecycleOwner, {
                        viewModel.getGraphicVerificationCode()
                    }, {
                        viewModel.verifyGraphicVerificationCode(it)
                    })
            }
            // Each emission is a Base64 image. The ic_verification_code drawable is passed along
            // with it to loadBase64Image.
            pictureVerification?.findViewById<ImageView>(CommonR.id.image)?.let { imageView ->
                imageView.loadBase64Image(
                    it,
                    CommonR.drawable.ic_verification_code
                )
            }
            pictureVerification?.show()
        })

        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner, {
            // A correct answer closes and discards the dialog, then retries the send that
            // triggered the check.
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null
                sendVerificationCode()
            } else {
                // A wrong answer keeps the dialog open and lets DialogUtils update it for another
                // try.
                pictureVerification?.let { materialDialog ->
                    DialogUtils.refreshPictureVerificationStatus(materialDialog)
                }

            }
        })
    }


    private fun sendVerificationCode() {
        // Set before the request so a second tap cannot fire while the first is in flight.
        isCanClick = false
        LoginRegisterBuriedPointUtils.forgotPasswordPageToGetVerificationCode(accountType == 1)
        viewModel.sendSmsRetrievePassword(account, accountType)
    }

    private fun checkCode() {
        // Whitespace is trimmed. An empty code only raises a toast and makes no request.
        val code = dataBinding.etAccountGo.text.toString().trim()
        if (code.isNotEmpty()) {
            viewModel.retrievePassword(account, code, accountType)
        } else {
            ToastUtils.showShort(CommonR.string.public_vrf_toast_enter)
        }
    }

    private fun setCodeViewToGetCode() {
        dataBinding.tvGetCode.text = StringUtils.getString(CommonR.string.public_vrf_code_get)
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
        dataBinding.tvGetCode.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_6_line)
        // The only place that re-enables sending. autoGetCode relies on it having just run.
        isCanClick = true
    }

    private fun setCodeViewToRemaining(timeRemaining: Long) {
        dataBinding.tvGetCode.text =
            getString(CommonR.string.public_vrf_code_rem, "${timeRemaining}s")
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(CommonR.color.color_788495_60))
        dataBinding.tvGetCode.setBackgroundResource(CommonR.drawable.bg_788495_60_shape_line_6)
        isCanClick = false
    }

    /**
     * Sends only if the button is currently idle. initData calls it right after
     * setCodeViewToGetCode, so in those paths it always sends.
     */
    private fun autoGetCode() {
        if (isCanClick) {
            sendVerificationCode()
        }
    }

    /**
     * EditText文本的颜色状态
     * @param isError true：转为红色，false：转为黑色
     */
    private fun setEditTextTextColorStatus(isError: Boolean) {
        if (isError) {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(CommonR.color.color_de2529)
            )
        } else {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(CommonR.color.color_232834)
            )
        }
    }

    /**
     * Either recovery outcome broadcast over EventBus closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun forgetPasswordSuccessThings(event: ForgetPasswordSuccessBean) {
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun forgetPasswordTimeOutThings(event: ForgetPasswordTimeOutEvent) {
        activity?.finish()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The bundle should carry "type", "account" and "zone" as read in initData. Missing keys
         * fall back to type 1 and empty strings.
         */
        fun newInstance(bundle: Bundle): ForgotPasswordGetCodeFragment {
            val fragment =
                ForgotPasswordGetCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
