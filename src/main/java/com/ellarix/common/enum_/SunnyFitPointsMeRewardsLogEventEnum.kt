/*
 * Holds the analytics event names logged from the rewards screens, such as daily tasks, star
 * content and challenge taps; callers send each entry's value string.
 */
package com.ellarix.common.enum_

enum class SunnyFitPointsMeRewardsLogEventEnum(val value: String) {
    ME_REWARDS_DAILYTASKS_CLICK("me_rewards_dailytasks_click"),
    ME_REWARDS_STARCONTENT_CLICK("me_rewards_starcontent_click"),
    COURSES_RALLCOURSES_STARCONTENT_VIEW("courses_rallcourses_starcontent_view"),
    REWARDS_DAILYTASKS_VIEW("rewards_dailytasks_view"),
    ME_REWARDS_CHALLENGE_CLICK("me_rewards_challenge_click"),
    REWARDS_DAILYTASKS_TOPIMAGE_CLICK("rewards_dailytasks_topimage_click")

}
