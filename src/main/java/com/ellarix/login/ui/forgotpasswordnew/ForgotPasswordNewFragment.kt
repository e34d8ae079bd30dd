/*
 * Drives the account-entry step of a password reset, where a user types a phone number or an email
 * address and continues to a code-request screen. As the user types, a text watcher decides which
 * kind of account it looks like, shows or hides the area-code selector and slides the input
 * sideways by that selector's width. Pressing continue validates the input and asks the view model
 * to check the account. On success, the fragment opens the code activity; a picture-verification
 * dialog is shown when the view model asks for one, and passing it retries the same check. A
 * reset-success event finishes the host activity.
 */
package com.ellarix.login.ui.forgotpasswordnew

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.ForgetPasswordSuccessBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.VerificationCodeView
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentForgotPasswordNewBinding
import com.ellarix.login.ui.ForgotPasswordGetCodeActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgotPasswordNewFragment :
    BaseFragment<ForgotPasswordNewViewModel, FragmentForgotPasswordNewBinding>() {
    /**
     * Together with isMoveToLeft, records where the input was last slid, so each watcher branch
     * starts its slide only once per switch between phone and email; it starts out resting left
     * with the area code hidden.
     */
    var isMoveToRight = false
    var isMoveToLeft = true

    override fun layoutResource(): Int {
        return R.layout.fragment_forgot_password_new
    }

    override fun viewModelClass(): Class<ForgotPasswordNewViewModel> {
        return ForgotPasswordNewViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initData() {

    }

    override fun initViewListener() {
        val listener = this
        dataBinding.back.setOnClickListener(listener)
        dataBinding.llArea.setOnClickListener(listener)
        ClickUtils.applySingleDebouncing(dataBinding.login, listener)
        dataBinding.etAccountGo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = RegularUtils.getPhoneOrGmail(s.toString())
                // The width is read before the visibility change below, so it comes from the
                // selector's last layout pass.
                val width = dataBinding.llArea.measuredWidth
                if (str.length > 2) {
                    if (RegularUtils.isEmail(str)) {
                        dataBinding.llArea.visibility = View.GONE
                        if (!isMoveToLeft) {
                            // Stops a slide to the right that is still running, so it cannot
                            // finish after this slide back left has started.
                            showAreaObjectAnimator?.cancel()
                            ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                width.toFloat(), 0f
                            ).start()
                            isMoveToLeft = true
                        }
                        isMoveToRight = false
                    } else {
                        dataBinding.llArea.visibility = View.VISIBLE
                        if (!isMoveToRight) {
                            // Kept in a field so that the email and short-input branches can
                            // cancel this slide if it is still running.
                            showAreaObjectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0f, width.toFloat()
                            )
                            showAreaObjectAnimator?.start()
                            ObjectAnimator.ofFloat(dataBinding.llArea, "alpha", 0f, 1f).run {
                                start()
                            }
                            isMoveToRight = true
                        }
                        isMoveToLeft = false
                    }
                } else {
                    dataBinding.llArea.visibility = View.GONE
                    if (!isMoveToLeft) {
                        // The same slide back as in the email branch, but limited to 100 ms.
                        showAreaObjectAnimator?.cancel()
                        ObjectAnimator.ofFloat(
                            dataBinding.etAccountGo,
                            "translationX",
                            width.toFloat(), 0f
                        ).run {
                            duration = 100
                            start()
                        }
                        isMoveToLeft = true
                    }
                    isMoveToRight = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        dataBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        dataBinding.etAccountGo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                // When the visible input loses focus, its text is copied into etAccount, so both
                // fields hold the same value.
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            }
        }
        // A keyboard height of 0 means the keyboard has closed, so both fields give up focus. Any
        // other height puts "1" into etAccount, then after 100 ms shows etAccountGo and gives it
        // focus.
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

    /**
     * The continue button is debounced in initViewListener. Its click treats the input as a phone
     * number exactly when the area selector is visible.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                activity?.finish()
            }
            dataBinding.login.id -> {
                clickLogin(dataBinding.llArea.visibility == View.VISIBLE)
            }
            dataBinding.llArea.id -> {
                // Hides the keyboard first so the area-code dialog is not opened while it is still
                // showing.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                DialogUtils.showAreaCodeDialog(requireActivity()) {
                    LogUtils.v("在哪里  -->  $it")
                    if (!it.areaCode.isNullOrEmpty()) {
                        // The chosen code is parsed to an int, which drops leading zeros: "086" is
                        // stored as "86" and shown as "+ 86".
                        viewModel.setZone(it.areaCode!!.toInt().toString())
                        dataBinding.tvArea.text = "+ ${it.areaCode!!.toInt()}"
                        // After 50 ms, the field jumps with zero duration to the selector's newly
                        // measured width, so the offset follows the width of the new code text.
                        launch {
                            delay(50)
                            val width = dataBinding.llArea.measuredWidth
                            ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0f, width.toFloat()
                            ).run {
                                duration = 0
                                start()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initDataListener() {
        // A passed account check opens the code activity with the account and type saved by
        // clickLogin and the current zone.
        viewModel.checkAccountSuccess.observe(viewLifecycleOwner) {
            if (it) {
                LoginRegisterBuriedPointUtils.forgetPasswordContinueSuccess(accountType == 1)
                ForgotPasswordGetCodeActivity.startActivity(
                    requireContext(),
                    account,
                    accountType,
                    viewModel.zone.value!!,
                )
            }
        }
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            // The dialog is built once and reused; later requests only reset its code input and
            // load the new base64 image before showing it again.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    viewLifecycleOwner,
                    refresh = {
                        viewModel.getGraphicVerificationCode()
                    },
                    verificationComplete = {
                        viewModel.verifyGraphicVerificationCode(it)
                    }
                )
            }
            pictureVerification?.findViewById<VerificationCodeView>(com.ellarix.common.R.id.vCodeView)
                ?.setInputData("")
            pictureVerification?.findViewById<ImageView>(com.ellarix.common.R.id.image)
                ?.loadBase64Image(it!!, com.ellarix.common.R.drawable.ic_verification_code)
            pictureVerification?.show()
        }
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) { checkResult ->
            if (checkResult) {
                pictureVerification?.dismiss()
                pictureVerification = null
                clickLogin(dataBinding.llArea.visibility == View.VISIBLE)
            } else {
                pictureVerification?.let {
                    DialogUtils.refreshPictureVerificationStatus(it)
                }
            }
        }
    }

    /**
     * Validation stops at the first failing rule: an empty input, then an email that fails the
     * regex, then a phone number that fails the phone check. The last two also turn the text red.
     * Only input that passes every rule is saved to account and sent for checking. For phone
     * input, getPhoneNumber is applied before the empty check, so the result of that cleanup is
     * what gets validated.
     */
    private fun clickLogin(isPhone: Boolean) {
        LoginRegisterBuriedPointUtils.forgetPasswordContinueClick(isPhone)
        // 1 for phone, 2 for email. The same value is passed to the account check and to the code
        // activity.
        accountType = if (isPhone) 1 else 2
        var text = dataBinding.etAccountGo.text.toString().trim()
        if (isPhone) {
            text = RegularUtils.getPhoneNumber(text)
        }
        if (text.isNullOrEmpty()) {
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_acct_toast)
        } else if (!isPhone && !RegexUtils.isEmail(text)) {
            ToastUtils.showShort(com.ellarix.common.R.string.format_toast_email)
            setEditTextTextColorStatus(true)
        } else if (isPhone && !RegularUtils.isPhone(text)) {
            ToastUtils.showShort(com.ellarix.common.R.string.format_toast_phone)
            setEditTextTextColorStatus(true)
        } else {
            account = text
            viewModel.forgotPasswordAccountCheck(account, accountType)
        }
    }

    /**
     * Red marks an invalid entry; the default dark colour is restored whenever either account
     * field gains focus.
     */
    private fun setEditTextTextColorStatus(isError: Boolean) {
        if (isError) {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529));
        } else {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834));
        }
    }

    companion object {
        fun newInstance(): ForgotPasswordNewFragment {
            return ForgotPasswordNewFragment()
        }
    }

    /**
     * The current slide to the right, which can be cancelled when the input switches back to the
     * left.
     */
    var showAreaObjectAnimator: ObjectAnimator? = null

    /**
     * Non-null only while a picture-verification dialog exists; it is cleared after a correct code
     * so that the next request builds a new one.
     */
    var pictureVerification: MaterialDialog? = null

    var accountType = 1

    /**
     * Set only by clickLogin after validation passes; read when the account check succeeds.
     */
    var account: String = ""

    /**
     * Enables the event-bus registration that forgetPasswordSuccessThings depends on.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread: a completed password reset closes this flow by finishing the
     * host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun forgetPasswordSuccessThings(event: ForgetPasswordSuccessBean) {
        activity?.finish()
    }
}
