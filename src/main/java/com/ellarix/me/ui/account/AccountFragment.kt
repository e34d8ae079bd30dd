/*
 * Shows the signed-in user's phone, email and third-party bindings, and lets the user bind Google
 * or Facebook, unbind through a dialog, reset the password and add or change the phone or email.
 * initData asks AccountViewModel for login info, and the accountPageBean observer fills the views
 * and refills the list shared with the adapter. A bind starts from an item click that sets a click
 * flag and launches the SDK login; the info bean published by ThirdPartLoginUtils is only
 * forwarded to bindThridAccount when that flag is set, and a successful bind reloads the page. An
 * unbind stores isPrimaryAccount from the dialog callback, and the unbind-result observer reads it
 * to decide between reloading and signing out.
 */
package com.ellarix.me.ui.account

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentAccountBinding
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.dialog.UnbindAccountDialog
import com.ellarix.common.eventbus.BindingAccountSuccessEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.me.adapter.AccountItemAdapter
import com.ellarix.me.bean.AccountBindBean
import com.ellarix.me.ui.account.resetpassword.ResetPasswordFirstActivity
import com.ellarix.me.ui.change.VerifyPasswordActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment :
    BaseFragment<AccountViewModel, MeFragmentAccountBinding>(),
    UnbindAccountDialog.OnUnbindAccountDialogListener {

    companion object {
        @JvmStatic
        fun newInstance() =
            AccountFragment()
    }

    var mAdapter = AccountItemAdapter(R.layout.me_layout_account_item_view)
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged; reassigning it would leave the adapter showing the old list.
     */
    var lists = arrayListOf<AccountBindBean>()
    /**
     * Written by onUnbindAccountDialogDone before the unbind request, then read when the unbind
     * result arrives.
     */
    var isPrimaryAccount: Boolean = false
    /**
     * Gates the shared googleInfoBean observer, since LiveData replays its latest value to new
     * observers and would otherwise bind an account the user did not ask for on this page.
     */
    var isClickGoogleBtn: Boolean = false
    var isClickFaceBtn: Boolean = false

    override fun layoutResource(): Int {
        return R.layout.me_fragment_account
    }

    override fun viewModelClass(): Class<AccountViewModel> {
        return AccountViewModel::class.java
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        setLoadSir(dataBinding.cl)
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.setting_account_mt)
        // Debouncing keeps quick double taps from opening the next screen twice, with this
        // fragment as the listener.
        ClickUtils.applySingleDebouncing(dataBinding.tvAccountCancellation, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvResetPassWord, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvPhoneAdd, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvEmailAdd, this)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
            mAdapter.setNewInstance(lists)
            // isPhoneOrEmail is true unless the user signed in with loginType 5 and the tapped
            // item matches loginOpenType. For example, with loginType 5 and loginOpenType 4,
            // tapping the type 4 item gives false, and the dialog receives that flag.
            mAdapter.setOnItemClickListener { _, view, position ->
                val openType = lists[position].type
                val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                var isPhoneOrEmail = true
                if (userBean.loginType != 5) {
                    isPhoneOrEmail = true
                } else if (userBean.loginType == 5) {
                    isPhoneOrEmail = openType != userBean.loginOpenType
                }
                val bindsType = lists[position].type
                // Only a tap whose view is tv_bound acts; other taps on the row are ignored.
                if (view.id == R.id.tv_bound) {
                    // An unbound item starts a login only for type 4 (Google) or type 2
                    // (Facebook); other types do nothing.
                    if (lists[position].boundStatus == 0) {
                        when (bindsType) {
                            4 -> {
                                isClickGoogleBtn = true
                                LoginRegisterBuriedPointUtils.goolgeLoginButtonBuriedPoint()
                                ThirdPartLoginUtils.loginGoogle(requireActivity())
                            }
                            2 -> {
                                // Any current Facebook session is cleared first so the login
                                // starts fresh instead of reusing the existing token.
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut();
                                }
                                isClickFaceBtn = true
                                ThirdPartLoginUtils.loginFacebook(requireActivity())
                            }
                        }
                    } else if (lists[position].boundStatus == 1) {
                        // The user's confirmation comes back through onUnbindAccountDialogDone.
                        val dialog = UnbindAccountDialog.newInstance(bindsType, isPhoneOrEmail)
                        dialog.addDialogListener(this)
                        dialog.showDialog(parentFragmentManager)
                    }
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.tvAccountCancellation.id -> {
                // Passes the email text currently displayed on the page.
                DeactivateAccountHintActivity.startActivity(
                    requireContext(),
                    dataBinding.tvEmail.text.toString()
                )
                MePageBuriedPointUtils.settingsMyAccountPageAcctcancelStart()
            }
            dataBinding.tvResetPassWord.id -> {
                // Does nothing until the page bean has loaded.
                viewModel.accountPageBean.value?.let {
                    val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    // Picks the account to reset: the stored one-click account for 8, the phone
                    // for 1, the email for 2, otherwise the email unless it is empty. For example,
                    // with loginType 3, an empty email and a non-empty phone, the phone is sent.
                    val value = when (userBean.loginType) {
                        8 -> {
                            GsonUtils.fromJson(SpUtils.getOneClickLoginInfo(), OneClickLoginBean::class.java).account
                        }
                        1 -> {
                            it.phone
                        }
                        2 -> {
                            it.email
                        }
                        else -> {
                            if (TextUtils.isEmpty(it.email)) {
                                it.phone
                            } else {
                                it.email
                            }
                        }
                    }
                    // The phone flag follows the account passed: for 8 the one-click account's type
                    // (1 is a phone); for other types a phone only when no email is passed.
                    val phoneFlag = when (userBean.loginType) {
                        8 -> GsonUtils.fromJson(SpUtils.getOneClickLoginInfo(), OneClickLoginBean::class.java).type == 1
                        1 -> true
                        2 -> false
                        else -> TextUtils.isEmpty(it.email)
                    }
                    ResetPasswordFirstActivity.startActivity(requireContext(), phoneFlag, value)
                }
            }
            dataBinding.tvPhoneAdd.id -> {
                viewModel.accountPageBean.value?.let {
                    // The boolean is true for the phone entry and false for the email entry at
                    // tvEmailAdd.
                    VerifyPasswordActivity.start(
                        requireContext(),
                        true,
                        if (TextUtils.isEmpty(it.phone)) ("") else ("+" + it.zone + " " + it.phone)
                    )
                }

            }
            dataBinding.tvEmailAdd.id -> {
                viewModel.accountPageBean.value?.let {
                    VerifyPasswordActivity.start(requireContext(), false, it.email)
                }
            }
        }
    }

    /**
     * Also re-run by onRetryBtnClick, so a retry both reloads and re-initializes both SDKs.
     */
    override fun initData() {
        viewModel.getLoginInfo()
        ThirdPartLoginUtils.initGoogle(requireActivity())
        ThirdPartLoginUtils.initFacebook(requireActivity())
    }

    override fun initDataListener() {
        viewModel.accountPageBean.observe(viewLifecycleOwner) {
            dataBinding.pageViewModel = it
            // The zone prefix is added even when the phone is empty, so zone 44 with no phone
            // shows "+44 ".
            val phoneBuilder = StringBuffer()
            if (!TextUtils.isEmpty(it.zone)) {
                phoneBuilder.append("+" + it.zone + " ")
            }
            if (TextUtils.isEmpty(it.phone)) {
                dataBinding.tvPhoneAdd.text = StringUtils.getString(com.ellarix.common.R.string.btn_common_add)
            } else {
                phoneBuilder.append(it.phone)
                dataBinding.tvPhoneAdd.text = StringUtils.getString(com.ellarix.common.R.string.btn_change)
            }
            if (TextUtils.isEmpty(it.email)) {
                dataBinding.tvEmailAdd.text = StringUtils.getString(com.ellarix.common.R.string.btn_common_add)
            } else {
                dataBinding.tvEmailAdd.text = StringUtils.getString(com.ellarix.common.R.string.btn_change)
            }

            // For example, opens with types 1 (unbound), 2, 3 and 4 leave lists holding 2 and 4.
            // When opens is null, the previous items stay.
            it.opens?.let { list ->
                lists.clear()
                // Types 1 and 3 are skipped, except type 1 when it is already bound
                list.forEach {
                    if (it.type == 1 || it.type == 3) {
                        if (it.type == 1 && it.boundStatus == 1) {
                            lists.add(it)
                        }

                    } else {
                        lists.add(it)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            // This observer only hides the heading and never sets it visible again.
            if (lists.size == 0) {
                dataBinding.tvThird.visibility = View.GONE
            }
            dataBinding.tvPhone.text = phoneBuilder.toString()
            // Clears the loading or error state on the service set up by setLoadSir.
            mLoadService.showSuccess()
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner, {
            showNetWorkError()
        })

        // When the primary account was unbound, the page is reloaded; otherwise the user is signed
        // out.
        viewModel.unbundleThridAccountResult.observe(viewLifecycleOwner, {
            ToastUtils.showLong(com.ellarix.common.R.string.setting_account_toast_unbind)
            if (isPrimaryAccount) viewModel.getLoginInfo(true)
            else JumpUtils.signOut()
        })

        ThirdPartLoginUtils.googleInfoBean.observe(viewLifecycleOwner, {
            if (isClickGoogleBtn) {
                viewModel.bindThridAccount(it.openExt, it.openId, it.openType)
            } else {
                return@observe
            }
        })

        ThirdPartLoginUtils.facebookInfoBean.observe(viewLifecycleOwner, {
            if (isClickFaceBtn) {
                viewModel.bindThridAccount(it.openExt, it.openId, it.openType)
            } else {
                return@observe
            }
        })

        // The page reloads only when the bind result is true.
        viewModel.bindThridAccountResult.observe(viewLifecycleOwner, {
            if (it) viewModel.getLoginInfo(true)
        })
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    override fun onUnbindAccountDialogDone(isPrimaryAccount: Boolean, loginType: Int) {
        this.isPrimaryAccount = isPrimaryAccount
        // Stores the flag before the request so the unbind-result observer can read it.
        viewModel.unbundleThridAccount(loginType, true)
    }

    /**
     * Runs on the main thread and reloads login info whenever another screen reports a successful
     * binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseSearchResultReturnEvent(event: BindingAccountSuccessEvent) {
        viewModel.getLoginInfo()
    }
}
