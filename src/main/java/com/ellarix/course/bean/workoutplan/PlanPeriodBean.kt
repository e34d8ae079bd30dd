/*
 * Mutable data class pairing a status code with a period value.
 */
package com.ellarix.course.bean.workoutplan

data class PlanPeriodBean(var status: Int, var period: Long)
