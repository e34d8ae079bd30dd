/*
 * Pairs a course list with an integer tag ID, and both can be reassigned.
 */
package com.ellarix.common.network.bean.home

import com.ellarix.common.network.bean.CourseDetails

data class CourseCardWithTagsBean(

    /**
     * 课程列表
     */
    var records: List<CourseDetails>,
    var tagId: Int
)
