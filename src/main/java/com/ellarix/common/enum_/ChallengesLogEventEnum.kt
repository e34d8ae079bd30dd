/*
 * Pairs challenge constants with the strings carried in value, grouped by blank lines into
 * details, intro, playback, results, history and card entries. Most values are snake_case event
 * names, and a few are parameter keys in mixed case.
 */
package com.ellarix.common.enum_

enum class ChallengesLogEventEnum(val value: String) {

    /**
     * CHALLENGE_ID and CHALLENGE_ID_BLANK carry different spellings, challengeID and challenge_id,
     * so they are not interchangeable.
     */
    CHALLENGE_ID("challengeID"),
    CHALLENGE_ID_BLANK("challenge_id"),
    CHALLENGE_USER_ID("userID"),
    CHALLENGE_DETAILS_SFINV("challenge_details_sfinv"),
    CHALLENGE_DETAILS_SHARE_CLICK("challenge_details_share_click"),
    CHALLENGE_DETAILS_START_CLICK("challenge_details_start_click"),
    CHALLENGE_DETAILS_SHARE_DONE("challenge_details_share_done"),
    CHALLENGE_DETAILS_INVITE_DESTINATION("challenge_details_invite_destination"),
    CHALLENGE_DETAILS_SFSHARE_DONE("challenge_details_sfshare_done"),
    CHALLENGE_EVENT_CLICK("challenge_event_click"),

    CHALLENGE_DETAILS_SCREENVIEW("challenge_details_screenview"),
    CHALLENGE_DETAILS_INVITE_CLICK("challenge_details_invite_click"),
    CHALLENGE_DETAILS_INVITE_DONE("challenge_details_invite_done"),

    CHALLENGE_INTRO_START_CLICK("challenge_intro_start_click"),
    /**
     * Same string as CourseDetailLogEventEnum.INTRO_CLICK_TIME, so only the enum type tells the
     * two apart.
     */
    INTRO_CLICK_TIME("intro_click_time"),

    CHALLENGE_PLAYBACK_SCREENVIEW("challenge_playback_screenview"),
    CHALLENGE_PLAYBACK_SETTINGS_DONE("challenge_playback_settings_done"),
    CHALLENGE_PLAYBACK_SETTINGS_PARAM("challenge_playback_settings_param"),
    CHALLENGE_PLAYBACK_CAST_CLICK("challenge_playback_cast_click"),
    CHALLENGE_PLAYBACK_CAST_OPTION("challenge_playback_cast_option"),
    CHALLENGE_PLAYBACK_PLAYPAUSE_CLICK("challenge_playback_playpause_click"),

    CHALLENGE_RESULTS_SHARE_CLICK("challenge_results_share_click"),
    CHALLENGE_RESULTS_PAGE_SHARE("challenge_results_page_share"),
    CHALLENGE_RESULTS_SHARE_DESTINATION("challenge_results_share_destination"),
    CHALLENGE_RESULTS_SHARE_PAGE_SFSHARE("challenge_results_share_page_sfshare"),
    /**
     * A mixed-case key, unlike the spaced "Capture Social PostID" in CourseDetailLogEventEnum.
     */
    CAPTURE_SOCIAL_POSTID("CaptureSocialPostID"),

    /**
     * These two constant names do not match their values, which start with challenge_results_card.
     */
    GOAL_CHALLENGE_POST_TO_SUNNYFIT("challenge_results_card_sfshare_click"),
    GOAL_CHALLENGE_POST_TO_OTHER("challenge_results_card_share_click"),

    CHALLENGE_HISTORY_EVENT_CLICK("challenge_history_event_click"),

    CHALLENGE_CARD_CLICK("challenge_card_click"),
    CHALLENGE_JOIN_EVENT_CLICK("challenge_join_click"),
    CHALLENGE_GO_EVENT_CLICK("challenge_go_click")

}
