/*
 * Routes the user between the entrance, login and exercise result screens, based on login state
 * stored in SpUtils. Every session-ending method finishes activities, and most clear stored user
 * data first. Most then pick the entrance-with-user screen when isOneClickLoginOrEntrance finds
 * saved user, one-click and token values, and otherwise the plain entrance or login screen. The
 * three sign-out methods also end Facebook and ThirdPartLoginUtils sessions. jumpSportsResultsPage
 * stamps the result bean and sends it to a module chosen by its extra courses and scene.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.KickOfflineBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import org.greenrobot.eventbus.EventBus

object JumpUtils {
    /**
     * 跳转入口
     */
    fun jumpEntrance() {
        // Being logged in is not enough: the stored user info must also parse into a UserBean,
        // otherwise this method opens nothing.
        if (SpUtils.getWhetherLogin()) {//已登录
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
                RrouterMainModuleJump.jumpMainActivity()
            }
        } else {//未登录
            jumpEntranceOrOneClickLoginActivity()
        }
    }

    /**
     * 跳转入口或者一键登录页面
     */
    fun jumpEntranceOrOneClickLoginActivity() {
        // User info, one-click info and access token must all be non-empty to show the saved-user
        // screen; if any one is missing, the plain entrance opens.
        if (isOneClickLoginOrEntrance()) {//一键登录已保存，并且有token
            RrouterLoginModuleJump.jumpEntranceWithUserActivity()
        } else {
            RrouterLoginModuleJump.jumpEntranceActivity()
        }
    }

    /**
     * 是否有用户信息、Token、一键登录信息
     */
    private fun isOneClickLoginOrEntrance(): Boolean {
        return SpUtils.getUserInfoWithUser().isNotEmpty() && SpUtils.getOneClickLoginInfo()
            .isNotEmpty() && SpUtils.getAccessToken().isNotEmpty()
    }

    /**
     * 退出登录
     */
    fun signOut() {
        // Defaults to 1 when no parsable user info is stored, and is read before
        // clearUserInformation so the value survives the clearing.
        var loginType = 1
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
            loginType = it.loginType
        }
        SpUtils.clearUserInformation()
        ActivityUtils.finishAllActivitiesExceptNewest()

        // This check runs after clearUserInformation, so it sees only what that call leaves in
        // SpUtils; login type 5 forces the plain entrance and also blanks the saved one-click
        // info.
        if (loginType == 5 || !isOneClickLoginOrEntrance()) {
            //登录类型为5，或者没有一键登录信息时回退到Entrance
            SpUtils.saveOneClickLoginInfo("")
            RrouterLoginModuleJump.jumpEntranceActivity()
        } else {
            RrouterLoginModuleJump.jumpEntranceWithUserActivity()
        }

        //判断是否fb登录过
        if (AccessToken.getCurrentAccessToken() != null) {
            //fb退出登录
            LoginManager.getInstance().logOut()
        }

        //google退出登录
        ThirdPartLoginUtils.signOutGoogle()
        //清除第三方登录的id
        ThirdPartLoginUtils.clearThirdPartyId()
    }

    /**
     * 跳转到login
     */
    fun signOutToLogin() {
        SpUtils.clearUserInformation()
        ActivityUtils.finishAllActivitiesExceptNewest()
        // Goes straight to the login screen whatever one-click data is stored.
        RrouterLoginModuleJump.jumpLoginActivity(false, true)
        //判断是否fb登录过
        if (AccessToken.getCurrentAccessToken() != null) {
            //fb退出登录
            LoginManager.getInstance().logOut()
        }
        //google退出登录
        ThirdPartLoginUtils.signOutGoogle()
        //清除第三方登录的id
        ThirdPartLoginUtils.clearThirdPartyId()
    }

    /**
     * 跳转到一键登录或者登录
     */
    fun signOutToLoginOrOneClickQuick() {
        // Unlike the other session-ending paths, stored user information is not cleared before
        // this check.
        ActivityUtils.finishAllActivitiesExceptNewest()
        if (isOneClickLoginOrEntrance()) {
            RrouterLoginModuleJump.jumpEntranceWithUserActivity()
        } else {
            RrouterLoginModuleJump.jumpLoginActivity(false, true)
        }
        //判断是否fb登录过
        if (AccessToken.getCurrentAccessToken() != null) {
            //fb退出登录
            LoginManager.getInstance().logOut()
        }
        //google退出登录
        ThirdPartLoginUtils.signOutGoogle()
        //清除第三方登录的id
        ThirdPartLoginUtils.clearThirdPartyId()
    }

    /**
     * 登录时账号异常
     * @param accountAbnormalBean 账号异常的信息
     */
    fun loginAccountDisabled(accountAbnormalBean: AccountAbnormalBean) {
        SpUtils.clearUserInformation()
        ActivityUtils.finishAllActivitiesExceptNewest()
        if (isOneClickLoginOrEntrance()) {//一键登录已保存，并且有token
            RrouterLoginModuleJump.jumpEntranceWithUserActivity(
                accountAbnormalBean = accountAbnormalBean
            )
        } else {
            RrouterLoginModuleJump.jumpEntranceActivity(accountAbnormalBean = accountAbnormalBean)
        }
    }

    /**
     * 在别处登录被踢下线
     * @param kickOfflineBean 踢下线的信息
     */
    fun kickOffline(kickOfflineBean: KickOfflineBean) {
        SpUtils.clearUserInformation()
        // Finishes every activity including the newest, whereas the other paths keep the newest
        // one.
        ActivityUtils.finishAllActivities()
        if (isOneClickLoginOrEntrance()) {//一键登录已保存，并且有token
            RrouterLoginModuleJump.jumpEntranceWithUserActivity(
                kickOfflineBean = kickOfflineBean
            )
        } else {
            RrouterLoginModuleJump.jumpEntranceActivity(kickOfflineBean = kickOfflineBean)
        }
    }

    /**
     * Pc版注销被踢下线
     */
    fun loginAccountCancelByPc(errorMsg: String) {
        SpUtils.clearUserInformation()
        ActivityUtils.finishAllActivitiesExceptNewest()
        if (isOneClickLoginOrEntrance()) {//一键登录已保存，并且有token
            // The error message is passed as the first positional argument, while the other
            // abnormal-exit methods pass named beans.
            RrouterLoginModuleJump.jumpEntranceWithUserActivity(errorMsg)
        } else {
            RrouterLoginModuleJump.jumpEntranceActivity(errorMsg)
        }
    }

    /**
     * 跳转结果页面
     * @param bean 结果页实体类
     * @param isHistoricalRecord true 历史记录进入 false 正常流程进入
     * @param source 课程来源
     */
    fun jumpSportsResultsPage(
        bean: ExerciseResultBean,
        isHistoricalRecord: Boolean = false,
        source: Int = 0
    ) {
        // Both fields are set on the bean before any dispatch, so every target screen receives
        // them.
        bean.isHistoricalRecord = isHistoricalRecord
        bean.source = source
        val additionalCourses = bean.additionalCourses
        // A non-empty additionalCourses list takes priority over scene; e.g. scene 2 with one
        // extra course still opens the combined results page.
        if (additionalCourses != null && additionalCourses.isNotEmpty()) {
            //跳转课程组合
            RrouterIndoorModuleJump.jumpCombinedVideoResultsPageActivity(bean)
            return
        }
        // Scenes other than 1, 2, 3–5 and 10 match no branch, so nothing opens; e.g. scene 6
        // returns silently.
        when (bean.scene) {
            1 -> {//跳转室内运动结果页面
                RrouterIndoorModuleJump.jumpIndoorSportsResultsPageActivity(bean)
            }
            2 -> {//跳转室外运动结果页面
                RrouterOutdoorModuleJump.jumpWorkoutStatisticsActivity(bean)
            }
            3, 4, 5 -> {//跳转课程结果页面
                RrouterCourseModuleJump.jumpCourseResultsPageActivity(bean)
            }
            10 -> {//导入
                RrouterMeModuleJump.jumpImportActivityDetailsActivity(bean)
            }
        }
    }

    /**
     * 跳转纯挑战
     */
    fun goTabChallenges(){
        // Takes effect only through subscribers registered on the default EventBus for
        // MainTabChangeBean.
        EventBus.getDefault().post(MainTabChangeBean(2))
    }

}
