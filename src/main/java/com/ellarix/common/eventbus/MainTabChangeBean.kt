/*
 * Holds a position, with type defaulting to 1 and challengesTabId to 0L when omitted.
 */
package com.ellarix.common.eventbus

data class MainTabChangeBean(
    val position: Int,
    val type: Int = 1,
    val challengesTabId: Long = 0L
)
