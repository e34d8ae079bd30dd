/*
 * Names the course filter categories, each with a numeric type from 1 to 9 plus a title and a
 * filterTitle string, resolved through StringUtils once when the enum class loads. The companion
 * maps a title back to a category. Both functions compare against these localized titles, so a
 * title produced in another language will not match.
 */
package com.ellarix.common.enumtype

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

enum class FilterTypeEnum(val type:Int,val title: String, val filterTitle: String) {

    Equipment(
        type = 1,
        title = StringUtils.getString(R.string.equipment),
        filterTitle = StringUtils.getString(R.string.equipment)
    ),
    Challenges(
        type = 2,
        title = StringUtils.getString(R.string.point_earn_challenge),
        filterTitle = StringUtils.getString(R.string.point_earn_challenge)
    ),
    TargetArea(
        type = 3,
        title = StringUtils.getString(R.string.target_area),
        filterTitle = StringUtils.getString(R.string.target_area)

    ),
    Intensity(
        type = 4,
        title = StringUtils.getString(R.string.intensity),
        filterTitle = StringUtils.getString(R.string.intensity)
    ),
    AudioCourses(
        type = 5,
        title = StringUtils.getString(R.string.workout_course_audio_mt),
        filterTitle = StringUtils.getString(R.string.workout_course_audio_filter_mt)
    ),
    All(
        type = 6,
        title = StringUtils.getString(R.string.workout_course_all_mt),
        filterTitle = StringUtils.getString(R.string.workout_course_all_filter_mt)
    ),
    FeaturedCourse(
        type = 7,
        title = StringUtils.getString(R.string.featured_course),
        filterTitle = StringUtils.getString(R.string.featured_course_filter)
    ),
    /**
     * WorkoutTypes reads the same two string resources as All, so the two share title and
     * filterTitle.
     */
    WorkoutTypes(
        type = 8,
        title = StringUtils.getString(R.string.workout_course_all_mt),
        filterTitle = StringUtils.getString(R.string.workout_course_all_filter_mt)
    ),
    LatestCourse(
        type = 9,
        title = StringUtils.getString(R.string.latest_course),
        filterTitle = StringUtils.getString(R.string.latest_course_filter)
    );

    companion object {
        /**
         * Compares with title only, never filterTitle. Every one of the nine constants has a
         * branch, so any title taken from this enum returns true.
         */
        fun isCategoryKnown(title: String) = when (title) {
            AudioCourses.title -> true
            Challenges.title -> true
            TargetArea.title ->true
            Intensity.title-> true
            All.title -> true
            FeaturedCourse.title -> true
            WorkoutTypes.title -> true
            Equipment.title -> true
            LatestCourse.title -> true

            else -> false
        }
        /**
         * Never returns null. Unmatched titles fall through to Equipment, the same answer
         * Equipment's own title gets, so check isCategoryKnown first to tell them apart. Branches
         * are tried in order, so the title shared by All and WorkoutTypes resolves to All.
         */
        fun getType(title: String) = when (title) {
            Challenges.title -> Challenges
            TargetArea.title ->TargetArea
            Intensity.title-> Intensity
            AudioCourses.title -> AudioCourses
            All.title -> All
            FeaturedCourse.title -> FeaturedCourse
            WorkoutTypes.title -> WorkoutTypes
            LatestCourse.title -> LatestCourse
            else -> Equipment
        }
    }
}
