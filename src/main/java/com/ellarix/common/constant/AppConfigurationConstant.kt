/*
 * Collects compile-time constants for the app: web page addresses, two timeouts in milliseconds,
 * three log switches and a paging row count. Many addresses are built by joining a private base
 * address with a path, and because every operand is a const val the result is fixed at compile
 * time. Addresses ending in "=", such as the result page, target and topic entries, are prefixes,
 * and callers append the id or intensity value.
 */
package com.ellarix.common.constant

/**
 * A singleton object; its const members are inlined at each use site, so changing a value needs
 * callers to be recompiled.
 */
object AppConfigurationConstant {
    /**
     * The base ends in "#", so each path appended after it, such as "/course", becomes a hash
     * route on the single page: COURSE_KITS_URL is this base followed by "#/course". This base is
     * also used for the AI, survey and target customization entries.
     */
    private const val HTTP_URL = "https://h5.portal-one.example/dist/index.html#"
    /**
     * Public base with no trailing slash, so every path joined to it must start with "/".
     */
    const val HTTP_ALONE_BASE_URL = "https://brand-one.example"

    //h5基础域名
    private const val HTTP_BASE_URL = "https://h5.portal-one.example"

    //官网
    const val OFFICIAL_WEBSITE =
        "https://store-one.example/?utm_source=mobileclient&utm_medium=shop&utm_campaign=web_traffic"

    //课程套件
    const val COURSE_KITS_URL = HTTP_URL + "/course"

    //AI推荐
    const val AI_RECOMMENDED_URL = HTTP_URL + "/ai"
    /**
     * Resolves to the base above followed by "/guide", built at compile time.
     */
    const val ALONE_GUIDE_URL = HTTP_ALONE_BASE_URL + "/guide"

    //问卷url
    const val QUESTIONNAIRE_URL = HTTP_URL + "/vote"

    //FAQ
    const val FAQ =
        "https://store-one.example/pages/client-faq?utm_source=mobileclient&utm_medium=FAQs&utm_campaign=web_traffic"

    //Screen Casting FAQ
    const val SCREEN_CASTING_FAQ = "https://store-one.example/pages/client-screen-casting-faq"

    //SportsRecordSwipingExplain
    const val RECORD_EXPLAIN = "https://store-one.example/pages/client-rank-exp-points"

    //h5博客
    const val H5_BLOG = "https://store-one.example/blogs/index"

    //用户协议
    const val H5_USER_AGREEMENT = "https://h5.portal-one.example/share/state-agreement.html"

    //初学者指南
    const val BEGINNER_GUIDE = "https://h5.portal-one.example/share/state-guide.html"

    //我们的支持
    const val SUPPORT_US = HTTP_BASE_URL + "/#/feedback"

    //隐私政策
    const val H5_PRIVACY_POLICY = "https://h5.portal-one.example/share/state-clause.html"

    //点数介绍
    const val POINT_DESCRIPTION = "https://h5.portal-one.example/share/state-point.html"

    //等级说明
    const val GRADE_DESCRIPTION = "https://h5.portal-one.example/share/state-grade.html"

    //支持的设备
    const val SUPPORT_EQUIPMENT = HTTP_BASE_URL + "/#/support_equipment"

    //分享图片页的域名
    const val H5_SHARE_PAGE_DOMAIN_NAME = "https://share.brand-one.example"

    //结果页的线上域名/本地域名
    const val H5_RESULT_PAGE_URL = HTTP_BASE_URL + "/#/workout_overview?workoutId="

    //-----------------户外结果页的线上域名/本地域名----------------------------

    //户外结果页的线上域名
    const val OUTDOOR_H5_RESULT_PAGE_URL = "$HTTP_BASE_URL/share/workout-location-share.html"

    //户外结果页的本地域名
    const val OUTDOOR_H5_RESULT_PAGE_URL_APP = "$HTTP_BASE_URL/#/workout_overview"

    //户外结果页的线上域名
    const val OUTDOOR_H5_RESULT_PAGE_URL_OUT = "$HTTP_BASE_URL/share/share-workout-report-pro.html"

    //目标定制
    const val TARGET_CUSTOMIZE_URL = HTTP_URL + "/target?intensity="

    //专题训练
    const val SUBJECT_URL = HTTP_BASE_URL + "/#/topic?subjectId="

    //世界巡游专题训练
    const val WTSUBJECT_URL = HTTP_BASE_URL + "/#/world_tour/topic?subjectId="

    //设备自动超时回退时间
    const val DEVICE_TIMEOUT_TIME = 10 * 1000L

    //查询设备绑定信息自动超时回退时间
    const val PRELOAD_DEVICE_TIME = 3 * 1000L

    //设备日志开关
    const val MAP_BEUG = false

    //设备关键节点日志开关
    const val IS_BUG = false

    //计算信息拼接开关
    const val CALCULATION_UTILS_LOG = false


    //分享
    private const val HTTP_SHARE_URL = "https://share.brand-one.example"

    //h5
    private const val HTTP_SUBJECT_BASE_URL = "https://h5.portal-one.example"

    //行数（用于分页）
    const val rows = 15
}
