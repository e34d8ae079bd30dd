package com.ellarix.common.utils

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.enum_.PageType
import com.ellarix.common.routerservice.MeService

/**
 * me模块跳转工具类
 */
class MeModuleJumpUtils {
    /**
     * Each call looks up MeService through ARouter again; when navigation yields null, the call is
     * skipped without error or feedback.
     */
    companion object {
        /**
         * 跳转me页面
         * @param fid long 对方的id
         */
        fun goMePage(fid: Long) {
            ARouter.getInstance().navigation(MeService::class.java)?.goMePage(fid)
        }

        /**
         * 跳转trainer页面
         * @param fid long 对方的id
         */
        fun goTrainerPage(fid: Long) {
            ARouter.getInstance().navigation(MeService::class.java)?.goTrainerPage(fid)
        }

        /**
         * 跳转人的页面
         * @param type Int 页面类型，trainer跳转trainer页面，其他跳转me页面
         * @param fid long 对方的id
         */
        fun goPeoplePage(type: Int, fid: Long) {
            // Only an exact match with PageType.TRAINER.typeValue opens the trainer page; every
            // other value, including unknown ones, opens the me page.
            if (type == PageType.TRAINER.typeValue) {
                goTrainerPage(fid)
            } else {
                goMePage(fid)
            }
        }

        /**
         * 跳转point页面
         */
        fun goPointPage() {
            ARouter.getInstance().navigation(MeService::class.java)?.goPointPage()
        }

        /**
         * 跳转daily task页面
         */
        fun goDailyTasks() {
            ARouter.getInstance().navigation(MeService::class.java)?.goDailyTasks()
        }

        /**
         * 跳转level页面
         */
        fun goLevelPage() {
            ARouter.getInstance().navigation(MeService::class.java)?.goLevelPage()
        }

        /**
         * 跳转my badge页面
         */
        fun goBadgePage() {
            ARouter.getInstance().navigation(MeService::class.java)?.goBadgePage()
        }

        /**
         * 跳转到我的徽章详情页面
         * @param bid long 徽章id
         */
        fun goMyBadgeInfoPage(bid: Long) {
            ARouter.getInstance().navigation(MeService::class.java)?.goMyBadgeInfoPage(bid)
        }

        /**
         * 跳转到它的徽章详情对话框
         * @param fragmentActivity FragmentActivity 上下文
         * @param uId long 它的id
         * @param bid long 徽章id
         * @param badgeUserInfo BadgeUserInfo? 徽章信息
         */
        fun goTaBadgeInfoDialog(
            fragmentActivity: FragmentActivity,
            uId: Long,
            bid: Long,
            badgeUserInfo: BadgeUserInfo? = null
        ) {
            // The FragmentActivity and badgeUserInfo are passed through unchanged; badgeUserInfo
            // defaults to null when the caller omits it.
            ARouter.getInstance().navigation(MeService::class.java)
                ?.goTaBadgeInfoDialog(fragmentActivity, uId, bid, badgeUserInfo)
        }

        /**
         * 跳转challenge friends列表页面
         * @param activityId String 挑战id
         * @param teamId String
         */
        fun goChallengeFriendsList(activityId: String, teamId: String) {
            // Both ids are passed as strings without checks, so an empty teamId is forwarded as it
            // is.
            ARouter.getInstance().navigation(MeService::class.java)
                ?.goChallengeFriendsList(activityId, teamId)
        }

        /**
         * 跳转course friends列表页面
         * @param id long 课程id
         * @param type Int 类型
         */
        fun goCourseFriendsList(id: Long, type: Int) {
            ARouter.getInstance().navigation(MeService::class.java)
                ?.goCourseFriendsList(id, type)
        }

        /**
         * 跳转fitness overview页面
         */
        fun goFitnessOverView(){
            ARouter.getInstance().navigation(MeService::class.java)
                ?.goFitnessOverView()
        }

    }


}
