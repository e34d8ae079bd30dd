/*
 * Drives the registration step where the user requests and enters a verification code sent to a
 * phone number or an email address. initData reads the account from the arguments. It then either
 * resumes a 60-second resend countdown kept on the application object for the same account, or
 * requests a code at once. The ViewModel's LiveData results come back through initDataListener,
 * which shows a toast, starts the timer, opens a picture-captcha dialog or opens the password
 * screen. isCanClick is the shared gate: the countdown view state clears it and the get-code state
 * sets it, so resend taps and autoGetCode only fire outside a countdown.
 */
package com.ellarix.login.ui.registered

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
import com.ellarix.common.eventbus.RegisterTimeOutEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentRegisteredCodeBinding
import com.ellarix.login.ui.RegisteredPasswordActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注册验证码
 */
class RegisteredCodeFragment :
    BaseFragment<RegisteredCodeViewModel, FragmentRegisteredCodeBinding>() {
    /**
     * A value of 1 means phone, and initData treats any other value as email; the success toast in
     * initDataListener only handles 1 and 2.
     */
    var accountType: Int = 1 //账号类型，默认手机号
    var account:String =""
    var zone:String =""
    /**
     * Gate for requesting a code; setCodeViewToGetCode sets it true and setCodeViewToRemaining
     * sets it false.
     */
    var isCanClick:Boolean = false
    /**
     * Picture-captcha dialog built on the first showGraphicsVerification event and reused for
     * later images until verification passes and it is set back to null.
     */
    var pictureVerification:MaterialDialog?=null

    override fun layoutResource(): Int = R.layout.fragment_registered_code

    override fun viewModelClass(): Class<RegisteredCodeViewModel> =
        RegisteredCodeViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.tvHowGetCode,this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGetCode,this)
        ClickUtils.applySingleDebouncing(dataBinding.login,this)
        // Back uses a plain listener, unlike the three debounced views above.
        dataBinding.back.setOnClickListener(this)
        //edittext焦点变化监听
        dataBinding.etAccount.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                } else {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                }
            }
        dataBinding.etAccountGo.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                    setEditTextTextColorStatus(false)
                } else {
                    dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                    // On losing focus the typed code is copied into etAccount so that field shows
                    // the same value.
                    dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
                }
            }
        //监听软键盘弹出和收起
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // A keyboard height of 0 means the keyboard was closed.
            if (it == 0) {
                //收起，恢复状态
                dataBinding.etAccount.clearFocus()
                dataBinding.etAccountGo.clearFocus()
            } else {
                //弹出，显示etAccountGo并获取焦点
                launch {
                    // The coroutine waits 100 ms after setting etAccount before revealing
                    // etAccountGo and moving focus to it.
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
            dataBinding.back.id -> { //返回
                requireActivity().finish()
            }

            dataBinding.tvGetCode.id -> { //获取验证码
                // Taps during the countdown are ignored because setCodeViewToRemaining cleared
                // isCanClick.
                if (isCanClick){
                    viewModel.getCaptcha(account,accountType)
                }
            }

            dataBinding.login.id -> {//继续
                // accountType==1 tells the tracking call whether the account is a phone number.
                LoginRegisterBuriedPointUtils.signUpVerficationContinueClick(accountType==1)
                checkCode()
            }

            dataBinding.tvHowGetCode.id -> { //如何获取验证码提示
                LoginRegisterBuriedPointUtils.signUpVerficationHintClick(accountType==1)
                DialogUtils.showTeramsContentDialog(requireContext(),accountType,zone,account)
            }
        }
    }

    override fun initData() {
        //获取传递参数
        arguments?.let {
            accountType = it.getInt("type", 1)
            account = it.getString("account", "")
            zone = it.getString("zone", "")
            if (accountType == 1){
                //手机号验证
                dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.public_vrf_mt_ph)
                dataBinding.tvAccountInfo.text = "+$zone $account"
                val hint = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_ph)
                dataBinding.textinputAccount.hint = hint
                // Zone is only passed on when non-empty, since toInt on an empty string throws
                // NumberFormatException.
                if(zone.isNotEmpty()){
                    viewModel.setZone(zone.toInt())
                }
            }else{
                //邮箱验证
                dataBinding.tvTitle.text=StringUtils.getString(com.ellarix.common.R.string.public_vrf_mt_eml)
                dataBinding.tvAccountInfo.text = account
                val hint = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_eml)
                dataBinding.textinputAccount.hint = hint
            }
        }
        //判断是否需要设置倒计时文案（倒计时60秒）
        val lastGetVerificationCodeTime = (requireActivity().application as BaseApplication).smsCodeStarTime
        val compareAccount = (requireActivity().application as BaseApplication).currentAccount
        val currentTime = System.currentTimeMillis()
        if (account == compareAccount){
               // Example: a code requested 20000 ms ago gives remainingTime 40000 and a label of
               // (40000+100)/1000 = 40 s; the extra 100 lifts values just under a whole second,
               // such as 39950, to 40.
               if (currentTime - 60000L < lastGetVerificationCodeTime){
                   //在倒计时内
                   val remainingTime = 60000L - (currentTime - lastGetVerificationCodeTime)
                   setCodeViewToRemaining((remainingTime + 100) / 1000)
                   viewModel.startRemainingCount(remainingTime)
               }else{
                   setCodeViewToGetCode()
                   // The countdown is over for this account: show the get-code state first so
                   // autoGetCode sees isCanClick true and requests a new code.
                   autoGetCode()
               }
          }else{
              //未获取过
              setCodeViewToGetCode()
              autoGetCode()
        }
    }

    override fun initDataListener() {
        //发送验证码结果
        viewModel.verificationCodeStatus.observe(viewLifecycleOwner){
            // Only a true result triggers the toast, the timer start and the stored account and
            // time; false is ignored here.
            if (it){
                when(accountType){
                    1 -> { //验证码Toast
                        val codePhone = "+$zone $account"
                        ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast,codePhone,)
                    }

                    2 -> { //邮件Toast
                        ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast,account)
                    }
                }
                // Storing the account and time after starting the timer lets initData resume the
                // countdown if the screen is reopened within 60 s.
                viewModel.countDownTimer.start()
                (requireActivity().application as BaseApplication).currentAccount = account //记录当前获取的是那个账号的验证码
                (requireActivity().application as BaseApplication).smsCodeStarTime = System.currentTimeMillis() //记录本次获取验证码时间
            }
        }
        //监听倒计时
        viewModel.countdown.observe(viewLifecycleOwner){
            // The observer treats 0 as the end of the countdown; any other value is milliseconds
            // left, rounded to seconds as in initData.
            if (it == 0L) {//0.说明是完成了倒计时,显示重新获取
                setCodeViewToGetCode()
            } else {//显示倒计时
                setCodeViewToRemaining((it + 100) / 1000)
            }
        }
        //监听验证码校验结果
        viewModel.voucher.observe(viewLifecycleOwner){
            LoginRegisterBuriedPointUtils.signUpVerficationContinueSuccess(accountType==1)
            // The voucher emitted by the code check is passed on to the password screen along with
            // the zone held by the ViewModel.
            RegisteredPasswordActivity.startActivity(requireContext(), account, accountType,viewModel.zone.value.toString(),it)
        }
        //监听需要显示图形验证
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner){ base64 ->
            //显示图形验证码
            if (pictureVerification == null) {
                // The first callback asks for a new image and the second submits the text the user
                // typed.
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    this@RegisteredCodeFragment.viewLifecycleOwner,
                    {
                        viewModel.getGraphicVerificationCode()
                    },
                    { captcha ->
                        viewModel.verifyGraphicVerificationCode(captcha)
                    })
            }

            //更新显示图形验证码
            pictureVerification?.let {
                val ivCaptcha = it.findViewById<ImageView>(com.ellarix.common.R.id.image)
                ivCaptcha?.let { imageView ->
                    imageView.loadBase64Image(
                        base64,
                        com.ellarix.common.R.drawable.ic_verification_code
                    )
                }
            }
            // show is called for every emitted image, including refreshes while the dialog is
            // already open.
            pictureVerification?.show()
        }
        //监听图形验证码校验结果
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner){
            if (it){
                //验证通过
                pictureVerification?.dismiss()
                // Clearing the reference makes the next challenge build a fresh dialog; the code
                // request is then retried.
                pictureVerification = null
                viewModel.getCaptcha(account,accountType)
            }else{
                //刷新图形验证码
                pictureVerification?.let {
                    DialogUtils.refreshPictureVerificationStatus(it)
                }
            }
        }
        //监听验证码输入错误
        viewModel.verificationCodeError.observe(viewLifecycleOwner){
            if (it){
                setEditTextTextColorStatus(true)
            }
        }
    }

    private fun checkCode(){
        // The code is read from etAccountGo and trimmed; blank input only shows a toast and sends
        // no request.
        val code = dataBinding.etAccountGo.text.toString().trim()
        if (code.isNotEmpty()){
           viewModel.checkCaptcha(account,accountType,code)
        }else{
            ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast_enter)
        }
    }

    /**
     * Restores the clickable get-code look and opens the gate.
     */
    private fun setCodeViewToGetCode(){
        dataBinding.tvGetCode.text = StringUtils.getString(com.ellarix.common.R.string.public_vrf_code_get)
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
        dataBinding.tvGetCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_6_line)
        isCanClick = true
    }

    /**
     * timeRemaining is in whole seconds, shown with an "s" suffix, and requests stay blocked while
     * this state is shown.
     */
    private fun setCodeViewToRemaining(timeRemaining:Long){
        dataBinding.tvGetCode.text=getString(com.ellarix.common.R.string.public_vrf_code_rem,"${timeRemaining}s")
        dataBinding.tvGetCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495_60))
        dataBinding.tvGetCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_788495_60_shape_line_6)
        isCanClick = false
    }

    private fun autoGetCode(){
        if (isCanClick){
            // The gate is cleared before the request so a second call before the response cannot
            // send again.
            isCanClick = false
            viewModel.getCaptcha(account,accountType)
        }
    }

    /**
     * Error colour is set on a failed check; the normal colour returns when etAccountGo gains
     * focus again.
     */
    fun setEditTextTextColorStatus(isError:Boolean){
        if (isError){
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529))
        }else{
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN and closes the host activity when
     * registration times out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerTimeOutThings(event: RegisterTimeOutEvent) {
        activity?.finish()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Unregisters against the activity window, the same activity the listener was registered
        // on, before calling super.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        LoginRegisterBuriedPointUtils.signUpVerficationPageView()
    }

    /**
     * newInstance expects a bundle with the keys "type", "account" and "zone", which initData
     * reads with defaults 1, "" and "".
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle) =
            RegisteredCodeFragment().apply {
                arguments = bundle
            }
    }
}
