package com.ellarix.common.enumtype

/**
 * 课程支付类型
 */
enum class CoursePaymentType(val type:Int){
    /**
     * Free is type 0, so a zero value means a free course.
     */
    Free(type = 0),//免费课程
    PayCharges(type = 1),//付费课程
    AdvancedCoursePackageCourse(type = 2),//进阶课程包课程

}
