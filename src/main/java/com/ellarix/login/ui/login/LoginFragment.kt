/*
 * Runs the sign-in screen, where a user enters an email or phone account and a password, or starts
 * Google or Facebook sign-in. Each input comes in two fields: focusing etAccount or etPassword
 * reveals etAccountGo or etPasswordGo after a short delay, and text is copied back when focus
 * leaves. A text watcher on the account field shows the area-code picker and slides the field
 * right whenever the entered value is not an email, and clickLogin later uses that picker's
 * visibility to choose phone or email validation. Results from the view model's LiveData drive
 * what happens next: success opens the main screen, a status of 99 starts the account write-off
 * dialog, and an unregistered third-party account offers create or bind. initData must read the
 * arguments before any click, and initViewListener ends by refilling the last saved account.
 */
package com.ellarix.login.ui.login

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.enumtype.ThirdPartyLoginType
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.databinding.FragmentLoginBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the cancel-account dialog listener so that the dialog shown from writeOffInfo can
 * call back into onCancelAccountDialogDone.
 */
class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(),
    CancelAccountDialog.OnCancelAccountDialogListener {
    //是否是要注册
    private var isFromRegisterPage: Boolean = false

    //是否是从info页面进入
    private var isFromInfoPage: Boolean = false

    //密码或者账号是否是错误状态
    private var isAccountOrPasswordError = false

    companion object {
        /**
         * The bundle becomes the fragment arguments, and initData reads the booleans
         * "IsFromRegisterPage" and "IsFromInfoPage" from it; a missing key reads as false.
         */
        fun newInstance(bundle: Bundle): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return LoginViewModel::class.java
    }

    override fun layoutResource(): Int {
        return com.ellarix.login.R.layout.fragment_login
    }

    /**
     * The password starts masked, and the back button is pushed down by the status bar height so
     * it does not sit under the bar.
     */
    override fun initView() {
        dataBinding.etPasswordGo.transformationMethod =
            PasswordTransformationMethod.getInstance()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    //是否左移
    private var isMoveToLeft: Boolean = true

    //是否右移
    private var isMoveToRight: Boolean = false

    //点击了google登录按钮
    private var isClickGoogleBtn: Boolean = false

    //点击了facebook登录按钮
    private var isClickFaceBtn: Boolean = false

    /**
     * isMoveToLeft and isMoveToRight record which side the account field is on, so the watcher
     * animates only when the side changes; the starting value true means the field begins
     * unshifted.
     */
    fun isMoveToLeft(): Boolean {
        return isMoveToLeft
    }

    fun setMoveToLeft(isMoveToLeft: Boolean) {
        this.isMoveToLeft = isMoveToLeft
    }

    fun isMoveToRight(): Boolean {
        return isMoveToRight
    }

    fun setMoveToRight(isMoveToRight: Boolean) {
        this.isMoveToRight = isMoveToRight
    }

    /**
     * The two click flags are set by the sign-in buttons and gate the user-id observers in
     * initDataListener; the shown code never sets them back to false.
     */
    fun isClickGoogleBtn(): Boolean {
        return isClickGoogleBtn
    }

    fun setClickGoogleBtn(isClickGoogleBtn: Boolean) {
        this.isClickGoogleBtn = isClickGoogleBtn
    }

    fun isClickFaceBtn(): Boolean {
        return isClickFaceBtn
    }

    fun setClickFaceBtn(isClickFaceBtn: Boolean) {
        this.isClickFaceBtn = isClickFaceBtn
    }

    fun isFromInfoPage(): Boolean {
        return isFromInfoPage
    }

    fun setFromInfoPage(isFromInfoPage: Boolean) {
        this.isFromInfoPage = isFromInfoPage
    }

    fun isFromRegisterPage(): Boolean {
        return isFromRegisterPage
    }

    fun setFromRegisterPage(isFromRegisterPage: Boolean) {
        this.isFromRegisterPage = isFromRegisterPage
    }

    fun isAccountOrPasswordError(): Boolean {
        return isAccountOrPasswordError
    }

    fun setAccountOrPasswordError(isAccountOrPasswordError: Boolean) {
        this.isAccountOrPasswordError = isAccountOrPasswordError
    }

    /**
     * Holds the slide-right animator so that a later switch back to the left can cancel it while
     * it is still running.
     */
    private var showAreaObjectAnimator: ObjectAnimator? = null

    fun getShowAreaObjectAnimator(): ObjectAnimator? {
        return showAreaObjectAnimator
    }

    fun setShowAreaObjectAnimator(showAreaObjectAnimator: ObjectAnimator?) {
        this.showAreaObjectAnimator = showAreaObjectAnimator
    }

    /**
     * The login button is debounced, so rapid taps send one login request; every listener here is
     * the fragment itself, and clicks are dispatched in onViewClickEvent.
     */
    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.login, this)
        dataBinding.googleLogin.setOnClickListener(this)
        dataBinding.facebook.setOnClickListener(this)
        dataBinding.register.setOnClickListener(this)
        dataBinding.forgotPassword.setOnClickListener(this)
        dataBinding.llArea.setOnClickListener(this)
        //监听账号输入时改变
        dataBinding.etAccountGo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Works from the value RegularUtils extracts from the text. If that value is longer
            // than 2 characters and is an email, or if it is 2 characters or fewer, the area
            // picker is hidden and the field slides back. Otherwise the picker appears and the
            // field slides right. For example, an extracted "123" that is not an email shows the
            // picker, while "12" leaves the field on the left.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //获取截胡手机号
                val account = RegularUtils.getPhoneOrGmail(s.toString())
                // The width is read before the visibility changes below, so it comes from the last
                // layout pass; it is the slide distance in both directions.
                val measuredWidth = dataBinding.llArea.measuredWidth
                if (account.length > 2) {
                    //是邮箱
                    if (RegularUtils.isEmail(account)) {
                        dataBinding.llArea.visibility = View.GONE
                        if (!isMoveToLeft()) {
                            // Stops an unfinished slide-right so it cannot end after the
                            // slide-left and leave the field shifted.
                            showAreaObjectAnimator?.cancel()
                            ObjectAnimator
                                .ofFloat(
                                    dataBinding.etAccountGo,
                                    "translationX",
                                    measuredWidth.toFloat(),
                                    0f
                                )
                                .start()
                            setMoveToLeft(true)
                        }
                        setMoveToRight(false)
                    } else {
                        dataBinding.llArea.visibility = View.VISIBLE
                        if (!isMoveToRight()) {
                            // Kept in the field so that the email and short-input branches can
                            // cancel it.
                            showAreaObjectAnimator =
                                ObjectAnimator
                                    .ofFloat(
                                        dataBinding.etAccountGo,
                                        "translationX",
                                        0f,
                                        measuredWidth.toFloat()
                                    )
                            showAreaObjectAnimator?.start()
                            // The area picker fades in while the field moves aside to make room
                            // for it.
                            ObjectAnimator.ofFloat(dataBinding.llArea, "alpha", 0f, 1f).start()
                            setMoveToRight(true)
                        }
                        setMoveToLeft(false)
                    }
                } else {
                    // Short input is handled like an email: no area code and no shift.
                    dataBinding.llArea.visibility = View.GONE
                    if (!isMoveToLeft()) {
                        showAreaObjectAnimator?.cancel()
                        ObjectAnimator
                            .ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                measuredWidth.toFloat(),
                                0f
                            )
                            .start()
                        setMoveToLeft(true)
                    }
                    setMoveToRight(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Checked shows the password as plain text, and unchecked masks it.
        dataBinding.passwordCheckBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                dataBinding.etPasswordGo.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                dataBinding.etPasswordGo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // 切换后将EditText光标置于末尾
            val text: String = dataBinding.etPasswordGo.getText().toString()
            dataBinding.etPasswordGo.setSelection(text.length)
        }
        //账号
        dataBinding.etAccount.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //获取焦点红色
                dataBinding.clAccount.setBackgroundResource(R.drawable.bg_ee4343_shape_12_line)
            } else {
                //未获取焦点白色
                dataBinding.clAccount.setBackgroundResource(R.drawable.bg_f8fafc_shape_12)
            }
        }
        // Besides the background, gaining focus clears any red error colour through
        // setRestoreEditTextStatus. While this field has focus, etAccount holds "1"; when focus
        // leaves, etAccount receives the typed account.
        dataBinding.etAccountGo.setOnFocusChangeListener { view, hasFocus ->
            setInputViewBgStatus(hasFocus, dataBinding.clAccount, dataBinding.etAccountGo)
            //恢复错误信息
            setRestoreEditTextStatus(hasFocus)

            if (!hasFocus) {
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            } else {
                dataBinding.etAccount.setText("1")
            }
        }
        // After a 100 ms delay, focus moves from etPassword to etPasswordGo, which is made visible
        // first so that requestFocus can take effect.
        dataBinding.etPassword.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //获取焦点红色
                dataBinding.clPassword.setBackgroundResource(R.drawable.bg_ee4343_shape_12_line)
                launch {
                    delay(100)
                    dataBinding.etPasswordGo.visibility = View.VISIBLE
                    dataBinding.etPasswordGo.requestFocus()
                }
            } else {
                //未获取焦点白色
                dataBinding.clPassword.setBackgroundResource(R.drawable.bg_f8fafc_shape_12)
            }
        }
        // Mirrors the account pair: etPassword holds "1" while etPasswordGo is focused and
        // receives the real password when focus leaves.
        dataBinding.etPasswordGo.setOnFocusChangeListener { view, hasFocus ->
            //切换UI状态
            setInputViewBgStatus(hasFocus, dataBinding.clPassword, dataBinding.etPasswordGo)
            //恢复错误信息
            setRestoreEditTextStatus(hasFocus)
            if (!hasFocus) {
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            } else {
                dataBinding.etPassword.setText("1")
            }
        }
        //监听键盘状态
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                dataBinding.etAccount.clearFocus()
                dataBinding.etAccountGo.clearFocus()
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else {
                if (dataBinding.etAccount.isFocused || dataBinding.etAccountGo.isFocused) {
                    launch {
                        dataBinding.etAccount.setText("1")
                        delay(100)
                        dataBinding.etAccountGo.visibility = View.VISIBLE
                        dataBinding.etAccountGo.requestFocus()
                    }
                }
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    launch {
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
            }
        }
        // Runs after the watcher is registered, so the delayed setText on etAccountGo in
        // restoreAccount fires the watcher and places the area picker and the field.
        restoreAccount()
    }

    /**
     * Each case is matched against a view id from the binding, so only the views wired in
     * initViewListener reach here.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            //返回按钮
            dataBinding.back.id -> backThings()
            //登录事件
            dataBinding.login.id -> clickLogin(dataBinding.llArea.visibility == View.VISIBLE)
            //google事件
            dataBinding.googleLogin.id -> {
                // Set before sign-in starts so that the googleUserId observer acts on the id that
                // comes back.
                isClickGoogleBtn = true
                //谷歌登录按钮
                LoginRegisterBuriedPointUtils.goolgeLoginButtonBuriedPoint()
                //谷歌登录
                ThirdPartLoginUtils.loginGoogle(requireActivity())
                //facebook事件
            }
            dataBinding.facebook.id -> {
                isClickFaceBtn = true
                if (AccessToken.getCurrentAccessToken() != null) {
                    //有缓存先退出 目的是让其每次都弹账户选择框
                    KLogUtils.e("FaceBook", "logOut")
                    LoginManager.getInstance().logOut()
                } else {
                    KLogUtils.e("FaceBook", "NoNeedLogOut")
                }
                //facebook登录按钮
                LoginRegisterBuriedPointUtils.facebookLoginButtonBuriedPoint()
                //facebook登录
                ThirdPartLoginUtils.loginFacebook(requireActivity())
            }
            //去注册事件
            dataBinding.register.id -> {
                //首页登录按钮 点击埋点
                LoginRegisterBuriedPointUtils.loginBottomRegisterButtonButtonBuriedPoint()
                // When opened from the register page, the host activity is finished rather than
                // stacking a second register screen.
                if (isFromRegisterPage) {
                    requireActivity().finish()
                } else {
                    RrouterLoginModuleJump.jumpRegisteredActivity(null, true)
                }
                //忘记密码
            }
            dataBinding.forgotPassword.id -> {
                //登录页忘记密码 点击埋点
                LoginRegisterBuriedPointUtils.loginPageForgotPasswordButtonBuriedPoint()
                //登录页忘记密码 点击事件跳转
                RrouterLoginModuleJump.jumpForgotPasswordActivity()
                //区号
            }
            // Hides the keyboard before opening the picker. A non-empty area code is parsed to an
            // Int and given to both the view model and the label, so "044" would be shown as "+
            // 44".
            dataBinding.llArea.id -> {
                //关闭键盘
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                DialogUtils.showAreaCodeDialog(requireActivity()) { areaBean ->
                    LogUtils.v("在哪里  -->  $areaBean")
                    //设置选中地区
                    if (!areaBean.areaCode.isNullOrEmpty()) {
                        viewModel.setZone(areaBean.areaCode!!.toInt())
                        //最后显示
                        dataBinding.tvArea.text = "+ ${areaBean.areaCode!!.toInt()}"
                        // After 50 ms, a zero-duration animator places the account field at the
                        // shifted position at once, using the picker's width as measured by then.
                        launch {
                            delay(50)
                            //去除动画
                            val measuredWidth = dataBinding.llArea.measuredWidth
                            val animator = ObjectAnimator
                                .ofFloat(
                                    dataBinding.etAccountGo,
                                    "translationX", 0f, measuredWidth.toFloat()
                                )
                            animator.duration = 0
                            animator.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * 登录事件  true地区抵消  false邮箱
     */
    private fun clickLogin(isPhone: Boolean) {
        // The account is trimmed but the password is not, so spaces typed into the password are
        // sent.
        val userName = dataBinding.etAccountGo.text.toString().trim()
        val password = dataBinding.etPasswordGo.text.toString()
        //邮箱 || 手机号 格式判断
        val userNameFormatJudgment = if (isPhone) {
            RegularUtils.getPhoneNumber(userName)
        } else {
            userName
        }
        //账号格式是否正确
        if (userNameFormatJudgment.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.resetpwd_acct_toast)
            return
        }
        //是否是邮箱
        if (!isPhone && !RegexUtils.isEmail(userName)) {
            ToastUtils.showShort(R.string.format_toast_email)
            setAccountStatus(false)
            return
        }

        if (isPhone && !RegularUtils.isPhone(userNameFormatJudgment)) {
            // 手机号错误 提示格式错误
            ToastUtils.showShort(R.string.format_toast_phone)
            setAccountStatus(false)
            return
        }

        // 密码是否为空
        if (password.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.resetpwd_reset_toast_enter)
            return
        }
        // Reached only after the account, format and password checks pass. The last argument is 1
        // for phone and 2 for email, and 1 is also the type for which restoreAccount restores a
        // zone.
        LoginRegisterBuriedPointUtils.loginButtonBuried(isPhone)
        //登录
        viewModel.login(userNameFormatJudgment, password, "", if (isPhone) 1 else 2)
    }

    /**
     * Sets up both sign-in providers before any button can be tapped and reads the entry flags
     * from the arguments.
     */
    override fun initData() {
        //初始化google
        ThirdPartLoginUtils.initGoogle(requireActivity())
        //初始化facebook
        ThirdPartLoginUtils.initFacebook(requireActivity())
        arguments?.let {
            isFromRegisterPage = it.getBoolean("IsFromRegisterPage")
            isFromInfoPage = it.getBoolean("IsFromInfoPage")
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with a new view.
     */
    override fun initDataListener() {
        viewModel.apply {
            //登录的时候订阅 谷歌、face的用户id发生了变化 发送一次请求
            //登录结果
            viewModel.loginBean.observe(viewLifecycleOwner) {
                //设置当前登录用户id
                LoginRegisterBuriedPointUtils.loggedIn(it.uid)
                // A status of 99 does not open the main screen; it asks the view model for
                // write-off info, and writeOffInfo then shows the dialog.
                if (it.status == 99) {
                    viewModel.infoWriteOff()
                } else {
                    // Otherwise the analytics user id is set to the uid, the main screen opens,
                    // and this activity finishes.
                    activity?.let { act ->
                        FirebaseAnalytics.getInstance(act).setUserId("${it.uid}")
                    }
                    RrouterMainModuleJump.jumpMainActivity()
                    activity?.finish()
                }
            }
            //自定义的错误码的响应 账号或者密码错误
            loginErrorCode.observe(viewLifecycleOwner) {
                //定义错误
                if (it != null && it == UnusualCodeType.AccountOrPasswordError.id) {
                    ToastUtils.showShort(R.string.acct_pwd_error_toast)
                    isAccountOrPasswordError = true
                    setAccountStatus(false)
                    setPasswordStatus(false)
                }
            }
            //谷歌用户id变化了
            ThirdPartLoginUtils.googleUserId.observe(viewLifecycleOwner) {
                // LiveData passes its latest value to a new observer, so without this check a
                // stored id could start a login before the user taps the button.
                if (!isClickGoogleBtn) {
                    return@observe
                }
                if (!it.isNullOrEmpty()) {
                    viewModel.thirdPartyLogin(it, ThirdPartyLoginType.Google.id)
                }
            }
            //facebook用户id变化了
            ThirdPartLoginUtils.facebookUserId.observe(viewLifecycleOwner) {
                if (!isClickFaceBtn) {
                    return@observe
                }
                if (!it.isNullOrEmpty()) {
                    viewModel.thirdPartyLogin(it, ThirdPartyLoginType.Facebook.id)
                }
            }
            //第三方登录没有注册 弹框判断
            thirdPartyLoginNotRegistered.observe(viewLifecycleOwner) { thirdBean ->
                //弹窗事件
                this@LoginFragment.fragmentManager?.let {
                    DialogUtils.showThirdPartyBindingDialog(requireActivity(), {
                        RrouterLoginModuleJump.jumpRegisteredThirdActivity(bean = thirdBean)
                        LoginRegisterBuriedPointUtils.thirdPartyAccountCreationButtonBuriedPoint(
                            thirdBean
                        )
                    }, {
                        RrouterLoginModuleJump.jumpBindAccoutActivity(bean = thirdBean)
                        LoginRegisterBuriedPointUtils.thirdPartyAccountAssociationButtonBuriedPoint(
                            thirdBean
                        )
                    }).showDialog(it)
                }
            }
            //账号注销
            writeOffInfo.observe(viewLifecycleOwner) {
                // This fragment is passed as the listener, so confirming the dialog reaches
                // onCancelAccountDialogDone.
                val dialog = DialogUtils.initCancelAccountDialog(it, this@LoginFragment)
                dialog.showDialog(parentFragmentManager)
            }
        }
    }

    /**
     * 切换输入框状态
     */
    private fun setInputViewBgStatus(hasFocus: Boolean, view: View, editText: EditText) {
        if (hasFocus) {
            //获取焦点红色
            view.setBackgroundResource(R.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(ColorUtils.getColor(R.color.color_232834))
        } else {
            //未获取焦点白色
            view.setBackgroundResource(R.drawable.bg_f8fafc_shape_12)
        }
    }

    /**
     * 恢复输入框文字颜色
     */
    private fun setRestoreEditTextStatus(hasFocus: Boolean) {
        // Restores both colours once per error, because the flag is cleared at the first focus
        // after it was set.
        if (hasFocus && isAccountOrPasswordError) {
            isAccountOrPasswordError = false
            setAccountStatus(true)
            setPasswordStatus(true)
        }
    }


    /**
     * 账号状态
     */
    private fun setAccountStatus(isNoraml: Boolean) {
        // true sets the normal text colour and false sets the red error colour; setPasswordStatus
        // does the same for the password field.
        if (isNoraml) {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(R.color.color_232834))
        } else {
            dataBinding.etAccountGo.setTextColor(ColorUtils.getColor(R.color.color_de2529))
        }
    }

    /**
     * 密码状态
     */
    private fun setPasswordStatus(isNoraml: Boolean) {
        if (isNoraml) {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(R.color.color_232834))
        } else {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(R.color.color_de2529))
        }
    }

    /**
     * Passes activity results to ThirdPartLoginUtils so that the Google and Facebook flows started
     * from the buttons receive their results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //登录结果返回
        ThirdPartLoginUtils.handleResult(requestCode, resultCode, data)
    }

    override fun isLoginPage(): Boolean {
        return true
    }

    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    /**
     * Confirming the cancel-account dialog asks the view model to undo the write-off.
     */
    override fun onCancelAccountDialogDone() {
        viewModel.cancelWriteOff()
    }
    /**
     * When entered from the info page, the entrance screen is opened before this activity
     * finishes; otherwise the activity just finishes.
     */
    fun backThings() {
        if (isFromInfoPage) {
            RrouterLoginModuleJump.jumpEntranceActivity()
        }
        activity?.finish()
    }

    /**
     * 恢复一键登录存储的信息
     */
    private fun restoreAccount() {
        // Parses the saved one-click login JSON; if parsing gives null, nothing is restored. Type
        // 1 restores the zone and its label.
        val oneClickBean =
            GsonUtils.fromJson(SpUtils.getOneClickLoginInfo(), OneClickLoginBean::class.java)
        oneClickBean?.let {
            if (it.type == 1) {
                viewModel.setZone(it.zone)
                dataBinding.tvArea.text = "+ ${it.zone}"
            }
            // etAccount is filled at once, and 100 ms later etAccountGo is filled and shown, which
            // triggers the account watcher.
            launch {
                dataBinding.etAccount.setText(it.account)
                delay(100)
                dataBinding.etAccountGo.setText(it.account)
                dataBinding.etAccountGo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Records a page view each time the fragment starts, including on each return to it.
     */
    override fun onStart() {
        super.onStart()
        //到达登录页
        LoginRegisterBuriedPointUtils.signinPageView()
    }

    /**
     * Clears the application's logged flag each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity().application as BaseApplication).isLogged = false
    }
}
