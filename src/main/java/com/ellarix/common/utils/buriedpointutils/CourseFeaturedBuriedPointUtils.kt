/*
 * Sends featured-course analytics events through MultiPlatformBuriedPointUtils.buriedPointEvent,
 * each named from a CourseFeaturedLogEventEnum value. The position-based clicks add a one-based,
 * zero-padded slot number and "_click" to that value. The other events use the enum value alone,
 * some with one parameter. The object holds no state, so calls can come in any order.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CourseFeaturedLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object CourseFeaturedBuriedPointUtils {

    fun itemClick(position:Int, courseId: Long) {
        // position + 1 padded with %02d gives one-based slots: position 0 becomes "01" and 9
        // becomes "10". Position 99 becomes "100", because the width is only a minimum.
        LogUtils.e("埋点：${CourseFeaturedLogEventEnum.COURSE_FEATURED_CLICK.value}${String.format("%02d", position + 1)}_click" + "   " + courseId + " clicked")
        // The CourseID value is the bare id, so 42 is sent as "42". The logged name above is
        // built the same way as this one.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            "${CourseFeaturedLogEventEnum.COURSE_FEATURED_CLICK.value}${String.format("%02d", position + 1)}_click",
            arrayListOf(
                BuriedPointEventBean(
                    "CourseID",
                    courseId.toString()
                )
            )
        )
    }

    fun viewAllClick(position:Int){
        LogUtils.e("埋点：${CourseFeaturedLogEventEnum.COURSE_FEATURED_VIEWALL_CLICK.value}${String.format("%02d",position+1)}_click")
        // Uses the same slot naming as itemClick, built from the view-all value, and sends no
        // parameters.
        MultiPlatformBuriedPointUtils.buriedPointEvent("${CourseFeaturedLogEventEnum.COURSE_FEATURED_VIEWALL_CLICK.value}${String.format("%02d",position+1)}_click")

    }

    /**
     * Each daily-ten method pairs its own event with its own key: guide1 here and guide2 in
     * dailyTenDetailsClick.
     */
    fun dailyTenBannerClick(isOpen: Boolean){
        // value is "open" or "close"
        MultiPlatformBuriedPointUtils.buriedPointEvent(CourseFeaturedLogEventEnum.COURSES_DAILYTEN_GUIDE1_CLICK.value,
            arrayListOf(BuriedPointEventBean("courses_dailyten_guide1", if (isOpen) "open" else "close")))
    }

    fun dailyTenDetailsClick(isOpen: Boolean){
        // value is "open" or "close"
        MultiPlatformBuriedPointUtils.buriedPointEvent(CourseFeaturedLogEventEnum.COURSES_DAILYTEN_GUIDE2_CLICK.value,
            arrayListOf(BuriedPointEventBean("courses_dailyten_guide2", if (isOpen) "open" else "close")))

    }

    fun meBadgesGuideClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(CourseFeaturedLogEventEnum.ME_BADGES_GUIDE_CLICK.value)
    }
}
