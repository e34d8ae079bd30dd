/*
 * Enumerates string values for indoor riding screens, equipment pages, sharing and connection
 * outcomes. The only state each constant has is the value string fixed at construction. Most
 * values are the constant name in lower case, as with INDOOR_SCAN_CLICK and indoor_scan_click. The
 * constants commented as parameters use mixed case instead: EQUIPMENT_ID holds EquipmentID,
 * COURSE_ID holds CourseID and BANNER_ID holds bannerID.
 */
package com.ellarix.common.enum_

/**
 * No lookup from a string back to a constant is declared here, so finding a constant by its string
 * means scanning the entries and comparing value.
 */
enum class IndoorLogEventEnum(val value: String) {

    //室内主页面
    //室内-室内主页面-器械详情点击
    INDOOR_EQUIPMENT_DETAIL("indoor_equipment_detail"),

    //室内-室内主页面-免费骑行点击
    INDOOR_FREE_MODE_CLICK("indoor_free_mode_click"),

    //室内-室内主页面-目标训练点击
    INDOOR_GOAL_MODE_CLICK("indoor_goal_mode_click"),

    //室内-室内主页面-环球旅行点击
    INDOOR_WORLD_TOUR_CLICK("indoor_world_tour_click"),

    //室内-室内主页面-交通运输点击
    INDOOR_TRENDING_CLICK("indoor_trending_click"),

    //室内-室内主页面-交通运输-view all点击
    INDOOR_TRENDING_VIEW_ALL("indoor_trending_view_all"),

    //室内-室内主页面-环球旅游课程点击
    INDOOR_WORLD_COURSE_CLICK("indoor_world_course_click"),

    //室内-室内主页面-环球旅游课程-view all点击
    INDOOR_WORLD_COURSE_VIEW_ALL("indoor_world_course_view_all"),

    //室内-室内主页面-骑行挑战点击
    INDOOR_CHALLENGE_CLICK("indoor_challenge_click"),

    //室内-室内主页面-骑行挑战-view all点击
    INDOOR_CHALLENGE_VIEW_ALL("indoor_challenge_view_all"),

    //室内-室内热身页面
    INDOOR_WARMUP_TIME("indoor_warmup_time"),
    //室内-室内热身页面-返回点击
    INDOOR_WARMUP_RETURN("indoor_warmup_return"),

    //室内-室内自由骑行页面-return点击
    INDOOR_FREE_RETURN_CLICK("indoor_free_return_click"),

    //室内-室内自由骑行页面-control点击
    INDOOR_FREE_CONTROL_CLICK("indoor_free_control_click"),

    //室内-室内自由骑行页面–数据版式切换点击
    INDOOR_FREE_DATA_REPLACE("indoor_free_data_replace"),

    //室内-室内目标训练页面-return点击
    INDOOR_GOAL_RETURN_CLICK("indoor_goal_return_click"),
    /**
     * This is the goal-training counterpart of INDOOR_FREE_CONTROL_CLICK, placed between the goal
     * page's return and data-layout constants.
     */
    INDOOR_GOAL_CONTROL_CLICK("indoor_goal_control_click"),

    //室内-室内目标训练页面–数据版式切换点击
    INDOOR_GOAL_DATA_REPLACE("indoor_goal_data_replace"),

    //室内-室内结束页面-share点击
    INDOOR_DETA_SHARE_CLICK("indoor_deta_share_click"),

    //室内-室内结束页面-share-sunny分享
    INDOOR_SHARE_SUNNY("indoor_share_sunny"),

    //室内-室内结束页面-share-facebook分享
    INDOOR_SHARE_FACEBOOK("indoor_share_facebook"),

    //室内-室内结束页面-share-Twitter分享
    INDOOR_SHARE_TWITTER("indoor_share_twitter"),

    //室内-室内结束页面-share-INS分享
    INDOOR_SHARE_INS("indoor_share_ins"),

    //室内-室内结束页面-shareFeed分享
    INDOOR_SHARE_FEED("indoor_share_feed"),

    //流量 非互动
    //室内-室内页面-Banner广告点击
    INDOOR_BANNER_CLICK("indoor_banner_click"),

    //参数
    BANNER_ID("bannerID"),

    //Indoor_EQP
    //室内-器械页面-列表点击详情
    INDOOR_EQP_DETAIL_CLICK("indoor_eqp_detail_click"),

    //室内-器械页面-列表点击-to bind点击
    INDOOR_EQP_CADENCE_TOBIND_CLICK("indoor_eqp_cadence_tobind_click"),

    //流量 互动
    //室内-器械页面-SelectBrand-非首次进入page自动扫描
    INDOOR_SCAN_CLICK("indoor_scan_click"),

    //室内-器械页面-SelectBrand-手动点击扫描
    INDOOR_SCAN_SELECT_CLICK("indoor_scan_select_click"),

    //参数
    EQUIPMENT_ID("EquipmentID"),

    //室内-器械页面-SelectBrand-手动扫描时无搜索结果点击
    INDOOR_SCAN_RETRY_CLICK("indoor_scan_retry_click"),

    //室内-录课执行-首页-焦点图-素材点击-免费骑行点击
    INDOOR_FREE_CLICK("indoor_free_click"),

    //室内-录课执行-首页-焦点图-素材点击-目标训练点击
    INDOOR_GOAL_CLICK("indoor_goal_click"),

    //室内-录课执行-首页-活动训练点击
    INDOOR_RECOM_COURSE_CLICK("indoor_recom_course_click"),

    //参数：课程ID
    COURSE_ID("CourseID"),

    //室内-录课执行-首页-焦点图-素材点击-环球之旅点击
    INDOOR_WORLDTOUR_COURSE_CLICK("indoor_worldtour_course_click"),

    //室内-目标训练准备页面-开始点击上报
    INDOOR_WORKOUT_GOAL_CLICK("indoor_workout_goal_click"),
    /**
     * It is declared right after INDOOR_WORKOUT_GOAL_CLICK, and its value ends in _param rather
     * than _click.
     */
    INDOOR_WORKOUT_GOAL_PARAM("indoor_workout_goal_param"),

    //室内-结束页面-分享上报
    INDOOR_RESULTS_SHARE_DONE("indoor_results_share_done"),
    /**
     * This constant and the two after it have no _click suffix and follow
     * INDOOR_RESULTS_SHARE_DONE under the results-share comment.
     */
    INDOOR_SHARE_DESTINATION("indoor_share_destination"),
    USER_ID("user_id"),
    MODEL_ID("model_id"),

    //室内-器械页面-列表点击-SelectBrand
    INDOOR_EQP_SELECT_CLICK("indoor_eqp_select_click"),

    /**
     * The three choose-bike constants share the indoor_eqp_cadence_choosebike_ prefix and differ
     * only in the final word: click, search or select.
     */
    INDOOR_EQP_CADENCE_CHOOSEBIKE_CLICK("indoor_eqp_cadence_choosebike_click"),
    INDOOR_EQP_CADENCE_CHOOSEBIKE_SEARCH("indoor_eqp_cadence_choosebike_search"),
    INDOOR_EQP_CADENCE_CHOOSEBIKE_SELECT("indoor_eqp_cadence_choosebike_select"),

    /**
     * The connect-result constants come in four mode pairs: indoor free, indoor goal, outdoor free
     * and outdoor goal. The two outdoor ones are also declared in this enum.
     */
    INDOOR_FREE_CONNECT_RESULT("indoor_free_connect_result"),

    INDOOR_GOAL_CONNECT_RESULT("indoor_goal_connect_result"),

    OUTDOOR_FREE_CONNECT_RESULT("outdoor_free_connect_result"),

    OUTDOOR_GOAL_CONNECT_RESULT("outdoor_goal_connect_result"),

    /**
     * connect_result and connect_duration have no indoor or outdoor prefix, unlike the four
     * connect-result constants above them.
     */
    CONNECT_RESULT("connect_result"),

    CONNECT_DURATION("connect_duration"),

}
