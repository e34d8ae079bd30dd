/*
 * Lets the user enter an email address to add to the account, or to replace the current one when
 * the "account_content" argument is non-empty. Next checks the text in etPasswordGo and asks
 * BindingViewModel for a binding check. The view model may answer with a picture challenge, and
 * passing it retries the same check, or with success, which opens PhoneVerificationActivity. A
 * BindingAccountSuccessEvent from the event bus closes the host activity.
 */
package com.ellarix.me.ui.change

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentAccountChangeOrAddBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBase64Image
import com.ellarix.common.eventbus.BindingAccountSuccessEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.common.view.VerificationCodeView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeEmailFragment : BaseFragment<BindingViewModel, FragmentAccountChangeOrAddBinding>() {

    /**
     * Created on the first picture challenge and reused for later ones. It is set back to null
     * after a passed check, so the next challenge builds a fresh dialog.
     */
    var pictureVerification: MaterialDialog? = null
    override fun layoutResource(): Int {
        return R.layout.fragment_account_change_or_add
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BindingViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        dataBinding.passwordLayout.setHint(CommonR.string.changeaccount_enter_email_hint)
        // This argument sets the mode here and also the change flag passed to
        // PhoneVerificationActivity later. requireArguments throws if newInstance was given a null
        // bundle.
        val accountContent = requireArguments().getString("account_content")
        if (!accountContent.isNullOrEmpty()) {
            dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.changeaccount_changeemail_hint)
            setHintText(accountContent)
        } else {
            dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.addaccount_email)
            dataBinding.tvHint.text = StringUtils.getString(CommonR.string.changeaccount_add_email)
        }
    }

    override fun initViewListener() {
        dataBinding.title.ivBack.setOnClickListener { requireActivity().finish() }

        dataBinding.next.setOnClickListener {
            clickNext()
        }

        // etPassword only shows focus through the shared clPassword background. The email that
        // clickNext reads comes from etPasswordGo.
        dataBinding.etPassword.setOnFocusChangeListener { view, b ->
            if (b)
                dataBinding.clPassword.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
            else
                dataBinding.clPassword.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
        }
        dataBinding.etPasswordGo.setOnFocusChangeListener { view, b ->
            setInputViewBgStatus(b, dataBinding.clPassword, dataBinding.etPasswordGo)
            // On losing focus, the typed email is copied into etPassword. On gaining focus,
            // etPassword is set to "1".
            if (!b)
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            else
                dataBinding.etPassword.setText("1")
        }


        // Keyboard hidden: clear focus; keyboard shown: move focus to the visible input after a short delay
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // A height of 0 means the keyboard was hidden, so both inputs drop focus and their
            // focus listeners reset the background to the idle shape.
            if (it == 0) {
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else {
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    // After a 100 ms wait, etPasswordGo is made visible and takes focus, so typing
                    // ends up in the field that clickNext reads.
                    launch {
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
            }
        }



    }

    override fun onViewClickEvent(v: View) {
    }

    override fun initDataListener() {
        // Fires when the binding check reports success. The last argument is true in change mode
        // and false in add mode.
        viewModel.isBindingCheckLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val email = dataBinding.etPasswordGo.text.toString()

                PhoneVerificationActivity.start(
                    requireContext(), false, email, "",
                    !(requireArguments().getString("account_content").isNullOrEmpty())
                )
            }
        }

        // Each value is a Base64 picture. The code input is cleared before showing, so an earlier
        // answer is not resent. The first callback asks for a new picture and the second sends the
        // typed code for checking.
        viewModel.showGraphicsVerification.observe(viewLifecycleOwner) { figure ->

            if (pictureVerification == null) {
                pictureVerification = DialogUtils.showPictureVerification(
                    requireActivity(), viewLifecycleOwner,
                    {
                        viewModel.getGraphicVerificationCode()
                    },
                    { code ->
                        viewModel.verifyGraphicVerificationCode(code)
                    },
                )
            }
            pictureVerification?.findViewById<VerificationCodeView>(CommonR.id.vCodeView)?.setInputData("")
            pictureVerification?.findViewById<ImageView>(CommonR.id.image)?.let {
                it.loadBase64Image(figure, CommonR.drawable.ic_verification_code)
            }
            pictureVerification?.show()
        }

        // A passed picture check repeats the same bindingCheck with the current email, so the flow
        // resumes where clickNext stopped. A failed code keeps the dialog open and only refreshes
        // its state.
        viewModel.verifyGraphicVerificationCodeResult.observe(viewLifecycleOwner) {
            if (it) {
                pictureVerification?.dismiss()
                pictureVerification = null

                val email = dataBinding.etPasswordGo.text.toString()
                viewModel.bindingCheck(email, 2, "")
            } else {
                pictureVerification?.let { dialog -> DialogUtils.refreshPictureVerificationStatus(dialog) }
            }
        }
    }

    //点击下一步
    private fun clickNext() {
        // Empty and malformed input get different toasts, and only the malformed case turns the
        // text red.
        val email = dataBinding.etPasswordGo.text.toString()
        if (email.isEmpty()) {
            ToastUtils.showShort(CommonR.string.changeaccount_enter_email_toast)
            return
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(CommonR.string.format_toast_email)
            setPasswordStatus(false)
            return
        }

        // The values 2 and "" are also used in the retry after a passed picture check, so both
        // calls must stay in step.
        viewModel.bindingCheck(email, 2, "")
    }


    @SuppressLint("ResourceType")
    fun setInputViewBgStatus(hasFocus: Boolean, view: View, editText: EditText) {
        if (hasFocus) {
            view.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        } else {
            view.setBackgroundResource(CommonR.drawable.bg_f8fafc_shape_12)
        }
    }

    //设置内容状态 false 错误状态  true 正常状态
    @SuppressLint("ResourceType")
    private fun setPasswordStatus(isNoraml: Boolean) {
        // Only false is passed within this class. The normal colour comes back through
        // setInputViewBgStatus when the field gains focus.
        if (isNoraml) {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_232834))
        } else {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(CommonR.color.color_de2529))
        }
    }

    /**
     * Turns on event bus use for this fragment, which the subscriber below relies on.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * A successful binding reported anywhere in the flow closes the host activity on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseSearchResultReturnEvent(event: BindingAccountSuccessEvent) {
        requireActivity().finish()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ChangeEmailFragment.
         */
        fun newInstance(args: Bundle?): ChangeEmailFragment {
            // The bundle is stored unchanged. It must be non-null for initView's requireArguments
            // call, while "account_content" inside it is optional.
            val fragment = ChangeEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the change-mode hint from three coloured parts: grey lead text, the current account
     * in red with a leading space, and grey tail text. The click callback does nothing.
     */
    private fun setHintText(accountContent: String) {
        //设置中间字段的节点监听
        val list: MutableList<TextTypeBean> = ArrayList()
        val hintLead =
            StringUtils.getString(CommonR.string.changeaccount_change_email1)
        var color: Int = ColorUtils.getColor(CommonR.color.color_788495)
        list.add(TextTypeBean(hintLead, color))
        val accountInfo = " $accountContent"
        color = ColorUtils.getColor(CommonR.color.color_ee4343)
        list.add(TextTypeBean(accountInfo, color))
        val hintTail = StringUtils.getString(CommonR.string.changeaccount_change_email2)
        color = ColorUtils.getColor(CommonR.color.color_788495)
        list.add(TextTypeBean(hintTail, color))
        TextColorClickUtils.setTextColorListener(dataBinding.tvHint, list, { _ -> })
    }
}
