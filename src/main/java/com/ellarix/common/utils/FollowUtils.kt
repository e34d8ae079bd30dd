package com.ellarix.common.utils

import com.ellarix.common.enum_.FollowType

object FollowUtils {
    /**
     * 是否关注
     * @param followType Int  关注类型
     * @return Boolean
     */
    fun isFocus(followType: Int): Boolean {
        // Only 20 and 40 count as followed. Every other value returns false.
        return followType == FollowType.FOLLOWING.typeValue||followType == FollowType.FRIEND.typeValue
    }
}
