/*
 * Assigns integer codes to invitation types; the codes skip 3 to 8, so LIVE_UPCOMING has ordinal 3
 * but value 9.
 */
package com.ellarix.common.enum_

enum class InviteFriendsEnum(val value: Int) {
    /**
     * 挑战赛
     */
    CHALLENGE(0),

    /**
     * 普通课程
     */
    COMMON_COURSE(1),

    /**
     * 真实场景课程
     */
    COMMON_REAL_SCENE_COURSE(2),

    /**
     * 直播即将开播
     */
    LIVE_UPCOMING(9),

    /**
     * 直播中课程
     */
    LIVE_COURSE(10),

    /**
     * 直播已结束
     */
    LIVE_PLAYBACK(11),
}
