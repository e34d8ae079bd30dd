/*
 * Classifies a course by comparing its integer premium code with CoursePaymentType values, and a
 * payment unit string with PaymentUnitType.SUNNY.
 */
package com.ellarix.common.utils

import com.ellarix.common.enumtype.CoursePaymentType
import com.ellarix.common.enumtype.PaymentUnitType

object PaymentRelatedUtils {

    /**
     * 是否付费课程
     */
    fun isPayCourses(premium: Int): Boolean {
        return premium == CoursePaymentType.PayCharges.type
    }

    /**
     * 是否是高级课程包里面的课程
     */
    fun isAdvancedCoursePackageCourse(premium: Int): Boolean {
        return premium == CoursePaymentType.AdvancedCoursePackageCourse.type
    }

    /**
     * 是否免费课程
     */
    fun isFreeCourses(premium: Int): Boolean {
        return premium == CoursePaymentType.Free.type
    }

    /**
     * 是否是积分支付
     */
    fun isPointCourses(unit: String): Boolean {
        // Plain string equality, so any difference in case or whitespace makes this false.
        return unit == PaymentUnitType.SUNNY.type
    }

}
