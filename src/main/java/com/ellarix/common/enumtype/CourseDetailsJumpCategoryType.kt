/*
 * Jump category codes for course details, 1 to 10, with None as -1.
 */
package com.ellarix.common.enumtype

/**
 * 课程详情，跳转分类类型
 */
enum class CourseDetailsJumpCategoryType(val id: Int) {
    None(-1),
    No1(1),
    No2(2),
    No3(3),
    No4(4),
    No5(5),
    No6(6),
    No7(7),
    No8(8),
    No9(9),
    No10(10),}
