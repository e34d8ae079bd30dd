/*
 * Data class with two Int counts, notificationMessageCount and otherMessageCount, compared by
 * value.
 */
package com.ellarix.common.eventbus

data class UserMessageChangeEvent(
    val notificationMessageCount: Int,
    val otherMessageCount: Int
)
