/*
 * Asks for the account password, checks it on the device and then asks DeeactivateAccountViewModel
 * to cancel the account. A confirm tap passes through onViewClickEvent to confirmPassword. The
 * outcome comes back through isConfirmSuccess, whose observer clears the stored access token,
 * opens the success screen and finishes the host activity.
 */
package com.ellarix.me.ui.account

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentDeactivateAccountConfirmBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.RegularUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils

class DeactivateAccountConfirmFragment :
    BaseFragment<DeeactivateAccountViewModel, MeFragmentDeactivateAccountConfirmBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = DeactivateAccountConfirmFragment()
    }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_deactivate_account_confirm
    }

    override fun viewModelClass(): Class<DeeactivateAccountViewModel> {
        return DeeactivateAccountViewModel::class.java
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text =
            getString(com.ellarix.common.R.string.setting_account_delete_conf_mt)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        // Debounced so that several quick taps send a single cancel request.
        ClickUtils.applySingleDebouncing(dataBinding.tvConfirm, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {

            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.tvConfirm.id -> {
                // Logged before validation, so the event is recorded even when the password is
                // later rejected.
                MePageBuriedPointUtils.settingsMyAccountPageAcctcancelConfirm()
                confirmPassword()
            }

        }

    }

    override fun initDataListener() {

        // Any emitted value counts as success; the observer never inspects it.
        viewModel.isConfirmSuccess.observe(
            viewLifecycleOwner,
            Observer {
                SpUtils.saveAccessToken("")
                DeactivateAccountSuccessActivity.startActivity(requireContext())
                // Finishing the host activity removes the confirmation screen from the back stack,
                // so Back cannot return to it.
                requireActivity().finish()
            },
        )
    }
    override fun initData() {

    }

    private fun confirmPassword() {
        var password =
            dataBinding.etPassWord.text.toString().trim()
        // The input is trimmed first, so a password of only spaces counts as empty and shows the
        // enter-password toast.
        if (password.isNotEmpty()) {
            // A password that is not empty but fails the rule shows a toast and sends no request.
            if (RegularUtils.isInLineWithThePasswordRules1(password).not()) {
                ToastUtils.showShort(com.ellarix.common.R.string.setting_account_delete_conf_toast)
                return
            }
            viewModel.cancelAccount(password, true)
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.toast_enter_pwd)
        }
    }
}
