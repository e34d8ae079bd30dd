/*
 * Screen where the user re-enters their password before changing a bound phone number or email.
 * The user types into etPasswordGo; clickNext checks its length and passes it to the view model's
 * bindingPassword. When isPasswordLiveData turns true, the fragment opens ChangePhoneActivity or
 * ChangeEmailActivity based on its arguments. etPassword and the keyboard listener shift focus and
 * text between the two fields. A BindingAccountSuccessEvent received through EventBus closes the
 * host activity.
 */
package com.ellarix.me.ui.change

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentVerifyPasswordBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.BindingAccountSuccessEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerifyPasswordFragment : BaseFragment<BindingViewModel, FragmentVerifyPasswordBinding>() {

    companion object {
        /**
         * The Bundle should carry "is_phone" and "account_content", which the isPasswordLiveData
         * observer reads through requireArguments(); that call throws if no Bundle was set.
         */
        fun newInstance(args: Bundle?): VerifyPasswordFragment =
            VerifyPasswordFragment().apply {
                arguments = args
            }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_verify_password
    }

    override fun viewModelClass(): Class<BindingViewModel> {
        return BindingViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        // Masks the input from the start so it matches the unchecked show-password box.
        dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initViewListener() {
    }

    override fun initDataListener() {
        dataBinding.title.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.next.setOnClickListener {
            clickNext()
        }
        dataBinding.etPassword.setOnFocusChangeListener { view, b ->
            if (b) {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            } else {
                dataBinding.clPassword.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
            }
        }
        // etPasswordGo is the field clickNext reads. When it loses focus its text is copied into
        // etPassword. While it has focus, etPassword holds "1".
        dataBinding.etPasswordGo.setOnFocusChangeListener { view, b ->
            //输入框焦点监听
            setInputViewBgStatus(b, dataBinding.clPassword, dataBinding.etPasswordGo)

            if (!b) {
                dataBinding.etPassword.setText(dataBinding.etPasswordGo.text.toString())
            } else {
                dataBinding.etPassword.setText("1")
            }
        }
        dataBinding.passwordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //显示密码
                dataBinding.etPasswordGo.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //隐藏密码
                dataBinding.etPasswordGo.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor. This puts it back at the
            // end, for example at index 8 for an 8-character password.
            val pos: Int = dataBinding.etPasswordGo.text.toString().length
            dataBinding.etPasswordGo.setSelection(pos)
        }


        // 键盘状态监听处理：多种情况的处理
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            if (height == 0) { //键盘收起,清除焦点
                dataBinding.etPassword.clearFocus()
                dataBinding.etPasswordGo.clearFocus()
            } else { //键盘弹出
                if (dataBinding.etPassword.isFocused || dataBinding.etPasswordGo.isFocused) {
                    //有焦点的情况
                    launch {
                        dataBinding.etPassword.setText("1")
                        delay(100)
                        dataBinding.etPasswordGo.visibility = View.VISIBLE
                        dataBinding.etPasswordGo.requestFocus()
                    }
                }
            }
        }

        // Only a true value acts. "is_phone" chooses the phone or email flow, and a missing
        // "account_content" is passed on as an empty string.
        viewModel.isPasswordLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (requireArguments().getBoolean("is_phone")) {
                    ChangePhoneActivity.start(
                        requireContext(),
                        requireArguments().getString("account_content") ?: ""
                    )
                } else {
                    ChangeEmailActivity.start(
                        requireContext(),
                        requireArguments().getString("account_content") ?: ""
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onViewClickEvent(view: View) {
    }

    /**
     * Empty input shows the enter-password toast. Lengths 1 to 5 show the too-short toast, so
     * "abc12" (5 characters) is rejected. Six or more characters go to bindingPassword.
     */
    private fun clickNext() {
        var edittextString = dataBinding.etPasswordGo.text.toString()
        if (edittextString.isNotEmpty()) {
            if (edittextString.length < 6) {
                ToastUtils.showShort(com.ellarix.common.R.string.password_toast_leastlong)
            } else {
                viewModel.bindingPassword(edittextString)
            }
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.toast_enter_pwd)
        }

    }

    /**
     * 输入框焦点状态监听：设置当前焦点状态监听设置
     */
    fun setInputViewBgStatus(
        hasFocus: Boolean,
        view: View,
        editText: EditText
    ) {
        // On focus the container gets the outlined background and the text color resets to
        // color_232834. On losing focus only the background changes and the text color is left as
        // it is.
        if (hasFocus) {
            //获取焦点
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_12_line)
            editText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        } else {
            //失去焦点
            view.setBackgroundResource(com.ellarix.common.R.drawable.bg_f8fafc_shape_12)
        }
    }

    private fun setPasswordStatus(normal: Boolean) {
        if (normal) {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
        } else {
            dataBinding.etPasswordGo.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_de2529))
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. Any BindingAccountSuccessEvent finishes the host activity, so
     * posting that event from elsewhere closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseSearchResultReturnEvent(event: BindingAccountSuccessEvent) {
        requireActivity().finish()
    }
}
