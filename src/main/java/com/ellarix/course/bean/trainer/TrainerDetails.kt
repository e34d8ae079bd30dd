/*
 * Plain data holder for a trainer profile, bundling its course list and tag list with scalar
 * fields.
 */
package com.ellarix.course.bean.trainer

import com.ellarix.common.network.bean.CourseDetails

/**
 * isRemind, cursor and coursePackageNumber default to zero when omitted.
 */
data class TrainerDetails(
    val avatar: String,
    var backPic: String?,
    val course: List<CourseDetails>,
    val gender: Int,
    val intro: String,
    val isFavor: Int,
    var isRemind: Int = 0,
    val nickname: String,
    val tagIds: String,
    val tagNames: String,
    val tid: Int,
    var followType: Int,
    val tags: List<Tag>,
    var cursor:Long=0,
    var videoIntro:String?,
    var coursePackageNumber:Int=0
)
