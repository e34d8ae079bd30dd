/*
 * Lets the user enter a phone number to add or replace the one bound to their account, then hands
 * the number and area code to PhoneVerificationActivity. The "account_content" argument picks
 * between the add and change wording and is checked again when the next screen opens. clickNext
 * validates the input and calls bindingCheck on the view model. The view model may first ask for a
 * picture captcha, handled by the observers in initDataListener. A BindingAccountSuccessEvent
 * posted on the event bus closes the hosting activity.
 */
package com.ellarix.me.ui.change

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentAccountChangeOrAddBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.BindingAccountSuccessEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.common.view.VerificationCodeView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePhoneFragment :
    BaseFragment<BindingViewModel, FragmentAccountChangeOrAddBinding>() {
    /**
     * Holds the captcha dialog while it exists: null means none is built, so repeated challenges
     * reuse one dialog until a correct answer resets it.
     */
    var pictureVerification: MaterialDialog? = null
    /**
     * Area code sent with every bindingCheck call; it stays "1" until the user picks another from
     * the area dialog.
     */
    private var zone: String = "1"
    override fun layoutResource(): Int {
        return R.layout.fragment_account_change_or_add
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BindingViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        dataBinding.passwordLayout.setHint(com.ellarix.common.R.string.setting_account_phone)
        dataBinding.etPasswordGo.inputType = InputType.TYPE_CLASS_PHONE
        // An empty or missing value means no phone is bound yet, so the add wording is shown;
        // otherwise the current number is placed in the hint.
        var accountContent: String? = requireArguments().getString("account_content")
        if (accountContent.isNullOrEmpty()) {
            dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.addaccount_phone)
            dataBinding.tvHint.text = StringUtils.getString(com.ellarix.common.R.string.changeaccount_add_phone)
        } else {
            dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.changeaccount_changephone_hint)
            setHintText(accountContent)
        }
    }

    /**
     * Builds the hint from three colored pieces: the current number in the highlight color,
     * between two grey strings, with a leading space so it does not touch the first piece.
     */
    private fun setHintText(accountContent: String?) {
        val texts = ArrayList<TextTypeBean>()
        texts.add(
            TextTypeBean(
                StringUtils.getString(com.ellarix.common.R.string.changeaccount_change_email1),
                ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
            )
        )
        texts.add(
            TextTypeBean(
                " " + accountContent,
                ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
            )
        )
        texts.add(
            TextTypeBean(
                StringUtils.getString(com.ellarix.common.R.string.changeaccount_change_email2),
                ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
            )
        )
        // The click callback is empty, so the pieces are only colored.
        TextColorClickUtils.setTextColorListener(dataBinding.tvHint, texts) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseSearchResultReturnEvent(event: BindingAccountSuccessEvent) {

        // Closes the whole host activity, not just this fragment, once binding succeeds elsewhere.
        requireActivity().finish()
    }


    override fun initData() {
    }

    override fun initViewListener() {
        dataBinding.etPasswordGo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The area code row only appears after more than two characters, e.g. length 3
                // shows it and deleting back to 2 hides it again.
                if ((s?.length ?: 0) > 2) {
                    dataBinding.llArea.visibility = View.VISIBLE
                } else {
                    dataBinding.llArea.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        dataBinding.title.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.next.setOnClickListener {
            clickNext()
        }
        dataBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        // etPasswordGo is the field the number is typed into. etPassword mirrors its text when
        // focus leaves and is set to "1" while it has focus.
        dataBinding.etPasswordGo.setOnFocusChangeListener { v, hasFocus ->
            setInputViewBgStatus(hasFocus, dataBinding.clPassword, dataBinding.etPasswordGo)
            if (!hasFocus) {
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            } else {
                dataBinding.etPassword.setText("1")
            }
        }
        dataBinding.llArea.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            DialogUtils.showAreaCodeDialog(requireActivity()) {
                LogUtils.v("在哪里  -->  $it")
                if (!it.areaCode.isNullOrEmpty()) {
                    // Parsing to Int and back drops leading zeros, so a picked code of "0044" is
                    // stored and shown as "44".
                    zone = it.areaCode.toInt().toString()
                    dataBinding.tvArea.text = "+ ${zone}"
                }
            }
        }
        // A height of 0 means the keyboard closed, so both fields drop focus and their outlines
        // reset through the focus listeners.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height == 0) {
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else {
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    // Keyboard shown: move focus to the phone input after a short delay
                    launch {
                        // Gives etPassword text before etPasswordGo is revealed and focused; the
                        // 100 ms wait lets the keyboard finish opening first.
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
            }
        }
    }

    override fun initDataListener() {
        // A true result means the number passed the server check. The number is read again from
        // the field, so edits made since clicking next are what gets sent. isChange is derived
        // from the same argument initView used.
        viewModel.isBindingCheckLiveData.observe(viewLifecycleOwner, {
            if (it) {
                val password = dataBinding.etPasswordGo.text.toString()
                val accountContent: String? = requireArguments().getString("account_content")
                PhoneVerificationActivity.start(
                    requireContext(),
                    true, password, zone, !accountContent.isNullOrEmpty()
                )
            }
        })
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner, {
            // The dialog is built only once, with two callbacks: the first fetches a new captcha
            // image, the second submits the typed code.
            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(requireActivity(),
                    viewLifecycleOwner,
                    {
                        viewModel.getGraphicVerificationCode()
                    }) {
                    viewModel.verifyGraphicVerificationCode(it)
                }
            }
            // Clears any earlier entry so each new image starts with an empty code box.
            pictureVerification?.findViewById<VerificationCodeView>(com.ellarix.common.R.id.vCodeView)?.setInputData(
                ""
            )
            pictureVerification?.findViewById<ImageView>(com.ellarix.common.R.id.image)
                ?.loadBase64Image(it!!, com.ellarix.common.R.drawable.ic_verification_code)
            pictureVerification?.show()
        })
        // A correct captcha closes and forgets the dialog, then repeats bindingCheck with the
        // current field text and zone. A wrong one keeps the dialog and only refreshes its status.
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null
                val phone = dataBinding.etPasswordGo.text.toString()
                viewModel.bindingCheck(phone, 1, zone)
            } else {
                pictureVerification?.let { dl -> DialogUtils.refreshPictureVerificationStatus(dl) }
            }
        }
    }

    /**
     * An empty field only shows a toast. A number rejected by RegularUtils.isPhone also turns the
     * text red. Only a number that passes both checks reaches the server check.
     */
    private fun clickNext() {
        val phone = dataBinding.etPasswordGo.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShort(com.ellarix.common.R.string.changeaccount_enter_phone_toast)
            return
        }
        if (!RegularUtils.isPhone(phone)) {
            ToastUtils.showShort(com.ellarix.common.R.string.format_toast_phone)
            setPasswordStatus(false)
            return
        }
        viewModel.bindingCheck(phone, 1, zone)
    }

    /**
     * Focus turns the outline red and the text dark. Losing focus only resets the background, so a
     * red "invalid" text color stays until the field is focused again.
     */
    fun setInputViewBgStatus(
        isFocus: Boolean,
        view: View,
        editText: EditText
    ) {
        if (isFocus) {
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(
                ColorUtils.getColor(
                    com.ellarix.common.R.color.color_232834
                )
            )
        } else {
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
        }
    }

    private fun setPasswordStatus(isRight: Boolean) {
        if (isRight) {
            dataBinding.etPasswordGo.setTextColor(
                ColorUtils.getColor(
                    com.ellarix.common.R.color.color_232834
                )
            )
        } else {
            dataBinding.etPasswordGo.setTextColor(
                ColorUtils.getColor(
                    com.ellarix.common.R.color.color_de2529
                )
            )
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The bundle must not be null, because initView reads it with requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(bundle: Bundle?): ChangePhoneFragment {
            val fragment = ChangePhoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
