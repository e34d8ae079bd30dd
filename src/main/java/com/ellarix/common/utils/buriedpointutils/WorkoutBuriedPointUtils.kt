/*
 * Reports workout-screen taps as named events: each function takes its event name from a
 * WorkoutLogEventEnum constant's value and hands it to
 * MultiPlatformBuriedPointUtils.buriedPointEvent, so the object keeps no state and needs no call
 * order. Functions that take an id also build a one-element list pairing a literal key with the
 * id's decimal text. The others send the bare event name. None passes a platform argument, so
 * every event here goes through the same form of that call.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.WorkoutLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * Declared as an object, so callers use WorkoutBuriedPointUtils.workoutCourseClick() and the rest
 * with no instance. Renaming a function leaves the reported event unchanged; only the enum
 * constant sets it.
 */
object WorkoutBuriedPointUtils {
    fun workoutCourseClick() {//workout页面点击程式课程模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORKOUT_COURSE_CLICK.value)
    }

    fun workoutWorldtourClick() {//workout页面点击自由旅行模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORKOUT_WORLDTOUR_CLICK.value)
    }

    fun workoutFreemodeClick() {//workout页面点击自由模式 free mode模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORKOUT_FREEMODE_CLICK.value)
    }

    /**
     * The key "course_id" is a literal here rather than an enum value, and the latest, featured
     * and collections course functions write the same literal, so they change together. A courseId
     * of 42 is sent as "42".
     */
    fun courseDailytenClick(courseId: Long) {//workout页面点击dailyten模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_DAILYTEN_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "course_id", courseId.toString()
                )
            )
        )
    }

    /**
     * categoryId is an Int, unlike the Long ids elsewhere. toString gives plain decimal, so -1
     * goes out as "-1" with no check on the value.
     */
    fun courseCategoryClick(categoryId: Int) {//workout页面点击分类模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_CATEGORY_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "category_id", categoryId.toString()
                )
            )
        )
    }

    fun courseLatestClick() {//workout页面点击latest模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_LATEST_CLICK.value)
    }

    fun courseLatestViewallClick() {//latest模块点击viewall
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_LATEST_VIEWALL_CLICK.value)
    }

    fun courseLatestCourseClick(courseId: Long) {//workout页面点击latest模块的课程
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_LATEST_COURSE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "course_id", courseId.toString()
                )
            )
        )
    }

    fun courseFeaturedClick() {//workout页面点击精选模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_FEATURED_CLICK.value)
    }

    fun courseFeaturedViewallClick() {//精选页面点击viewall模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_FEATURED_VIEWALL_CLICK.value)
    }

    fun courseFeaturedCourseClick(courseId: Long) {//workout页面点击精选模块的课程
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_FEATURED_COURSE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "course_id", courseId.toString()
                )
            )
        )
    }

    fun courseCollectionsViewallClick() {//课程合集viewall
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_COLLECTIONS_VIEWALL_CLICK.value)
    }

    /**
     * This is reported under the COURSE_COLLECTIONS_CARD_CLICK constant, with the tapped course
     * carried in the course_id parameter.
     */
    fun courseCollectionsCourseClick(courseId: Long) {//workout页面点击课程合集下面的课程
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.COURSE_COLLECTIONS_CARD_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "course_id", courseId.toString()
                )
            )
        )
    }

    fun blogClick() {//workout页面blog模块
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.BLOG_CLICK.value)
    }

    fun blogViewAllClick() {//blog view all
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.BLOG_VIEW_ALL_CLICK.value)
    }

    fun worldtourBannerClick() {//worldtour banner
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_BANNER_CLICK.value)
    }

    fun worldtourTrainingTypeCyclingClick() {//worldtour training type cycling
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_TRAINING_TYPE_CYCLING_CLICK.value)
    }

    fun worldtourTrainingTypeRowingClick() {//worldtour training type rowing
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_TRAINING_TYPE_ROWING_CLICK.value)
    }

    fun worldtourTrainingTypeRunningClick() {//worldtour training type running
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_TRAINING_TYPE_RUNNING_CLICK.value)
    }

    /**
     * Callers reach this as worldtourTecommendClick, and the event it sends is
     * WORLDTOUR_RECOMMEND_CLICK.
     */
    fun worldtourTecommendClick() {//worldtour recommend
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_RECOMMEND_CLICK.value)
    }

    fun worldtourRecommendViewallClick() {//worldtour recommend viewall
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_RECOMMEND_VIEWALL_CLICK.value)
    }


    /**
     * Unlike wtCollectionListClick, this sends no collection id, so the event records only that a
     * card was tapped.
     */
    fun worldtourCollectionsCardClick() {//worldtour collections card
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_COLLECTIONS_CARD_CLICK.value)
    }

    fun worldtourCollectionsViewallClick() {//worldtour collections viewall
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WORLDTOUR_COLLECTIONS_VIEWALL_CLICK.value)
    }

    /**
     * This uses the literal key "collection_id", so a collectionId of 7 goes out as "7".
     */
    fun wtCollectionListClick(collectionId: Long) {//worldtour collection list
        MultiPlatformBuriedPointUtils.buriedPointEvent(WorkoutLogEventEnum.WT_COLLECTION_LIST_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    "collection_id", collectionId.toString()
                )
            )
        )
    }
}
