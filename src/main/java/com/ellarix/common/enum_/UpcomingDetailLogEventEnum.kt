/*
 * Holds the event names for the scheduled-course detail page. Go by the value and not the constant
 * name: UPCOMING_DETAILS_COUNT sends "upcoming_detail_count", without the plural.
 */
package com.ellarix.common.enum_

enum class UpcomingDetailLogEventEnum(val value: String) {

    //课程详情分享,渠道名称(platform)
    UPCOMING_DETAIL_SHARE_PLATFORMS("upcoming_detail_share_platforms"),

    //预约点击成功
    UPCOMING_DETAILS_COUNT("upcoming_detail_count"),

    //预约推荐课程点击
    UPCOMING_COURSE_CLICK("upcoming_course_click"),

    //预约提醒
    UPCOMING_COUNT_CLICK("upcoming_count_click"),

    //预约提醒点击
    UPCOMING_DETAIL_COUNT_CLICK("upcoming_detail_count_click"),

    //课程详情分享
    UPCOMING_DETAIL_SHARE("upcoming_detail_share"),

}
