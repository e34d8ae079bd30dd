/*
 * Shows the account-deletion hint screen: initData binds the user record parsed from the JSON
 * stored by SpUtils and, when an email argument was passed, shows that email instead. The back
 * arrow finishes the host activity, and the cancellation button, guarded against rapid repeat
 * taps, opens DeactivateAccountConfirmActivity.
 */
package com.ellarix.me.ui.account

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentDeactivateAccountHintBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils

/**
 *
 * 注销账号提示界面
 */
class DeactivateAccountHintFragment :
    BaseFragment<BaseViewModel, MeFragmentDeactivateAccountHintBinding>() {


    /**
     * Stays empty unless the arguments carry an "email" string; empty means the bound user data is
     * shown unchanged.
     */
    var email: String = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): DeactivateAccountHintFragment {
            val fragmentHint = DeactivateAccountHintFragment()
            fragmentHint.arguments = bundle

            return fragmentHint
        }
    }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_deactivate_account_hint
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text =
            getString(com.ellarix.common.R.string.setting_account_delete_mt)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        // Single debouncing drops repeat clicks in quick succession, so one tap opens only one
        // confirm screen.
        ClickUtils.applySingleDebouncing(dataBinding.tvAccountCancellation, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> requireActivity().finish()
            dataBinding.tvAccountCancellation.id -> {
                DeactivateAccountConfirmActivity.startActivity(requireContext())
            }
        }
    }

    override fun initData() {
        arguments?.let {
            email = it.getString("email") ?: ""
        }

        val data = GsonUtils.fromJson(
            SpUtils.getUserInfo(),
            UserBean::class.java
        )
        // If the stored JSON parses to null, nothing is bound and the email argument is ignored as
        // well.
        data?.let {
            dataBinding.userBeanViewModel = data
            // Runs pending binding expressions now, so the email text set below is applied after
            // them rather than overwritten later.
            dataBinding.executePendingBindings()
            if (email.isNotEmpty()) {
                dataBinding.tvEmail.text = email
            }
        }
    }

    override fun initDataListener() {
    }
}
