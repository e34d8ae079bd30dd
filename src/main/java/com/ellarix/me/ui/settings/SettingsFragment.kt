/*
 * Shows the settings list and sends taps on it, plus the back and quit buttons, to screens,
 * dialogs and view-model calls. updateListData builds the rows, and the adapter's child-click
 * listener maps each tapped row back to its action by comparing its title text against the same
 * string resources. Unit changes and logout go through SettingsViewModel, and the logout result
 * comes back through its logOutStatus LiveData, which initDataListener observes. After the cache
 * is cleared the list is rebuilt so the shown size refreshes.
 */
package com.ellarix.me.ui.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentSettingsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.SettingLogEventEnum
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.CacheUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.ExternalJumpUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.me.bean.SettingsBean
import com.ellarix.me.ui.account.AccountActivity
import com.ellarix.me.ui.block.BlockedAccountsActivity
import com.ellarix.me.ui.notification.NotificationSettingActivity
import com.ellarix.me.ui.privatesettings.PrivateSettingsActivity
import com.ellarix.me.ui.update.MeUpdateActivity

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    /**
     * Created with the fragment and attached to the RecyclerView in initRecyclerView;
     * updateListData replaces its data as a whole.
     */
    var settingsAdapter = SettingsAdapter()

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun isOpenNewDesignSize(): Boolean {
        return false
    }

    override fun layoutResource(): Int = R.layout.fragment_settings

    override fun viewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun initView() {
        // Pushes the back button below the status bar by adding the status bar height to its top
        // margin.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // Only logs which unit system is stored; nothing in the view depends on it here.
        if (SpUtils.getUserUnit() == UnitType.Metric.id) {
            //公制
            LogUtils.v("在哪里  -->  公英制   -->  现在是公制 ")
        } else {
            LogUtils.v("在哪里  -->  公英制   -->  现在是英制 ")
        }
        initRecyclerView()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
      dataBinding.recyclerView.let {
          it.layoutManager = LinearLayoutManager(it.context)
          it.adapter = settingsAdapter
      }
        // Rows are matched by title text, not position, so every title added in updateListData
        // needs an equal string here; a title with no branch is ignored.
        settingsAdapter.setOnItemChildClickListener { _, _, position ->
            val data = settingsAdapter.data
            when (data[position].tit) {
                StringUtils.getString(com.ellarix.common.R.string.setting_profile) -> {
                    //个性化资料 ----》
                    logEvent(SettingLogEventEnum.ME_SETTING_PROFILE.value)
                    MeUpdateActivity.startActivity(requireActivity())
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_account) -> {
                    //账号 ----》
                    AccountActivity.startActivity(requireContext())
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_unit) -> {
                    //公英制
                    unitConversion()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_language) -> {
                    //语言
                    DialogUtils.initLanguageDialog(requireContext()) { index, content ->
                            requireActivity().finish()
                    }
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_terms) -> {
                    //用户协议 ---》
                    RrouterLoginModuleJump.jumpUserAgreementActivity()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_policy) -> {
                    //隐私政策  ---》
                    RrouterLoginModuleJump.jumpPrivacyPolicyActivity()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_cache) -> {
                    //清理缓存 ---->
                    clearCache()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_update) -> {
                    //更新App
                    ExternalJumpUtils.launchAppDetail(requireActivity(),"com.amoyyg.sunny")
                    //埋点
                    MePageBuriedPointUtils.settingsUpdateClick()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_about) -> {
                    //关于我们 ---》
                    RrouterMeModuleJump.jumpAboutActivity()
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_push) -> {
                    //推送-》
                    NotificationSettingActivity.startActivity(requireContext())
                }
                StringUtils.getString(com.ellarix.common.R.string.blockedaccounts) -> {
                    //屏蔽账号
                    BlockedAccountsActivity.startActivity(requireContext())
                }
                StringUtils.getString(com.ellarix.common.R.string.setting_privacy) -> {
                    //隐私设置
                    PrivateSettingsActivity.startActivity(requireContext())
                }
            }
        }
        // Loads the first rows; clearCache calls this again after the cache is cleared.
        updateListData()
    }

    /**
     * 更新数据
     */
    fun updateListData() {
        // Builds twelve rows in display order; only the cache and update rows carry content, and
        // the rest pass an empty string.
        val list = mutableListOf<SettingsBean>()
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_profile),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_account),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_privacy),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_language),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_unit),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_push),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.blockedaccounts),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_terms),""))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_policy),""))
        // The cache size lookup can throw; the row then shows 0K instead of failing the whole
        // list.
        var cahceBean = try {
            SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_cache), CacheUtils.getTotalCacheSize(requireActivity()))
        }catch (e:Exception) {
            SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_cache), "0K")
        }
        list.add(cahceBean)
        // Content is the text Ver: followed by the installed version name.
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_update),"Ver:"+ AppUtils.getAppVersionName()))
        list.add(SettingsBean(StringUtils.getString(com.ellarix.common.R.string.setting_about),""))
        // setNewInstance replaces the adapter data with this list, so repeated calls do not append
        // duplicate rows.
        settingsAdapter.setNewInstance(list)
    }

    override fun initViewListener() {
        // Both views use this fragment as their click listener; onViewClickEvent tells them apart
        // by id.
        dataBinding.back.setOnClickListener(this)
        dataBinding.quit.setOnClickListener(this)

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.quit.id -> {
                //退出登录
                signOut()
            }
        }

    }

    override fun initData() {

    }

    override fun initDataListener() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed; a false
        // value is ignored, and true records the confirm event and runs JumpUtils.signOut.
        viewModel.logOutStatus.observe(viewLifecycleOwner,{
            if (it) {
                MePageBuriedPointUtils.settingsLogoutConfirm()
                JumpUtils.signOut()
            }

        })

    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        if (childFragmentManager != null) {
            // The cache is cleared only when the confirmation callback runs; updateListData then
            // rereads the size so the row shows the new value.
            DialogUtils.showBottomCommonDialog(
                requireActivity(),
                viewLifecycleOwner,
                StringUtils.getString(com.ellarix.common.R.string.setting_cachepop_mt)
            ) {
                CacheUtils.clearAllCache(requireActivity())
                updateListData()
            }
        }
    }


    /**
     * 退出登录
     */
    private fun signOut() {
        try {

            // The stored user JSON is parsed only to report the uid as logged out; a parse failure
            // is caught and printed so the dialog still shows. This runs before the user confirms.
            GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)?.let {
                //退出登录
                LoginRegisterBuriedPointUtils.loggedOut(it.uid)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (childFragmentManager != null) {
            DialogUtils.showSignOutDialog(
                requireActivity(),viewLifecycleOwner
            ) {
                // Logout is requested only on confirmation; the result comes back through
                // logOutStatus.
                viewModel.logout()
            }
        }
    }

    /**
     * 公英制
     */
    private fun unitConversion() {
        // The index handed to the dialog is 0 when the stored unit id is Imperial and 1 otherwise,
        // so metric or any unknown id maps to 1.
        var intindex = if (SpUtils.getUserUnit() == UnitType.Imperial.id) 0 else 1
        DialogUtils.initUnitSettingDialog(requireContext(),intindex){ index, content ->
            var type = if (index == 0) UnitType.Imperial else UnitType.Metric
            viewModel.setUnit(type.id)
        }
    }

}
