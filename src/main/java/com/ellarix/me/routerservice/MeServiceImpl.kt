/*
 * Implements MeService by turning router calls into launches of this module's activities and badge
 * dialogs. init must run first with a non-null Context, because every page method except
 * goTaBadgeInfoDialog reads the lateinit context and would throw if it was never set. The badge
 * methods read the logged-in user from SpUtils as JSON and parse it with Gson into a UserBean to
 * get the current uid.
 */
package com.ellarix.me.routerservice

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.routerservice.MeService
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.ui.badge.BadgeActivity
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import com.ellarix.me.ui.challenge.ChallengeFriendsActivity
import com.ellarix.me.ui.dailytasks.DailyTasksActivity
import com.ellarix.me.ui.info.MeInfoActivity
import com.ellarix.me.ui.info.TrainerInfoActivity
import com.ellarix.me.ui.level.LevelActivity
import com.ellarix.me.ui.point.PointActivity
import com.ellarix.me.ui.userprofile.info.UserProfileInfoActivity

class MeServiceImpl : MeService {

    lateinit var context: Context

    override fun goMePage(fid: Long) {
        MeInfoActivity.startActivity(context,fid)
    }

    override fun goTrainerPage(fid: Long) {
        TrainerInfoActivity.startActivity(context, fid)
    }

    override fun goLevelPage() {
        LevelActivity.startActivity(context)
    }

    override fun goBadgePage() {
        BadgeActivity.startActivity(context)
    }

    override fun goBadgePage(uId: Long, bean: BadgeUserInfo) {
        BadgeActivity.startActivity(context, uId, bean)
    }

    override fun goMyBadgeInfoPage(bid: Long) {
        kotlin.run {
            // If the stored user info does not parse to a UserBean, the let block is skipped and
            // nothing opens.
            val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            bean?.let {
                // With fewer than two activities alive, the main activity is launched first, and
                // then the badge dialog activity is routed to on top of it.
                if (ActivityUtils.getActivityList().size < 2) {
                    RrouterMainModuleJump.jumpMainActivity()
                }
                ARouter.getInstance()
                    .build("/me/BadgeInfoDialogActivity")
                    .withLong("uid", bean.uid) // 当前登陆人的 id
                    .withLong("bid", bid)
                    .navigation()
            }
        }
    }

    override fun goTaBadgeInfoDialog(
        fragmentActivity: FragmentActivity,
        uId: Long,
        bid: Long,
        badgeUserInfo: BadgeUserInfo?
    ) {
        // True only when the stored user parses and its uid equals uId; a failed parse gives null,
        // which never equals a Long, so isMe is false.
        val isMe =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid == uId
        BadgeInfoDialog(uId, bid, isMe, badgeUserInfo).show(fragmentActivity.supportFragmentManager, "")
    }

    override fun goChallengeFriendsList(activityId: String, teamId: String) {
        ChallengeFriendsActivity.startActivity(context, activityId, teamId)
    }

    override fun goCourseFriendsList(id: Long, type: Int) {
        ChallengeFriendsActivity.startActivity(context, id, type)
    }

    override fun goFitnessOverView() {
        UserProfileInfoActivity.startActivity(context)
    }

    override fun goPointPage() {
        PointActivity.startActivity(context)
    }

    override fun goDailyTasks() {
        DailyTasksActivity.startActivity(context)
    }

    /**
     * A null context is ignored, which keeps any context set by an earlier call.
     */
    override fun init(context: Context?) {
        context?.let {
            this.context = it
        }
    }

}
