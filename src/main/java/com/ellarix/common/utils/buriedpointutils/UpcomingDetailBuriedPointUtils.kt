/*
 * Reports events on the upcoming-course page: a course tap, the UPCOMING_COUNT_CLICK and
 * UPCOMING_DETAIL_COUNT_CLICK taps, and a share. The three course methods each send one pair keyed
 * by CommonLogEventEnum.COURSE_ID, with the id as text, so 55L becomes "55". The share method
 * sends the chosen platform string instead. All four pass an UpcomingDetailLogEventEnum event name
 * to MultiPlatformBuriedPointUtils.buriedPointEvent.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.UpcomingDetailLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 即将到来详情页埋点
 */
object UpcomingDetailBuriedPointUtils {

    /**
     * 到来的课程
     * @param courseId 课程的Id
     */
    fun upcomingCourseClick(courseId: Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.COURSE_ID.value,courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(UpcomingDetailLogEventEnum.UPCOMING_COURSE_CLICK.value, buriedPointEventBeans)

    }

    /**
     * 到来的课程
     * @param courseId 课程的Id
     */
    fun upcomingCountClick(courseId: Long){
        // This sends the same payload as upcomingCourseClick, and only the event name
        // UPCOMING_COUNT_CLICK tells the two apart.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.COURSE_ID.value,courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(UpcomingDetailLogEventEnum.UPCOMING_COUNT_CLICK.value, buriedPointEventBeans)

    }

    /**
     * 进入详情页的标签跳转详情页的时点击跳转详情页按钮
     * @param courseId 课程的Id
     */
    fun upcomingDetailCountClick(courseId: Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.COURSE_ID.value,courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(UpcomingDetailLogEventEnum.UPCOMING_DETAIL_COUNT_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 详情页分享上报
     * @param type 分享平台
     */
    fun upcomingDetailShare(type: String){
        // The platform text is passed as given, with no check or mapping, under the
        // UPCOMING_DETAIL_SHARE_PLATFORMS key.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(UpcomingDetailLogEventEnum.UPCOMING_DETAIL_SHARE_PLATFORMS.value,type),)
        MultiPlatformBuriedPointUtils.buriedPointEvent(UpcomingDetailLogEventEnum.UPCOMING_DETAIL_SHARE.value, buriedPointEventBeans)
    }
}
