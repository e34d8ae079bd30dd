/*
 * Data class holding a single isLive flag, compared by value.
 */
package com.ellarix.common.eventbus

data class SportActivityLifecycleEvent(
    val isLive: Boolean
)
