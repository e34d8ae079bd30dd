/*
 * Maps outdoor riding screens, equipment pages, share targets and workout-plan guide steps to
 * value strings. Much of it mirrors the indoor enum with an outdoor_ prefix, as with
 * OUTDOOR_SCAN_CLICK and outdoor_scan_click. The constants commented as parameters use mixed case:
 * BANNER_ID holds BannerID, EQUIPMENT_ID holds EquipmentID and COURSE_ID holds CourseID. The last
 * seven constants use a workoutplan_ prefix instead of outdoor_.
 */
package com.ellarix.common.enum_

/**
 * Each constant's only property is its value, fixed at construction. Entries follow the screen
 * order given by the comments. The two return clicks differ only by a suffix: 1 for the challenge
 * page and 2 for the goal-training page.
 */
enum class OutdoorLogEventEnum(val value: String) {
    //页面行为
    //室外-室外主页面-自由骑行点击
    OUTDOOR_FREE_MODE_CLICK("outdoor_free_mode_click"),
    //室外-室外主页面-目标训练点击
    OUTDOOR_GOAL_MODE_CLICK("outdoor_goal_mode_click"),
    //室外-室外主页面-invite点击
    OUTDOOR_INVITE_CLICK("outdoor_invite_click"),
    //室外-室外主页面-Audio Riding点击
    OUTDOOR_AUDIO_CLICK("outdoor_audio_click"),
    //室外-室外主页面-Audio Riding-view all点击
    OUTDOOR_AUDIO_VIEW_ALL("outdoor_audio_view_all"),
    //室外-室外主页面-Cycling Challenges点击
    OUTDOOR_CHALLENGE_CLICK("outdoor_challenge_click"),
    //室外-室外主页面-Cycling Challenges-view all点击
    OUTDOOR_CHALLENGE_VIEW_ALL("outdoor_challenge_view_all"),
    //室外-挑战进行页面-返回点击
    OUTDOOR_RETURN_CLICK1("outdoor_return_click1"),
    //室外-目标训练进行页面-返回点击
    OUTDOOR_RETURN_CLICK2("outdoor_return_click2"),
    //室外-结束页面-share点击
    OUTDOOR_DETA_SHARE_CLICK("OUTDOOR_DETA_SHARE_CLICK"),

    //室外-结束页面-share-sunny分享
    OUTDOOR_SHARE_SUNNY("outdoor_share_sunny"),
    //室外-结束页面-share-facebook分享
    OUTDOOR_SHARE_FACEBOOK("outdoor_share_facebook"),
    //室外-结束页面-share-Twitter分享
    OUTDOOR_SHARE_TWITTER("outdoor_share_twitter"),
    //室外-结束页面-share-INS分享
    OUTDOOR_SHARE_INS("outdoor_share_ins"),
    //室外-结束页面-shareFeed分享
    OUTDOOR_SHARE_FEED("outdoor_share_feed"),
    //流量 非互动
    //室外-室外页面-Banner广告点击
    OUTDOOR_BANNER_CLICK("outdoor_banner_click"),
    //参数
    BANNER_ID("BannerID"),
    //Outdoor_EQP
    //室外-器械页面-列表点击详情
    OUTDOOR_EQP_DETAIL_CLICK("outdoor_eqp_detail_click"),

    //室外-器械页面-列表点击-to bind点击
    OUTDOOR_EQP_CADENCE_TOBIND_CLICK("outdoor_eqp_cadence_tobind_click"),
    //参数
    EQUIPMENT_ID("EquipmentID"),
    //室外-课程列表页面-课程点击-语音骑行点击
    OUTDOOR_AUDIO_COURSE_CLICK("outdoor_audio_course_click"),
    //参数：课程ID
    COURSE_ID("CourseID"),
    //室外-语音骑行目标设置页面-开始按钮点击
    OUTDOOR_INTRO_START_CLICK("outdoor_intro_start_click"),
    //室外-目标训练准备页面-开始点击上报
    OUTDOOR_WORKOUT_GOAL_CLICK("outdoor_workout_goal_click"),
    ONDOOR_WORKOUT_GOAL_PARAM("ondoor_workout_goal_param"),
    //室外-结束页面-分享上报
    OUTDOOR_RESULTS_SHARE_DONE("outdoor_results_share_done"),
    /**
     * It is declared after OUTDOOR_RESULTS_SHARE_DONE and has no _click suffix, like its indoor
     * counterpart INDOOR_SHARE_DESTINATION.
     */
    OUTDOOR_SHARE_DESTINATION("outdoor_share_destination"),
    //01_outdoor_outdoor_scan_click
    OUTDOOR_SCAN_CLICK("outdoor_scan_click"),
    //01_outdoor_outdoor_scan_select_click
    OUTDOOR_SCAN_SELECT_CLICK("outdoor_scan_select_click"),
    //室外-器械页面-列表点击-choose_bike
    OUTDOOR_EQP_CADENCE_CHOOSEBIKE_CLICK("outdoor_eqp_cadence_choosebike_click"),
    //引导框Home点击上报
    WORKOUTPLAN_GUIDE_HOME_CLICK("workoutplan_guide_home_click"),
    //引导框home page Training Start点击上报
    WORKOUTPLAN_GUIDE_HOME_TRAINING_START_CLICK("workoutplan_guide_home_training_start_click"),
    //引导框Customize-Target 点击上报
    WORKOUTPLAN_GUIDE_CUSTOMIZE_TARGET_CLICK("workoutplan_guide_customize_target_click"),
    //引导框Customize-AIRec点击上报
    WORKOUTPLAN_GUIDE_CUSTOMIZE_AIREC_CLICK("workoutplan_guide_customize_airec_click"),
    //引导框Customize-Program列表点击上报
    WORKOUTPLAN_GUIDE_CUSTOMIZE_PROGRAM_CLICK("workoutplan_guide_customize_program_click"),
    //引导框Adjust-Reset Data点击上报
    WORKOUTPLAN_ADJUST_RESET_CLICK("workoutplan_adjust_reset_click"),
    //引导框Adjust-Confirm点击上报
    WORKOUTPLAN_ADJUST_CONFIRM_CLICK("workoutplan_adjust_confirm_click"),
}
