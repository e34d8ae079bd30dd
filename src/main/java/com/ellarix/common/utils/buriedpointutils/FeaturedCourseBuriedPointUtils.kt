package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.FeaturedCourseLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 精选课程埋点
 */
object FeaturedCourseBuriedPointUtils {

    /**
     * 精选课程—课程点击
     * @param courseId long 课程ID
     */
    fun courseClick(
        courseId: Long,
    ) {
        // The course ID is converted to its decimal string under COURSE_ID.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            FeaturedCourseLogEventEnum.FEATURED_COURSE_CLICK.value,
            mutableListOf(
                BuriedPointEventBean(CommonLogEventEnum.COURSE_ID.value,courseId.toString()),
            )
        )
    }

    fun filterDone(
        tagsStr: String,
        timeRangeStr: String,
    ) {
        // Both strings are passed through unchanged, including empty ones.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            FeaturedCourseLogEventEnum.FEATURED_FILTER_DONE.value,
            mutableListOf(
                BuriedPointEventBean(CommonLogEventEnum.TAGS.value, tagsStr),
                BuriedPointEventBean(CommonLogEventEnum.TIME_RANGE.value, timeRangeStr),
            )
        )
    }
}
