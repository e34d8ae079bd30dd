/*
 * Runs the app's main screen: a bottom navigation bar swaps four child fragments (home, sport,
 * challenges, feed) in one container, and a side drawer shows user stats, snaps and shortcut
 * links. initView builds the tabs and picks the start tab from the arguments, initData fires the
 * model requests, and the observers set in initDataListener chain the startup dialogs from the
 * agreement check to the version check, the daily check-in, challenge points, the marketing popup
 * and finally the plan report. EventBus subscribers drive tab switches, deep links, the feed red
 * point and the one-time guide overlays, while fromFragment and tabIndex record the visible tab
 * for switchFragment, onResume and the event handlers. Network-state callbacks upload sport data
 * stored on the device, and a socket service is bound in onStart and unbound in onDestroy.
 */
package com.ellarix.main

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.constant.EventBusConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ellarix.bluetooth.type.HeartRateWatchBandServiceStatusEnum
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.LiveEventObserver
import com.ellarix.common.bean.CheckPointsBean
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.enum_.DialogShowEnum
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.ChallengesTabChangeForDeepLinkEvent
import com.ellarix.common.eventbus.DeepLinkBean
import com.ellarix.common.eventbus.HomePlanGuide2Event
import com.ellarix.common.eventbus.HomeTabWorkoutGuideEvent
import com.ellarix.common.eventbus.LanguageSuccessBean
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.eventbus.OpenMainDrawerEvent
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.eventbus.PlanCreateSuccessToHomeEvent
import com.ellarix.common.eventbus.PlanReportSuccessEvent
import com.ellarix.common.eventbus.RefreshFeedBean
import com.ellarix.common.eventbus.SocialLikeClickEvent
import com.ellarix.common.eventbus.SocialRedPointBean
import com.ellarix.common.eventbus.SportActivityLifecycleEvent
import com.ellarix.common.eventbus.UpdateHomeUserInfoEvent
import com.ellarix.common.eventbus.UserMessageChangeEvent
import com.ellarix.common.eventbus.WorkoutChildTabChangeBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean
import com.ellarix.common.network.bean.plan.PlanReportBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.socket.SocketService
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.AnalysisUtils
import com.ellarix.common.utils.BottomNavigationUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GoogleFitUtils
import com.ellarix.common.utils.GooglePayUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.HelpUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.AccessibilityServiceBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.BeginnerGuideBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MainBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.common.utils.network.NetworkChange
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.common.view.dialog.SunnyCenterDialog
import com.ellarix.common.viewmodel.FeedCacheViewModel
import com.ellarix.main.databinding.FragmentMainBinding
import com.ellarix.main.databinding.MainDialogCheckInBinding
import com.ellarix.main.ui.agreementupdate.AgreementUpdateDialog
import com.ellarix.main.ui.challenges.ChallengesFragment
import com.ellarix.main.ui.marking.MainMarkingDialog
import com.ellarix.main.ui.plandialog.PlanReportDialog
import com.ellarix.main.ui.sport.SportFragment
import com.ellarix.main.ui.updatedialog.UpdateDialog
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * The generic arguments make viewModel a MainModel and dataBinding a FragmentMainBinding; the two
 * interfaces deliver network-state callbacks and the agreement dialog's continue and cancel
 * buttons to this fragment.
 */
@SuppressLint("NonConstantResourceId")
class MainFragment : BaseFragment<MainModel, FragmentMainBinding>(),
    NetworkChange.NetStateChangeObserver,
    AgreementUpdateDialog.OnAgreementUpdateDialogListener {
    /**
     * Skips the refreshLogin call on the first onResume with status 9, because initData already
     * requested it; every later resume with that status refreshes again.
     */
    private var isRefreshLogin = false
    /**
     * Kept so the argeeAgreementUpdateStatus observer can dismiss the dialog that
     * showAgreementUpdateDialog opened.
     */
    private var agreementUpdateDialog: AgreementUpdateDialog? = null
    /**
     * Set true when the plan report dialog callback runs while tabIndex is not 0; at tab 0 it is
     * cleared and PlanReportSuccessEvent is posted instead.
     */
    var isCompletePlanSuccess = false
    /**
     * Same rule as isCompletePlanSuccess, but for PlanCreateSuccessEvent: true only when the plan
     * was created while a tab other than home was showing.
     */
    var isCreatePlanSuccess = false
    /**
     * Guards initVersionDialog so getAppVersion is requested at most once per fragment instance,
     * even though several observers call it.
     */
    private var isShowVersionDialog = false
    /**
     * Guards initAgreementUpdateDialog so the agreement request runs at most once, although both
     * the userBean observer and every onResume with status 9 call it.
     */
    private var isShowAgreementUpdateDialog = false
    /**
     * Requested tab from the mainPageGo argument or from MainTabChangeBean: 0 home, 1 sport, 2
     * challenges, 3 feed, the same order as the fragments list.
     */
    var hopeToPosition = 0

    /**
     * Deep link type from the last DeepLinkBean, kept so the deeplinkDetails observer can jump
     * with the same type once the details arrive.
     */
    var jumpType = 0
    /**
     * Child fragments in tab order; indices 0 to 3 must match the bottom menu positions passed to
     * menu.getItem.
     */
    private var fragments = arrayListOf<Fragment>()
    /**
     * Fragment currently shown in vp_fragment; switchFragment hides it before showing the next one
     * and then replaces it with the target.
     */
    private var fromFragment: Fragment? = null
    /**
     * Index of the visible tab, read by onResume to choose the guide and by the plan callbacks to
     * choose between posting an event and setting a flag.
     */
    var tabIndex = 0
    /**
     * Id of the first drawer snap, passed as photo_id when its thumbnail is tapped; snapId1 holds
     * the second one. Both come from the last drawerUserBean update.
     */
    var snapId = ""
    var snapId1 = ""
    companion object {
        /**
         * The bundle becomes the arguments that initFragment reads for mainPageGo, workoutPageGo
         * and challengesTabId.
         */
        fun newInstance(bundle: Bundle) =
            MainFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Tells BaseFragment which model class to create for viewModel.
     */
    override fun viewModelClass(): Class<out ViewModel> {
        return MainModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_main
    }

    /**
     * Time of the last feed tab selection. Two feed selections less than 500 ms apart post
     * RefreshFeedBean, and the other tabs reset it to 0 so a tap on feed after another tab never
     * counts as a double tap.
     */
    private var mLastFeedClickTime = 0L

    /**
     * initFragment must run before initBottomNavigationBar, because the latter reads the
     * hopeToPosition that initFragment loads from the arguments to decide whether to select home
     * after a delay.
     */
    @SuppressLint("SourceLockedOrientationActivity", "MissingPermission")
    override fun initView() {
        //初始化Social模块布局
        ViewModelProvider(requireActivity()).get(FeedCacheViewModel::class.java).getPostHomeData()

        AirshipUtils.trackScreen(TrackScreenEnum.HomePage)

        initFragment()
        initBottomNavigationBar()
        playerSettings()
        // A global setting on PictureSelectionConfig, so it applies to every picture selector
        // opened later in the process.
        PictureSelectionConfig.uiStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        ThirdPartLoginUtils.initGoogle(requireActivity())//初始化Google登录
        //用来标记用户 Airship
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
            // Runs only when the stored user info parses to a non-null UserBean; the same uid is
            // used as the external id and, as a string, as the analytics user id.
            AirshipUtils.assignExternalId(it.uid)
            FirebaseAnalytics.getInstance(requireContext()).setUserId(it.uid.toString())
        }
        // Registered here and unregistered in onDestroy; while registered, this fragment receives
        // onWifiConnect, onMobileConnect and onDisconnect.
        NetworkChange.registerReceiver(requireContext(), this)
        AirshipUtils.setAutomationPaused(false)
        GooglePayUtils.initBillingClient(requireActivity())
        //拖动抽屉时震动
        dataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }
            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
            }
            override fun onDrawerStateChanged(newState: Int) {
                // Only the dragging state vibrates, so a drawer opened in code through
                // getOpenDrawerEvent vibrates on its own there, and settling or idle states give
                // no feedback.
                if (newState == DrawerLayout.STATE_DRAGGING) {
                    // VibrationEffect.createPredefined needs API 29, so older devices get no
                    // vibration at all.
                    if (Build.VERSION.SDK_INT >= 29) {
                        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
                    }
                }
            }
        })
        //accessibility service enabled
        accessibilityServiceEnabled()
    }

    /**
     * Logs whether accessibility is on and records an analytics point when it is; any exception,
     * including the one thrown by context!! when the fragment has no context, is caught and
     * ignored.
     */
    private fun accessibilityServiceEnabled(){
        try {
            // A null AccessibilityManager returns early without logging.
            val manager = context!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager? ?: return
            val accessibilityServices: List<AccessibilityServiceInfo> = manager.installedAccessibilityServiceList
            for (service in accessibilityServices) {
            }

            KLogUtils.e("AccessibilityServiceInfo","isEnabled:${manager.isEnabled}")
            if (manager.isEnabled) {
                AccessibilityServiceBuriedPointUtils.accessibilityServiceEnable()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both settings are process-wide: every GSY video player created later uses the Exo2 engine
     * and this display type.
     */
    private fun playerSettings() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(4)
    }

    /**
     * Mirrors SportActivityLifecycleEvent.isLive; while it is true, runSportsData uploads only
     * when this fragment is resumed.
     */
    private var isHaveSportActivity =false

    private fun initFragment() {
        // With arguments present, each missing key defaults to 0, which also overwrites the field
        // default of workoutType; with no arguments, the fields keep their initial values.
        arguments?.let {
            hopeToPosition = it.getInt("mainPageGo", 0)
            workoutType = it.getInt("workoutPageGo", 0)
            challengesTabId = it.getLong("challengesTabId", 0)
        }
        // Home and feed come from ARouter paths and are cast straight to Fragment, so a route that
        // yields anything else throws here.
        val home: Fragment = ARouter.getInstance().build("/home/HomeFragment").navigation() as Fragment
        val sport: Fragment = SportFragment.newInstance()
        val challenges: ChallengesFragment = ChallengesFragment.newInstance()
        val feed: Fragment = ARouter.getInstance().build("/feed/FeedFragment").navigation() as Fragment
        // The order of these adds defines the tab indices used by the navigation listener,
        // switchFragment calls and mainTabChangeEvent.
        fragments.add(home)
        fragments.add(sport)
        fragments.add(challenges)
        fragments.add(feed)
        BarUtils.setStatusBarLightMode(requireActivity().window, true)
        // Home is the default; the when below only overrides positions 1 to 3, so any other
        // hopeToPosition value starts on home.
        fromFragment = home
        val transAction = requireActivity().supportFragmentManager.beginTransaction()
        when (hopeToPosition) {
            1 -> {
                // Sport's child tab is chosen before the fragment is attached, using workoutType
                // from the arguments.
                fromFragment = sport
                (fromFragment as SportFragment).changeTab(workoutType)
                // Setting isChecked marks the menu item without going through the selection
                // listener, so no guide, vibration or analytics point fires for the start tab.
                dataBinding.navigationLaunch.menu.getItem(1).isChecked = true
                tabIndex = hopeToPosition
            }
            2 -> {
                fromFragment = challenges
                challenges.wantToTabId(challengesTabId)
                dataBinding.navigationLaunch.menu.getItem(2).isChecked = true
                tabIndex = hopeToPosition
            }
            3 -> {
                fromFragment = feed
                dataBinding.navigationLaunch.menu.getItem(3).isChecked = true
                tabIndex = hopeToPosition
            }
        }
        // Only the starting fragment is placed here with replace; the others are added later by
        // switchFragment. fromFragment is non-null because it was set to home above.
        transAction.replace(R.id.vp_fragment, fromFragment!!)
        transAction.commit()
    }

    /**
     * Wires tab selection to switchFragment and keeps per-tab side effects (analytics, status bar
     * mode, guides, vibration) in one listener.
     */
    @SuppressLint("RestrictedApi")
    private fun initBottomNavigationBar() {
        // A null tint list keeps the menu icons' own colors instead of tinting them with the item
        // state.
        dataBinding.navigationLaunch
            .itemIconTintList = null
        dataBinding.navigationLaunch
            .setOnNavigationItemSelectedListener {
                // Status bar light mode is cleared first and set again in each known branch, so an
                // unknown item id leaves it cleared.
                BarUtils.setStatusBarLightMode(requireActivity().window, false)
                when (it.itemId) {
                    R.id.navigation_home -> {
                        mLastFeedClickTime = 0L
                        MainBuriedPointUtils.clickHomeTabBuriedPoint()

                        BarUtils.setStatusBarLightMode(requireActivity().window, true)
                        switchFragment(fromFragment, fragments[0])
                        tabIndex = 0
                        // The guide only appears once; showTabGuideStep1 returns at once after its
                        // flag has been stored.
                        showTabGuideStep1()
                    }

                    R.id.navigation_sport -> {
                        mLastFeedClickTime = 0L
                        MainBuriedPointUtils.clickWorkoutTabBuriedPoint()
                        BarUtils.setStatusBarLightMode(requireActivity().window, true)
                        switchFragment(fromFragment, fragments[1])
                        tabIndex = 1
                        // The workout guide has an extra condition, MmkvUtils.isBannerDailyTen,
                        // here and in onResume, but not in getHomePlanGuideEvent.
                        if (MmkvUtils.isBannerDailyTen()){
                            showTabGuideStep2()
                        }
                    }
                    R.id.navigation_challenges -> {
                        mLastFeedClickTime = 0L
                        MainBuriedPointUtils.clickChallengesTabBuriedPoint()
                        BarUtils.setStatusBarLightMode(
                            requireActivity().window,
                            true
                        )
                        switchFragment(fromFragment, fragments[2])
                        tabIndex = 2
                        showTabGuideStep3()
                    }
                    R.id.navigation_feed -> {
                        MainBuriedPointUtils.clickSocialTabBuriedPoint()
                        AirshipUtils.trackScreen(TrackScreenEnum.SocialHomePage)
                        BarUtils.setStatusBarLightMode(
                            requireActivity().window,
                            true
                        )
                        switchFragment(fromFragment, fragments[3])
                        // Example: feed taps at 1000 and 1300 ms give 300 < 500, so the second
                        // posts RefreshFeedBean; a third tap at 1900 gives 600 and does not,
                        // because the time is stored after every tap.
                        val time = System.currentTimeMillis()
                        if (time - mLastFeedClickTime < 500){
                            EventBus.getDefault().post(RefreshFeedBean(""))//刷新数据
                        }
                        //处理点击
                        mLastFeedClickTime = time

                        tabIndex = 3
                        showTabGuideStep4()
                    }
                }
                // With no reselect listener set, tapping the current tab also reaches this
                // listener, which is what lets a second tap on feed trigger the refresh and makes
                // every tap vibrate.
                clickVibrator()
                // Returning true lets the navigation view mark the item as selected.
                return@setOnNavigationItemSelectedListener true
            }

        // getChildAt(0) is the navigation's menu view; returning true from each item's long-click
        // listener consumes the long press so nothing else handles it.
        dataBinding.navigationLaunch
            .getChildAt(0)
            .findViewById<View>(R.id.navigation_home).setOnLongClickListener {
                return@setOnLongClickListener true
            }
        dataBinding.navigationLaunch
            .getChildAt(0)
            .findViewById<View>(R.id.navigation_sport).setOnLongClickListener {
                return@setOnLongClickListener true
            }
        dataBinding.navigationLaunch
            .getChildAt(0)
            .findViewById<View>(R.id.navigation_challenges).setOnLongClickListener {
                return@setOnLongClickListener true
            }
        dataBinding.navigationLaunch
            .getChildAt(0)
            .findViewById<View>(R.id.navigation_feed).setOnLongClickListener {
                return@setOnLongClickListener true
            }
        //设置MainTab位置
        if (hopeToPosition == 0) {
            // Only when starting on home: after 100 ms, and only if the fragment is still added,
            // home is selected through the listener, which runs the home guide, analytics and
            // vibration that isChecked alone would skip.
            dataBinding.navigationLaunch.postDelayed(
                {
                    if (isAdded) {
                        dataBinding.navigationLaunch
                            .setSelectedItemId(R.id.navigation_home)
                    }
                },
                100
            )
        }
    }

    /**
     * Each drawer or profile view gets this fragment as a single-debounced click listener, so
     * quick repeat taps are dropped; onViewClickEvent below switches on the same views' ids.
     */
    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.llMyEquipment, this)
        ClickUtils.applySingleDebouncing(dataBinding.llHealthApp, this)
        ClickUtils.applySingleDebouncing(dataBinding.llShop, this)
        ClickUtils.applySingleDebouncing(dataBinding.llBeginnerGuide, this)
        ClickUtils.applySingleDebouncing(dataBinding.llFaq, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSupportEquipment, this)
        ClickUtils.applySingleDebouncing(dataBinding.llContactUs, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSetting, this)
        ClickUtils.applySingleDebouncing(dataBinding.viewRanking, this)
        ClickUtils.applySingleDebouncing(dataBinding.viewBadges, this)
        ClickUtils.applySingleDebouncing(dataBinding.viewRewards, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSnapsJump, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSnapsEmpty, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSnapsTakePhone, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvSnapsMore, this)
        ClickUtils.applySingleDebouncing(dataBinding.sIvSnap, this)
        ClickUtils.applySingleDebouncing(dataBinding.sIvSnap1, this)
        ClickUtils.applySingleDebouncing(dataBinding.clUserView, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivBadge, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvLevel, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivUserIcon, this)
    }

    /**
     * Each drawer entry records an analytics point, navigates and then calls closeDrawer, which
     * closes the drawer after a 200 ms delay.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.llMyEquipment.id -> {
                MePageBuriedPointUtils.meMyEquipmentClick()
                RrouterMeModuleJump.EquipmentCenterActivity()
                closeDrawer()
            }

            dataBinding.llHealthApp.id -> {
                MePageBuriedPointUtils.meHealthAppClick()
                RrouterMeModuleJump.jumpDataSyncActivity()
                closeDrawer()
            }

            dataBinding.llShop.id -> {
                MePageBuriedPointUtils.meShopClick()
                RrouterLoginModuleJump.jumpWebActivity("https://store.example/?utm_source=mobileapp&utm_medium=shop&utm_campaign=web_traffic")
                closeDrawer()
            }

            dataBinding.llBeginnerGuide.id -> {
                MePageBuriedPointUtils.meBeginnerGuideClick()
                RrouterLoginModuleJump.jumpBeginnerGuide()
                closeDrawer()
            }

            dataBinding.llFaq.id -> {
                MePageBuriedPointUtils.meFaqsClick()
                RrouterLoginModuleJump.jumpWebActivity("https://store.example/pages/app-faq?utm_source=mobileapp&utm_medium=FAQs&utm_campaign=web_traffic")
                closeDrawer()
            }

            dataBinding.llSupportEquipment.id -> {
                MePageBuriedPointUtils.meSupportEquipmentClick()
                RrouterLoginModuleJump.jumpSupportEquipment()
                closeDrawer()
            }

            dataBinding.llContactUs.id -> {
                MePageBuriedPointUtils.meContactUsClick()
                RrouterLoginModuleJump.jumpSupportUs()
                closeDrawer()
            }

            dataBinding.llSetting.id -> {
                MePageBuriedPointUtils.meSettingsClick()
                RrouterMeModuleJump.jumpSettingsActivity()
                closeDrawer()
            }

            dataBinding.viewRanking.id -> {
                MePageBuriedPointUtils.meRankingClick()
                RrouterMeModuleJump.jumpRankingActivity()
                closeDrawer()
            }

            // The badge stat and the badge icon share one branch and lead to the same screen.
            dataBinding.viewBadges.id, dataBinding.ivBadge.id -> {
                MePageBuriedPointUtils.meBadgedsClick()
                RrouterMeModuleJump.jumpBadgeActivity()
                closeDrawer()
            }

            dataBinding.viewRewards.id -> {
                MePageBuriedPointUtils.meRewardsClick()
                MeModuleJumpUtils.goPointPage()
                closeDrawer()
            }

            // The snaps entries all open the same route and differ only in the boolean extra:
            // none, isTakePhoneForEmpty, isTakePhone or isPreviewPhone with a photo id.
            dataBinding.llSnapsJump.id -> {
                MePageBuriedPointUtils.meSnapsClick()
                ARouter.getInstance().build("/home/SnapsTransition").navigation()
                closeDrawer()
            }

            dataBinding.tvSnapsMore.id -> {
                MePageBuriedPointUtils.meSnapsMoreClick()
                ARouter.getInstance().build("/home/SnapsTransition").navigation()
                closeDrawer()
            }

            dataBinding.llSnapsEmpty.id -> {
                MePageBuriedPointUtils.meSnapsClick()
                ARouter.getInstance().build("/home/SnapsTransition").withBoolean("isTakePhoneForEmpty", true).navigation()
                closeDrawer()
            }

            dataBinding.llSnapsTakePhone.id -> {
                MePageBuriedPointUtils.meSnapsCameraClick()
                ARouter.getInstance().build("/home/SnapsTransition").withBoolean("isTakePhone", true).navigation()
                closeDrawer()
            }

            // The preview opens with the snap id stored by the drawerUserBean observer; sIvSnap1
            // below does the same with snapId1.
            dataBinding.sIvSnap.id -> {
                MePageBuriedPointUtils.meSnapsPhotoClick()
                ARouter.getInstance().build("/home/SnapsTransition").withBoolean("isPreviewPhone", true)
                    .withString("photo_id", snapId).navigation()
                closeDrawer()
            }

            dataBinding.sIvSnap1.id -> {
                MePageBuriedPointUtils.meSnapsPhotoClick()
                ARouter.getInstance().build("/home/SnapsTransition").withBoolean("isPreviewPhone", true)
                    .withString("photo_id", snapId1).navigation()
                closeDrawer()
            }

            // Needs the drawer user data to be loaded; with no value yet, or no user inside it,
            // the tap only closes the drawer.
            dataBinding.clUserView.id -> {
                val bean = viewModel.drawerUserBean.value
                if (bean != null){
                    bean.user?.let { director ->
                        MeModuleJumpUtils.goPeoplePage(director.type, director.uid)
                    }
                }
                closeDrawer()
            }
            // The level entries open the level page without closing the drawer.
            dataBinding.tvLevel.id,dataBinding.ivUserIcon.id -> {
                MeModuleJumpUtils.goLevelPage()
            }
        }
    }

    /**
     * Fires the startup requests, whose results arrive through the observers in initDataListener.
     * refreshLogin runs once here without a token and again from getTokenAndBind when the token
     * arrives.
     */
    override fun initData() {
        viewModel.coroutineTest()
        viewModel.getDeviceInformation()
        viewModel.getDeviceViewableFreeMode()
        viewModel.refreshLogin()
        getTokenAndBind()
        viewModel.getFreeModeHomeData()
    }

    /**
     * 获取 FCM Token 并上报
     */
    private fun getTokenAndBind(){
        KLogUtils.e("getTokenAndBind","getTokenAndBind_Start")
        // The listener runs when the token task completes; on failure only the exception is logged
        // and no refresh is sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                KLogUtils.e("getTokenAndBind","Fetching FCM registration token failed" + task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            // Only a non-null token is passed to refreshLogin.
            token?.let { viewModel.refreshLogin(it) }
            KLogUtils.e("getTokenAndBind","token received:${token != null}")
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are set
     * again when a new view is created.
     */
    @SuppressLint("SetTextI18n")
    override fun initDataListener() {
        // Index 3 is the feed item; a non-zero count is shown while redPoint is set and 0 clears
        // the badge. updateSocialRedPointEvent draws the same badge from an event.
        viewModel.getRedPointLiveData().observe(viewLifecycleOwner) {
            this.redPoint = it
            //小红点
            BottomNavigationUtils.displayItemNum(
                dataBinding.navigationLaunch,
                3,
                if (redPoint)
                    10
                else
                    0
            )
        }
        viewModel.userBean.observe(viewLifecycleOwner) {
            // Status 9 is the same value that onResume handles; initAgreementUpdateDialog sends
            // the agreement request at most once.
            if (it.status == 9) {
                initAgreementUpdateDialog()
            }
        }
        //签到点dialog
        viewModel.checkPointsBean.observe(viewLifecycleOwner) {
            showSignDialog(it)
        }
        //App版本更新Data
        viewModel.appVersionBean.observe(viewLifecycleOwner) {
            // forceUpdate is checked before hasUpdate: a forced update always shows the dialog,
            // and its listeners then skip dismissing and continuing. With no update and no force,
            // the flow goes straight to the check-in chain.
            var isForce = false
            when {
                it.forceUpdate -> {
                    isForce = true
                }

                !it.hasUpdate -> {
                    initCheckDialog()
                    return@observe
                }
            }

            // Ref.ObjectRef gives the listener, which is built before the dialog is shown, a way
            // to reach the dialog it belongs to.
            val dialogRef = Ref.ObjectRef<UpdateDialog>()
            dialogRef.element = UpdateDialog.newInstance(it)
            dialogRef.element!!.addDialogListener(object : UpdateDialog.OnUpdateVersionDialogListener {
                override fun onUpdateVersionDialogDismiss() {
                    if (!isForce) {
                        dialogRef.element?.dismissDialog()
                        initCheckDialog()
                        // isLogged is set on the application only after a non-forced update dialog
                        // is closed or confirmed.
                        val logged = requireActivity().application as BaseApplication
                        logged.isLogged = true
                    }
                }

                override fun onUpdateVersionDialogDone() {
                    if (!isForce) {
                        dialogRef.element?.dismissDialog()
                        initCheckDialog()
                        val logged = requireActivity().application as BaseApplication
                        logged.isLogged = true
                    }
                }
            })
            parentFragmentManager?.let { fm ->
                dialogRef.element!!.showDialog(fm)
            }
        }
        // A failed version request still continues to the check-in chain, so the later dialogs are
        // not blocked by it.
        viewModel.appVersionBeanFail.observe(viewLifecycleOwner) {
            initCheckDialog()
        }
        //网站更新协议框
        viewModel.agreementUpdateBean.observe(viewLifecycleOwner)
        {
            // helpConfig is stored whether or not the agreement dialog is shown.
            it.helpConfig?.let { help ->
                HelpUtils.setHelpConfig(help)
            }
            // The dialog is needed only when isUsed is present and differs from
            // NO_NEED_SHOW_DIALOG.value; a null isUsed counts as not needed.
            var needsAgreementDialog = false
            it.isUsed?.let { isUsed ->
                if (isUsed != DialogShowEnum.NO_NEED_SHOW_DIALOG.value) {
                    needsAgreementDialog = true
                }
            }

            if (needsAgreementDialog) {
                showAgreementUpdateDialog(it)
            } else {
                // Without the dialog, the version check and analytics start right away; with it,
                // both wait until argeeAgreementUpdateStatus reports true.
                initVersionDialog()
                AnalysisUtils.openAnalysis(requireContext())
            }

        }
        //接受网站更新协议框网络请求返回
        viewModel.getAgreementUpdateFail.observe(viewLifecycleOwner) {
            // A failed agreement request still continues to the version check.
            initVersionDialog()
        }
        //刷新登录信息
        viewModel.argeeAgreementUpdateStatus.observe(viewLifecycleOwner)
        {
            // Only a true result dismisses the dialog and continues; false leaves the agreement
            // dialog on screen.
            if (it) {
                AnalysisUtils.openAnalysis(requireContext())
                agreementUpdateDialog?.dismissDialog()
                initVersionDialog()
            }
        }
        //AirShip处理事件
        viewModel.deeplinkDetails.observe(viewLifecycleOwner) {
            // Removes the literal "&redirectData=" marker before passing the content to
            // MessageJumpUtils with the type saved by getDeepLinkEvent.
            val content = it.replace("&redirectData=","")
            MessageJumpUtils.jumpActivity(requireActivity(),jumpType,content)
        }
        // The plan report dialog is the last step of the startup chain, reached once
        // showMarkingDialog requests getPlanSummary.
        viewModel.planReportBean.observe(viewLifecycleOwner) {
            showPlanReportDialog(it)
        }
        // logout is requested from onAgreementDialogCancel; any logOutStatus emission sends the
        // user to the sign-in flow.
        viewModel.logOutStatus.observe(viewLifecycleOwner){
            JumpUtils.signOutToLoginOrOneClickQuick()
        }
        viewModel.drawerUserBean.observe(viewLifecycleOwner){
            dataBinding.tvBadges.text = NumberFormattingUtils.formateNum2En(it.badges, true)
            dataBinding.tvRewards.text = NumberFormattingUtils.formateNum2En(it.rewards, true)
            // Example: ranking 0 shows "--", 999 shows "999", and 1000 or more shows "1k+".
            if (it.ranking == 0){
                dataBinding.tvRanking.text = "--"
            } else if (it.ranking < 1000){
                dataBinding.tvRanking.text = it.ranking.toString()
            } else {
                dataBinding.tvRanking.text = "1k+"
            }
            dataBinding.userModel = it.user
            // At most two thumbnails are shown. Example: snapsCount 5 with two entries in
            // userSnaps gives a more label ending in +3; the label appears only when a second snap
            // exists and snapsCount is above 2.
            if (!it.userSnaps.isNullOrEmpty()){
                dataBinding.llSnapsEmpty.visibility = View.GONE
                dataBinding.llSnapsShow.visibility = View.VISIBLE
                val firstSnap = it.userSnaps[0]
                snapId = firstSnap.id
                firstSnap.thumb.small?.let { url ->
                    dataBinding.sIvSnap.loadSmallByGlide(url)
                }
                // The second thumbnail and the more label are hidden first and shown again only
                // when the data supports them, so a refresh with fewer snaps leaves no old views
                // behind.
                dataBinding.sIvSnap1.visibility = View.GONE
                dataBinding.tvSnapsMore.visibility = View.GONE

                if (it.userSnaps.size > 1){
                    val secondSnap = it.userSnaps[1]
                    snapId1 = secondSnap.id
                    secondSnap.thumb.small?.let { url ->
                        dataBinding.sIvSnap1.loadSmallByGlide(url)
                        // The second thumbnail becomes visible only when it has a small url;
                        // without one it stays hidden even though snapId1 is updated.
                        dataBinding.sIvSnap1.visibility = View.VISIBLE
                    }

                    if (it.snapsCount > 2){
                        dataBinding.tvSnapsMore.text =
                            (StringUtils.getString(R.string.me_snap_more) + "\n+${it.snapsCount - it.userSnaps.size}")
                        dataBinding.tvSnapsMore.visibility = View.VISIBLE
                    }
                }
            } else {
                dataBinding.llSnapsEmpty.visibility = View.VISIBLE
                dataBinding.llSnapsShow.visibility = View.GONE
            }
            // The event is also stored on the application, so code that starts later can read the
            // last message state as well as receive the post.
            val event = UserMessageChangeEvent(it.messageCount, it.isMessageLight)
            (requireActivity().application as BaseApplication).userMessageChangeEvent = event
            EventBus.getDefault().post(event)
        }

        // Each new motion data emission is written through GoogleFitUtils.writeData with the
        // hosting activity.
        LiveEventObserver.bind(GoogleFitUtils.mMotionData, viewLifecycleOwner){
            GoogleFitUtils.writeData(requireActivity())
        }
        // BINDING_INITIATE binds the band service, BINDING_SUCCESS starts connecting devices, and
        // every other status is ignored.
        LiveEventObserver.bind(HeartRateWatchBandServiceUtils.mServiceConnectionStatus, viewLifecycleOwner){
            when (it) {
                HeartRateWatchBandServiceStatusEnum.BINDING_INITIATE -> {
                    HeartRateWatchBandServiceUtils.bindHeartRateWatchBandService(requireActivity())
                }
                HeartRateWatchBandServiceStatusEnum.BINDING_SUCCESS -> {
                    HeartRateWatchBandServiceUtils.connectingDevices()
                }
                else -> {
                }
            }
        }
        // 观察历史心率广播数据
        LiveEventObserver.bind(HeartRateWatchBandServiceUtils.historicalDataList, viewLifecycleOwner){
            // Each delivered history list is uploaded through heartRateReport.
            viewModel.heartRateReport(it)
        }
    }

    /**
     * First dialog of the check-in chain. When isShow is not 1, or timeList is null or empty, it
     * skips to showChallengesPointDialog; otherwise it fills up to seven day cells and continues
     * the chain when Done is tapped.
     */
    @SuppressLint("SetTextI18n")
    private fun showSignDialog(checkPointsBean: CheckPointsBean) {
        val dateList = checkPointsBean.timeList
        val dialogBinding = MainDialogCheckInBinding.inflate(LayoutInflater.from(requireContext()))
        if (checkPointsBean.isShow == 1) {
            if (dateList.isNullOrEmpty()) {
                showChallengesPointDialog(checkPointsBean)
                return
            }
            val dialogRef = Ref.ObjectRef<MaterialDialog>()
            // Not cancelable and not closed by outside touches, so Done is the only way on to the
            // next dialog.
            dialogRef.element = MaterialDialog(requireContext(), SunnyCenterDialog())
                .customView(view = dialogBinding.root)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .apply { show() }
            val dialogView = dialogRef.element!!.getCustomView()

            dialogView.findViewById<TextView>(R.id.tv_day).text = "${checkPointsBean.contDays}"


            // contDays above 1 uses the plural unit string; 0 and 1 use the singular one.
            if (checkPointsBean.contDays > 1) {
                dialogView.findViewById<TextView>(R.id.tv_day_unit).text = StringUtils.getString(com.ellarix.common.R.string.common_days)
            } else {
                dialogView.findViewById<TextView>(R.id.tv_day_unit).text = StringUtils.getString(com.ellarix.common.R.string.daily_check_mt_day)
            }
            // Month names, indexed by month number minus 1 in the date text below.
            val monthForeignLanguage1 =
                resources?.getStringArray(com.ellarix.common.R.array.month_foreign_language1)?.toList()

            // Cells before nowDays are drawn as checked; for example, nowDays 3 marks indices 0, 1
            // and 2 and leaves the rest grey.
            checkPointsBean.pointList?.forEachIndexed { index, item ->
                val isCheck = index < checkPointsBean.nowDays
                // timeList holds seconds, multiplied by 1000 for milliseconds. Today's entry shows
                // the today string and others the month name and day, e.g. a March 5 timestamp
                // gives month index 2 and day "05". An index past timeList gets an empty date.
                val date = if ((dateList.size) > index) {
                    when {
                        DateUtils.isSameData(System.currentTimeMillis(), dateList[index] * 1000) ->
                            getString(com.ellarix.common.R.string.common_today)
                        else -> "${
                            monthForeignLanguage1?.get(
                                Integer.parseInt(
                                    DateUtils.getDateTimeFromMillisecond(
                                        dateList[index] * 1000,
                                        "MM"
                                    )
                                ) - 1
                            )
                        } ${
                            DateUtils.getDateTimeFromMillisecond(
                                dateList[index] * 1000,
                                "dd"
                            )
                        }"
                    }
                } else ""
                // Indices 0 to 5 fill the six included cell layouts, index 6 fills the larger
                // seventh cell found by id, and any higher index is ignored.
                when (index) {
                    0 -> {
                        dialogBinding.checkIn1Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    1 -> {
                        dialogBinding.checkIn2Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    2 -> {
                        dialogBinding.checkIn3Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    3 -> {
                        dialogBinding.checkIn4Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    4 -> {
                        dialogBinding.checkIn5Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    5 -> {
                        dialogBinding.checkIn6Layout.let {
                            setPointView(
                                it.tvIntegral1,
                                it.tvIntegral,
                                it.contentLayout,
                                it.ivGold,
                                it.tvDate,
                                item,
                                isCheck,
                                date ?: ""
                            )
                        }
                    }
                    6 -> {
                        // The seventh cell has its own views: it shows the date and "+point" with
                        // the same checked colors, but has no gold icon or second integral label.
                        val checkIn7Layout = dialogView.findViewById<ConstraintLayout>(R.id.check_in_item_7_layout)
                        val month = dialogView.findViewById<TextView>(R.id.tv_month)
                        val point = dialogView.findViewById<TextView>(R.id.tv_point)
                        month.text = date
                        point.text = "+$item"
                        if (isCheck) {
                            checkIn7Layout.setBackgroundResource(com.ellarix.common.R.drawable.bg_fcc585_ee5d40_8dp)
                            point.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
                            month.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
                        } else {
                            checkIn7Layout.setBackgroundResource(com.ellarix.common.R.drawable.bg_f0f0f0_8)
                            point.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788494))
                            month.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788494))
                        }
                    }
                }
            }
            // Done closes the dialog and opens the challenge step only while the model still holds
            // a checkPointsBean value.
            dialogView.findViewById<TextView>(R.id.tv_done).setOnClickListener {
                dialogRef.element?.dismiss()
                //挑战赛Dialog
                if (viewModel.checkPointsBean != null && viewModel.checkPointsBean.value != null) {
                    showChallengesPointDialog(checkPointsBean)
                }
            }
            dialogRef.element!!.show()
        } else {
            showChallengesPointDialog(checkPointsBean)
        }
    }

    /**
     * Fills one check-in cell with the date and "+point" text. Checked cells get the highlighted
     * background, the selected gold icon, white text and the extra integral label; unchecked cells
     * get the grey look with that label removed from the layout.
     */
    private fun setPointView(
        tvIntegral1: TextView,
        tvIntegral: TextView,
        contentLayout: LinearLayout,
        ivGold: ImageView,
        tvDate: TextView,
        pointStr: String,
        isCheck: Boolean,
        date: String
    ) {
        tvDate.text = date
        tvIntegral1.text = "+$pointStr"
        tvIntegral.text = "+$pointStr"
        if (isCheck) {
            contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_fcc585_ee5d40_8dp)
            ivGold.setImageResource(R.drawable.main_icon_point_group_se)
            tvIntegral1.visibility = View.VISIBLE
            tvIntegral.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            tvDate.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
        } else {
            contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_f0f0f0_8)
            ivGold.setImageResource(R.drawable.main_icon_point_group_unse)
            tvIntegral1.visibility = View.GONE
            tvIntegral.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788494))
            tvDate.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788494))
        }
    }

    /**
     * Second step of the chain: when isChallengeShow is 1, shows challengePoint and moves on to
     * showMarkingDialog on Done; otherwise goes to it directly.
     */
    private fun showChallengesPointDialog(checkPointsBean: CheckPointsBean) {

        if (checkPointsBean.isChallengeShow == 1) {
            val dialogRef = Ref.ObjectRef<MaterialDialog>()
            dialogRef.element = MaterialDialog(requireContext())
                .customView(viewRes = R.layout.main_dialog_challenge_point)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .apply { show() }
            val dialogView = dialogRef.element!!.getCustomView()
            dialogView.findViewById<TextView>(R.id.tv_point_num).text = " +${checkPointsBean.challengePoint}"
            dialogView.findViewById<TextView>(R.id.tv_done).setOnClickListener {
                dialogRef.element?.dismiss()
                showMarkingDialog(checkPointsBean)
            }
            dialogRef.element!!.show()
        } else {
            showMarkingDialog(checkPointsBean)
        }
    }

    /**
     * Third step: when isMarketPopupShow is 1, shows MainMarkingDialog with the image and web url
     * from marketPopup, and the callback given to the dialog requests getPlanSummary; otherwise
     * the summary is requested at once.
     */
    private fun showMarkingDialog(checkPointsBean: CheckPointsBean) {
        if (checkPointsBean.isMarketPopupShow == 1) {
            MainMarkingDialog {
                viewModel.getPlanSummary()
            }.apply {
                checkPointsBean?.marketPopup?.image?.let {
                    setImgUrl(it)
                }
                checkPointsBean?.marketPopup?.url?.let {
                    setWebUrl(it)
                }
            }.also { dialog ->
                parentFragmentManager?.let {
                    dialog.showDialog(it)
                }
            }
        } else {
            viewModel.getPlanSummary()
        }
    }

    /**
     * Shown only when isShow is set. The dialog callback at home tab clears isCompletePlanSuccess
     * and posts PlanReportSuccessEvent; on any other tab it only sets the flag.
     */
    private fun showPlanReportDialog(planReportBean: PlanReportBean){
        if (planReportBean.isShow){
            PlanReportDialog(planReportBean){
                if (tabIndex == 0){
                    isCompletePlanSuccess = false
                    EventBus.getDefault().post(PlanReportSuccessEvent())
                } else {
                    isCompletePlanSuccess =true
                }
            }.also { dialog ->
                parentFragmentManager?.let {
                    dialog.showDialog(it)
                }
            }
        }
    }
    /**
     * This fragment is the listener, so the buttons reach onAgreementDialogContinue or
     * onAgreementDialogCancel.
     */
    private fun showAgreementUpdateDialog(agreementUpdateBean: AgreementUpdateBean) {
        agreementUpdateDialog = AgreementUpdateDialog(agreementUpdateBean)
            .apply {
                addDialogListener(this@MainFragment)
            }
        parentFragmentManager?.let { fm ->
            agreementUpdateDialog?.showDialog(fm)
        }
    }

    /**
     * Hides the current fragment, then adds the target the first time or shows it afterwards, so
     * each tab fragment keeps its state once added. Selecting the fragment already shown commits
     * nothing. isResume uses commitAllowingStateLoss, which does not throw after the activity
     * state is saved as plain commit would; the event-driven switches pass true.
     */
    private fun switchFragment(from: Fragment?, to: Fragment, isResume: Boolean = false) {
        if (from != to) {
            val fm = requireActivity().supportFragmentManager
            val transaction = fm.beginTransaction()
            if (!to.isAdded) {
                from?.let {
                    transaction.hide(it)
                }
                if (isResume) {
                    transaction.add(R.id.vp_fragment, to).commitAllowingStateLoss()
                } else {
                    transaction.add(R.id.vp_fragment, to).commit()
                }
            } else {
                from?.let {
                    transaction.hide(it)
                }
                if (isResume) {
                    transaction.show(to).commitAllowingStateLoss()
                } else {
                    transaction.show(to).commit()
                }
            }
        }
        // Updated in every case, including when from and to are the same.
        fromFragment = to
    }

    /**
     * Last red point state, set by the model observer and by SocialRedPointBean; both redraw the
     * feed badge from it.
     */
    private var redPoint = false

    /**
     * Each resume refreshes heart rate and following posts, then acts on the stored user status: 1
     * or 6 open jumpPerfectInformationActivity and finish the activity, while 9 runs the agreement
     * check once, refreshes login, reloads the plan summary once it has been loaded, handles a
     * pending deep link and shows the current tab's guide. The drawer info refreshes in all cases.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMaxHeartRate()
        viewModel.newFollowingPost()
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
            if (it.status == 1) {
                RrouterLoginModuleJump.jumpPerfectInformationActivity()
                requireActivity().finish()
            } else if (it.status == 6) {
                RrouterLoginModuleJump.jumpPerfectInformationActivity()
                requireActivity().finish()
            } else if (it.status == 9) {
                initAgreementUpdateDialog()
                // The first resume only sets the flag, since initData has already called
                // refreshLogin.
                if (isRefreshLogin){
                    viewModel.refreshLogin()
                } else {
                    isRefreshLogin = true
                }

                if (viewModel.isPlanReportLoaded){
                    viewModel.getPlanSummary()
                }
                val logged = requireActivity().application as BaseApplication
                logged.isLogged = true

                // A stored deep link is used once: it is opened and then cleared, so the next
                // resume does not open it again.
                val airship = SpUtils.getSingularDeepLink()
                if (airship.isNotEmpty()) {
                    MessageJumpUtils.jumpForAirshipOrSingular(airship)
                    SpUtils.cleanSingularDeepLink()
                }
                // Same guide choice as the navigation listener, including the isBannerDailyTen
                // condition for the workout tab.
                when (tabIndex) {
                    0 -> showTabGuideStep1()
                    1 -> {
                        if (MmkvUtils.isBannerDailyTen()){
                            showTabGuideStep2()
                        }
                    }
                    2 -> showTabGuideStep3()
                    3 -> showTabGuideStep4()
                }
            }
        }
        refreshDrawerUserInfo()
    }

    /**
     * Receives raw android.os.Message posts with EventBus's default posting thread mode, so the
     * handler runs on whatever thread posted the message.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        // SURVEY_SUBMIT carries JSON in obj; the sid and answers strings of its data object, empty
        // when absent, are uploaded. Malformed JSON only prints a stack trace, and a missing data
        // object uploads nothing.
        if (message.what == EventBusConstant.SURVEY_SUBMIT) {
            LogUtils.v("在哪里  -->   " + "问卷调查-->  ${message.obj}")
            try {
                val jsonObject = JSONObject(message.obj.toString())
                jsonObject.optJSONObject("data")?.let { obj ->
                    val sid = obj.optString("sid", "")
                    val answer = obj.optString("answers", "")
                    viewModel.uploadSurveyAnswers(answer, sid)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (message.what == 19) {
            viewModel.getFreeModeHomeData()
        }
        // The add-device screen opens only when bluetoothRelatedJudgment passes every check.
        if (message.what == EventBusConstant.CLICK_ADD_DEVICE) {
            if (bluetoothRelatedJudgment()){
                RrouterIndoorModuleJump.jumpAddEquipmentActivity()
            }
        }
    }
    /**
     * Returns true only when location permission is granted, no Bluetooth permission request is
     * needed, Bluetooth is on and GPS is on. The checks run in that order, and the first failure
     * shows its own dialog and returns false, so at most one dialog appears.
     */
    fun bluetoothRelatedJudgment():Boolean{
        return if (PermissionUtils.isGranted("LOCATION") && !PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
            if (!BluetoothUtils.whetherOpenBluetooth()) {
                //弹窗提示去打开蓝牙
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                false
            } else{
                if (!BluetoothUtils.getGpsStatus(requireActivity())) {
                    DialogUtils.showOpenLocationDialog(requireActivity(),this).show()
                    false
                }else{
                    true
                }
            }
        } else {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            false
        }
    }

    /**
     * Start parameters for the sport and challenges tabs; initFragment overwrites both from the
     * arguments when a bundle is present.
     */
    var challengesTabId = 0L
    var workoutType = 1

    //Tab切换事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabChangeEvent(event: MainTabChangeBean) {
        // Positions 1 to 3 set the child tab, switch with commitAllowingStateLoss and mark the
        // menu item; 1 and 2 also post a follow-up event for the child. Position 0 only updates
        // hopeToPosition and tabIndex without switching the visible fragment.
        KLogUtils.e("mainTabChangeEvent", "hopeToPosition:${event.position}")
        KLogUtils.e("mainTabChangeEvent", "type:${event.type}")
        hopeToPosition = event.position
        tabIndex = hopeToPosition
        when (event.position) {
            1 -> {
                BarUtils.setStatusBarLightMode(requireActivity().window, true)
                (fragments[1] as SportFragment).changeTab(event.type)
                switchFragment(fromFragment, fragments[1], true)
                dataBinding.navigationLaunch.menu.getItem(1).isChecked =
                    true
                EventBus.getDefault().post(WorkoutChildTabChangeBean(event.type))
            }

            2 -> {
                BarUtils.setStatusBarLightMode(requireActivity().window, true)
                (fragments[2] as ChallengesFragment).wantToTabId(event.challengesTabId)
                switchFragment(fromFragment, fragments[2], true)
                dataBinding.navigationLaunch.menu.getItem(2).isChecked =
                    true
                EventBus.getDefault().post(ChallengesTabChangeForDeepLinkEvent(event.challengesTabId))
            }

            3 -> {
                BarUtils.setStatusBarLightMode(requireActivity().window, true)
                switchFragment(fromFragment, fragments[3], true)
                dataBinding.navigationLaunch.menu.getItem(3).isChecked =
                    true
            }
        }
    }

    /**
     * Starts the check-in chain; public, and also called from the update dialog listeners and the
     * version observers.
     */
    fun initCheckDialog() {
        viewModel.checkToday()
    }
    /**
     * Once per fragment instance, whichever of the agreement observers reaches it first.
     */
    private fun initVersionDialog() {
        if (!isShowVersionDialog) {
            isShowVersionDialog = true
            viewModel.getAppVersion()
        }
    }
    /**
     * Once per fragment instance, called from the userBean observer and from onResume.
     */
    private fun initAgreementUpdateDialog() {
        if (!isShowAgreementUpdateDialog) {
            isShowAgreementUpdateDialog = true
            viewModel.getAgreementUpdateDialog()
        }
    }

    override fun isNeedBackMonitor() = true
    override fun isOpenEventBus() = true
    /**
     * 初始化运动数据
     */
    private fun initSportsData() {
        // Reads the stored user and uploads the cached outdoor and indoor sport data for that uid,
        // one upload call per exercise entry.
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            ?.let {
                val outdoorSportsData = MmkvUtils.getOutdoorSportsData(it.uid)
                //上传户外数据
                if (!isLoopOutdoor && outdoorSportsData != null) {
                    isLoopOutdoor = true
                    // Key 0 and null entries are skipped; every other exercise in the cached map
                    // is uploaded.
                    outdoorSportsData.exercises.keys.forEach { id ->
                        if (id != 0) {
                            val bean = outdoorSportsData.exercises[id]
                            if (bean != null)
                                viewModel.uploadOutdoorSportDate(id, bean)
                        }
                    }
                    isLoopOutdoor = false
                }
                // Indoor data follows the same rules as outdoor, with its own flag and upload
                // call.
                val indoorSportsData = MmkvUtils.getIndoorSportsData(it.uid)
                //上传室内数据
                if (!isLoopIndoor && indoorSportsData != null) {
                    isLoopIndoor = true
                    indoorSportsData.exercises.keys.forEach { id ->
                        if (id != 0){
                            val bean = indoorSportsData.exercises[id]
                            if (bean != null)
                                viewModel.uploadIndoorSportDate(id, bean)
                        }
                    }
                    isLoopIndoor = false
                }
            }
    }

    /**
     * Read and written only by initSportsData.
     */
    var isLoopOutdoor = false
    var isLoopIndoor = false
    //长链接  ------------------------------------------------------

    lateinit var socketBinder: SocketService.SocketBinder
    //服务连接
    var socketDevicConn: ServiceConnection = object : ServiceConnection {
        // The same connection object is passed to bind in onStart and to unbind in onDestroy,
        // which Android needs to match the binding.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            //连接上会调用这个方法
            LogUtils.v("长链接  --->  长连接服务连接监听  -->   服务连接上了")
            // socketBinder is lateinit and assigned only here, so reading it before the service
            // connects throws UninitializedPropertyAccessException.
            socketBinder = iBinder as SocketService.SocketBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            //断开连接调用这个方法
            LogUtils.v("长链接  --->  长连接服务连接监听  -->   服务断开了")
        }
    }

    /**
     * Bound from the hosting activity with socketDevicConn; connection events arrive through its
     * callbacks.
     */
    override fun onStart() {
        super.onStart()
        SocketService.bindSocketService(requireActivity(),socketDevicConn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what onStart and initView set up: the socket binding and the network receiver.
        SocketService.untieSocketService(requireActivity(),socketDevicConn)
        NetworkChange.unRegisterReceiver(requireContext())
    }


    //广播 ----------------------------------------------------------------------------------------
    override fun onDisconnect() {
        // A lost connection is only logged; nothing is cancelled or queued.
        KLogUtils.e("WiFiStates","onDisconnect")
    }

    /**
     * Mobile and Wi-Fi connections both try to upload the stored sport data.
     */
    override fun onMobileConnect() {
        KLogUtils.e("WiFiStates","onMobileConnect")
        runSportsData()
    }

    override fun onWifiConnect() {
        KLogUtils.e("WiFiStates","onWifiConnect")
        runSportsData()
    }

    /**
     * With no live sport activity, uploads always run; while one is live, they run only when this
     * fragment is resumed. Example: isHaveSportActivity true with this fragment paused behind the
     * sport screen gives no upload.
     */
    private fun runSportsData(){
        if (!isHaveSportActivity) {
            initSportsData()
        } else {
            if (isResumed) {
                initSportsData()
            }
        }
    }
    /**
     * 修改运动Activity的生命状态事件
     * @param event SportActivityLifecycleEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSportActivityLifecycleEvent(event: SportActivityLifecycleEvent){
        // Only the live flag is stored; no upload starts here when it changes.
        isHaveSportActivity = event.isLive
    }
    //改变了未读的社交
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSocialRedPointEvent(event: SocialRedPointBean){
        // Same badge drawing as the red point observer, driven by an event instead of the model.
        redPoint = event.redPoint
        BottomNavigationUtils.displayItemNum(
            dataBinding.navigationLaunch,
            3,
            if (redPoint)
                10
            else
                0
        )
    }
    //显示Workout Tab引导
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHomePlanGuideEvent(event: HomeTabWorkoutGuideEvent){
        // Shows the workout guide without checking tabIndex or isBannerDailyTen; it still appears
        // only once because of its stored flag.
        showTabGuideStep2()
    }
    //拿到DeepLink信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDeepLinkEvent(event: DeepLinkBean){
        // Stores the type for later jumps. A non-empty keyId fetches the details and jumps with
        // the cleaned content, or with only the type on any failure, including a keyId that is not
        // a number; a null or empty keyId jumps with only the type at once.
        KLogUtils.e("getDeepLinkEvent","key${event.keyId}")
        KLogUtils.e("getDeepLinkEvent","type${event.type}")
        var key = event.keyId
        jumpType = event.type.toInt()
        if ((key?.isNotEmpty() == true) ){
            // GlobalScope is not cancelled with this fragment, which is why both result branches
            // check activity for null before jumping.
            GlobalScope.launch(Dispatchers.Main) {
                runCatching {
                    viewModel.getDeepLinkDetailsWithResult(key!!.toLong())
                }.onSuccess {
                    val content = it.replace("&redirectData=","")
                    activity?.let { act -> MessageJumpUtils.jumpActivity(act, jumpType, content) }
                }.onFailure {
                    it.printStackTrace()
                    activity?.let { act -> MessageJumpUtils.jumpActivity(act, jumpType) }
                }
            }
        } else {
            MessageJumpUtils.jumpActivity(requireActivity(),jumpType)
        }
    }

    //计划创建弹窗处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPlanCreateSuccessEvent(event: PlanCreateSuccessEvent){
        // At home tab, clears isCreatePlanSuccess and posts PlanCreateSuccessToHomeEvent; on any
        // other tab, only sets the flag.
        if (tabIndex == 0) {
            isCreatePlanSuccess = false
            EventBus.getDefault().post(PlanCreateSuccessToHomeEvent())
        } else {
            isCreatePlanSuccess = true
        }
    }

    /**
     * Accepting sends agreeAgreementUpdate; its result comes back through the
     * argeeAgreementUpdateStatus observer, which closes the dialog.
     */
    override fun onAgreementDialogContinue() {
        viewModel.agreeAgreementUpdate()
    }

    /**
     * Declining logs out; the logOutStatus observer then leads to the sign-in flow.
     */
    override fun onAgreementDialogCancel() {
        viewModel.logout()
    }


    /**
     * The flag is saved before the overlay shows, so even an interrupted home guide is never shown
     * again. Next records a point, posts HomePlanGuide2Event and dismisses; the dismiss button
     * records the other choice and only dismisses.
     */
    private fun showTabGuideStep1() {
        if (MmkvUtils.isTabHomeGuide()){return}
        MmkvUtils.saveTabHomeGuideIsTrue()
        val highlightPro = HighlightPro.with(this).apply {
            setHighlightParameter {
                val tipsView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.main_training_plan_guide_tips_layout, null)
                return@setHighlightParameter HighlightParameter.Builder()
                    .setHighlightViewId(R.id.view_home_guide)
                    .setTipsView(tipsView)
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 12f.dp))
                    .setConstraints(Constraints.StartToStartOfHighlight + Constraints.BottomToBottomOfHighlight)
                    .setMarginOffset(MarginOffset((-7).dp, (-8).dp, bottom = (-8).dp))
                    .build()
                    .also {
                        // An empty click listener makes the tip view clickable, so taps on it are
                        // consumed and reach nothing behind it.
                        val root1 =  tipsView.findViewById<ConstraintLayout>(R.id.content_layout)
                        root1.setOnClickListener {

                        }
                        // HomePlanGuide2Event is posted before dismiss; the other guides have no
                        // follow-up event.
                        tipsView.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                            BeginnerGuideBuriedPointUtils.guideHomeNextClick(true)
                            EventBus.getDefault().post(HomePlanGuide2Event())
                            dismiss()
                        }
                        tipsView.findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
                            BeginnerGuideBuriedPointUtils.guideHomeNextClick(false)
                            dismiss()
                        }
                    }
            }
        }.setBackgroundColor(Color.parseColor("#66000000"))
            .setOnDismissCallback {
            }.setOnMaskViewClickCallback {
            }
            .interceptBackPressed(false)
        highlightPro.show()
    }

    /**
     * Workout guide, shown once; the tip sits at the start and bottom of view_workout_guide and
     * has a single next button.
     */
    private fun showTabGuideStep2() {
        if (MmkvUtils.isTabWorkoutGuide()){return}
        MmkvUtils.saveTabWorkooutIsTrue()
        val highlightPro = HighlightPro.with(this).apply {
            setHighlightParameter {
                val tipsView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.main_tab_workout_guide_tips_layout, null)
                return@setHighlightParameter HighlightParameter.Builder()
                    .setHighlightViewId(R.id.view_workout_guide)
                    .setTipsView(tipsView)
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 12f.dp))
                    .setConstraints(Constraints.StartToStartOfHighlight + Constraints.BottomToBottomOfHighlight)
                    .setMarginOffset(MarginOffset((-100).dp, (-8).dp, bottom = (-8).dp))
                    .build()
                    .also {
                        val root1 =  tipsView.findViewById<ConstraintLayout>(R.id.content_layout)
                        root1.setOnClickListener {

                        }
                        // Here dismiss runs before the analytics point, the reverse of the other
                        // guides; both happen on the same click.
                        tipsView.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                            dismiss()
                            BeginnerGuideBuriedPointUtils.guideWorkoutCourseGetClick(true)
                        }
                    }
            }
        }.setBackgroundColor(Color.parseColor("#66000000"))
            .setOnDismissCallback {
            }.setOnMaskViewClickCallback {
            }
            .interceptBackPressed(false)
        highlightPro.show()
    }
    /**
     * Challenge guide, shown once; the tip is constrained to the end rather than the start of
     * view_challenge_guide.
     */
    private fun showTabGuideStep3() {
        if (MmkvUtils.isTabChallengeGuide()){return}
        MmkvUtils.saveTabChallengeIsTrue()
        val highlightPro = HighlightPro.with(this).apply {
            setHighlightParameter {
                val tipsView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.main_tab_challenge_guide_tips_layout, null)
                return@setHighlightParameter HighlightParameter.Builder()
                    .setHighlightViewId(R.id.view_challenge_guide)
                    .setTipsView(tipsView)
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 12f.dp))
                    .setConstraints(Constraints.EndToEndOfHighlight + Constraints.BottomToBottomOfHighlight)
                    .setMarginOffset(MarginOffset(end = (-100).dp, top = (-8).dp, bottom = (-8).dp))
                    .build()
                    .also {
                        val root1 =  tipsView.findViewById<ConstraintLayout>(R.id.content_layout)
                        root1.setOnClickListener {

                        }
                        tipsView.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                            BeginnerGuideBuriedPointUtils.guideChallengeGetClick(true)
                            dismiss()
                        }
                    }
            }
        }.setBackgroundColor(Color.parseColor("#66000000"))
            .setOnDismissCallback {
            }.setOnMaskViewClickCallback {
            }
            .interceptBackPressed(false)
        highlightPro.show()
    }
    /**
     * Social guide, shown once; anchored to the end and bottom of view_social_guide like the
     * challenge guide.
     */
    private fun showTabGuideStep4() {
        if (MmkvUtils.isTabSocialGuide()){return}
        MmkvUtils.saveTabSocialIsTrue()
        val highlightPro = HighlightPro.with(this).apply {
            setHighlightParameter {
                val tipsView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.main_tab_social_guide_tips_layout, null)
                return@setHighlightParameter HighlightParameter.Builder()
                    .setHighlightViewId(R.id.view_social_guide)
                    .setTipsView(tipsView)
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 12f.dp))
                    .setConstraints(Constraints.EndToEndOfHighlight + Constraints.BottomToBottomOfHighlight)
                    .setMarginOffset(MarginOffset(end = (-7).dp, top = (-8).dp, bottom = (-8).dp))
                    .build()
                    .also {
                        val root1 =  tipsView.findViewById<ConstraintLayout>(R.id.content_layout)
                        root1.setOnClickListener {
                        }
                        tipsView.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                            BeginnerGuideBuriedPointUtils.guideSocialGetClick(true)
                            dismiss()
                        }
                    }
            }
        }.setBackgroundColor(Color.parseColor("#66000000"))
            .setOnDismissCallback {
            }.setOnMaskViewClickCallback {
            }
            .interceptBackPressed(false)
        highlightPro.show()
    }

    /**
     * A language change finishes the hosting activity instead of updating this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun languageSuccess(event: LanguageSuccessBean) {
        requireActivity().finish()
    }

    /**
     * 修改主页用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHomeUserInfo(event: UpdateHomeUserInfoEvent) {
        // Reloads the drawer user binding from stored user info, not from the server.
        setUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSocialLikeClickEvent(event: SocialLikeClickEvent){
        // Any social like refetches the drawer counters from the server.
        viewModel.getDrawerUserInfo()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getOpenDrawerEvent(event: OpenMainDrawerEvent){
        // Opens the drawer from the left edge and vibrates on API 29 or higher, with the same
        // heavy click as dragging.
        dataBinding.drawerLayout.openDrawer(Gravity.LEFT)
        if (Build.VERSION.SDK_INT >= 29) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        }
    }

    private fun clickVibrator(){
        // Tab taps use the lighter EFFECT_CLICK, while the drawer uses EFFECT_HEAVY_CLICK.
        if (Build.VERSION.SDK_INT >= 29) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        }
    }

    private fun setUserInfo() {
        try {
            // A null parse leaves the binding unchanged, and any exception is caught and ignored.
            val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if (userBean != null){
                dataBinding.userModel = userBean
            }
        }catch (e :Exception){
        }
    }

    private fun refreshDrawerUserInfo(){
       viewModel.getDrawerUserInfo()
    }
    private fun closeDrawer(){
        // launch is called without GlobalScope, so this class provides its own coroutine scope;
        // the drawers close 200 ms after the tap.
        launch {
            delay(200)
            dataBinding.drawerLayout.closeDrawers()
        }
    }
}
