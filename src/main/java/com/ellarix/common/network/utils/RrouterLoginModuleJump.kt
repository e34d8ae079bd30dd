/*
 * Opens app screens through ARouter. Each function builds a route path, attaches the extras the
 * target page reads, and calls navigation(). Some functions also report a share click through
 * BuriedPointUtils or record a screen through AirshipUtils. Web content goes to one of two routes,
 * and they read the address under different keys: /common/WebActivity reads "WebH5" (with an
 * optional "WebTitle"), while /common/BridgeWebActivity and its landscape variant read "url".
 * Pages under /login receive parcelable beans that describe why the user arrived, such as
 * kick-offline, abnormal-account or third-party login data. Nothing is stored between calls, so
 * the functions can be called in any order.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.KickOfflineBean
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.KLogUtils

/**
 * 登录模块及通用页面（ARouter路由跳转）
 */
object RrouterLoginModuleJump {

    /**
     * 跳转到用户协议
     */
    fun jumpUserAgreementActivity() {
        ARouter.getInstance().build("/common/WebActivity")
            .withString("WebH5", "https://h5.exercise-portal.example/share/state-agreement.html")
            .navigation()
    }

    /**
     * 跳转到隐私政策
     */
    fun jumpPrivacyPolicyActivity() {
        ARouter.getInstance().build("/common/WebActivity")
            .withString("WebH5", "https://h5.exercise-portal.example/share/state-clause.html")
            .navigation()
    }

    /**
     * 跳转到WEB界面
     */
    fun jumpWebActivity(
        url: String,
        title: String = ""
    ) {
        // Any address that contains the substring "marketing?" goes to the bridge page instead.
        // For example, ".../marketing?id=1" opens BridgeWebActivity under "url", and the title
        // argument is dropped on that path.
        if (url.contains("marketing?")) {
            jumpUniversalH5(url)
        } else {
            // Every other address opens WebActivity with the title passed along; the empty default
            // title is sent as it is.
            ARouter.getInstance().build("/common/WebActivity")
                .withString("WebH5", url)
                .withString("WebTitle", title)
                .navigation()
        }
    }

    /**
     * 跳转到分享界面
     */
    fun jumpShareActivity(bean: ShareDataBean) {
        // The share click is reported with the bean's type before the page is opened; the V2 and
        // V3 variants below follow the same order.
        BuriedPointUtils.resultsPageShareButton(bean.type)
        ARouter.getInstance().build("/common/ShareActivity")
            .withParcelable("ShareData", bean)
            .navigation()
    }

    /**
     * Same as jumpShareActivity, but it targets ShareV2Activity and also passes the picture URL
     * bean under "ShareImage".
     */
    fun jumpShareV2Activity(bean: ShareDataBean, picUrlBean: SharePicUrlBean) {
        BuriedPointUtils.resultsPageShareButton(bean.type)
        ARouter.getInstance().build("/common/ShareV2Activity")
            .withParcelable("ShareData", bean)
            .withParcelable("ShareImage", picUrlBean)
            .navigation()
    }

    /**
     * Identical to jumpShareV2Activity except for the target route, ShareV3Activity.
     */
    fun jumpShareV3Activity(bean: ShareDataBean, picUrlBean: SharePicUrlBean) {
        BuriedPointUtils.resultsPageShareButton(bean.type)
        ARouter.getInstance().build("/common/ShareV3Activity")
            .withParcelable("ShareData", bean)
            .withParcelable("ShareImage", picUrlBean)
            .navigation()
    }

    /**
     * 跳转到登录引导页面
     */
    fun jumpEntranceActivity(
        kickOfflineBean: KickOfflineBean? = null,
        accountAbnormalBean: AccountAbnormalBean? = null
    ) {
        // Both beans default to null, so a call with no arguments opens the entrance page with no
        // kick-off or abnormal-account reason attached.
        ARouter.getInstance()
            .build("/login/EntranceActivity")
            .withParcelable("KickOfflineBean", kickOfflineBean)
            .withParcelable("AccountAbnormal", accountAbnormalBean)
            .navigation()
    }

    /**
     * Overload for a cancelled account: instead of beans it sends the message under
     * "LoginAccountCancel" and always sets "LoginAccountDisabled" to false.
     */
    fun jumpEntranceActivity(
        errorMsg: String
    ) {
        ARouter.getInstance()
            .build("/login/EntranceActivity")
            .withBoolean("LoginAccountDisabled", false)
            .withString("LoginAccountCancel", errorMsg)
            .navigation()
    }

    /**
     * 跳转到登录引导页面
     */
    fun jumpEntranceWithUserActivity(
        kickOfflineBean: KickOfflineBean? = null,
        accountAbnormalBean: AccountAbnormalBean? = null
    ) {
        // Sends the same extras as the bean overload of jumpEntranceActivity, but to the
        // EntranceWithUserActivity route.
        ARouter.getInstance()
            .build("/login/EntranceWithUserActivity")
            .withParcelable("KickOfflineBean", kickOfflineBean)
            .withParcelable("AccountAbnormal", accountAbnormalBean)
            .navigation()
    }

    /**
     * Sends the same extras as the errorMsg overload of jumpEntranceActivity, but to the
     * EntranceWithUserActivity route.
     */
    fun jumpEntranceWithUserActivity(
        errorMsg: String
    ) {
        ARouter.getInstance()
            .build("/login/EntranceWithUserActivity")
            .withBoolean("LoginAccountDisabled", false)
            .withString("LoginAccountCancel", errorMsg)
            .navigation()
    }

    /**
     * 跳转到登录界面
     */
    fun jumpLoginActivity(
        isFromRegisterPage: Boolean = false,
        isFromInfo: Boolean = false
    ) {
        // The two flags tell the login page which screen sent the user there; both default to
        // false.
        ARouter.getInstance()
            .build("/login/LoginActivity")
            .withBoolean("IsFromRegisterPage", isFromRegisterPage)
            .withBoolean("IsFromInfoPage", isFromInfo)
            .navigation()
    }

    /**
     * 首次社交登录时：跳转绑定账号界面
     */
    fun jumpBindAccoutActivity(bean: ThirdPartyLoginInformationBean? = null) {
        // The third-party login data is optional and travels under "ThirdPartyLoginInformation",
        // the same key the two registration routes use.
        ARouter.getInstance()
            .build("/login/BindAccoutActivity")
            .withParcelable("ThirdPartyLoginInformation", bean)
            .navigation()
    }

    /**
     * 跳转到选择地区界面
     */
    fun jumpAreaCodeActivity() {
        ARouter.getInstance()
            .build("/login/AreaCodeActivity")
            .navigation()
    }

    /**
     * 跳转到账号注册界面
     */
    fun jumpRegisteredActivity(
        bean: ThirdPartyLoginInformationBean? = null,
        isFromLoginPage: Boolean = false,
        isFromThirdLogin: Boolean = false
    ) {
        // Registration accepts the same optional third-party bean, plus two origin flags that stay
        // false unless the caller sets them.
        ARouter.getInstance()
            .build("/login/RegisteredActivity")
            .withParcelable("ThirdPartyLoginInformation", bean)
            .withBoolean("IsFromLoginPage", isFromLoginPage)
            .withBoolean("IsFromThirdLogin", isFromThirdLogin)
            .navigation()
    }

    /**
     * 首次社交登录时：跳转账号注册界面
     */
    fun jumpRegisteredThirdActivity(bean: ThirdPartyLoginInformationBean? = null) {
        ARouter.getInstance()
            .build("/login/RegisteredThirdActivity")
            .withParcelable("ThirdPartyLoginInformation", bean)
            .navigation()
    }

    /**
     * 跳转到忘记密码界面
     */
    fun jumpForgotPasswordActivity() {
        ARouter.getInstance()
            .build("/login/ForgotPasswordActivity")
            .navigation()
    }

    /**
     * 跳转到设置密码界面
     */
    fun jumpSetPasswordActivity(bean: RetrievePasswordBean) {
        // Unlike the optional beans above, the retrieve-password bean is non-null, so every caller
        // must supply one.
        ARouter.getInstance()
            .build("/login/SetPasswordActivity")
            .withParcelable("RetrievePasswordBean", bean)
            .navigation()
    }

    /**
     * 跳转到完善信息界面
     */
    fun jumpPerfectInformationActivity() {
        ARouter.getInstance()
            .build("/login/PerfectInformationActivity")
            .navigation()
        // The screen is recorded after navigation() is called. jumpPerfectInformationNewActivity
        // records the same RegistNewInfoPage value, so this tracking cannot tell the two pages
        // apart.
        AirshipUtils.trackScreen(TrackScreenEnum.RegistNewInfoPage)
    }

    /**
     * 跳转到新版完善信息界面
     */
    fun jumpPerfectInformationNewActivity() {
        ARouter.getInstance()
            .build("/login/PerfectInformationNewActivity")
            .navigation()
        AirshipUtils.trackScreen(TrackScreenEnum.RegistNewInfoPage)
    }

    /**
     * 跳转到完善信息问卷调查
     */
    fun jumpQuestionnaire() {
        // The questionnaire is a web page shown in BridgeWebActivity, so its address goes under
        // "url", not "WebH5".
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/dist/index.html#/vote")
            .navigation()
    }

    /**
     * 跳转到完善信息问卷调查提交成功
     */
    fun jumpQuestionnaireSuccessActivity() {
        ARouter.getInstance()
            .build("/login/QuestionnaireSuccessActivity")
            .navigation()
    }

    /**
     * 跳转到单独问卷调查
     */
    fun jumpAloneQuestionnaire(userJsonStr: String) {
        // Besides the fixed address, the caller's user JSON string is passed under "userJson" for
        // the bridge page to read.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://portal.example/guide")
            .withString("userJson", userJsonStr)
            .navigation()
        AirshipUtils.trackScreen(TrackScreenEnum.DetailWebviewGuide)
    }

    /**
     * 跳转到挑战详情（WEBVIEW）
     * id：挑战id
     * teamId：队伍id
     * type：排行榜类型
     * isNeedJoin：是否附加加入队伍来源参数
     * isClickFromChallengesTab:如果是点击挑战tab
     */
    fun jumpChallenge(
        id: Long,
        teamId: String = "",
        type: Int = -1,
        isNeedJoin: Boolean = false,
        isClickFromChallengesTab: Boolean = false
    ) {
        // The address is built step by step. For id=5, teamId="7", type=2 and isNeedJoin=true, it
        // ends in "challenge_pro?activityId=5&teamId=7&type=2&source=appJoinTeam". With every
        // default, only activityId is present. teamId is inserted exactly as given, with no
        // encoding.
        var url = if (teamId.isEmpty()) {
            "https://h5.exercise-portal.example/#/challenge_pro?activityId=$id"
        } else {
            "https://h5.exercise-portal.example/#/challenge_pro?activityId=$id&teamId=$teamId"
        }
        // -1 is the default and means no leaderboard type, so the parameter is left out.
        if (type != -1) {
            url += "&type=$type"
        }
        // The join-team source marker is appended last, after any type parameter.
        if (isNeedJoin) {
            url += "&source=appJoinTeam"
        }
        // The finished URL is logged before the page is opened.
        KLogUtils.e("JumpChallenge", "url:${url}")
        // The flag for the challenges tab travels as a separate extra rather than inside the URL.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withBoolean("isFromChallengesTab", isClickFromChallengesTab)
            .withString("url", url)
            .navigation()
        AirshipUtils.trackScreen(TrackScreenEnum.ChallengeDetailPage)
    }

    /**
     * 跳转到挑战完成百科页
     */
    fun jumpChallengeGoal(id: Long) {
        // Only the activity id is inserted. Unlike jumpChallenge, it adds no team, type or source
        // parameters, and it records no screen.
        val url = "https://h5.exercise-portal.example/#/challenge_goal?activityId=$id"
        KLogUtils.e("jumpChallengeGoal", "url:${url}")
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", url)
            .navigation()
    }

    /**
     * 跳转到 Support Us
     */
    fun jumpSupportUs() {
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/#/feedback")
            .navigation()
    }

    /**
     * 跳转到 开始你的训练之旅
     */
    fun jumpBeginnerGuide() {
        ARouter.getInstance()
            .build("/common/WebActivity")
            .withString("WebH5", "https://h5.exercise-portal.example/share/state-guide.html")
            .navigation()
    }

    /**
     * 跳转到 支持的器械
     */
    fun jumpSupportEquipment() {
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/#/support_equipment")
            .navigation()
    }

    /**
     * 跳转到 投屏常见问题
     */
    fun jumpScreenCastingFaq() {
        // This FAQ uses a fixed address on a different host from the other pages, and it opens in
        // WebActivity rather than the bridge page.
        ARouter.getInstance()
            .build("/common/WebActivity")
            .withString("WebH5", "https://vendor-site.example/pages/screen-casting-faq")
            .navigation()
    }

    /**
     * 跳转到 电子称测试页面
     */
    fun jumpElectronicScaleTest() {
        ARouter.getInstance()
            .build("/common/ElectronicScaleTestActivity")
            .navigation()
    }

    /**
     * 统一处理跳转到H5界面
     * 1、url 链接地址 （必填）
     */
    fun jumpUniversalH5(url: String) {
        // Base form of the bridge route, which sends only the address; jumpWebActivity also uses
        // it for marketing links.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", url)
            .navigation()
    }

    /**
     * 统一处理跳转到H5界面
     * 1、url 链接地址 （必填）
     * 2、rootIndex Tab Index （必填）
     * 3、isActive 当前选中状态 （必填）
     */
    fun jumpUniversalH5(url: String, rootIndex: Int, isActive: Int) {
        // Overload that adds the tab index and the active state as int extras next to the address.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", url)
            .withInt("rootIndex", rootIndex)
            .withInt("isActive", isActive)
            .navigation()
    }

    /**
     * 跳转到 家训练入口（专题）
     * 1、subjectId 专题id
     */
    fun jumpSubjectPage(subjectId: Long) {
        // The numeric subject id is appended directly to the topic route's query string.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/#/topic?subjectId=" + subjectId)  //家训练入口（专题）
            .navigation()
    }

    /**
     * 跳转到 世界巡游专题详情
     * 1、subjectId 专题id
     */
    fun jumpWTSubjectPage(subjectId: Long) {
        // Same pattern as jumpSubjectPage, but under the world_tour path.
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/#/world_tour/topic?subjectId=" + subjectId)  //世界巡游专题
            .navigation()
    }

    /**
     * 跳转到 课程视频详情
     * 1、url 链接地址
     */
    fun jumpToVideoDescription(url: String) {
        // The video description address is sent to WebActivity, so the page reads it under
        // "WebH5", and no title is sent.
        ARouter.getInstance()
            .build("/common/WebActivity")
            .withString("WebH5", url)
            .navigation()
    }

    /**
     * 跳转到蓝牙异常反馈列表
     */
    fun bluetoothAbnormalContactSupport() {
        ARouter.getInstance()
            .build("/common/BridgeWebActivity")
            .withString("url", "https://h5.exercise-portal.example/#/feedback?from=bluetooth_abnormal")
            .navigation()
    }

    /**
     * 跳转到 平板模式 WEBVIEW
     * WarmUpBean：热身和整理按钮资源json
     */
    fun jumpLandscapeScreenBridgeWebActivity(
        url: String,
        warmUpBean: WarmUpBean?
    ) {
        // The warm-up bean is nullable and is passed as given under "WarmUpBean", alongside the
        // address.
        ARouter.getInstance()
            .build("/common/LandscapeScreenBridgeWebActivity")
            .withString("url", url)
            .withParcelable("WarmUpBean", warmUpBean)
            .navigation()
    }
}
