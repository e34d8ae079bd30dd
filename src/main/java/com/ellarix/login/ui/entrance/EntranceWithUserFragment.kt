/*
 * Quick sign-in screen for a remembered user, showing the nickname, avatar and account read from
 * SpUtils storage. Before that, it checks its arguments for kick-offline, disabled-account and
 * cancelled-account messages and shows a dialog for each one present. The sign-in tap calls
 * viewModel.quickLogin, and the fragment then observes loginBean, writeOffInfo and loginErrorBean.
 * A login result with status 99 calls infoWriteOff instead of entering the main screen. When the
 * cancel-account dialog finishes, onCancelAccountDialogDone calls cancelWriteOff. Resume and pause
 * keep the application's isEntranceActivity flag in step with this screen.
 */
package com.ellarix.login.ui.entrance

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.binding.loadBgGlideForOneClickLogin
import com.ellarix.common.dialog.CancelAccountDialog
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.KickOfflineBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentEntranceWithUserBinding

class EntranceWithUserFragment : BaseFragment<EntranceWithUserViewModel, FragmentEntranceWithUserBinding>(),
    CancelAccountDialog.OnCancelAccountDialogListener {

    companion object {
        /**
         * A null bundle leaves arguments unset, so initData skips all three argument checks.
         */
        fun newInstance(arg: Bundle?) = EntranceWithUserFragment().apply {
            arg?.let {
                arguments = it
            }
        }
    }

    /**
     * Assigned only when stored one-click info is non-empty; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneClickLoginBean: OneClickLoginBean

    override fun viewModelClass(): Class<out ViewModel> = EntranceWithUserViewModel::class.java

    override fun layoutResource(): Int = R.layout.fragment_entrance_with_user

    override fun initView() {
        LoginRegisterBuriedPointUtils.signInQuickSigninView()
    }

    override fun initViewListener() {
        // Each of the four views is debounced, so a quick double tap fires once, and the fragment
        // itself is passed as the listener.
        ClickUtils.applySingleDebouncing(dataBinding.tvSignUp, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvSignIn, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvUserOtherAccount, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvRemoveAccount, this)
    }

    override fun onViewClickEvent(view: View) {
        // An id not matched below is ignored.
        when (view.id) {
            R.id.tv_removeAccount -> {
                DialogUtils.showRemoveOneClickLoginDialog(requireActivity())
            }
            R.id.tv_userOtherAccount -> {
                LoginRegisterBuriedPointUtils.signInQuickSigninOtherAccountClick()
                RrouterLoginModuleJump.jumpLoginActivity()
            }
            R.id.tv_signUp -> {
                LoginRegisterBuriedPointUtils.signInQuickSigninSignUpClick()
                RrouterLoginModuleJump.jumpRegisteredActivity()
            }
            R.id.tv_signIn -> {
                // The outcome comes back through the loginBean and loginErrorBean observers set up
                // in initDataListener.
                LoginRegisterBuriedPointUtils.signInQuickSigninSignInClick()
                // 一键登录
                viewModel.quickLogin()
            }
        }
    }

    override fun initData() {
        // The three checks are independent, so one bundle can open more than one dialog.
        arguments?.let {
            it.getParcelable<KickOfflineBean>("KickOfflineBean")?.let { bean ->
                LogUtils.v("在哪里  --> 重复登录 :  $bean")
                showKickOfflineDialog(bean)
            }
            // Only the LoginAccountDisabled code shows a dialog; an abnormal bean with any other
            // code is ignored.
            it.getParcelable<AccountAbnormalBean>("AccountAbnormal")?.let { bean ->
                if (bean.code == UnusualCodeType.LoginAccountDisabled.id) {
                    LogUtils.v("在哪里  --> 登录账号禁用 : ", bean.errMsg)
                    showLoginAccountDisabled(bean.errMsg)
                }
            }
            // A missing key and an empty string both skip the dialog, so the value passed on is
            // always non-empty.
            if (!it.getString("LoginAccountCancel", "").isNullOrEmpty()) {
                showLoginAccountCancelDialog(it.getString("LoginAccountCancel", ""))
            }
        }
        Log.e("xdsdsd", "sdsdsd:"+SpUtils.getUserInfoWithUser())
        // A null parse result leaves the name and avatar views as they are, and a null avatar
        // skips the image load.
        GsonUtils.fromJson(SpUtils.getUserInfoWithUser(), UserBean::class.java)?.let {
            dataBinding.tvUserName.text = it.nickname
            it.avatar?.let { userAvatar ->
                dataBinding.cIvHead.loadBgGlideForOneClickLogin(userAvatar)
            }
        }
        // With an empty stored value the account text is left unset and oneClickLoginBean stays
        // uninitialized.
        if (SpUtils.getOneClickLoginInfo().isNotEmpty()) {
            oneClickLoginBean = GsonUtils.fromJson(SpUtils.getOneClickLoginInfo(), OneClickLoginBean::class.java)
            dataBinding.tvAccount.text = oneClickLoginBean.account
        }
    }

    override fun initDataListener() {
        // Bound to viewLifecycleOwner, so results that arrive after the view is destroyed are not
        // delivered.
        viewModel.loginBean.observe(viewLifecycleOwner) {
            //登录成功事件
            LoginRegisterBuriedPointUtils.loggedIn(it.uid)
            // With status 99 the user stays on this screen and infoWriteOff is requested; with any
            // other status, for example 0, the Firebase user id is set from uid, the main screen
            // opens and the host activity finishes.
            if (it.status == 99) {
                viewModel.infoWriteOff()
            } else {
                //其他登录成功的业务逻辑。
                activity?.also { activity ->
                    //登录成功后，以用户ID 标识用户
                    FirebaseAnalytics.getInstance(activity).setUserId(it.uid.toString())
                }
                RrouterMainModuleJump.jumpMainActivity()
                activity?.finish()
            }

        }
        // The value is force-unwrapped, so a posted null throws NullPointerException.
        viewModel.writeOffInfo.observe(viewLifecycleOwner) {
            DialogUtils.initCancelAccountDialog(it!!, this)
                .showDialog(parentFragmentManager)
        }
        viewModel.loginErrorBean.observe(viewLifecycleOwner) {
            // Only these three codes get feedback here; any other error code shows nothing. An
            // expired token shows the message and then opens the login screen.
            if (it.code == UnusualCodeType.AccountOrPasswordError.id) {
                ToastUtils.showShort(com.ellarix.common.R.string.acct_pwd_error_toast)
            } else if (it.code == UnusualCodeType.LoginAccountDisabled.id) {
                showLoginAccountDisabled(it.errMsg)
            } else if (it.code == UnusualCodeType.AccessTokenExpired.id) {
                ToastUtils.showShort(it.errMsg)
                RrouterLoginModuleJump.jumpLoginActivity()
            }
        }
    }

    private fun showKickOfflineDialog(kickOfflineBean: KickOfflineBean) {
        if (childFragmentManager != null) {
            DialogUtils.showKickOfflineDialog(requireActivity(), kickOfflineBean.title, kickOfflineBean.content)
        }
    }

    private fun showLoginAccountDisabled(content: String?) {
        if (childFragmentManager != null) {
            // A null errMsg throws at the force-unwrap; requireActivity throws when the fragment
            // is not attached.
            DialogUtils.showLoginAccountDisabled(requireActivity(), content!!, viewLifecycleOwner)
        }
    }

    private fun showLoginAccountCancelDialog(errorMsg: String?) {
        if (childFragmentManager != null) {
            // From initData this is only reached with a non-empty string, so the force-unwrap
            // holds on that path.
            DialogUtils.showLoginAccountCancelDialog(requireActivity(), errorMsg!!)
        }
    }

    override fun isNeedBackMonitor(): Boolean = true

    override fun isLoginPage(): Boolean = true

    /**
     * The cast throws ClassCastException if the application is not a BaseApplication.
     * isEntranceActivity is true only between this resume and the next pause.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity().application as BaseApplication).isLogged = false
        (requireActivity().application as BaseApplication).isEntranceActivity = true
    }

    override fun onPause() {
        super.onPause()
        (requireActivity().application as BaseApplication).isEntranceActivity = false
    }

    /**
     * Called back by CancelAccountDialog, which received this fragment as its listener in the
     * writeOffInfo observer.
     */
    override fun onCancelAccountDialogDone() {
        viewModel.cancelWriteOff()
    }
}
