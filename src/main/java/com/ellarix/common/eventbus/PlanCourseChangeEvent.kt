/*
 * Data class pairing fIndex and cIndex, compared by value through its generated equals.
 */
package com.ellarix.common.eventbus

data class PlanCourseChangeEvent(val fIndex: Int, val cIndex: Int)
