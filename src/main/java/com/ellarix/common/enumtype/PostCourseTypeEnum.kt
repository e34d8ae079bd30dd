/*
 * Numbers the kinds of content a post can reference, from 1 to 8.
 */
package com.ellarix.common.enumtype

enum class PostCourseTypeEnum constructor(val type: Int) {
    COURSE(1),
    WORLD_TOUR(2),
    CHALLENGE(3),
    SNAPS(4),
    BADGE(5),
    UPCOMING_LIVE(6),
    LIVE(7),
    LIVE_REPLAY_SHARE(8)
}
