/*
 * Holds one aggregated payload of course content in a single data class: banners, many channel
 * groupings, upcoming records, trainers, course lists, blogs, filters and several card beans. It
 * has no behaviour of its own. Callers fill, read or replace its fields, and Kotlin's data class
 * supplies equals, hashCode, toString and copy over every constructor property.
 */
package com.ellarix.course.bean

import com.ellarix.common.bean.Category
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.Trainer
import com.ellarix.common.network.bean.course.Blog
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.network.bean.coursefilter.FiltersTypeBean
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.bean.home.TimeRangeBean

/**
 * Eight properties have no default and must be passed: featured, courseSignIn, dailyTen,
 * recCourses, subjects, blogs, categories and tagsDict, which may be null. Every other property
 * defaults to a new empty list per instance. categories cannot be reassigned, but its list can
 * still be mutated. copy() shares the same list objects, so changing a list through a copy also
 * changes the original.
 */
data class CourseHomeBean(
    var banner: MutableList<BannerDataBean> = mutableListOf(), //banner
    var equip: MutableList<CourseChannelBean> = mutableListOf(), //设备
    var featured: FeaturedCardBean,
    var targetArea: MutableList<CourseChannelBean> = mutableListOf(), //部位
    var intensity: MutableList<CourseChannelBean> = mutableListOf(), //强度
    var upcoming: MutableList<Record> = mutableListOf(), //即将开始
    var classType: MutableList<CourseChannelBean> = mutableListOf(),
    var workoutType: MutableList<CourseChannelBean> = mutableListOf(),
    var timeRange: MutableList<TimeRangeBean> = mutableListOf(), //时长
    var filters: MutableList<FiltersTypeBean> = mutableListOf(),
    var workoutType2: MutableList<CourseChannelBean> = mutableListOf(),
    var secondaryCourses: MutableList<CourseChannelBean> = mutableListOf(),
    var secondaryWorkoutType: MutableList<CourseChannelBean> = mutableListOf(),
    var popularList: MutableList<PopularListPageBean> = mutableListOf(),
    var courseSignIn: CourseSignInCardBean,//签到
    var secondaryWorkoutTypes: MutableList<CourseChannelBean> = mutableListOf(), //其他分类
    var dailyTen: DailyTenBean,
    var workoutTypes: ArrayList<CourseChannelBean> = arrayListOf(),
    var recCourses: RecCoursesBean,
    var subjects: MutableList<SubjectBean>,
    var trainers: MutableList<Trainer> = mutableListOf(), //老师
    var courseKits: MutableList<CourseDetails> = mutableListOf(),
    var audioCourses: MutableList<CourseDetails> = mutableListOf(),
    var blogs: MutableList<Blog>,//资讯
    val categories: MutableList<Category>,
    var tagsDict: TagsDict?
)
