/*
 * Holds a plan-related numeric code shared across the course module.
 */
package com.ellarix.course.constant

object PlanConstant {
    const val CODE_HAVE_PLAN = 10400
}
