/*
 * Runs the account-entry step of registration when signing up through a third-party login, taking
 * one phone number or email address from the user. As the user types into etAccountGo, a text
 * watcher decides between phone and email, and it shows or hides the area-code selector by sliding
 * the field sideways. clickLogin validates the input and asks the view model to check the account.
 * Observers then act on the result: they open the code screen, show an already-registered dialog
 * or a picture captcha, or handle an account pending cancellation. accountType, the two move flags
 * and pictureVerification are state shared between the click handlers and these observers.
 */
package com.ellarix.login.ui.registeredthird

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.listener.OnDialogGoSignInListener
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.VerificationCodeView
import com.ellarix.common.view.dialog.AccountAlreadyDialog
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentRegisteredInputThirdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both dialog listener interfaces so that the AccountAlreadyDialog and the
 * cancel-account dialog it shows can call back into onDialogClickGoSignIn and
 * onCancelAccountDialogDone.
 */
class RegisteredThirdInputFragment : BaseFragment<RegisteredThirdInputViewModel, FragmentRegisteredInputThirdBinding>(), OnDialogGoSignInListener, CancelAccountDialog.OnCancelAccountDialogListener {

    override fun layoutResource(): Int = R.layout.fragment_registered_input_third
    override fun viewModelClass(): Class<RegisteredThirdInputViewModel> = RegisteredThirdInputViewModel::class.java
    var isFromThirdLogin = false
    /**
     * Filled from arguments in initData and force-unwrapped when the account check succeeds, so
     * the bundle must carry it under "ThirdPartyLoginInformation".
     */
    var mThirdPartyLoginInformationBean: ThirdPartyLoginInformationBean? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): RegisteredThirdInputFragment {
            val registeredInputFragment = RegisteredThirdInputFragment()
            registeredInputFragment.arguments = bundle
            return registeredInputFragment
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // 点击文本颜色变换
        initAgreement()
    }


    /**
     * Builds four coloured segments in order: grey, red, grey, red. The callback handles only 1
     * and 3, which match the two red entries (terms and privacy) in list order. Any other value
     * does nothing.
     */
    private fun initAgreement() {
        val list = mutableListOf<TextTypeBean>()
        list.add(TextTypeBean(StringUtils.getString(com.ellarix.common.R.string.signup_acct_terms1) + " ", ColorUtils.getColor(
            com.ellarix.common.R.color.color_64748b
        )))
        list.add(TextTypeBean(StringUtils.getString(com.ellarix.common.R.string.signup_acct_terms2),  ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)))
        list.add(TextTypeBean(StringUtils.getString(com.ellarix.common.R.string.signup_acct_terms3) + " ", ColorUtils.getColor(
            com.ellarix.common.R.color.color_64748b
        )))
        list.add(TextTypeBean(StringUtils.getString(com.ellarix.common.R.string.signup_acct_terms4), ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)))
        TextColorClickUtils.setTextColorListener(dataBinding.termsConditions, list) {
            when (it) {
                1 -> {
                    //用户协议
                    LoginRegisterBuriedPointUtils.registrationTermsAndConditions()
                    RrouterLoginModuleJump.jumpUserAgreementActivity()
                }
                3 -> {
                    //隐私协议
                    LoginRegisterBuriedPointUtils.registrationPagePrivacyPolicy()
                    RrouterLoginModuleJump.jumpPrivacyPolicyActivity()
                }
            }
        }
    }

    /**
     * Back and the area selector use plain clicks, while login and the three agreement links are
     * debounced so a double tap cannot fire twice.
     */
    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.llArea.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        ClickUtils.applySingleDebouncing(dataBinding.terms, this)
        ClickUtils.applySingleDebouncing(dataBinding.termsMore, this)
        ClickUtils.applySingleDebouncing(dataBinding.conditions, this)
        dataBinding.etAccountGo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The input is sorted by what getPhoneOrGmail returns. If the result has more than two
            // characters and is an email, the area selector is hidden and the field slides from
            // the selector's width back to 0. Any other text longer than two characters shows the
            // selector and slides the field right by that width. The two flags let each slide run
            // only once per switch, so typing "13" then "138" starts one right slide, not one per
            // key.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newString = RegularUtils.getPhoneOrGmail(s.toString())

                val startTransX = dataBinding.llArea.measuredWidth

                if (newString.length > 2) {
                    if (RegularUtils.isEmail(newString)) {
                        dataBinding.llArea.visibility = View.GONE
                        if (!isMoveToLeft) {
                            // Stops a rightward slide that is still running, so it does not keep
                            // pushing the field out while it slides back.
                            showAreaObjectAnimator?.cancel()
                            val animator = ObjectAnimator.ofFloat(dataBinding.etAccountGo, "translationX", startTransX.toFloat(), 0.0f)
                            animator.start()
                            isMoveToLeft = true
                        }
                        isMoveToRight = false
                    } else {
                        dataBinding.llArea.visibility = View.VISIBLE
                        if (!isMoveToRight) {
                            showAreaObjectAnimator = ObjectAnimator.ofFloat(dataBinding.etAccountGo, "translationX", 0.0f, startTransX.toFloat())
                            showAreaObjectAnimator!!.start()
                            val animator = ObjectAnimator.ofFloat(dataBinding.llArea, "alpha", 0.0f, 1.0f)
                            animator.start()
                            isMoveToRight = true
                        }
                        isMoveToLeft = false
                    }
                } else {
                    dataBinding.llArea.visibility = View.GONE
                    if (!isMoveToLeft) {
                        showAreaObjectAnimator?.cancel()
                        val animator = ObjectAnimator.ofFloat(dataBinding.etAccountGo, "translationX", startTransX.toFloat(), 0.0f)
                        // Only this short-input slide back gets a 100 ms duration. The other
                        // animators use the default duration.
                        animator.duration = 100
                        animator.start()
                        isMoveToLeft = true
                    }
                    isMoveToRight = false
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Both account fields share the clAccount container. Focus gives it the highlighted
        // outline and clears any red error colour from the text.
        dataBinding.etAccount.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        dataBinding.etAccountGo.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
                // On blur, copies the typed text into etAccount so the two fields stay in step.
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            }
        }
        // Checking the box only hides the agreement hint. Unchecking does not bring it back;
        // clickLogin shows it when needed.
        dataBinding.termsCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                dataBinding.clCheckAgreementHint.visibility = View.GONE
            }
        }
        // A height of 0 means the keyboard closed, so both fields drop focus. Otherwise etAccount
        // is filled with "1", and after 100 ms etAccountGo is made visible and takes focus.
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
            dataBinding.back.id -> {
                activity?.finish()
            }
            dataBinding.login.id -> {
                clickLogin(accountIsArea())
            }
            dataBinding.terms.id, dataBinding.termsMore.id -> {
                //用户协议
                LoginRegisterBuriedPointUtils.registrationTermsAndConditions()
                RrouterLoginModuleJump.jumpUserAgreementActivity()
            }
            dataBinding.conditions.id -> {
                //隐私协议
                LoginRegisterBuriedPointUtils.registrationPagePrivacyPolicy()
                RrouterLoginModuleJump.jumpPrivacyPolicyActivity()
            }
            // Hides the keyboard first so it does not cover the area dialog. An empty area code is
            // ignored. Otherwise the code is stored in the view model as an int and shown as, for
            // example, "+ 44" for "44".
            dataBinding.llArea.id -> {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                DialogUtils.showAreaCodeDialog(requireActivity()) {
                    LogUtils.v("在哪里  -->  $it")
                    if (it.areaCode.isNullOrEmpty()) return@showAreaCodeDialog
                    viewModel.setZone(it.areaCode.toInt())
                    dataBinding.tvArea.text = "+ ${it.areaCode.toInt()}"
                    // Waits 50 ms so llArea can re-measure after the label changes, then jumps the
                    // field at once (duration 0) to the new width of the selector.
                    launch {
                        delay(50)
                        val startTransX = dataBinding.llArea.measuredWidth
                        val animator = ObjectAnimator.ofFloat(dataBinding.etAccountGo, "translationX", 0.0f, startTransX.toFloat())
                        animator.duration = 0
                        animator.start()
                    }
                }
            }
        }
    }


    /**
     * Reads the third-party bean and the flag from the arguments. With no arguments, both keep
     * their defaults.
     */
    override fun initData() {
        arguments?.let {
            mThirdPartyLoginInformationBean = it.getParcelable("ThirdPartyLoginInformation")
            isFromThirdLogin = it.getBoolean("IsFromThirdLogin")
        }
    }

    override fun initDataListener() {
        // 监听返回的数据
        viewModel.accountCheckSuccess.observe(viewLifecycleOwner) {
            // Passes etAccount's text, which clickLogin has just set to the normalised account,
            // along with the accountType and zone from the same click.
            if (it) {
                RegisteredThirdCodeActivity.startActivity(
                    this.requireContext(),
                    dataBinding.etAccount.text.toString(),
                    accountType,
                    viewModel.getZone().value.toString(),
                    mThirdPartyLoginInformationBean!!
                )
            }
        }

        viewModel.getLoginBean().observe(viewLifecycleOwner) {
            LoginRegisterBuriedPointUtils.loggedIn(it.uid)
            // Status 99 leads to a request for the write-off info, which the getWriteOffInfo
            // observer then shows. Any other status records the uid in Firebase Analytics, opens
            // the main screen and closes this activity.
            if (it.status == 99) {
                viewModel.infoWriteOff()
            } else {
                activity?.let { it1 -> FirebaseAnalytics.getInstance(it1).setUserId(it.uid.toString()) }
                RrouterMainModuleJump.jumpMainActivity()
                activity?.finish()
            }
        }


        // A false value is ignored. The text turns red, and the dialog title and account text
        // follow accountType, with phone numbers prefixed by the area label.
        viewModel.alreadyRegistered.observe(viewLifecycleOwner) {
            if (!it) return@observe
            setEditTextTextColorStatus(true)
            val title = if (accountType == 1) "Phone Already Exists" else "Email Already Exists"
            val accountName = dataBinding.etAccountGo.text.toString().trim()
            val accountText = if (accountType == 1) dataBinding.tvArea.text.toString() + " " + accountName else accountName
            val dialog = AccountAlreadyDialog(title, accountText)
            dialog.onDialogGoSignInListener = this
            parentFragmentManager.let { it1 -> dialog.showDialog(it1) }
        }

        viewModel.getWriteOffInfo().observe(viewLifecycleOwner) {
            // Passes this fragment as the listener, so confirming in the dialog reaches
            // onCancelAccountDialogDone and from there cancelWriteOff.
            val dialog = DialogUtils.initCancelAccountDialog(it, this)
            parentFragmentManager.let { it1 -> dialog.showDialog(it1) }
        }

        // 显示图片验证码
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            // The captcha dialog is built only once and then reused. Each emission clears the code
            // input, loads the new base64 image into it and shows it.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(),
                    viewLifecycleOwner,
                    refresh = {
                        viewModel.getGraphicVerificationCode()
                    }, verificationComplete = {
                        viewModel.verifyGraphicVerificationCode(it)
                    })
            }
            pictureVerification?.findViewById<VerificationCodeView>(com.ellarix.common.R.id.vCodeView)?.setInputData("")
            pictureVerification?.findViewById<ImageView>(com.ellarix.common.R.id.image)?.let { it1 -> it1.loadBase64Image(it, com.ellarix.common.R.drawable.ic_verification_code) }
            pictureVerification?.show()
        }

        // 校验图片验证码结果
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            // On success the dialog is dismissed and its reference dropped, so the next captcha
            // builds a fresh one, and the account check runs again through clickLogin. On failure
            // the same dialog is refreshed.
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null
                clickLogin(accountIsArea())
            } else {
                pictureVerification?.let { it1 -> DialogUtils.refreshPictureVerificationStatus(it1) }
            }
        }
    }

    /**
     * 1 means phone and 2 means email. clickLogin sets it, and the observers read it, so they
     * always see the type from the most recent login click.
     */
    var accountType = 1
    var showAreaObjectAnimator: ObjectAnimator? = null
    var isMoveToRight = false
    /**
     * Starts true because the field begins unshifted with the area selector hidden, so the first
     * email or short input does not slide it back.
     */
    var isMoveToLeft = true
    var pictureVerification: MaterialDialog? = null

    /**
     * The visibility of the area selector, set by the text watcher, is what marks the input as a
     * phone number.
     */
    private fun accountIsArea() = dataBinding.llArea.visibility == View.VISIBLE

    /**
     * Checks run in this order: empty input, then email or phone format, then the terms box. Only
     * if all pass is the account written to etAccount and sent to registerAccountValid. For
     * example, with the selector visible and "138 0000 0000" typed, getPhoneNumber normalises it
     * first. If isPhone rejects the result, a toast appears and the text turns red.
     */
    private fun clickLogin(isArea: Boolean) {
        accountType = if (isArea) 1 else 2
        dataBinding.clCheckAgreementHint.visibility = View.GONE
        var account = dataBinding.etAccountGo.text.toString().trim()
        if (isArea) {
            account = RegularUtils.getPhoneNumber(account)
        }
        if (!account.isNullOrEmpty()) {
            if (!isArea && !RegexUtils.isEmail(account)) {
                ToastUtils.showShort(com.ellarix.common.R.string.format_toast_email)
                setEditTextTextColorStatus(true)
            } else if (isArea && !RegularUtils.isPhone(account)) {
                ToastUtils.showShort(com.ellarix.common.R.string.format_toast_phone)
                setEditTextTextColorStatus(true)
            } else {
                if (!dataBinding.termsCheckBox.isChecked) {
                    dataBinding.clCheckAgreementHint.visibility = View.VISIBLE
                    return
                }
                dataBinding.etAccount.setText(account)
                viewModel.registerAccountValid(account, accountType)
            }
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_acct_toast)
        }
    }

    /**
     * true paints the account text in the red error colour and false restores the normal colour.
     */
    fun setEditTextTextColorStatus(text: Boolean) {
        if (text) {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529))
        } else {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        }
    }

    /**
     * Opens the login screen and finishes this activity, so back does not return to registration.
     */
    override fun onDialogClickGoSignIn() {
        RrouterLoginModuleJump.jumpLoginActivity()
        requireActivity().finish()
    }

    override fun onCancelAccountDialogDone() {
        viewModel.cancelWriteOff()
    }
}
