/*
 * Reports course-tab clicks. Each click is sent as one event with exactly one parameter. The event
 * name and the parameter key both come from CourseTabLogEventEnum, and the value is the id
 * converted with toString. Courses are keyed by COURSE_ID, workout types by TAG_ID, categories by
 * CATEGORY_ID and trainers by USER_ID. Nothing is logged locally and no state is kept between
 * calls.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CourseTabLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object CourseTabBuriedPointUtils {

    //Me - course - featured - course - click
    fun courseFeaturedCourseClick(courseId: Long) {
        // A courseId of 42 sends the COURSE_ID key with the value "42". The upcoming, count-me,
        // program and audio clicks send the same key, so only the event name tells these course
        // clicks apart.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_FEATURED_COURSE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.COURSE_ID.value,
                    courseId.toString()
                )
            )
        )
    }

    //Me - course - workout type - click
    fun courseWorkoutTypeClick(tagId: Int) {
        // The workout type is identified by its tag id under TAG_ID, not by a course id.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_WORKOUT_TYPE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.TAG_ID.value,
                    tagId.toString()
                )
            )
        )
    }

    //Me-coursetab-view all-for category-category_click
    fun coursCategoryClick(categoryId: Int) {
        // This method and coursCategoryTabClick send the same CATEGORY_ID parameter. The view-all
        // category list and the category tab differ only in the event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_CATEGORY_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.CATEGORY_ID.value,
                    categoryId.toString()
                )
            )
        )
    }

    //Me-coursetab-category_tab_click
    fun coursCategoryTabClick(categoryId: Int) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_CATEGORY_TAB_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.CATEGORY_ID.value,
                    categoryId.toString()
                )
            )
        )
    }

    //Me-coursetab-upcoming-for course-course_click
    fun courseUpcomingCourseClick(courseId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_UPCOMING_COURSE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.COURSE_ID.value,
                    courseId.toString()
                )
            )
        )
    }

    //Me-coursetab-upcoming-for course-count_me_click
    fun courseUpcomingCountMeClick(courseId: Long) {
        // Takes the same course id as courseUpcomingCourseClick but reports the count-me button
        // under its own event, so both can fire for one course.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_UPCOMING_COUNT_ME_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.COURSE_ID.value,
                    courseId.toString()
                )
            )
        )
    }

    //Me-coursetab-program-course_click
    fun courseProgramClick(courseId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_PROGRAM_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.COURSE_ID.value,
                    courseId.toString()
                )
            )
        )
    }

    //Me-coursetab-for audio course-course_click
    fun courseAudioCourseClick(courseId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_AUDIO_COURSE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.COURSE_ID.value,
                    courseId.toString()
                )
            )
        )
    }

    //Me-coursetab-trainers-trainer_click
    fun courseTrainersClick(userId: Long) {
        // The trainer is identified by a user id, sent under USER_ID with the full Long converted
        // to text.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseTabLogEventEnum.COURSE_TRAINERS_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CourseTabLogEventEnum.USER_ID.value,
                    userId.toString()
                )
            )
        )
    }

}
