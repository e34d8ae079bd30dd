/*
 * Sends audio-course tracking events to the shared multi-platform tracker. A course click is
 * tagged with its id, a view-all click has no payload, and a filter completion carries tag and
 * time-range text. Each call builds its own parameter list, so no list is shared between calls.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.AudioCoursesLogEventEnum
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object AudioCoursesBuriedPointUtils {

    /**
     * 课程点击
     *
     * @param courseId 课程id
     */
    fun audioCourseClick(courseId: Long) {
        // The id is sent as text, so course 42 becomes the value "42".
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                AudioCoursesLogEventEnum.COURSE_ID.value,
                courseId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            AudioCoursesLogEventEnum.AUDIO_COURSE_CLICK.value,
            params
        )
    }

    /**
     * 查看全部点击
     */
    fun audioCourseViewallClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(AudioCoursesLogEventEnum.AUDIO_COURSE_VIEWALL_CLICK.value)
    }

    /**
     * 筛选完成
     */
    fun filterDone(tagsStr: String, timeRangeStr: String) {
        // Both strings are passed on as given, with no empty check, tags first and time range
        // second.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                CommonLogEventEnum.TAGS.value,
                tagsStr
            )
        )
        params.add(
            BuriedPointEventBean(
                CommonLogEventEnum.TIME_RANGE.value,
                timeRangeStr
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            AudioCoursesLogEventEnum.AUDIO_FILTER_DONE.value,
            params
        )
    }
}
