/*
 * Lists the point-earning tasks loaded by PointViewModel and turns a tap on each task into the
 * navigation or event that lets the user do it. initData attaches the adapter and requests the
 * page, and the pointPageBean observer fills the list and clears both refresh flags. Tap branches
 * that open another screen set a refresh flag, so onResume reloads the page when the user comes
 * back. Branches that redirect within the main screen post EventBus events and finish the hosting
 * activity instead, and the device-binding branch first runs bluetoothRelatedJudgment, which can
 * block the jump.
 */
package com.ellarix.me.ui.dailytasks

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentDailyTasksBinding
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.TaskType
import com.ellarix.common.eventbus.CoursesGoTopEvent
import com.ellarix.common.eventbus.DailyTasksFinishBean
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.SunnyFitPointsMeRewardsBuriedPointUtils
import com.ellarix.me.adapter.DailyTasksAdapter
import com.ellarix.me.ui.point.PointViewModel

import org.greenrobot.eventbus.EventBus

class DailyTasksFragment : BaseFragment<PointViewModel, FragmentDailyTasksBinding>() {

    companion object {
        /**
         * Arguments may be null; nothing in this fragment reads them.
         */
        fun newInstance(args: Bundle? = null) = DailyTasksFragment().apply {
            arguments = args
        }
    }

    /**
     * Set by taps that leave for another screen, read by onResume and cleared only when the
     * observer receives data, so every resume before a response arrives requests the page again.
     */
    private var isNeedRefresh = false
    /**
     * Set only by the POST task, so onResume uses the two-argument form getMyPointPage(false,
     * true).
     */
    private var isNewPostRefresh = false

    /**
     * Lazy, so the adapter and its click handler are built on first use in initData, after the
     * view and viewModel exist.
     */
    private val adapter by lazy {
        DailyTasksAdapter().apply {
            // position indexes the adapter's current data, which each setNewInstance call in the
            // observer replaces.
            setOnItemClickListener { _, _, position ->
                val pointTask = data[position]
                // Codes with no branch, and the first three branches, do nothing on tap.
                when (pointTask.code) {
                    TaskType.COMPLETE_INFO.typeValue -> {    //完善资料
                    }
                    TaskType.SURVEY.typeValue -> { // 问卷调查
                    }
                    TaskType.CHECK_IN.typeValue -> { //签到

                    }
                    TaskType.POST.typeValue -> { //发布朋友圈
                        isNewPostRefresh = true
                        FeedModuleJumpUtils.jumpNewPost()
                    }
                    // Redirect branches set no refresh flag because they finish the activity after
                    // posting; 3 is passed to MainTabChangeBean as given.
                    TaskType.POST_REVIEW.typeValue -> { //发表圈内点评
                        EventBus.getDefault().post(MainTabChangeBean(3))
                        EventBus.getDefault().post(DailyTasksFinishBean())
                        requireActivity().finish()
                    }
                    TaskType.POST_LIKE.typeValue -> { //对圈内任意点评进行点赞
                        EventBus.getDefault().post(MainTabChangeBean(3))
                        EventBus.getDefault().post(DailyTasksFinishBean())
                        requireActivity().finish()
                    }
                    // Same redirect with tab index 1, plus CoursesGoTopEvent; it is posted before
                    // DailyTasksFinishBean here but after it in COMPLETED_DAILY_TEN.
                    TaskType.COMPLETE_SPORT.typeValue -> { //完成1次运动
                        EventBus.getDefault().post(MainTabChangeBean(1))
                        EventBus.getDefault().post(CoursesGoTopEvent())
                        EventBus.getDefault().post(DailyTasksFinishBean())
                        requireActivity().finish()

                    }
                    TaskType.INVITE_FRIEND.typeValue -> { //邀请好友加入sunnyfit
                        isNeedRefresh = true
                        FeedModuleJumpUtils.goInviteFriends()
                    }
                    TaskType.INVITE_SUCCESS.typeValue -> { //邀请好友加入sunnyfit
                        isNeedRefresh = true
                        FeedModuleJumpUtils.goInviteFriends()
                    }
                    TaskType.SHARE_SOCIAL.typeValue -> { //成功分享到个人社交媒体
                        isNeedRefresh = true
                        // Parses the user JSON stored by SpUtils into UserBean to get the uid of
                        // the page to open.
                        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                        MeModuleJumpUtils.goMePage(userBean.uid)
                    }
                    TaskType.COMPLETED_DAILY_TEN.typeValue -> { //完成日常10
                        EventBus.getDefault().post(MainTabChangeBean(1))
                        EventBus.getDefault().post(DailyTasksFinishBean())
                        EventBus.getDefault().post(CoursesGoTopEvent())
                        requireActivity().finish()
                    }
                    TaskType.FIRST_BINDING_DEVICE.typeValue -> { //首次绑定设备
                        // The click is recorded before the checks, and the refresh flag is set
                        // even when the checks fail and no jump happens.
                        HomeBuriedPointUtils.homeTaskFirstbindingClick()
                        isNeedRefresh = true
                        if (bluetoothRelatedJudgment()) {
                            RrouterIndoorModuleJump.jumpAddEquipmentActivity()
                        }
                    }
                    // No refresh flag is set here or in FIRST_CHALLENGE, so coming back does not
                    // reload the list.
                    TaskType.FIRST_DAILY_TEN.typeValue -> {    //首次完成日常10
                        HomeBuriedPointUtils.homeTaskFirstdailytenClick()
                        RrouterMainModuleJump.jumpMainActivityToCourse()
                    }
                    TaskType.FIRST_CHALLENGE.typeValue -> {    //首次参加挑战
                        HomeBuriedPointUtils.homeTaskFirstchallengeClick()
                        RrouterMainModuleJump.jumpMainActivityToChallenges(0L)
                    }
                    TaskType.BROWSE_PAGE.typeValue -> {    //浏览应用商店
                        isNeedRefresh = true
                        // A null deeplink is passed as an empty string.
                        MessageJumpUtils.jumpForAirshipOrSingular(pointTask.deeplink ?: "", false)
                        // completeMarket is called right after the jump starts, not when the user
                        // returns.
                        viewModel.completeMarket(pointTask.taskId)
                    }

                }
            }
        }
    }

    /**
     * 获取蓝牙权限，gps定位权限，以及打开蓝牙以及gps总开关
     */
    fun bluetoothRelatedJudgment(): Boolean {
        // The checks run in order (permissions, then Bluetooth switch, then GPS switch), and the
        // first one that fails shows its dialog and returns false, so at most one dialog appears
        // per call; true means every check passed.
        if (PermissionUtils.isGranted("LOCATION") && !PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
            if (!BluetoothUtils.whetherOpenBluetooth()) {   //检测手机蓝牙是否打开
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                return false
            } else if (!BluetoothUtils.getGpsStatus(requireActivity())) {   //检测手机定位开关是否打开
                DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
                return false
            }
        } else {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            return false
        }
        return true
    }

    override fun layoutResource() = R.layout.fragment_daily_tasks

    override fun viewModelClass() = PointViewModel::class.java

    override fun initView() {
        // Pushes the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        SunnyFitPointsMeRewardsBuriedPointUtils.rewardsDailyTasksView()
    }

    override fun initViewListener() {
        // Debounced so rapid taps on back deliver a single click to onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        dataBinding.title.tvTitle.text = getString(com.ellarix.common.R.string.point_earn_task)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.title.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        dataBinding.rvDailyTasks.adapter = adapter
        // The first load passes true; later reloads from onResume pass false.
        viewModel.getMyPointPage(true)
    }


    override fun initDataListener() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.pointPageBean.observe(viewLifecycleOwner) {
            adapter.setNewInstance(it.tasks)
            isNeedRefresh = false
            isNewPostRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are checked separately, so if both are set, two requests are made.
        if (isNeedRefresh) {
            viewModel.getMyPointPage(false)
        }
        if (isNewPostRefresh) {
            viewModel.getMyPointPage(false, true)
        }
    }
}
