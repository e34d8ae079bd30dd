/*
 * Data class with one Int type that defaults to 1 when omitted.
 */
package com.ellarix.common.eventbus

data class WorkoutChildTabChangeBean(
    val type: Int = 1
)
