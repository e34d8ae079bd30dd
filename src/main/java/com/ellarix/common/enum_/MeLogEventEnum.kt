/*
 * Maps me-screen entries, such as rewards, snaps, equipment, help and settings, to lowercase value
 * strings. Each comment shows the value behind a 01_me_ prefix that value itself leaves out, so
 * ME_SHOP_CLICK holds me_shop_click.
 */
package com.ellarix.common.enum_

/**
 * The three snaps sub-action constants share the me_snaps_ prefix and end in more, camera or
 * photo.
 */
enum class MeLogEventEnum(val value: String) {

    //01_me_me_rewards_click
    ME_REWARDS_CLICK("me_rewards_click"),

    //01_me_me_badges_click
    ME_BADGEDS_CLICK("me_badges_click"),

    //01_me_me_ranking_click
    ME_RANKING_CLICK("me_ranking_click"),

    //01_me_me_snaps_click
    ME_SNAPS_CLICK("me_snaps_click"),

    //01_me_me_snaps_more_click
    ME_SNAPS_MORE_CLICK("me_snaps_more_click"),

    //01_me_me_snaps_camera_click
    ME_SNAPS_CAMERA_CLICK("me_snaps_camera_click"),

    //01_me_me_snaps_photo_click
    ME_SNAPS_PHOTO_CLICK("me_snaps_photo_click"),

    //01_me_me_my_equipment_click
    ME_MY_EQUIPMENT_CLICK("me_my_equipment_click"),

    //01_me_me_health_app_click
    ME_HEALTH_APP_CLICK("me_health_app_click"),

    //01_me_me_shop_click
    ME_SHOP_CLICK("me_shop_click"),

    //01_me_me_beginner_guide_click
    ME_BEGINNER_GUIDE_CLICK("me_beginner_guide_click"),

    //01_me_me_faqs_click
    ME_FAQS_CLICK("me_faqs_click"),

    //01_me_me_support_equipment_click
    ME_SUPPORT_EQUIPMENT_CLICK("me_support_equipment_click"),

    //01_me_me_contact_us_click
    ME_CONTACT_US_CLICK("me_contact_us_click"),

    //01_me_me_setting_click
    ME_SETTING_CLICK("me_setting_click"),

}
