package com.ellarix.common.utils

object FollowUtils {
    /**
     * 是否关注
     * @param followType Int  关注类型
     * @return Boolean
     */
    fun isFocus(followType: Int): Boolean {
        // Only 20 and 40 count as followed. Every other value returns false.
        return followType == 20||followType == 40
    }
}
