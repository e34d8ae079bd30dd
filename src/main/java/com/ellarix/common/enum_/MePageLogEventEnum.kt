package com.ellarix.common.enum_

/**
 * Values here are not derived from constant names. ME_PAGE_MY_LEVEL_CLICK sends
 * "me_page_mylevel_click", and the MY_ACCOUNT entries send "myaccount". Never build these names
 * from name(). ME_PAGE_OVERVIEW and ME_PAGE_HISTORY share one comment but send different strings.
 */
enum class MePageLogEventEnum(val value: String) {

    //me页面-societal点击-view all(Me)
    ME_PAGE_FRIEND("me_page_friend"),

    //me页面-societal点击-view all(Badges)
    ME_PAGE_BADGE("me_page_badge"),

    //me页面-societal点击-view all(Ranking)
    ME_PAGE_RANKING("me_page_ranking"),

    //me页面-my plan点击
    ME_PAGE_PLAN("me_page_plan"),

    //me页面-my plan点击-more
    ME_PAGE_OVERVIEW("me_page_overview"),

    //me页面-my plan点击-more
    ME_PAGE_HISTORY("me_page_history"),

    //me页面-shop点击-shop
    ME_PAGE_SHOP("me_page_shop"),

    //me页面-shop点击-credit
    ME_PAGE_CREDIT("me_page_credit"),

    //me页面头像点击
    ME_PAGE_SOCIALPROFILE_CLICK("me_page_socialprofile_click"),
    //calendar 点击
    ME_PAGE_CALENDAR_CLICK("me_page_calendar_click"),
    //notification 点击
    ME_PAGE_NOTIFICATIONS_CLICK("me_page_notifications_click"),
    //friends 点击
    ME_PAGE_FRIENDS_CLICK("me_page_friends_click"),
    //mybadges 点击
    ME_PAGE_MYBADGES_CLICK("me_page_mybadges_click"),
    //ranking 点击
    ME_PAGE_RANKING_CLICK("me_page_ranking_click"),
    //level 点击
    ME_PAGE_MY_LEVEL_CLICK("me_page_mylevel_click"),
    //my rewards 点击
    ME_PAGE_MY_REWARDS_CLICK("me_page_myrewards_click"),
    //my plan 点击
    ME_PAGE_MY_PLAN_CLICK("me_page_myplan_click"),
    //my overview 点击
    ME_PAGE_WORKOUT_OVERVIEW_CLICK("me_page_workoutoverview_click"),
    //Training history 点击
    ME_PAGE_TRAINING_HISTORY_CLICK("me_page_traininghistory_click"),
    //mychallenges 点击
    ME_PAGE_MY_CHALLENGES_CLICK("me_page_mychallenges_click"),
    //favourite 点击
    ME_PAGE_FAVS_CLICK("me_page_favs_click"),

    //Training My Equipment 点击
    ME_PAGE_MYEQP_CLICK("me_page_myeqp_click"),
    //Supported Equipment 点击
    ME_PAGE_SUPPORTED_EQP_CLICK("me_page_supported_eqp_click"),
    //shop 点击
    ME_PAGE_SHOP_CLICK("me_page_shop_click"),
    //beginner's guide 点击
    ME_PAGE_GUIDE_CLICK("me_page_guide_click"),
    //FAQs 点击
    ME_PAGE_FAQS_CLICK("me_page_faqs_click"),
    //Request Account Cancellation 点击
    ME_SETTINGS_MY_ACCOUNT_PAGE_ACCTCANCEL_START("me_settings_myaccount_page_acctcancel_start"),
    //Confirm交互动作
    ME_SETTINGS_MY_ACCOUNT_PAGE_ACCTCANCEL_CONFIRM("me_settings_myaccount_page_acctcancel_confirm"),
    //Update Successful 点击
    ME_SETTINGS_UPDATE_CLICK("me_settings_update_click"),
    //Set Logout/OK 点击
    ME_SETTINGS_LOGOUT_CONFIRM("me_settings_logout_confirm"),
    //Delete交互动作
    ME_MYEQP_PAGE_DELETE_CLICK("me_myeqp_page_delete_click"),
    //Privacy Permission/Edit交互动作
    ME_SETTINGS_PRIVACY_PAGE_EDIT_CLICK("me_settings_privacy_page_edit_click"),
    //Push Notifications/Edit 点击
    ME_SETTINGS_PUSH_PAGE_EDIT_CLICK("me_settings_push_page_edit_click"),

    /**
     * Same "EquipmentID" key string as in IndoorLogEventEnum and OutdoorLogEventEnum.
     */
    EQUIPMENT_ID("EquipmentID"),
    /**
     * On and off get separate strings, so each state is its own entry.
     */
    PRIVACY_OPTION_STAT_ON("privacy_option_stat_on"),
    /**
     * Off state of the privacy option, paired with PRIVACY_OPTION_STAT_ON.
     */
    PRIVACY_OPTION_STAT_OFF("privacy_option_stat_off"),
    /**
     * On state of the push option. The privacy pair above follows the same pattern.
     */
    PUSH_OPTION_STAT_ON("push_option_stat_on"),
    /**
     * Off state of the push option, paired with PUSH_OPTION_STAT_ON.
     */
    PUSH_OPTION_STAT_OFF("push_option_stat_off"),

}
