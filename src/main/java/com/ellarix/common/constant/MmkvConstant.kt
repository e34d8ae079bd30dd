/*
 * Holds the string keys under which entries are saved in MMKV key-value storage, covering guide
 * and tip flags, once-per-day flags, draft and publish data, cached course data and the maximum
 * heart rate. A reader and a writer of one entry must use the same constant, because MMKV looks
 * entries up by this exact text. If a key's text is changed, any value already stored under the
 * old text can no longer be reached through the new key. Some keys end in a digit, such as
 * user_daily_ten_details1, so the stored name differs from the constant's name.
 */
package com.ellarix.common.constant

/**
 * 描述：mmkv常量
 */
object MmkvConstant {


    /**
     * 终点端吸
     */
    const val END_SNAP_GUIDE = "end_snap_guide"

    /**
     * 起点端吸
     */
    const val START_SNAP_GUIDE = "start_snap_guide"

    /**
     * 书签
     */
    const val BOOK_MARK = "book_mark"

    /**
     * 发布动态
     */
    const val PUBLISH_DYNAMIC_DATA = "PublishDynamicData"

    /**
     * 草稿箱
     */
    const val DRAFTS_BOX_DATA = "DraftsBoxData"

    /**
     * 热身课程和器械数据
     */
    const val WARMUP_COOLDOWN_DATA = "WarmUpCoolDownData"

    /**
     * 主页营销框,点击今日不显示
     */
    const val HOME_MARKETING_CLOSE_TODAY = "home_marketing_close_today"

    /**
     *  首页头部导航展示世界巡游
     */
    const val USER_DAILY_TEN_DETAILS = "user_daily_ten_details1"

    /**
     * 首页头部导航展示世界巡游 限制两次
     */
    const val USER_BANNER_DAILY_TEN = "user_banner_daily_ten1"

    /**
     * 设备可查看免费模式
     */
    const val DEVICE_VIEWABLE_FREE_MODE = "device_viewable_free_mode"

    /**
     * 今天是否签到日清
     */
    const val TO_DAY_CHECK_DAILY_TASK = "to_day_check_daily_task"

    /**
     * 今天是否点击挑战
     */
    const val TODAY_CLICK_CHALLENGES = "today_click_challenges"

    //引导页
    /**
     * 首页引导
     */
    const val MAIN_TAB_HOME_GUIDE = "main_tab_home_guide"

    /**
     * 我的徽章引导
     */
    const val ME_BADGE_GUIDE = "me_badge_guide"

    /**
     * 我的徽章提示
     */
    const val USER_BADGE_TIPS = "user_badge_tips"

    /**
     * 日历tab红点
     */
    const val CALENDAR_TAB_RED_TIME = "calendar_tab_red_time"

    /**
     * 挑战引导
     */
    const val MAIN_TAB_CHALLENGE_GUIDE = "main_tab_challenge_guide"

    /**
     * 运动引导
     */
    const val MAIN_TAB_WORKOUT_GUIDE = "main_tab_workout_guide"

    /**
     * 社交引导
     */
    const val MAIN_TAB_SOCIAL_GUIDE = "main_tab_social_guide"

    /**
     * 计划引导
     */
    const val PLAN_GUIDE_STEP_2 = "plan_guide_step_2"

    /**
     * Key for the third plan guide step, paired with PLAN_GUIDE_STEP_2 above. Each step has its
     * own key, so the state of each step is stored and read separately. This object has no key for
     * a first step.
     */
    const val PLAN_GUIDE_STEP_3 = "plan_guide_step_3"

    /**
     * 最大心率
     */
    const val MAX_HEART_RATE = "max_heart_rate"

    /**
     * 上次编辑的课程
     */
    const val INDOOR_DATA = "IndoorData"

    /**
     * 上次编辑的课程
     */
    const val INDOOR_HOME_PAGE_DATA = "IndoorHomePageData"

    /**
     * 上次编辑的课程
     */
    const val OUTDOOR_DATA = "OutDoorData"
}
