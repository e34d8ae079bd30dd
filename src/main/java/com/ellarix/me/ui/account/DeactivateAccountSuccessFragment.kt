/*
 * Shows the account-deletion success screen, then after three seconds finishes the host activity
 * and signs out through JumpUtils; it takes no arguments and handles no clicks.
 */
package com.ellarix.me.ui.account

import android.view.View

import com.example.module_me.databinding.MeFragmentDeactivateAccountSuccessBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.utils.JumpUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * 注销账号成功界面
 */
class DeactivateAccountSuccessFragment :
    BaseFragment<BaseViewModel, MeFragmentDeactivateAccountSuccessBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(): DeactivateAccountSuccessFragment {
            val fragmentSuccess = DeactivateAccountSuccessFragment()

            return fragmentSuccess
        }
    }

    override fun layoutResource(): Int {
        return com.example.module_me.R.layout.me_fragment_deactivate_account_success
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        // The fragment itself serves as the coroutine scope
        launch {
            // Waits 3000 ms so the screen stays visible; if the fragment's scope is cancelled
            // during the wait, neither finish nor sign-out runs.
            delay(3000)
            // finish() only requests the close, so signOut() still runs right after in this same
            // coroutine step.
            requireActivity().finish()
            JumpUtils.signOut()
        }
    }

    override fun initDataListener() {
    }

    override fun initView() {
    }

    override fun initViewListener() {
    }

    override fun onViewClickEvent(view: View) {
    }
}
