/*
 * Runs the verification-code half of a password reset. initData reads the account and phone/email
 * flag from the arguments. Taps on the code and next buttons call the view model, and the
 * observers in initDataListener redraw the screen from its LiveData. A picture-check dialog is
 * built lazily, reused while it is held, and dropped once its check passes. A successful code
 * check that carries a voucher opens the second reset screen for the same account.
 */
package com.ellarix.me.ui.account.resetpassword

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.AccountFragmentResetPasswordFirstBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.view.VerificationCodeView
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.utils.AutoSizeUtils

class ResetPasswordFirstFragment :
    BaseFragment<ResetPasswordFirstViewModel, AccountFragmentResetPasswordFirstBinding>() {

    /**
     * Held across showGraphicsVerification events so repeated requests reuse one dialog; it is
     * cleared after a passed check so the next request builds a new one.
     */
    var pictureVerification: MaterialDialog? = null

    var isPhone = false
    /**
     * Stays empty if the fragment has no arguments, and every send and check call uses it exactly
     * as stored.
     */
    var accountStr = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ResetPasswordFirstFragment {
            val fragment = ResetPasswordFirstFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.account_fragment_reset_password_first
    }

    override fun viewModelClass(): Class<ResetPasswordFirstViewModel> {
        return ResetPasswordFirstViewModel::class.java
    }

    override fun initView() {

    }

    override fun initViewListener() {
        // Debouncing stops rapid taps from firing several send or check calls; the back button is
        // not debounced.
        ClickUtils.applySingleDebouncing(dataBinding.tvCode, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvNext, this)
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                requireActivity().finish()
            }

            R.id.tv_code -> {
                // The countdown starts before the send request is made, so the button greys out as
                // soon as it is tapped.
                viewModel.setCountDownTimer()
                viewModel.resetPasswordSendCaptcha(accountStr, true)
            }

            R.id.tv_next -> {
                checkCode()
            }
        }
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            isPhone = bundle.getBoolean("isPhone", false)
            accountStr = bundle.getString("accountStr", "")
            dataBinding.tvValue.text = accountStr
            if (isPhone) {
                dataBinding.tvHint.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_st_phone)
            } else {
                dataBinding.tvHint.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_st_email)
            }
        }

    }

    override fun initDataListener() {
        // The value is read as milliseconds left. Zero restores the red, clickable "get code"
        // state, and any other value shows the grey, unclickable resend label.
        viewModel.countdown.observe(viewLifecycleOwner) {
            if (it == 0L) {
                dataBinding.tvCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8_line)
                dataBinding.tvCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                dataBinding.tvCode.setPadding(
                    AutoSizeUtils.dp2px(requireContext(), 16f),
                    0,
                    AutoSizeUtils.dp2px(requireContext(), 16f),
                    0
                )
                dataBinding.tvCode.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_code_get)
                // Clickability is the only thing toggled here to allow or block taps on the code
                // button.
                dataBinding.tvCode.isClickable = true
            } else {
                dataBinding.tvCode.setBackgroundResource(com.ellarix.common.R.drawable.bg_999999_shape_8_line)
                dataBinding.tvCode.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_999999))
                dataBinding.tvCode.setPadding(
                    AutoSizeUtils.dp2px(requireContext(), 8f),
                    0,
                    AutoSizeUtils.dp2px(requireContext(), 8f),
                    0
                )
                // Adding 100 before integer division rounds up values just under a whole second.
                // For example, 29950 ms gives 30050/1000 = 30s, 29899 ms gives 29s, and 850 ms
                // shows 0s until zero arrives.
                dataBinding.tvCode.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_code_resend) + " " + ((it!! + 100) / 1000) + "s"
                dataBinding.tvCode.isClickable = false
            }
        }

        viewModel.verificationCodeError.observe(viewLifecycleOwner) {
            // Only a true value shows the toast; false emissions are ignored.
            if (!it)
                return@observe

            ToastUtils.showShort(com.ellarix.common.R.string.toast_code_incorrect)
        }

        viewModel.verificationCodeSuccess.observe(viewLifecycleOwner) {
            // If the voucher is null, nothing happens and the user stays on this screen.
            val voucher = it.voucher
            if (voucher != null) {
                // The voucher becomes the "autoCode" extra of the next screen.
                ResetPasswordSecondActivity.startActivity(requireContext(), isPhone, accountStr, voucher)
            }
        }

        viewModel.isSendCodeSuccess.observe(viewLifecycleOwner) {
            // The emitted value is not read; any emission reveals the hint saying where the code
            // was sent.
            dataBinding.tvCodeHint.visibility = View.VISIBLE
            if (isPhone)
                dataBinding.tvCodeHint.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_code_tip_phone, accountStr)
            else
                dataBinding.tvCodeHint.text =
                    StringUtils.getString(com.ellarix.common.R.string.setting_account_reset_code_tip_email, accountStr)
        }

        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            if (pictureVerification == null) {
                // The dialog is created only once; its two callbacks reload the picture and submit
                // the typed answer through the view model.
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    viewLifecycleOwner,
                    { viewModel.getGraphicVerificationCode() },
                    { viewModel.verifyGraphicVerificationCode(it) }
                )
            }

            pictureVerification?.let { it1 ->
                val vCodeView = it1.findViewById<VerificationCodeView>(com.ellarix.common.R.id.vCodeView)
                vCodeView?.let { it2 ->
                    it2.inputData = ""
                }
            }
            pictureVerification?.let { it1 ->
                val ivCode = it1.findViewById<ImageView>(com.ellarix.common.R.id.image)
                ivCode?.let { iv ->
                    iv.loadBase64Image(it!!, com.ellarix.common.R.drawable.ic_verification_code)
                }
            }
            pictureVerification?.show()
        }

        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            // When the check passes, the dialog is dismissed and forgotten; otherwise it stays
            // open and refreshPictureVerificationStatus updates it in place.
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null
            } else {
                pictureVerification?.let { it1 -> DialogUtils.refreshPictureVerificationStatus(it1) }
            }
        }
    }

    private fun checkCode() {
        // Input is trimmed first, so "  " becomes empty and shows the toast without sending a
        // check request.
        val captcha = dataBinding.etCode.text.toString().trim()
        if (captcha.isNotEmpty()) {
            viewModel.resetPasswordCheckCaptcha(accountStr, captcha)
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.setting_account_reset_code_toast)
        }
    }



}
