/*
 * Defines the navigation path strings for screens, fragments and services as compile-time
 * constants in one object. Each path is a group prefix such as COMMON, LOGIN, HOME, COURSE, INDOOR
 * or ME, then a slash and a page name, joined by string templates. For example, COMMON_WEB becomes
 * "/common/WebActivity". Every value is a const val, so its text is inlined wherever it is used
 * and can appear in annotation arguments. The object holds no state and needs no call order; only
 * the exact text of each value matters.
 */
package com.ellarix.common.constant

/**
 * Holds only constants, so nothing here runs at start-up. Each template below reads a const prefix
 * and is resolved at compile time, which is why every prefix must itself stay a const val.
 */
object RrouterConstant {


    /************** 全局相关 **************/

    private  const val COMMON ="/common"


    /**
     * COMMON is private, so code outside this object cannot reuse the prefix and must use full
     * paths like this one, which resolves to "/common/WebActivity".
     */
    const val COMMON_WEB = "$COMMON/WebActivity"


    /**
     * The three share paths differ only by the V2 and V3 in the page name, so each version is its
     * own target and choosing the wrong constant opens a different page.
     */
    const val COMMON_SHARE ="$COMMON/ShareActivity"

    const val COMMON_SHARE_V2 ="$COMMON/ShareV2Activity"

    const val COMMON_SHARE_V3 ="$COMMON/ShareV3Activity"


    /**
     * The key starts with HOME, but the value uses the COMMON prefix and reads
     * "/common/BridgeWebActivity"; the group comes from the template, not from the key name.
     */
    const val HOME_BRIDGEWEBVIEW = "$COMMON/BridgeWebActivity"

    /**
     * Resolves to "/common/LandscapeScreenBridgeWebActivity", a separate target from
     * HOME_BRIDGEWEBVIEW rather than a flag on it.
     */
    const val HOME_LANDSCAPE_SCREEN_BRIDGEWEBVIEW = "$COMMON/LandscapeScreenBridgeWebActivity"

    /************** 登录注册模块相关 **************/

    const val LOGIN = "/login"

    // 启动页面（屏保页）
    const val LOGIN_ENTRANCE = "$LOGIN/EntranceActivity"

    /**
     * Resolves to "/login/EntranceWithUserActivity", a path distinct from LOGIN_ENTRANCE, so the
     * two entrance pages are reached through different constants.
     */
    const val LOGIN_ENTRANCE_WITH_USER = "$LOGIN/EntranceWithUserActivity"

    // 登录页面
    const val LOGIN_LOGIN = "$LOGIN/LoginActivity"

    //注册页面
    const val  LOGIN_REGISTERED = "$LOGIN/RegisteredActivity"

    /**
     * Resolves to "/login/RegisteredThirdActivity", separate from LOGIN_REGISTERED even though
     * both start with the same page stem.
     */
    const val  LOGIN_REGISTERED_THIRD = "$LOGIN/RegisteredThirdActivity"

    /**
     * Resolves to "/login/BindAccoutActivity". Because const values are inlined, editing this text
     * reaches other modules only after they are recompiled.
     */
    const val  LOGIN_BIND_ACCOUT = "$LOGIN/BindAccoutActivity"

    // 设置密码
    const val LOGIN_SET_PASSWORD = "$LOGIN/SetPasswordActivity" // 设置密码

    // 完善信息页面
    const val LOGIN_PERFECT_INFORMATION = "$LOGIN/PerfectInformationActivity"

    /**
     * Gives "/login/PerfectInformationNewActivity", a path of its own beside
     * LOGIN_PERFECT_INFORMATION; both constants stay valid side by side.
     */
    const val  LOGIN_PERFECT_INFORMATION_NEW ="$LOGIN/PerfectInformationNewActivity"

    /**
     * The questionnaire success page sits under the LOGIN group rather than a group of its own,
     * giving "/login/QuestionnaireSuccessActivity".
     */
    const val  LOGIN_QUESTIONNAIRE_SUCCESS ="$LOGIN/QuestionnaireSuccessActivity"

    // 忘记密码页面
    const val LOGIN_FORGOT_PASSWORD = "$LOGIN/ForgotPasswordActivity" // 忘记密码

    // 区号选择页面
    const val LOGIN_AREA_CODE = "$LOGIN/AreaCodeActivity" // 区号选择


    /************** 主页模块相关 **************/

    const val APP ="/app"


    /**
     * 引导页面
     */

    const val  APP_WELCOME = "$APP/WelcomeActivity"



    /************** 主页模块相关 **************/

    const val HOME ="/home"

    /**
     * 主页
     */
    const val HOME_MAIN = "$HOME/HomeActivity"

    /**
     * 主页Fragment
     */

    const val  HOME_MAIN_FRAGMENT ="$HOME/HomeFragment"

    /**
     * 专题列表
     */
    const val  HOME_SUBJECT_LIST_ACTIVITY = "$HOME/SubjectListListActivity"


    /**
     * 环球goal 专题列表
     */
    const val  HOME_WT_SUBJECT_LIST_ACTIVITY = "$HOME/WTSubjectListActivity"

    /** ----------------------------------Snaps -------------------------------------------**/


    /**
     * 推荐App介绍页
     */
     const val SNAPS_FIRST = "$HOME/FirstActivity"

    /**
     * snaps home页
     */
    const val SNAPS_HOME = "$HOME/SnapsHomeActivity"

    /**
     * 跳转snaps home页的过度页
     */
    const val SNAPS_TRANSITION ="$HOME/SnapsTransition"

    /** ------------------------------------------------------------------------------**/


    /** ----------------------------------消息中心相关 -------------------------------------------**/

    /**
     * 消息中心
     */
    const val MESSAGE_MAIN = "$HOME/MessageActivity"

    /** ------------------------------------------------------------------------------**/



    /************** 课程模块相关 **************/

    const val COURSE ="/course"

    /**
     * 视频课锻炼动作准备页
     */
    const val COURSE_DETAILS = "$COURSE/CourseDetailsActivity"

    /**
     * 即将开始页
     */
    const val UPCOMING_DETAILS = "$COURSE/UpcomingDetailsActivity"


    /**
     * 视频课程Fragment
     */
    const val  COURSE_MAIN_FRAGMENT ="$COURSE/CourseFragment"


    /**
     * 课程相关Service
     */
    const val COURSE_SERVICE = "$COURSE/CourseService"




    /**
     * 训练总结界面
     */
    const val  COURSE_RESULTS_PAGE_ACTIVITY = "$COURSE/CourseResultsPageActivity"


    /**
     * 训练总结界面分享
     */
    const val  COURSE_RESULTS_PAGE_SHARE_ACTIVITY = "$COURSE/CourseResultPageShareActivity"





    /**
     * Resolves to "/course/AdvancedCoursesListActivity"; the page name begins with Advanced and
     * adds Courses, so search by the value, not the key, when locating the target.
     */
    const val  COURSE_ADVANCED_LIST ="$COURSE/AdvancedCoursesListActivity"



    /**
     * Unlike most neighbours, the page name has no Activity suffix, giving "/course/CourseReport";
     * a suffix is part of the path only where it is written.
     */
    const val COURSE_REPORT ="$COURSE/CourseReport"

    /**
     * Also has no suffix and resolves to "/course/CourseReportTips", a separate path from
     * COURSE_REPORT.
     */
    const val COURSE_REPORT_TIPS = "$COURSE/CourseReportTips"

    /**
     * 训练报告分享
     */
    const val  COURSE_REPORT_SHARE_CONTENT ="$COURSE/shareContent"




    /**
     * The plan-adjustment, workout-plan and calendar paths all share the COURSE prefix, for
     * example "/course/CalendarActivity".
     */
    const val COURSE_ADJUST_PLAN = "$COURSE/AdjustPlanActivity"

    const val  COURSE_WORKOUT_PLAN = "$COURSE/WorkoutPlanActivity"

    const val COURSE_CALENDAR ="$COURSE/CalendarActivity"

    /** ----------------------------------带器械相关 -------------------------------------------**/

    // 部位列表
    const val COURSE_TARGET_LIST_ACTIVITY: String = "$COURSE/CourseTargetListActivity"

    // 推荐列表
    const val  COURSE_RECOMMEND_LIST_ACTIVITY:String = "$COURSE/RecommendListActivity"

    /** ----------------------------------不带器械相关 -------------------------------------------**/


    const val COURSE_VIDEO_NO_EQUIPMENT_ACTIVITY: String = "$COURSE/VideoNoEquipmentActivity"

    /**
     * Differs from COURSE_VIDEO_NO_EQUIPMENT_ACTIVITY only by the leading List in the page name,
     * so the two constants lead to different pages.
     */
    const val  COURSE_LIST_VIDEO_NO_EQUIPMENT_ACTIVITY = "$COURSE/ListVideoNoEquipmentActivity"

    /**
     * The explicit String type does not change the value, which is
     * "/course/WarmUpWithoutEquipmentActivity".
     */
    const val COURSE_WARM_UP_WITHOUT_EQUIPMENT_ACTIVITY: String ="$COURSE/WarmUpWithoutEquipmentActivity"

    /** ----------------------------------世界巡游相关 -------------------------------------------**/

    const val  COURSE_WORD_TOUR_ACTIVITY= "$COURSE/WordTourActivity"

    /**
     * The fragment path "/course/WordTourHomeFragment" is a separate target from
     * COURSE_WORD_TOUR_ACTIVITY, though both share the WordTour stem.
     */
    const val  COURSE_WORD_TOUR_HOME_FRAGMENT = "$COURSE/WordTourHomeFragment"

    /** ----------------------------------运动模式相关 -------------------------------------------**/

    // 视频课 热点运动列表
    const val COURSE_VIDEO_SPORTS_ACTIVITY = "$COURSE/VideoSportsActivity"
    // 视频课 分组运动列表
    const val  COURSE_LIST_VIDEO_SPORTS_ACTIVITY ="$COURSE/ListVideoSportsActivity"

    // 真实场景详情
    const val COURSE_REAL_SCENE_DETAILS_ACTIVITY ="$COURSE/RealSceneDetailsActivity"

    /** ----------------------------------挑战模式相关 -------------------------------------------**/

    const val  COURSE_CHALLENGES_LIST_ACTIVITY  ="$COURSE/ChallengesListActivity"

    /**
     * The challenge history list stays under COURSE, while ME_MY_CHALLENGES_RECORD lives under ME;
     * they are different paths.
     */
    const val  COURSE_CHALLENGES_HISTORY_LIST_ACTIVITY = "$COURSE/ChallengesHistoryListActivity"

    /** ------------------------------------------------------------------------------**/


    const val  COURSE_SELECT_INTENSITY = "$COURSE/SelectIntensityActivity"


    /************** 动感模块相关 **************/


    const val OUTDOOR ="/outdoor"

    // 背景音乐选择页面
    const val OUTDOOR_AUDIO: String = "$OUTDOOR/OutdoorAudioActivity"

    // 自由运动
    const val  OUTDOOR_FREEDOM = "$OUTDOOR/OutdoorFreedomActivity"

    // 目标运动
    const val  OUTDOOR_TARGET = "$OUTDOOR/OutdoorTargetActivity"

    // 挑战运动
    const val  OUTDOOR_CHALLENGE = "$OUTDOOR/OutdoorChallengeActivity"

    /**
     * Statistics page under OUTDOOR, "/outdoor/WorkoutStatisticsActivity"; the similarly named
     * overview pages further down sit under ME.
     */
    const val OUTDOOR_WORKOUT_STATISTICS= "$OUTDOOR/WorkoutStatisticsActivity"


    /************** 室内模块相关 **************/


    const val INDOOR ="/indoor"

    // 室内预热
    const val INDOOR_WARM_UP = "$INDOOR/WarmUpActivity"

    // 室内目标
    const val INDOOR_TARGET = "$INDOOR/IndoortTargetActivity"

    // 室内音频
    const val INDOOR_AUDIO = "$INDOOR/IndoorAudioActivity"

    /**
     * Resolves to "/indoor/CadenceBindingListActivity"; INDOOR_CADENCE_EQUIPMENT_SELECT near the
     * end of the object is a different cadence path in the same group.
     */
    const val INDOOR_CADENCE_BINDING_LIST = "$INDOOR/CadenceBindingListActivity"


    // 心率表带
    const val INDOOR_HEART_RATE_WATCH_BAND = "$INDOOR/HeartRateWatchBandActivity"

    /**
     * The heart-rate band paths share the HeartRateWatchBand stem and differ by suffix. AllData,
     * Connection and Setting each name a separate page from the base band page.
     */
    const val  INDOOR_HEART_RATE_WATCH_BAND_ALL_DATA = "$INDOOR/HeartRateWatchBandAllDataActivity"

    const val  INDOOR_HEART_RATE_WATCH_BAND_CONNECTION ="$INDOOR/HeartRateWatchBandConnectionActivity"

    const val INDOOR_HEART_RATE_WATCH_BAND_SETTING ="$INDOOR/HeartRateWatchBandSettingActivity"


    const val  INDOOR_EQUIPMENT_DETAIL = "$INDOOR/EquipmentDetailActivity"

    /**
     * The page name repeats Indoor after the INDOOR group, giving
     * "/indoor/IndoorFreeExerciseActivity".
     */
    const val  INDOOR_FREE_EXERCISE = "$INDOOR/IndoorFreeExerciseActivity"

    const val  INDOOR_CUSTOMIZE_PROGRAMS = "$INDOOR/CustomizeProgramsActivity"

    const val  INDOOR_EXERCISE_PREPARATION ="$INDOOR/ExercisePreparationActivity"


    /**
     * Result page for indoor sessions; INDOOR_COMBINED_VIDEO_RESULTS_PAGE below is a different
     * result path in the same group.
     */
    const val INDOOR_SPORTS_RESULTS_PAGE ="$INDOOR/IndoorSportsResultsPageActivity"

    /****************************分段视频课*********************************/

    const val INDOOR_COMBINED_VIDEO_RESULTS_PAGE ="$INDOOR/CombinedVideoResultsPageActivity"


    /**************个人中心相关 **************/


    const val ME ="/me"

    /**
     * The ME group holds fragment, Activity and Service paths alike, for example "/me/MeFragment"
     * and "/me/MeService".
     */
    const val ME_FRAGMENT = "$ME/MeFragment"


    /**
     * 个人信息Activity
     */
    const val ME_INFO_ACTIVITY = "$ME/MeInfoActivity"

    /**
     * 设备设置
     */
    const val ME_DEVICES_SETTING_ACTIVITY = "$ME/DevicesSettingActivity"

    /**
     * 我的器械
     */
    const val ME_MY_EQUIPMENT_ACTIVITY = "$ME/MyEquipmentActivity"

    /**
     * 器械中心
     */
    const val ME_MY_EQUIPMENT_CENTER ="$ME/EquipmentCenterActivity"


    /**
     * 我的会员订单记录
     */
    const val ME_MY_PURCHASE_ORDER_RECORD = "$ME/PurchaseOrderRecordActivity"

    /**
     * 我的会员购买
     */
    const val ME_MY_MEMBER_PURCHASE = "$ME/MemberPurchaseActivity"

    /**
     * 会员成员同步
     */
    const val ME_MY_MEMBER_TRANSLATION = "$ME/MemberTranslationActivity"

    /**
     * 我的好友
     */
    const val ME_MY_FRIENDS_ACTIVITY = "$ME/MyFriendsActivity"

    /**
     * 设置
     */
    const val ME_SETTINGS_ACTIVITY = "$ME/SettingsActivity"

    /**
     * 关于我们
     */
    const val ME_ABOUT_ACTIVITY = "$ME/AboutActivity"

    /**
     * 运动记录
     */
    const val WORKOUT_RECORD_ACTIVITY = "$ME/WorkoutRecordActivity"

    /**
     * 运动统计
     */
    const val WORKOUT_OVERVIEW_ACTIVITY = "$ME/WorkoutOverviewActivity"

    /**
     * 运动统计
     */
    const val WORKOUT_OVERVIEW_ACTIVITY_V2 = "$ME/WorkoutOverviewV2Activity"

    /**
     * 运动统计
     */
    const val WORKOUT_OVERVIEW_ACTIVITY_V3 = "$ME/WorkoutOverviewV3Activity"

    /**
     * 运动排行
     */
    const val WORKOUT_RANKING_ACTIVITY = "$ME/RankingActivity"

    /**
     * 我的挑战成功记录
     */
    const val ME_MY_CHALLENGES_RECORD =  "$ME/MyChallengesRecord"


    /**
     * 健身数据总同步
     */
    const val ME_DATA_SYNC_ACTIVITY = "$ME/DataSyncActivity"

    /**
     * 训练历史明细
     */
    const val TRAINING_HISTORY_ACTIVITY = "$ME/TrainingHistoryActivity"

    /**
     * 更新
     */
    const val ME_UPDATE_ACTIVITY ="$ME/MeUpdateActivity"

    /**
     * 身体类型
     */
    const val ME_PERSONAL_BODY_TYPE ="$ME/PersonalBodyTypeActivity"

    /**
     * 专属教练页面
     */
    const val  TRAINER_INFO_ACTIVITY = "$ME/TrainerInfoActivity"


    /**
     * 谷歌fit数据同步
     */
    const val  ME_GOOGLE_FIT_ACTIVITY ="$ME/GoogleFitActivity"

    /**
     * 同步数据详情
     */
    const val  ME_IMPORT_ACTIVITY_DETAILS_ACTIVITY = "$ME/ImportActivityDetailsActivity"


    /**
     * 勋章展示
     */
    const val BADGE_ACTIVITY ="$ME/BadgeActivity"

    /**
     * 勋章弹窗信息展示
     */
    const val  ME_BADGE_INFO_DIALOG_ACTIVITY = "$ME/BadgeInfoDialogActivity"

    /**
     * 个人中心相关Service
     */
    const val ME_SERVICE ="$ME/MeService"

    /**
     * 体脂称相关界面
     */
    const val ME_ELECTRONIC_SCALE_MEASUREMENT = "$ME/ElectronicScaleMeasurementActivity"

    /**
     * 体脂称测量报告界面
     */
    const val  ME_ELECTRONIC_SCALE_RESULTS_PAGE = "$ME/ElectronicScaleResultsPageActivity"

    /**
训练指标同步中间层页面
     */
    const val   ME_WORKOUT_OVERVIEW_SYNC_ACTIVITY ="$ME/WorkoutOverViewSyncActivity"

    /**
     * 训练指标同步界面
     */
    const val ME_WORKOUT_OVERVIEW_SYNC_RESULT_ACTIVITY = "$ME/WorkoutOverViewSyncResultActivity"


    /************** Feed模块相关 **************/

    const val FEED ="/feed"
    /**
     * 表彰 Fragment
     */
    const val  FEED_FRAGMENT = "$FEED/FeedFragment"


    /**
     * 表彰 Service
     */
    const val  FEED_SERVICE = "$FEED/FeedService"



    /************** 主页（Activity总线） **************/
    const val MAIN ="/main"



    /**
     * 外层Activity
     */

    const val MAIN_MAIN = "$MAIN/MainActivity"




     /** ----------------------------------带器械新增埂件相关 -------------------------------------------**/

     const val INDOOR_CADENCE_EQUIPMENT_SELECT = "$INDOOR/CadenceEquipmentSelectActivity"

     /**
      * Declared after the MAIN block but built from INDOOR, so the value is
      * "/indoor/BluetoothTestActivity"; a constant's place in the object does not set its group.
      */
     const val INDOOR_BLUETOOTH_TEST ="$INDOOR/BluetoothTestActivity"



     /** ----------------------------------蜂鸣器模式-------------------------------------------**/

     const val INDOOR_ADD_EQUIPMENT ="$INDOOR/AddEquipmentActivity"


}
