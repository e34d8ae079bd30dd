/*
 * Link kinds keyed by typeValue; codes 6 to 8 are unassigned, so ordinal differs.
 */
package com.ellarix.common.enum_

enum class ShortLinkType(val typeValue: Int) {
    INVITE_FRIENDS(1),
    SHARE_POST(2),
    SHARE_COURSE(3),
    SHARE_SPORTS(4),
    INVITE_FRIENDS_CHALLENGES(5),
    INVITE_FRIENDS_UPCOMING_LIVE(9),
    INVITE_FRIENDS_LIVE(10);
}
