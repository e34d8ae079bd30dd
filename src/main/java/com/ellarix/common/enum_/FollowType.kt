/*
 * Gives each follow relation an integer code. The codes jump from 10 to 999, so typeValue never
 * equals ordinal.
 */
package com.ellarix.common.enum_

enum class FollowType(val typeValue: Int) {
    /**
     * 没关系，互相不关注
     */
    NO_RELATION(10),
    /**
     * 关注
     */
    FOLLOWING(20),
    /**
     * 粉丝
     */
    FOLLOWER(30),
    /**
     * 好友
     */
    FRIEND(40),
    /**
     * 被屏蔽
     */
    BE_SHIELDED(90),
    /**
     * 屏蔽
     */
    BLOCK(99),
    /**
     * 双向屏蔽
     */
    DOU_BLOCK(999)
}
