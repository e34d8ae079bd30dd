/*
 * Groups a course's id, title, thumbnail, author, sentence and sign-in values, all held in mutable
 * fields.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.ImageDetails

data class CourseSignInCardBean(
    var courseTitle: String,
    var thumb: ImageDetails,
    var courseId: Long,
    var finished : Int,
    var signInNumber: Int,
    var author: String,
    var sentence: String
    )
