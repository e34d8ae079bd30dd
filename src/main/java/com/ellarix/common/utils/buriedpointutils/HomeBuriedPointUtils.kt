/*
 * Each method reports one home-page event through MultiPlatformBuriedPointUtils.buriedPointEvent.
 * The event name comes from HomeLogEventEnum, and some methods add a list of BuriedPointEventBean
 * key/value pairs. Numeric IDs are turned into decimal strings before sending, and string
 * arguments pass unchanged. homeBannerOpenClick is the only method that reads stored state: it
 * parses the user info kept by SpUtils to add the user ID. Otherwise the object keeps nothing
 * between calls, so no call order is needed.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils

/**
 * 首页埋点
 */
object HomeBuriedPointUtils {
    /**
     * 进入挑战详情页面，统计点击次数。
     * @param challengeId long 挑战ID，可唯一标识挑战。
     */
    fun homePageClickChallengeDetail(challengeId: Long) {
        // The challenge ID is sent as its decimal string under HomeLogEventEnum.CHALLENGE_ID, so
        // 1024 becomes "1024".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_CHALLENGE_CLICK.value,
            mutableListOf(
                BuriedPointEventBean(HomeLogEventEnum.CHALLENGE_ID.value, challengeId.toString())
            )
        )
    }

    /**
     * 首页—挑战tab进入all challenges页面次数统计
     */
    fun hmeChallengesViewAll() {
        // Events without parameters, like this one, pass only the event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_CHALLENGE_VIEWALL_CLICK.value)
    }

    /**
     * 首页—Daily Tasks进入次数统计
     */
    fun homeDailytasksClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_DAILYTASKS_CLICK.value)
    }

    /**
     * 首页—最新课程点击量统计
     * @param courseId long 课程ID
     */
    fun homeLastestCourseClick(courseId: Long) {
        // The course ID key here comes from HomeLogEventEnum, not from the common enum used by the
        // banner event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_LASTEST_COURSE_CLICK.value,
            mutableListOf(
                BuriedPointEventBean(HomeLogEventEnum.COURSE_ID.value, courseId.toString())
            )
        )
    }

    /**
     * 首页—邀请好友按钮点击量统计
     */
    fun homeInviteClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_INVITE_CLICK.value)
    }

    /**
     * 首页—邀请好友—今日任务—邀请，行为完成情况
     * @param destination String 邀请去向
     */
    fun homeInviteDone(destination: String) {
        // The destination string goes out as given with no check, so an empty string is sent as an
        // empty value.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_INVITE_DONE.value,
            mutableListOf(
                BuriedPointEventBean(
                    HomeLogEventEnum.HOME_INVITE_DESTINATION.value,
                    destination
                )
            )
        )
    }

    /**
     * 首页—Posts点击量统计
     * @param blogId long 博客ID
     */
    fun homeBlogClick(blogId: Long) {
        // This follows the same pattern as the challenge and course clicks: one pair holding the
        // blog ID as a decimal string.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_BLOG_CLICK.value,
            mutableListOf(BuriedPointEventBean(HomeLogEventEnum.BLOG_ID.value, blogId.toString()))
        )
    }

    /**
     * 首页—Posts—view点击量统计
     */
    fun homeBlogMoreClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_BLOG_MORE_CLICK.value)
    }

    /**
     * 首页—Trainning—起跳，点击量统计
     */
    fun homeTrainingStartClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_TRAINING_START_CLICK.value)
    }

    /**
     * 首页—banner-open点击量统计
     * @param position 0开始，广告位
     */
    fun homeBannerOpenClick(position: Int, bannerId: Int) {
        // User info is read from SpUtils and parsed with Gson on every call rather than cached, so
        // the uid reflects whatever is stored at the moment of the click.
        val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // The uid is sent as a string under CommonEventEnum.USER_ID.
        val uid = userInfo.uid.toString()
        // Three pairs are sent in this order: position, banner ID, then user ID. The zero-based
        // position is shifted by one and prefixed with "n", so position 0 becomes "n1" and
        // position 2 becomes "n3". These keys come from CommonEventEnum rather than
        // HomeLogEventEnum.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_BANNER_OPEN_CLICK.value, mutableListOf(
                BuriedPointEventBean(
                    CommonEventEnum.POSITION.value, "n${position + 1}"
                ), BuriedPointEventBean(
                    CommonEventEnum.BANNER_ID.value, bannerId.toString()
                ), BuriedPointEventBean(
                    CommonEventEnum.USER_ID.value, uid
                )
            )
        )
    }

    /**
     * 首页—banner close
     */
    fun homeBannerCloseClick() {
        // Closing a banner sends only the event name, without the position, banner ID or user ID
        // that the open event carries.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_BANNER_CLOSE_CLICK.value)
    }

    /*-------------------------------------任务栏-------------------------------------*/
    /**
     * 任务栏—current plan
     */
    fun homeActionTaksCurrentPlanClick(){
        // The task-bar methods from here to homeActionTaksTodayTasksGoClick each send one fixed
        // HomeLogEventEnum value with no parameters. The plan, challenge and today-task groups are
        // told apart only by that enum value.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_PLAN_CLICK.value)
    }

    /**
     * 任务栏—current plan—target
     */
    fun homeActionTaksPlanTargetClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_PLAN_TARGET_CLICK.value)
    }

    /**
     * 任务栏—current plan—plan
     */
    fun homeActionTaksPlanAiPlanClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_PLAN_AI_PLAN_CLICK.value)
    }

    /**
     * 任务栏—current plan—training
     */
    fun homeActionTaksPlanTrainingClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_PLAN_TRAINING_CLICK.value)
    }

    /**
     * 任务栏—current plan—card
     */
    fun homeActionTaksPlanCardClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_PLAN_CARD_CLICK.value)
    }

    /**
     * 任务栏—challenge切换
     */
    fun homeActionTaksChallengeTabClick(){
        // Switching to the challenge tab, tapping a challenge card and tapping its start button
        // are three distinct events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_CHALLENGE_CLICK.value)
    }

    /**
     * 任务栏—challenge card
     */
    fun homeActionTaksChallengeCardClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_CHALLENGE_CARD_CLICK.value)
    }

    /**
     * 任务栏—challenge start
     */
    fun homeActionTaksChallengeStartClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_CHALLENGE_START_CLICK.value)
    }

    /**
     * 任务栏—today task切换
     */
    fun homeActionTaksTodayTasksTabClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_TODAYTASKS_CLICK.value)
    }

    /**
     * 任务栏—today task point
     */
    fun homeActionTaksTodayTasksPointsClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_TODAYTASKS_POINTS_CLICK.value)
    }

    /**
     * 任务栏—today task go
     */
    fun homeActionTaksTodayTasksGoClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_ACTION_TASKS_TODAYTASKS_GO_CLICK.value)
    }

    /*-------------------------------------workout能力-------------------------------------*/

    /**
     * workout能力—Class—favorite
     */
    fun homeWorkoutClassFavoriteClick(){
        // For both favorites and history, a list event is paired with a separate event for opening
        // a course from that list.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_WORKOUT_CLASS_FAVORITE_CLICK.value)
    }

    /**
     * workout能力—Class—favorite点击进course
     */
    fun homeWorkoutClassFavoriteCourseClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_WORKOUT_CLASS_FAVORITE_COURSE_CLICK.value)
    }

    /**
     * workout能力—Class—history
     */
    fun homeWorkoutClassHistoryClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_WORKOUT_CLASS_HISTORY_CLICK.value)
    }

    /**
     * workout能力—Class—history点击进course
     */
    fun homeWorkoutClassHistoryCourseClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_WORKOUT_CLASS_HISTORY_COURSE_CLICK.value)
    }

    /*-------------------------------------首页任务栏任务完成相关------------------------*/

    /**
     * 完成bindingdone任务
     */
    fun homeTaskFirstbindingClick(){
        // The task-completion events below carry no task ID, so which task was completed is
        // encoded only in the event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_TASK_FIRSTBINDING_CLICK.value)
    }

    /**
     * 完成firstdailyten任务
     */
    fun homeTaskFirstdailytenClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_TASK_FIRSTDAILYTEN_CLICK.value)
    }

    /**
     * 开始或加入至少一个挑战
     */
    fun homeTaskFirstchallengeClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(HomeLogEventEnum.HOME_TASK_FIRSTCHALLENGE_CLICK.value)
    }
}
