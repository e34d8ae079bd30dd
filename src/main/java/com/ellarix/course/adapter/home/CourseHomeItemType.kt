/*
 * Defines the integer view-type keys that the home item providers return from getItemViewType, so
 * the multi-type home adapter can send each item to its layout. For example,
 * ChallengesCardProvider returns 3 and CourseKitsCardProvider returns 11.
 */
package com.ellarix.course.adapter.home

/**
 * 首页适配器多种布局类型
 */
class CourseHomeItemType {
    /**
     * The values are grouped by feature, not in numeric order; for example, 12 is listed after 13
     * and 131.
     */
    companion object {
        //Banner
        const val COURSE_BANNER_TYPE_INT: Int = 1

        //AudioCourses
        const val COURSE_AUDIO_COURSE_TYPE_INT: Int = 2

        //Challenges
        const val COURSE_CHALLENGE_TYPE_INT: Int = 3

        //Equip
        const val COURSE_EQUIP_TYPE_INT: Int = 4

        //Featured
        const val COURSE_FEATURED_TYPE_INT: Int = 5

        //TargetArea
        const val COURSE_TARGETAREA_TYPE_INT: Int = 6

        //Trainer
        const val COURSE_TRAINER_TYPE_INT: Int = 7

        // Trending
        const val COURSE_TRENDING_TYPE_INT: Int = 8

        // Upcoming
        const val COURSE_UPCOMING_TYPE_INT: Int = 9

        // Intensity
        const val COURSE_INTENSITY_TYPE_INT: Int = 10

        // Kits
        const val COURSE_KITS_TYPE_INT: Int = 11

        //New WorkoutTypes
        const val WORKOUT_TYPES_TYPE_INT: Int = 13
        /**
         * Each workout-type layout has its own key. Every value here must stay distinct, because
         * two providers with the same key could not be told apart.
         */
        const val WORKOUT_TYPES_TYPE_2_INT: Int = 131

        // SecondaryCourses Category 子分类
        const val SECONDARY_COURSES_TYPE_INT: Int = 12

        //Workout Tour
        const val WORKOUT_TOUR_TYPE_INT: Int = 14

        //热门
        const val POPULAR_LIST_TYPE_INT: Int = 15

        //签到
        const val COURSE_SIGN_IN_TYPE_INT: Int = 16

        //搜索课程
        const val SEARCH_COURSE_TYPE_INT: Int = 17

        //tips
        const val COURSE_TIPS_TYPE_INT: Int = 18

        //subject
        const val COURSE_SUBJECT_TYPE_INT: Int = 19

        //推荐课程
        const val COURSE_RECOMMEND_COURSE: Int = 20
    }
}
