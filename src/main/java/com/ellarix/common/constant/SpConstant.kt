/*
 * Collects the string keys that the object's doc calls sp keys. The app uses them to name stored
 * values such as the user id, tokens, guide flags, the metric choice and device tables. Each key
 * is a const val, so its text is inlined at every use, and two keys with equal text would name the
 * same entry.
 */
package com.ellarix.common.constant

/**
 * sp 常量
 */
object SpConstant {
    /**
     * 登录用户id
     */
    const val UID = "Uid"

    /**
     * token
     */
    const val TOKEN = "Token"

    /**
     * accessToken
     */
    const val ACCESS_TOKEN = "AccessToken"

    /**
     * UserInfo
     */
    const val USER_INFO = "UserInfo"

    /**
     * UserInfo
     */
    const val USER_INFO_WITH_USER = "UserInfoWithUser"

    /**
     * DrawerUserInfo
     */
    const val DRAWER_USER_INFO = "DrawerUserInfo"

    /**
     * OneClickLoginInfo
     */
    const val ONE_CLICK_LOGIN_INFO = "OneClickLoginInfo"


    /**
     *DeviceListVersionNumber
     */
    const val DEVICE_LIST_VERSION_NUMBER = "DeviceListVersionNumber"

    /**
     * 用户第一次进入应用
     */
    const val IS_GUIDE = "IsGuide"


    /**
     * 用户第一次进入应用
     */
    const val IS_BEGINNER_GUIDE = "IsBeginnerGuide"

    /**
     * 环球巡游点击引导页
     */
    const val IS_WORLD_TOUR_GUIDE = "IsWorldTourGuide"

    /**
     * 配套引导页
     */
    const val IS_ADVANCED_COURSES_GUIDE ="IsAdvancedCoursesGuide"

    /**
     * 是否是公制  true公制        false英制
     */
    const val IS_METRIC = "IsMetric"

    // 蜂鸣器模式
    const val  BUZZER_MODE = "BuzzerMode"

    // 音乐音量占比
    const val MUSIC_VOLUME_RATIO ="MusicVolumeRatio"


    // 存放设备映射关系表(带器械自有内容)
    const val CADENCE_DEVICE_CORRESPONDENCE_TABLE = "CadenceDeviceCorrespondenceTable"


    /**
     * 会员订单信息
     */
    const val  MEMBER_ORDER_INFORMATION ="MemberOrderInformation"


    /**
     * Starts with a lowercase letter, unlike most keys. The text is matched exactly and is
     * case-sensitive, so it must be written with the same case wherever it is used.
     */
    const val  ELEVATION_CHART_STATUS = "elevationChartStatus"

    /**
     * Differs from ELEVATION_CHART_STATUS only by the word Guide, so the two keys name separate
     * entries.
     */
    const val  ELEVATION_CHART_GUIDE_STATUS = "elevationChartGuideStatus"

    const val  OUTDOOR_SPORTS_HOME_DIALOG_IS_SHOW = "OutdoorSportsHomeDialogIsShow"


    /****************************户外运动相关*********************************/
    // cadence添加列表界面（用于动感带器械的设备映射表）
    const val  OUTDOOR_CADENCE_DEVICE_CORRESPONDENCE_TABLE = "OutdoorCadenceDeviceCorrespondenceTable"

    /****************************Singular相关*********************************/
    const val  SINGULAR_DEEP_LINK_STR = "SingularDeepLink"

    // S勾选用户协议
    const val USER_AGREEMENT_CHECK = "UserAgreementCheck"


    /****************************分析埋点*********************************/

    const val  TRACE_SFID = "Trace_sfid"


}
