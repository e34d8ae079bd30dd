/*
 * Declares the ARouter provider contract for opening profile, trainer, badge, points, level,
 * fitness and daily-task screens from other modules. Most methods take only IDs.
 * goTaBadgeInfoDialog also takes the caller's FragmentActivity, and its badgeUserInfo may be left
 * null.
 */
package com.ellarix.common.routerservice

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.ellarix.common.bean.BadgeUserInfo

/**
 * Implementations are created and handed out by ARouter because this interface extends IProvider.
 */
interface MeService : IProvider {

    /**
     * 跳转Me
     */
    fun goMePage(fid: Long)

    /**
     * 跳转Trainer详情
     */
    fun goTrainerPage(fid: Long)

    /**
     * 跳转Badge 详情,自己的徽章详情
     */
    fun goMyBadgeInfoPage(bid: Long)

    /**
     * 跳转Badge 详情,他人的徽章详情
     */
    fun goTaBadgeInfoDialog(
        fragmentActivity: FragmentActivity,
        uId: Long,
        bid: Long,
        badgeUserInfo: BadgeUserInfo? = null
    )

    /**
     * 跳转徽章
     */
    fun goBadgePage()

    /**
     * 跳转徽章
     */
    fun goBadgePage(uId: Long, bean: BadgeUserInfo)

    /**
     * 跳转好友范围进度
     */
    fun goCourseFriendsList(id: Long, type: Int)

    /**
     * challenges页面 好友进度
     */
    fun goChallengeFriendsList(activityId: String, teamId: String)

    /**
     * 跳转积分
     */
    fun goPointPage()

    /**
     * 跳转等级
     */
    fun goLevelPage()

    /**
     * 跳转fitness overview界面
     */
    fun goFitnessOverView()

    /**
     * 跳转每日任务界面
     */
    fun goDailyTasks()

}
