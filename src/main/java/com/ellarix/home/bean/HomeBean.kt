/*
 * Holds one home-screen payload as a single Kotlin data class. The list sections default to empty
 * mutable lists, while challenge, dailyPlan, dailyTask and isMessageLight must always be supplied
 * by the caller.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.home.bean.dailyplan.DailyPlanBean

/**
 * Among the lists, only challenge is nullable and has no default, so callers must null-check it
 * while the other lists are non-null types; copy() reuses the same list instances, so changing a
 * list through one copy is visible in the other.
 */
data class HomeBean(
    var banner: MutableList<BannerDataBean> = mutableListOf(),
    var blog: MutableList<Blog> = mutableListOf(),
    val challenge: MutableList<ChallengeListItemBean>?,
    var moment: MutableList<Post> = mutableListOf(),
    var courses: MutableList<CourseDetails> = mutableListOf(),
    var dailyPlan: DailyPlanBean,
    var dailyTask: Record,
    var upcoming: MutableList<Record> = mutableListOf(),
    var isMessageLight: Int,
    var workoutType2: MutableList<CourseChannelBean> = mutableListOf(),
    var subjects: MutableList<SubjectBean> = mutableListOf()
)
