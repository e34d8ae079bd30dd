/*
 * Immutable data class holding text, counts, a CourseDetails, a UserDetails, a Tag list and an
 * untyped resource list; equals, hashCode and copy cover every field.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.UserDetails

data class Moment(
    val commentNum: Int,
    val content: String,
    val course: CourseDetails,
    val id: Int,
    val likeNum: Int,
    val publishTime: Long,
    val resource: List<Any>,
    val tags: List<Tag>,
    val user: UserDetails,
    val isFavor: Int,
    val favorCount: Long
)
