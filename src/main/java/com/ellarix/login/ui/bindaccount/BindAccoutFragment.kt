/*
 * Screen that links a third-party login to a local phone or email account: the user enters an
 * account and password, and the fragment checks them and passes them with the third-party ids to
 * the view model. Each visible input (etAccountGo, etPasswordGo) is paired with a companion field
 * (etAccount, etPassword) through focus listeners and a soft-keyboard listener that swap focus
 * between them and copy text across. A text watcher on the account input decides phone or email
 * mode. It shows or hides the area-code block and slides the input sideways to make room. The
 * llArea visibility set there later picks the login type in clickLogin. The view model's loginBean
 * and loginErrorCode results either open the main screen or mark both inputs red.
 */
package com.ellarix.login.ui.bindaccount

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentBindAccoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 绑定本地账号
 */
class BindAccoutFragment : BaseFragment<BindAccoutViewModel, FragmentBindAccoutBinding>() {
    /**
     * Animator that shifts etAccountGo right when the area code appears; kept so a later slide
     * back can cancel it first.
     */
    var showAreaObjectAnimator: ObjectAnimator? = null
    /**
     * isMoveToLeft and isMoveToRight record which way the input was last moved. This lets each
     * direction animate once per change of mode, not on every keystroke.
     */
    var isMoveToLeft = true
    var isMoveToRight = false
    /**
     * Set only by the loginErrorCode observer; setRestoreEditTextStatus reads and clears it to
     * undo the red text once.
     */
    var isAccountOrPasswordError = false


    /**
     * Read from the arguments in initData. clickLogin dereferences it with !!, so it must be
     * present before login is tapped.
     */
    var mThirdPartyLoginInformationBean: ThirdPartyLoginInformationBean? = null
    override fun viewModelClass(): Class<out ViewModel> = BindAccoutViewModel::class.java
    override fun layoutResource(): Int = R.layout.fragment_bind_accout


    companion object {
        /**
         * The bundle is expected to hold a parcelable under the key "ThirdPartyLoginInformation",
         * which initData reads.
         */
        fun newInstance(bundle: Bundle): BindAccoutFragment {
            return BindAccoutFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView() {
        // Starts the password masked, matching the unchecked state that the passwordCheckBox
        // listener maps to PasswordTransformationMethod.
        dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.login.setOnClickListener(this)
        dataBinding.llArea.setOnClickListener(this)

        dataBinding.etAccountGo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Runs on every edit, so the direction flags guard each branch and stop the slide
            // animations from restarting.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val account = RegularUtils.getPhoneOrGmail(s.toString())
                // Read before llArea visibility is changed below. It is used as the slide distance
                // in both directions.
                val awX = dataBinding.llArea.measuredWidth
                // Up to two characters counts as neither mode. For example "1" or "ab" hides the
                // area block and slides back, while "138" that is not an email reveals the area
                // code.
                if (account.length > 2) {
                    if (RegularUtils.isEmail(account)) {
                        dataBinding.llArea.visibility = View.GONE
                        // Only animates when the input was last moved right; cancelling
                        // showAreaObjectAnimator first stops a half-finished right slide from
                        // fighting this one.
                        if (!isMoveToLeft) {
                            showAreaObjectAnimator?.cancel()
                            val objectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                awX.toFloat(),
                                0.0f
                            )
                            objectAnimator.start()
                            isMoveToLeft = true
                        }
                        isMoveToRight = false
                    } else {
                        dataBinding.llArea.visibility = View.VISIBLE
                        // The first keystroke in phone mode slides the input right by awX and
                        // fades llArea in from 0 to 1 alpha; later keystrokes only keep it
                        // visible.
                        if (!isMoveToRight) {
                            showAreaObjectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0.0f,
                                awX.toFloat()
                            )
                            showAreaObjectAnimator?.start()
                            val areaAlphaObjectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.llArea,
                                "alpha",
                                0f, 1f
                            )
                            areaAlphaObjectAnimator.start()
                            isMoveToRight = true
                        }
                        isMoveToLeft = false
                    }
                } else {
                    // Same slide-back as the email branch, used when the text is too short to
                    // classify.
                    dataBinding.llArea.visibility = View.GONE
                    if (!isMoveToLeft) {
                        showAreaObjectAnimator?.cancel()
                        val objectAnimator = ObjectAnimator.ofFloat(
                            dataBinding.etAccountGo,
                            "translationX",
                            awX.toFloat(),
                            0.0f
                        )
                        objectAnimator.start()
                        isMoveToLeft = true
                    }
                    isMoveToRight = false

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        dataBinding.passwordCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.etPasswordGo.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                dataBinding.etPasswordGo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Changing transformationMethod can move the cursor, so it is put back at the end of
            // the password text.
            val length: Int = dataBinding.etPasswordGo.text.toString().length

            dataBinding.etPasswordGo.setSelection(length)
        }
        // The companion field only swaps the container background here; the swap to etAccountGo
        // happens in the keyboard listener.
        dataBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clAccount.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        // On focus loss the companion gets the real text; on focus gain it gets "1" instead.
        dataBinding.etAccountGo.setOnFocusChangeListener { _, hasFocus ->
            setInputViewBgStatus(hasFocus, dataBinding.clAccount, dataBinding.etAccountGo)
            setRestoreEditTextStatus(hasFocus)
            if (!hasFocus) {
                dataBinding.etAccount.setText(dataBinding.etAccountGo.text.toString())
            } else {
                dataBinding.etAccount.setText("1")
            }
        }
        // When the companion password field gains focus, etPasswordGo is shown and focused after a
        // 100 ms delay, which moves input to the real field.
        dataBinding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
                launch {
                    delay(100)
                    dataBinding.etPasswordGo.visibility = View.VISIBLE
                    dataBinding.etPasswordGo.requestFocus()
                }
            } else {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        dataBinding.etPasswordGo.setOnFocusChangeListener { _, hasFocus ->
            setInputViewBgStatus(hasFocus, dataBinding.clPassword, dataBinding.etPasswordGo)
            setRestoreEditTextStatus(hasFocus)
            if (!hasFocus) {
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            } else {
                dataBinding.etPassword.setText("1")
            }
        }

        // A non-zero height means the keyboard is showing; focus then moves from the companion to
        // the real input. Zero clears focus on all four fields, which fires their focus listeners
        // and copies text back.
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(),
        ) { height ->
            if (height != 0) {
                if (dataBinding.etAccount.isFocused || dataBinding.etAccountGo.isFocused) {
                    val toString = dataBinding.etAccountGo.text.toString()
                    // The account hand-off only happens while etAccountGo is still empty; once
                    // text is entered, focus is left where it is.
                    if (toString.isEmpty()) {
                        launch {
                            dataBinding.etAccount.setText("1")
                            delay(100)
                            dataBinding.etAccountGo.visibility = View.VISIBLE
                            dataBinding.etAccountGo.requestFocus()
                        }
                    }
                }
                // Unlike the account branch, this runs whatever etPasswordGo already contains.
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    launch {
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
            } else {
                dataBinding.etAccount.clearFocus()
                dataBinding.etAccountGo.clearFocus()
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Back closes the whole host activity, not just this fragment.
            dataBinding.back.id -> requireActivity().finish()
            dataBinding.llArea.id -> {
                // The keyboard is hidden first so the area-code dialog is not drawn behind it.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                DialogUtils.showAreaCodeDialog(requireActivity()) {
                    LogUtils.v("在哪里  -->  $it")
                    // An empty or null area code leaves the zone, label and input position
                    // unchanged.
                    if (it.areaCode.isNullOrEmpty().not()) {
                        viewModel.setZone(it.areaCode.toInt())
                        dataBinding.tvArea.text = "+ " + it.areaCode.toInt()
                        // Waits 50 ms before reading llArea width, so the width is read after the
                        // new tvArea text has had time to lay out.
                        launch {
                            delay(50)
                            val awX = dataBinding.llArea.measuredWidth
                            val objectAnimator = ObjectAnimator.ofFloat(
                                dataBinding.etAccountGo,
                                "translationX",
                                0.0f,
                                awX.toFloat()
                            )
                            // A zero duration jumps etAccountGo straight to the new offset instead
                            // of animating it.
                            objectAnimator.duration = 0
                            objectAnimator.start()
                        }
                    }
                }
            }

            dataBinding.login.id -> {
                // Phone or email mode comes from whether the text watcher left llArea visible, not
                // from checking the text again.
                val back = dataBinding.llArea.visibility
                clickLogin(back == View.VISIBLE)
            }
        }

    }

    /**
     * Checks, in order, that the account is non-empty, that it matches the format for its mode,
     * and that a password is present; any failure shows a toast and returns before the view model
     * is called.
     */
    private fun clickLogin(isPhone: Boolean) {
        var account = dataBinding.etAccountGo.text.toString().trim()
        // In phone mode the trimmed text goes through RegularUtils.getPhoneNumber first; if that
        // yields nothing, the empty-account toast is shown.
        if (isPhone) account = RegularUtils.getPhoneNumber(account)
        if (account.isNullOrEmpty()) {
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_acct_toast)
            return
        }
        // A failed format check colours the account text red, but does not set
        // isAccountOrPasswordError.
        if (isPhone.not()) {
            // 邮箱
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(com.ellarix.common.R.string.format_toast_email)
                dataBinding.etAccountGo.setTextColor(
                    ColorUtils.getColor(
                        com.ellarix.common.R.color.color_de2529
                    )
                )
                return
            }
        }
        if (isPhone) // 手机号
            if (!RegularUtils.isPhone(account)) {
                ToastUtils.showShort(com.ellarix.common.R.string.format_toast_phone)
                dataBinding.etAccountGo.setTextColor(
                    ColorUtils.getColor(
                        com.ellarix.common.R.color.color_de2529
                    )
                )
                return
            }
        // This checks etPasswordGo, the same field the value sent comes from.
        if (dataBinding.etPasswordGo.text.isNullOrEmpty()) {
            ToastUtils.showShort(com.ellarix.common.R.string.resetpwd_reset_toast_enter)
            return
        }
        // type is 1 for phone and 2 for email; the third-party openId, openType and openExt are
        // sent together with the local credentials.
        viewModel.threePartyUserLoginBinding(
            account = account,
            password = dataBinding.etPasswordGo.text.toString(),
            type = if (isPhone) 1 else 2,
            openId = mThirdPartyLoginInformationBean!!.openId,
            openType = mThirdPartyLoginInformationBean!!.openType,
            openExt = mThirdPartyLoginInformationBean!!.openExt,
        )
    }

    /**
     * Focus gain gives a bordered background and resets the text colour. Focus loss only resets
     * the background and leaves any red text as it is.
     */
    fun setInputViewBgStatus(hasFocus: Boolean, view: View, editText: EditText) {
        if (hasFocus) {
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        } else {
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
        }
    }


    /**
     * 恢复输入内容颜色
     */
    private fun setRestoreEditTextStatus(hasFocus: Boolean) {
        // Runs on focus gain of either real input; it clears the flag, so the colour reset happens
        // once per error.
        if (hasFocus && isAccountOrPasswordError) {
            isAccountOrPasswordError = false
            dataBinding.etAccountGo.setTextColor(
                ColorUtils.getColor(
                    com.ellarix.common.R.color.color_232834
                )
            )
            dataBinding.etPasswordGo.setTextColor(
                ColorUtils.getColor(
                    com.ellarix.common.R.color.color_232834
                )
            )
        }
    }


    override fun initData() {
        // With no arguments the bean stays null.
        arguments?.let {
            mThirdPartyLoginInformationBean =
                it.getParcelable("ThirdPartyLoginInformation")
        }
    }

    override fun initDataListener() {
        // Any loginBean value counts as success: the main screen opens and this activity finishes.
        viewModel.loginBean.observe(viewLifecycleOwner) {
            RrouterMainModuleJump.jumpMainActivity()
            activity?.finish()
        }
        viewModel.loginErrorCode.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the account-or-password error code gets a toast and red text here; other
                // codes and null are ignored by this observer.
                if (it == UnusualCodeType.AccountOrPasswordError.id) {
                    ToastUtils.showShort(com.ellarix.common.R.string.acct_pwd_error_toast)
                    isAccountOrPasswordError = true
                    dataBinding.etAccountGo.setTextColor(
                        ColorUtils.getColor(
                            com.ellarix.common.R.color.color_de2529
                        )
                    )
                    dataBinding.etPasswordGo.setTextColor(
                        ColorUtils.getColor(
                            com.ellarix.common.R.color.color_de2529
                        )
                    )
                }
            }
        }
    }
}
