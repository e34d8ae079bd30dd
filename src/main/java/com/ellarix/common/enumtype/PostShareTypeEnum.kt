/*
 * Numbers post share kinds; declaration order does not follow the type codes.
 */
package com.ellarix.common.enumtype

enum class PostShareTypeEnum constructor(val type: Int) {
    SNAPS_SHARE(1),
    COURSE_SHARE(2),
    BADGE_SHARE(3),
    LIVE_SHARE(4),
    LIVE_UPCOMING_SHARE(6),
    WORKOUT_DATA(5)
}
