/*
 * Collects an email or phone number for sign-up, validates it, and asks RegisteredInputViewModel
 * whether the account can be registered; a positive answer opens RegisteredCodeActivity. As the
 * user types, the area-code selector is shown for phone-like input and hidden for email or very
 * short input, and the input box slides sideways to make room. Google and Facebook buttons start
 * third-party login, and observers in initDataListener route the view model's results to dialogs
 * or screens: main screen, account already exists, account write-off, missing email, and graphic
 * verification. clickLogin stores account and accountType, and the observers read them later, so
 * it must run before the view model reports a result. The isClickGoogleBtn and isClickFaceBtn
 * flags gate the third-party observers.
 */
package com.ellarix.login.ui.registered

import android.animation.ObjectAnimator
import android.os.Bundle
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.listener.OnDialogGoSignInListener
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.VerificationCodeView
import com.ellarix.common.view.dialog.AccountAlreadyDialog
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentRegisteredInputBinding
import com.ellarix.login.ui.RegisteredCodeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 输入注册邮箱/手机号
 */
class RegisteredInputFragment :
    BaseFragment<RegisteredInputViewModel, FragmentRegisteredInputBinding>(),
    OnDialogGoSignInListener, CancelAccountDialog.OnCancelAccountDialogListener {

    /**
     * isMoveToLeft and isMoveToRight record which way etAccountGo was last shifted, so each
     * direction animates once per change rather than on every keystroke. It starts at the left
     * position with the area selector hidden.
     */
    var isMoveToLeft = true
    var isMoveToRight = false

    /**
     * 1: 手机号, 2: 邮箱
     */
    var accountType = 1
    /**
     * Set only by a tap on the Google or Facebook button here. Until then, the matching
     * third-party info observer ignores every emission and starts no registration.
     */
    var isClickGoogleBtn = false
    var isClickFaceBtn = false

    /**
     * 是否是从登录页跳转过来
     */
    var isFromLogin = false

    /**
     * 是否是第3方登录引导注册过来
     */
    var isFromThirdLogin = false

    /**
     * 第3方登录的登录信息
     */
    var mThirdPartyLoginInformationBean: ThirdPartyLoginInformationBean? = null

    /**
     * The bundle is stored as arguments, and initData reads the keys "ThirdPartyLoginInformation",
     * "IsFromLoginPage" and "IsFromThirdLogin" from it.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): RegisteredInputFragment {
            val fragment = RegisteredInputFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily on the first verification request and reused for refreshes. It is nulled after
     * a successful check, so the next request builds a fresh dialog.
     */
    var pictureVerification: MaterialDialog? = null

    override fun layoutResource(): Int {
        return R.layout.fragment_registered_input

    }

    override fun viewModelClass(): Class<RegisteredInputViewModel> {
        return RegisteredInputViewModel::class.java

    }

    override fun initView() {
        // Pushes the back button below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initAgreement()
    }

    /**
     * 初始化用户协议
     */
    private fun initAgreement() {
        // Builds four pieces that alternate grey text and red text. The click callback below acts
        // only on the values 1 and 3; any other value does nothing.
        val textTypeBeans = arrayListOf<TextTypeBean>()
        textTypeBeans.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.signup_acct_terms1) + " ",
                ColorUtils.getColor(CommonR.color.color_64748b)
            )
        )
        textTypeBeans.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.signup_acct_terms2),
                ColorUtils.getColor(CommonR.color.color_ee4343)
            )
        )
        textTypeBeans.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.signup_acct_terms3) + " ",
                ColorUtils.getColor(CommonR.color.color_64748b)
            )
        )
        textTypeBeans.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.signup_acct_terms4),
                ColorUtils.getColor(CommonR.color.color_ee4343)
            )
        )
        TextColorClickUtils.setTextColorListener(
            dataBinding.termsConditions,
            textTypeBeans
        ) {
            when (it) {
                1 -> {
                    //协议
                    LoginRegisterBuriedPointUtils.registrationTermsAndConditions()
                    RrouterLoginModuleJump.jumpUserAgreementActivity()
                }
                3 -> {
                    //隐私
                    LoginRegisterBuriedPointUtils.registrationPagePrivacyPolicy()
                    RrouterLoginModuleJump.jumpPrivacyPolicyActivity()
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.tvGoLogin.setOnClickListener(this)
        dataBinding.llArea.setOnClickListener(this)
        dataBinding.googleLogin.setOnClickListener(this)
        dataBinding.facebook.setOnClickListener(this)
        // Login and the terms links are debounced so a quick double tap cannot submit or navigate
        // twice; the other buttons use plain listeners.
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        ClickUtils.applySingleDebouncing(dataBinding.terms, this)
        ClickUtils.applySingleDebouncing(dataBinding.termsMore, this)
        ClickUtils.applySingleDebouncing(dataBinding.conditions, this)
        // 监听
        dataBinding.etAccountGo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is normalized first, then checked in order: up to 2 characters hides
                // the area selector, an email hides it, and anything else shows it. For example,
                // typing "138" gives 3 non-email characters, so llArea becomes visible and the
                // input slides right by llArea's measured width.
                val phoneOrGmail = RegularUtils.getPhoneOrGmail(s.toString())
                val measuredWidth = dataBinding.llArea.measuredWidth
                if (phoneOrGmail.length > 2) {
                    if (RegularUtils.isEmail(phoneOrGmail)) {
                        dataBinding.llArea.visibility = View.GONE
                        if (!isMoveToLeft) {
                            // Cancels a running show animation so it does not keep pushing the
                            // input right while it slides back.
                            showAreaObjectAnimator?.cancel()
                            ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                measuredWidth.toFloat(),
                                0f
                            ).start()
                            isMoveToLeft = true
                        }
                        isMoveToRight = false
                    } else {
                        dataBinding.llArea.visibility = View.VISIBLE
                        if (!isMoveToRight) {
                            // Kept in a field so the email and short-input branches can cancel it.
                            showAreaObjectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0f,
                                measuredWidth.toFloat()
                            )
                            showAreaObjectAnimator?.start()
                            ObjectAnimator.ofFloat(dataBinding.llArea, "alpha", 0f, 1f).start()
                            isMoveToRight = true
                        }
                        isMoveToLeft = false
                    }
                } else {
                    // Short input uses the same slide-back as the email branch, but with a 100 ms
                    // duration.
                    dataBinding.llArea.visibility = View.GONE
                    if (!isMoveToLeft) {
                        showAreaObjectAnimator?.cancel()
                        ObjectAnimator.ofFloat(
                            dataBinding.etAccountGo,
                            "translationX",
                            measuredWidth.toFloat(),
                            0f
                        ).apply { duration = 100 }.start()
                        isMoveToLeft = true
                    }
                    isMoveToRight = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both account fields share one background; focusing either one highlights it and resets
        // the text colour to the non-error state.
        dataBinding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
            }
        }
        dataBinding.etAccountGo.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
                setEditTextTextColorStatus(false)
            } else {
                dataBinding.clAccount.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
                // When etAccountGo loses focus, its text is copied into etAccount.
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            }
        }
        dataBinding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dataBinding.clCheckAgreementHint.visibility = View.GONE
            }
        }
        // A height of 0 means the keyboard is hidden, so both fields drop focus. Otherwise
        // etAccount is set to "1", and after 100 ms etAccountGo is shown and focused. This
        // listener is unregistered in onDestroyView.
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
            dataBinding.tvGoLogin.id -> {
                LoginRegisterBuriedPointUtils.signUpSignInClick()
                // Coming from the login page, finishing returns to that page instead of stacking
                // another login screen.
                if (isFromLogin) {
                    requireActivity().finish()
                } else {
                    RrouterLoginModuleJump.jumpLoginActivity(true)
                }
            }

            dataBinding.login.id -> {
                // Phone or email mode is inferred from whether the area selector is currently
                // visible, which depends on the last text typed.
                clickLogin(dataBinding.llArea.visibility == View.VISIBLE)
            }

            dataBinding.googleLogin.id -> {
                isClickGoogleBtn = true
                LoginRegisterBuriedPointUtils.goolgeLoginButtonBuriedPoint()
                ThirdPartLoginUtils.loginGoogle(requireActivity())
            }

            dataBinding.facebook.id -> {
                isClickFaceBtn = true
                //登录前先退出已登录的FaceBook账号
                if (AccessToken.getCurrentAccessToken() != null) {
                    KLogUtils.e("FaceBook", "logOut")
                    LoginManager.getInstance().logOut()
                } else {
                    KLogUtils.e("FaceBook", "NoNeedLogOut")
                }
                LoginRegisterBuriedPointUtils.facebookLoginButtonBuriedPoint()
                ThirdPartLoginUtils.loginFacebook(requireActivity())
            }

            dataBinding.terms.id, dataBinding.termsMore.id -> {
                LoginRegisterBuriedPointUtils.registrationTermsAndConditions()
                RrouterLoginModuleJump.jumpUserAgreementActivity()
            }
            dataBinding.conditions.id -> {
                LoginRegisterBuriedPointUtils.registrationPagePrivacyPolicy()
                RrouterLoginModuleJump.jumpPrivacyPolicyActivity()
            }
            dataBinding.llArea.id -> {
                // The keyboard is hidden first so the area-code dialog is not covered.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                // The chosen code is parsed to an int for both the zone and the label; for
                // example, areaCode "086" gives zone 86 and the label "+ 86". After 50 ms llArea
                // is re-measured for the new label, and the input is moved to that offset
                // instantly with a duration of 0.
                DialogUtils.showAreaCodeDialog(requireActivity()) {
                    LogUtils.v("在哪里  -->  $it")
                    if (!it.areaCode.isNullOrEmpty()) {
                        viewModel.setZone(Integer.parseInt(it.areaCode))
                        dataBinding.tvArea.text = "+ " + Integer.parseInt(it.areaCode)
                        launch {
                            delay(50)
                            val measuredWidth = dataBinding.llArea.measuredWidth
                            ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0f,
                                measuredWidth.toFloat()
                            ).apply { duration = 0 }.start()
                        }
                    }

                }
            }
        }
    }

    override fun initData() {
        // Google and Facebook are initialised before initDataListener subscribes to their info
        // streams.
        ThirdPartLoginUtils.initGoogle(requireActivity())
        ThirdPartLoginUtils.initFacebook(requireActivity())
        arguments?.let {
            // Missing keys leave the defaults: no third-party bean, and both flags false.
            mThirdPartyLoginInformationBean =
                it.getParcelable("ThirdPartyLoginInformation")

            isFromLogin = it.getBoolean("IsFromLoginPage")
            isFromThirdLogin = it.getBoolean("IsFromThirdLogin")
        }
    }

    override fun initDataListener() {
        //有效邮箱或者手机号检测成功
        viewModel.accountCheckSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // Uses the account and accountType saved by the last clickLogin, plus the current
                // zone value as a string.
                RegisteredCodeActivity.startActivity(
                    requireContext(),
                    account,
                    accountType,
                    viewModel.zone.value.toString()
                )
            }
        }

        //google 第3方登录信息
        ThirdPartLoginUtils.googleInfoBean.observe(viewLifecycleOwner) {
            if (!isClickGoogleBtn) {
                return@observe
            }
            // Google info is passed on with its email, so the view model can register or log in
            // with it.
            viewModel.thirdRegisterOrLogin(
                it.email,
                it.openExt,
                it.openId,
                it.openType
            )
        }
        //facebook 第3方登录信息
        ThirdPartLoginUtils.facebookInfoBean.observe(viewLifecycleOwner) {
            if (!isClickFaceBtn) {
                return@observe
            }
            // Facebook info is sent with an empty email string.
            viewModel.thirdRegisterOrLogin("", it.openExt, it.openId, it.openType)
        }
        // 登录成功 buriedPoint
        viewModel.loginBean.observe(viewLifecycleOwner) {
            // The login event is recorded before branching. Status 99 fetches write-off info
            // instead of entering the app, and the writeOffInfo observer then shows the cancel
            // dialog.
            LoginRegisterBuriedPointUtils.loggedIn(it.uid)

            if (it.status == 99) {
                //取消注销帐号的dialog
                viewModel.infoWriteOff()
            } else {
                activity?.let { act ->
                    FirebaseAnalytics.getInstance(act).setUserId(it.uid.toString())
                }
                RrouterMainModuleJump.jumpMainActivity()
                activity?.finish()
            }
        }
        // 账号已存在
        viewModel.alreadyRegistered.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }

            // Marks the input red, then builds a dialog whose title and body depend on the
            // accountType from the last clickLogin. Phone accounts show the area label before the
            // number; emails show the address alone.
            setEditTextTextColorStatus(true)
            val dialogTitle: String =
                if(accountType == 1){
                    StringUtils.getString(CommonR.string.signup_acct_exist_pop_mt_phone)
                }else{
                    StringUtils.getString(CommonR.string.signup_acct_exist_pop_mt_email)
                }

            val dialogInfo: String =
                if (accountType == 1) {
                    "${dataBinding.tvArea.text} ${account}"
                } else {
                    account
                }
            val accountAlreadyDialog = AccountAlreadyDialog(dialogTitle, dialogInfo)
            // This fragment handles the dialog's go-sign-in tap through onDialogClickGoSignIn.
            accountAlreadyDialog.onDialogGoSignInListener = this
            parentFragmentManager?.let { fragmentManager ->
                accountAlreadyDialog.showDialog(fragmentManager)
            }
        }

        //****************************第3方登录没有邮箱信息****************************
        viewModel.thirdPartyLoginNotGetEmail.observe(viewLifecycleOwner) {
            fragmentManager?.apply {
                // The emitted value is forwarded to both callbacks: create a new account, or link
                // an existing one.
                DialogUtils.showThirdPartyBindingDialog(requireActivity(), { //点击创建新账号
                    //跳转到第3方注册页面
                    RrouterLoginModuleJump.jumpRegisteredThirdActivity(it)
                    LoginRegisterBuriedPointUtils.thirdPartyAccountCreationButtonBuriedPoint(it)
                }, {
                    //跳转到第3方关联账号
                    RrouterLoginModuleJump.jumpBindAccoutActivity(it)
                    LoginRegisterBuriedPointUtils.thirdPartyAccountAssociationButtonBuriedPoint(it)
                })
                    .showDialog(this)
            }
        }

        //****************************注销帐号的dialog****************************
        viewModel.writeOffInfo.observe(viewLifecycleOwner) {
            // This fragment is the dialog's listener, so confirming it reaches
            // onCancelAccountDialogDone and cancelWriteOff.
            DialogUtils.initCancelAccountDialog(it, this)
                .showDialog(parentFragmentManager)
        }

        //******************图形验证跳转相关****************
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) {
            // Refresh requests a new image, and submit sends the typed code to the view model for
            // checking.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(requireActivity(), viewLifecycleOwner, {
                    //刷新
                    viewModel.getGraphicVerificationCode()
                }, { code ->
                    //校验图形验证码
                    viewModel.verifyGraphicVerificationCode(code)
                })
            }
            pictureVerification?.apply {
                // Each new image clears the typed code, decodes the Base64 value into the
                // ImageView with a fallback drawable, and shows the dialog again.
                findViewById<VerificationCodeView>(CommonR.id.vCodeView)?.setInputData("")
                findViewById<ImageView>(CommonR.id.image)?.loadBase64Image(it, CommonR.drawable.ic_verification_code)
                show()
            }
        }
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            // On a pass, the dialog is discarded and clickLogin runs again, re-reading the current
            // input and mode. On a failure, the existing dialog is refreshed in place.
            if (it) {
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

    private fun clickLogin(isPhone: Boolean) {
        // Checks run in order and the first failure stops the rest: empty input, email format,
        // phone format, then the agreement checkbox. For example, "abc" in email mode shows the
        // email format toast and turns the text red. The view model is called only when every
        // check passes.
        accountType = if(isPhone) 1 else 2
        dataBinding.clCheckAgreementHint.visibility = View.GONE

        account = dataBinding.etAccountGo.text.toString().trim()
        if (isPhone) {
            // In phone mode the trimmed text is normalized by RegularUtils.getPhoneNumber before
            // the empty and format checks.
            account = RegularUtils.getPhoneNumber(account)
        }
        when {
            account.isEmpty() -> {
                ToastUtils.showShort(CommonR.string.resetpwd_acct_toast)
            }
            (!isPhone && !RegexUtils.isEmail(account)) -> {
                ToastUtils.showShort(CommonR.string.format_toast_email)
                setEditTextTextColorStatus(true)
            }
            (isPhone && !RegularUtils.isPhone(account)) -> {
                ToastUtils.showShort(CommonR.string.format_toast_phone)
                setEditTextTextColorStatus(true)
            }
            !dataBinding.termsCheckBox.isChecked -> {
                // An unchecked agreement shows the hint; checking the box later hides it again.
                dataBinding.clCheckAgreementHint.visibility = View.VISIBLE
            }
            else -> {
                LoginRegisterBuriedPointUtils.createCccountButtonBuriedPoint(isPhone)
                viewModel.registerAccountValid(account, accountType)
            }
        }
    }

    /**
     * The most recent show animation, kept so the hide paths can cancel it.
     */
    var showAreaObjectAnimator: ObjectAnimator? = null
    /**
     * The last account submitted by clickLogin, read later by the result observers and the
     * already-registered dialog.
     */
    private var account = ""

    /**
     * 设置输入框中字体颜色
     */
    private fun setEditTextTextColorStatus(isError: Boolean) {
        // Red marks an invalid or existing account; focusing a field switches back to the normal
        // dark colour.
        if (isError) {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(
                    CommonR.color.color_de2529
                )
            )
        } else {
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(
                    CommonR.color.color_232834
                )
            )
        }
    }

    /**
     * 账号已存在弹窗点击去登录
     */
    override fun onDialogClickGoSignIn() {
        // Both paths finish the activity; only when not from the login page is the login screen
        // opened first.
        if (isFromLogin) {
            //finish
        } else {
            //跳转登录页
            RrouterLoginModuleJump.jumpLoginActivity()
        }
        requireActivity().finish()
    }

    /**
     * 取消注销帐号dialog
     */
    override fun onCancelAccountDialogDone() {
        viewModel.cancelWriteOff()
    }

    override fun onDestroyView() {
        // Removes the keyboard listener registered in initViewListener.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A sign-up page view is recorded each time the fragment starts.
        LoginRegisterBuriedPointUtils.signUpPageView()
    }

}
