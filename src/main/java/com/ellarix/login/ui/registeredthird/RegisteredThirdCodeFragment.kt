/*
 * Runs the verification-code step of a third-party sign-up. It reads the account, type and zone
 * from the arguments, then either requests a code or resumes a 60-second cooldown that is kept in
 * the application object. It sends the entered code to the view model. The view model's LiveData
 * results then drive the get-code button state, a picture-captcha dialog, the error color and,
 * once a voucher arrives, the move to the password screen. Every code request is gated by
 * isCanClick.
 */
package com.ellarix.login.ui.registeredthird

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
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.RegisterTimeOutEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentRegisteredCodeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisteredThirdCodeFragment : BaseFragment<RegisteredThirdCodeViewModel, FragmentRegisteredCodeBinding>() {

    /**
     * True only after setCodeViewToGetCode. It becomes false during a countdown and just before
     * autoGetCode sends a request.
     */
    var isCanClick = false
    /**
     * One dialog is reused across repeated captcha challenges. It is set back to null only after a
     * successful check, so the next challenge builds a fresh dialog.
     */
    var pictureVerification: MaterialDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = RegisteredThirdCodeFragment().apply { arguments = bundle }
    }

    override fun layoutResource() = R.layout.fragment_registered_code

    override fun viewModelClass(): Class<RegisteredThirdCodeViewModel> =
        RegisteredThirdCodeViewModel::class.java

    var thirdInfo: ThirdPartyLoginInformationBean? = null
    var accountType = 1//1电话，2邮箱
    var account: String = "" //如果是邮箱，这里是邮箱，手机则是电话号码
    var zone: String = ""//默认拨号区域号码


    override fun initView() {
        val statusBar = dataBinding.back
        BarUtils.addMarginTopEqualStatusBarHeight(statusBar)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.tvHowGetCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGetCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        dataBinding.back.setOnClickListener(this)
        // Focus on etAccount only switches the frame between the highlighted and plain
        // backgrounds.
        dataBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        // Gaining focus clears the red error color set by verificationCodeError. Losing focus
        // copies the typed code back into etAccount, so both fields hold the same text.
        dataBinding.etAccountGo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            }
        }

        // A height of 0 means the keyboard is hidden, and both fields drop focus, which fires the
        // listeners above. When the keyboard shows, etAccount gets placeholder text. After 100 ms,
        // etAccountGo is revealed and focused, so typing lands in the field that checkCode reads.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                dataBinding.etAccount.clearFocus()
                dataBinding.etAccountGo.clearFocus()
            } else {
                launch {
                    dataBinding.etAccount.setText("1")
                    delay(100)
                    dataBinding.etAccountGo.visibility = View.VISIBLE
                    dataBinding.etAccountGo.requestFocus()
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> requireActivity().finish()

            dataBinding.tvGetCode.id -> {
                // Ignored while a countdown runs, so repeated taps cannot send another request
                // within the 60 seconds.
                if (isCanClick) {
                    viewModel.getCaptcha(account, accountType)
                }
            }

            dataBinding.login.id -> {
                LoginRegisterBuriedPointUtils.signUpVerficationContinueClick(accountType == 1)
                checkCode()
            }

            dataBinding.tvHowGetCode.id -> {
                LoginRegisterBuriedPointUtils.signUpVerficationHintClick(accountType == 1)
                DialogUtils.showTeramsContentDialog(requireContext(), accountType, zone, account)
            }
        }
    }

    override fun initData() {

        arguments?.let {
            // Missing arguments fall back to type 1, an empty account and zone, and a null
            // thirdInfo.
            accountType = it.getInt("type", 1)
            account = it.getString("account", "")
            zone = it.getString("zone", "")
            thirdInfo = it.getParcelable("thirdInfo")

            if (accountType == 1) {
                dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.public_vrf_mt_ph)
                // The label shows the account exactly as passed in, because normalization happens
                // only at the end of this branch.
                dataBinding.tvAccountInfo.text = "+${zone} ${account}"
                val phStr = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_ph)
                dataBinding.textinputAccount.hint = phStr
                if (zone.isNotEmpty()) {
                    // The zone must be numeric here, or toInt throws.
                    viewModel.setZone(zone.toInt())
                }
                // From here on, requests and the cooldown comparison use the normalized number,
                // not the raw argument.
                account = RegularUtils.getPhoneNumber(account)
            } else {
                dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.public_vrf_mt_eml)
                dataBinding.tvAccountInfo.text = account
                val emlStr = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_eml)
                dataBinding.textinputAccount.hint = emlStr
            }
        }

        // These application-wide values are written by the verificationCodeStatus observer after
        // each successful send, so the cooldown survives leaving and reopening this screen.
        val smsCodeStarTime = (requireActivity().application as BaseApplication).smsCodeStarTime
        val preAccount = (requireActivity().application as BaseApplication).currentAccount
        val currentTime = System.currentTimeMillis()

        // Example: a code was sent to this account at time t. At t+45000 the remaining time is
        // 15000 ms, so the button shows 15s and the count resumes from 15000. At t+60000 or later,
        // a new code is requested at once.
        if (account == preAccount) {
            if (currentTime - 60 * 1000 >= smsCodeStarTime) {
                //60秒之外
                setCodeViewToGetCode()
                autoGetCode()
            } else {
                //60秒之内
                val remainingTimes = (60 * 1000) - (currentTime - smsCodeStarTime)
                // Adding 100 ms before the integer division makes a value just under a whole
                // second show the higher number. For example, 14950 becomes (14950+100)/1000 = 15.
                setCodeViewToRemaining((remainingTimes + 100) / 1000)
                viewModel.startRemainingCount(remainingTimes)
            }
        } else {
            // A different account never inherits the other account's cooldown.
            setCodeViewToGetCode()
            autoGetCode()
        }
    }

    override fun initDataListener() {
        // After a successful send, this shows a toast naming the destination, starts the timer and
        // records the account and time that initData checks.
        viewModel.verificationCodeStatus.observe(viewLifecycleOwner) {
            if (it) {
                if (accountType == 1) {
                    ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast, "+${zone} ${account}")
                } else if (accountType == 2) {
                    ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast, account)
                }
                viewModel.countDownTimer.start()
                (requireActivity().application as BaseApplication).currentAccount = account
                (requireActivity().application as BaseApplication).smsCodeStarTime =
                    System.currentTimeMillis()
            }
        }

        viewModel.countdown.observe(viewLifecycleOwner) { time ->
            if (time == 0L) {
                setCodeViewToGetCode()
            } else {
                //变为x秒后重新获取
                val codeCountdown = (time + 100) / 1000
                setCodeViewToRemaining(codeCountdown)
            }
        }

        viewModel.voucher.observe(viewLifecycleOwner) {
            //成功进入下一个步骤
            LoginRegisterBuriedPointUtils.signUpVerficationContinueSuccess(accountType == 1)
            // Both values are asserted non-null, so this throws if the zone LiveData holds null or
            // no thirdInfo was passed in the arguments.
            RegisteredThirdPasswordActivity.startActivity(
                requireContext(),
                account,
                accountType,
                viewModel.zone.value!!,
                it,
                thirdInfo!!
            )
        }

        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            // The dialog is created on the first challenge only. Its two callbacks fetch a new
            // image and submit the typed answer to the view model.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    viewLifecycleOwner,
                    { viewModel.getGraphicVerificationCode() },
                    { code -> viewModel.verifyGraphicVerificationCode(code) },
                )
            }
            //设置图片
            pictureVerification?.findViewById<ImageView>(com.ellarix.common.R.id.image)
                ?.let { iv ->
                    iv.loadBase64Image(it, com.ellarix.common.R.drawable.ic_verification_code)
                }
            // Later challenges load the new image into the existing dialog and show it again.
            pictureVerification?.show()
        }

        // A correct answer closes and forgets the dialog, then retries the code request that the
        // challenge interrupted. A wrong answer only refreshes the dialog's status.
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null
                viewModel.getCaptcha(account, accountType)
            } else {
                pictureVerification?.let { it1 ->
                    DialogUtils.refreshPictureVerificationStatus(it1)
                }
            }
        }

        // Only a true value reacts: it shows a toast and turns the code text red until etAccountGo
        // regains focus.
        viewModel.verificationCodeError.observe(viewLifecycleOwner) {
            if (it) {
                ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast_enter)
                setEditTextTextColorStatus(true)
            }
        }
    }

    /**
     * The trimmed text of etAccountGo is sent. A blank entry shows the enter-code toast and makes
     * no request.
     */
    private fun checkCode() {
        val code = dataBinding.etAccountGo.text.toString().trim()
        if (code.isNotEmpty()) {
            viewModel.checkCaptcha(account, accountType, code)
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast_enter)
        }
    }


    /**
     * The get-code state: red text and outline, and code requests enabled.
     */
    private fun setCodeViewToGetCode() {
        //重新获取
        dataBinding.tvGetCode.text = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_get)
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
        dataBinding.tvGetCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_6_line)
        isCanClick = true
    }

    /**
     * The countdown state: grey label showing the seconds left, and code requests disabled.
     */
    private fun setCodeViewToRemaining(timeRemaining: Long) {
        dataBinding.tvGetCode.text =
            getString(com.ellarix.common.R.string.public_vrf_code_rem, "${timeRemaining}s")
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495_60))
        dataBinding.tvGetCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_788495_60_shape_line_6)
        isCanClick = false
    }

    /**
     * Does nothing unless setCodeViewToGetCode ran first. It clears isCanClick before the request,
     * so a tap during the send is ignored. The countdown then starts from verificationCodeStatus.
     */
    private fun autoGetCode() {
        //第一次进来直接获取一次验证码
        if (isCanClick) {
            isCanClick = false
            viewModel.getCaptcha(account, accountType)
        }
    }

    /**
     * True sets the error red. False restores the normal text color.
     */
    fun setEditTextTextColorStatus(isError: Boolean) {
        if (isError) {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_de2529)
            )
        } else {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_232834)
            )
        }
    }

    /**
     * Finishes the host activity whenever a RegisterTimeOutEvent is posted, and the handler runs
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerTimeOutThings(event: RegisterTimeOutEvent) {
        activity?.finish()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }
}
