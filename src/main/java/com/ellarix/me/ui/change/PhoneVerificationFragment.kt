/*
 * Runs the code-entry step for binding or changing a phone number or email. It reads the account,
 * zone and mode from its arguments, then either requests a code or resumes a countdown that is
 * still running, and submits the typed code. Request timing is shared through VerificationCode, so
 * reopening the screen for the same account and zone within 60 seconds does not send a new code.
 * View model LiveData drive the rest: the countdown repaints the resend button, a picture-captcha
 * dialog appears on request and a passed picture check sends the code again, and a passed code
 * check stores the account in the saved one-click login data.
 */
package com.ellarix.me.ui.change

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentAccountPhoneVerificationBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.BindingAccountSuccessEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.VerificationCodeView
import com.ellarix.me.ui.account.resetpassword.ResetPasswordFirstViewModel

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

class PhoneVerificationFragment :
    BaseFragment<ResetPasswordFirstViewModel, FragmentAccountPhoneVerificationBinding>() {


    override fun layoutResource(): Int = R.layout.fragment_account_phone_verification

    override fun viewModelClass(): Class<out ViewModel> {
        return ResetPasswordFirstViewModel::class.java
    }

    /**
     * Filled from the arguments in initView: is_phone, account and zone. Every later request uses
     * these three values.
     */
    private var isPhone: Boolean = false
    private var account: String = ""
    private var mZone: String = ""

    /**
     * Keeps one captcha dialog across showGraphicsVerification emissions. It is null when no
     * dialog has been built or after a passed check.
     */
    var pictureVerification: MaterialDialog? = null

    /**
     * 更换手机号：第二步：手机号验证码验证（获取图片验证码）
     * 更换邮箱：第二步：邮箱验证码验证（获取图片验证码）
     * 绑定手机号：第二步：手机号验证码验证
     * 绑定邮箱：第二步：邮箱验证码验证
     */


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        isPhone = requireArguments().getBoolean("is_phone")
        account = requireArguments().getString("account").orEmpty()
        mZone = requireArguments().getString("zone").orEmpty()
        // The phone hint shows the zone and number together. For example, zone "1" and account
        // "5550100" appear as "+1 5550100". The email hint shows only the address.
        if (isPhone) {
            //显示输入手机号
            dataBinding.tvTitle.text =
                StringUtils.getString(CommonR.string.public_vrf_mt_ph)
            dataBinding.etCode.hint =
                StringUtils.getString(CommonR.string.public_vrf_code_ph)
            dataBinding.tvHint.text = Html.fromHtml(
                getString(
                    CommonR.string.public_vrf_toast1,
                    "+$mZone $account"
                )
            )
        } else {
            //显示输入邮箱
            dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.public_vrf_mt_eml)
            dataBinding.etCode.hint =
                StringUtils.getString(CommonR.string.public_vrf_code_eml)
            dataBinding.tvHint.text =
                Html.fromHtml(getString(CommonR.string.public_vrf_toast1, account))
        }
        // A new code is requested when the account or zone differs from the last request, or when
        // 60 seconds have passed. Otherwise only the timer resumes. For example, a request 20000
        // ms ago gives setCountDownTimer(40000).
        val currentTimeMillis = System.currentTimeMillis()
        if (VerificationCode.accountContent != account || VerificationCode.zoneContent != mZone) {
            getCaptcha()
        } else {
            if (currentTimeMillis - VerificationCode.lastTime < 60000) {
                //不请求验证码，直接计时
                viewModel.setCountDownTimer(60000 - (currentTimeMillis - VerificationCode.lastTime))
            } else {
                getCaptcha()
            }
        }
        // This runs after the comparison above. If it ran before, the comparison would always see
        // equal values.
        VerificationCode.accountContent = account
        VerificationCode.zoneContent = mZone
    }

    /**
     * lastTime is stamped before the request so that a reopened screen can resume the timer. A
     * failed send resets it to 0, which forces a new request next time.
     */
    private fun getCaptcha() {
        //获取验证码
        VerificationCode.lastTime = System.currentTimeMillis()
        viewModel.setCountDownTimer()
        viewModel.bindingGetCaptcha(
            account,
            if (!isPhone) 2 else 1,
            mZone
        )

    }

    override fun initViewListener() {
        // Taps on these views go to onViewClickEvent, and rapid repeat taps are ignored.
        ClickUtils.applySingleDebouncing(dataBinding.tvCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.next, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvHowGetCode, this)
        dataBinding.title.ivBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.tv_code -> {
                getCaptcha()
            }

            R.id.next -> {
                checkCode()
            }

            // This branch matches on the binding's view id. The help dialog gets type 1 for a
            // phone and 2 for an email, along with the zone and account.
            dataBinding.tvHowGetCode.id -> {
                DialogUtils.showTeramsContentDialog(
                    requireContext(),
                    if (isPhone) 1 else 2,
                    mZone,
                    account
                )
            }
        }

    }

    override fun initDataListener() {
        viewModel.isSendCodeFail.observe(viewLifecycleOwner) {
            //清空上次时间，再次发送倒计时的时候才是重新倒计时60s
            VerificationCode.lastTime = 0L
        }
        viewModel.countdown.observe(viewLifecycleOwner) {
            // countdown holds the remaining milliseconds, and 0 means the timer is idle. Any
            // non-zero value shows the grey disabled style.
            if (it != 0L) {
                dataBinding.tvCode.setBackgroundResource(CommonR.drawable.bg_999999_shape_8_line)
                dataBinding.tvCode.setTextColor(
                    ColorUtils.getColor(CommonR.color.color_999999)
                )
                dataBinding.tvCode.setPadding(
                    AutoSizeUtils.dp2px(requireContext(), 8f), 0,
                    AutoSizeUtils.dp2px(requireContext(), 8f), 0
                )
                // 100 ms is added before the integer division by 1000. For example, 59950 ms shows
                // "60s" and 900 ms shows "1s".
                dataBinding.tvCode.text =
                    StringUtils.getString(
                        CommonR.string.public_vrf_code_rem,
                        "${(it.plus(100)) / 1000}s"
                    )
                // The button stays unclickable while the timer runs, so it cannot trigger another
                // getCaptcha.
                dataBinding.tvCode.isClickable = false
            } else {
                dataBinding.tvCode.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8_line)
                dataBinding.tvCode.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
                dataBinding.tvCode.setPadding(
                    AutoSizeUtils.dp2px(requireContext(), 16f), 0,
                    AutoSizeUtils.dp2px(requireContext(), 16f), 0
                )
                dataBinding.tvCode.text =
                    StringUtils.getString(CommonR.string.setting_account_reset_code_get)
                dataBinding.tvCode.isClickable = true
            }
        }
        viewModel.verificationCodeError.observe(viewLifecycleOwner) {
            // Only true values show the error toast.
            if (!it) return@observe
            //验证码有误
            ToastUtils.showShort(CommonR.string.toast_code_incorrect)
        }
        viewModel.isCheckCodeLiveData.observe(viewLifecycleOwner) {
            if (it) {
                //验证码校验正确
                if (requireArguments().getBoolean("is_change")) {
                    ToastUtils.showLong(CommonR.string.changeaccount_change_toast)
                } else {
                    ToastUtils.showLong(CommonR.string.changeaccount_add_toast)
                }
                val loadString = SpUtils.getOneClickLoginInfo()
                // The stored one-click login entry keeps its password. The account, zone and type
                // are replaced with the new ones, and the result is written back as JSON.
                val loadBean = GsonUtils.fromJson(loadString, OneClickLoginBean::class.java)
                val oneClickLoginInfo = OneClickLoginBean(
                    account,
                    loadBean.password,
                    if (mZone.isNullOrEmpty()) 0 else mZone.toInt(),
                    if (isPhone) 1 else 2
                )
                val content = GsonUtils.toJson(oneClickLoginInfo)
                SpUtils.saveOneClickLoginInfo(content)
                // This is called only after the new login info has been saved.
                viewModel.getAccessToken()
            }
        }
        viewModel.logOutStatus.observe(viewLifecycleOwner)
        {
            // On true, other screens are told the binding succeeded and the host activity closes.
            if (it) {
                EventBus.getDefault().post(BindingAccountSuccessEvent())
                requireActivity().finish()
            }
        }
        viewModel.isSendCodeSuccess.observe(viewLifecycleOwner) {
            //验证码发送成功
        }
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            // The dialog is built once and then reused. Its first callback fetches a new picture,
            // and its second submits the typed characters for checking.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    viewLifecycleOwner,
                    {
                        viewModel.getGraphicVerificationCode()
                    },
                    { code ->
                        viewModel.verifyGraphicVerificationCode(code)
                    }
                )
            }
            //清除原来的输入的图片验证码
            pictureVerification?.findViewById<VerificationCodeView>(CommonR.id.vCodeView)
                ?.setInputData("")
            // The emitted value is a Base64 image. The ic_verification_code drawable is passed
            // along with it to loadBase64Image.
            pictureVerification?.findViewById<ImageView>(CommonR.id.image)?.also { imageView ->
                imageView.loadBase64Image(
                    it,
                    CommonR.drawable.ic_verification_code
                )
            }
            pictureVerification?.show()
        }
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            if (it) {
                // The dialog reference is cleared after dismissal, so the next captcha request
                // builds a new dialog. Passing the picture check sends the code request again.
                pictureVerification?.dismiss()
                pictureVerification = null
                getCaptcha()
            } else {
                //验证失败
                pictureVerification?.also { dialog ->
                    DialogUtils.refreshPictureVerificationStatus(dialog)
                }
            }
        }

    }

    private fun checkCode() {
        // Leading and trailing spaces are trimmed, and a blank entry only shows a toast without
        // contacting the view model.
        val code = dataBinding.etCode.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.showShort(CommonR.string.setting_account_reset_code_toast)
        } else {
            viewModel.bindingCheckCaptcha(
                account,
                if (isPhone) 1 else 2,
                mZone,
                code

            )
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * The Bundle is attached unchanged. initView reads it through requireArguments, which
         * throws if it is null.
         */
        fun newInstance(args: Bundle?): PhoneVerificationFragment {
            return PhoneVerificationFragment().apply {
                arguments = args
            }
        }
    }
}
