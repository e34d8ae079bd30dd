/*
 * Binds one daily points task into a row and sends the row's Go button to the screen or event that
 * matches the task's code. setTask fills the counters, tints a colour block by position, switches
 * the button between its active and done looks, then installs a debounced click handler. On a
 * click, the caller's callback runs first and a tracking event is logged. The task code then
 * selects a navigation helper or EventBus posts that other screens receive.
 */
package com.ellarix.common.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.R
import com.ellarix.common.bean.point.PointTask
import com.ellarix.common.databinding.ViewHomeTaskItemBinding
import com.ellarix.common.enum_.TaskType
import com.ellarix.common.eventbus.CoursesGoTopEvent
import com.ellarix.common.eventbus.DailyTasksFinishBean
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import org.greenrobot.eventbus.EventBus

/**
 * Today's Task view
 */
class HomeTaskItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    val dataBinding: ViewHomeTaskItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_task_item,
            this,
            true
        )

    /**
     * Any exception from initView is caught and printed, so construction of the view still
     * completes.
     */
    init {
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun initView() {

    }

    /**
     * @param position 位置，决定任务颜色块的背景
     */
    fun setTask(position: Int, task: PointTask, isUnfinished: Boolean = true, clickListener:() -> Unit) {
        dataBinding.tvTaskName.text = task.name
        dataBinding.tvCompleteCount.text = task.completeCount.toString()
        dataBinding.tvCount.text = task.count.toString()
        // Earned and total points are each multiplied by the per-task point value: completeCount
        // 2, count 3 and point 5 show 10 of 15.
        dataBinding.tvCompletePoints.text = (task.completeCount * task.point).toString()
        dataBinding.tvSumPoints.text = (task.count * task.point).toString()

        // Only positions 0 to 2 set a colour. Any other position leaves the block's existing
        // background, which may come from an earlier bind if the view is reused.
        when (position) {
            0 -> dataBinding.ivTaskColor.setBackgroundResource(R.drawable.bg_ffc83a_shape_8)
            1 -> dataBinding.ivTaskColor.setBackgroundResource(R.drawable.bg_5284ff_shape_8)
            2 -> dataBinding.ivTaskColor.setBackgroundResource(R.drawable.bg_8cd35a_shape_8)
        }
        // When the task is finished, the button turns grey and shows the done label, but the click
        // handler below is still installed the same way.
        if (isUnfinished){
            dataBinding.llGo.setBackgroundResource(R.drawable.bg_ee4343_4dp)
            dataBinding.tvGoBtn.visibility = View.VISIBLE
            dataBinding.ivGoArrow.visibility = View.VISIBLE
            dataBinding.tvDoneBtn.visibility = View.GONE
        }else{
            dataBinding.llGo.setBackgroundResource(R.drawable.bg_b3b3b3_4)
            dataBinding.tvGoBtn.visibility = View.GONE
            dataBinding.ivGoArrow.visibility = View.GONE
            dataBinding.tvDoneBtn.visibility = View.VISIBLE
        }

        // applySingleDebouncing drops repeated taps within its interval. Calling setTask again
        // replaces the listener, so the last task bound is the one that responds.
        ClickUtils.applySingleDebouncing(dataBinding.llGo) {
            clickListener.invoke()
            HomeBuriedPointUtils.homeActionTaksTodayTasksGoClick()
            when (task.code) {
                // Codes with an empty branch, and codes that match no branch, do nothing beyond
                // the callback and the tracking call above.
                TaskType.COMPLETE_INFO.typeValue -> {

                }
                TaskType.SURVEY.typeValue -> {

                }
                TaskType.CHECK_IN.typeValue -> {

                }

                TaskType.POST.typeValue -> {
                    FeedModuleJumpUtils.jumpNewPost()
                }
                TaskType.POST_REVIEW.typeValue -> {
                    EventBus.getDefault().post(MainTabChangeBean(3))
                    EventBus.getDefault().post(DailyTasksFinishBean())
                }
                TaskType.POST_LIKE.typeValue -> {
                    EventBus.getDefault().post(MainTabChangeBean(3))
                    EventBus.getDefault().post(DailyTasksFinishBean())
                }
                TaskType.COMPLETE_SPORT.typeValue -> {
                    EventBus.getDefault().post(MainTabChangeBean(1, 0))
                    EventBus.getDefault().post(CoursesGoTopEvent())
                    EventBus.getDefault().post(DailyTasksFinishBean())

                }
                TaskType.INVITE_FRIEND.typeValue, TaskType.INVITE_SUCCESS.typeValue -> {
                    FeedModuleJumpUtils.goInviteFriends()
                }

                TaskType.SHARE_SOCIAL.typeValue -> {

                    // Reads the cached user JSON from SpUtils and opens that user's own page by
                    // uid.
                    val userData = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    MeModuleJumpUtils.goMePage(userData.uid)
                }
                TaskType.COMPLETED_DAILY_TEN.typeValue -> {
                    EventBus.getDefault().post(MainTabChangeBean(1, 0))
                    EventBus.getDefault().post(CoursesGoTopEvent())
                }
                //jump
                TaskType.FIRST_BINDING_DEVICE.typeValue -> {
                    HomeBuriedPointUtils.homeTaskFirstbindingClick()
                    // 通知首页跳转到绑定设备
                    EventBus.getDefault().post(Message.obtain().also {
                        it.what = 24
                    })
                }
                TaskType.FIRST_DAILY_TEN.typeValue -> {
                    HomeBuriedPointUtils.homeTaskFirstdailytenClick()
                    RrouterMainModuleJump.jumpMainActivityToCourse()
                }
                TaskType.FIRST_CHALLENGE.typeValue -> {
                    HomeBuriedPointUtils.homeTaskFirstchallengeClick()
                    RrouterMainModuleJump.jumpMainActivityToChallenges(0L)
                }
                TaskType.BROWSE_PAGE.typeValue -> {
                    // A null deeplink is replaced before the call, so the helper never receives
                    // null.
                    MessageJumpUtils.jumpForAirshipOrSingular(task.deeplink ?: "",false)
                }
            }

        }
    }

}
