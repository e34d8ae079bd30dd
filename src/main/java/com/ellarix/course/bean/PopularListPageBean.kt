/*
 * Data holder for a course list with its id, name, description, thumbnail and total; the list
 * reference is fixed but its contents can change.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ImageDetails

data class PopularListPageBean(
    val courses: MutableList<CourseDetails>,
    val description: String,
    val id: Long,
    val name: String,
    val thumb: ImageDetails,
    val total: Long
)
