/*
 * Holds one share event name for each of the three social platforms on the scheduled-course detail
 * page.
 */
package com.ellarix.common.enum_

enum class UpcomingLogEventEnum(val value: String) {
    //预约分享facebook
    UPCOMING_DETAIL_SHARE_FB("upcoming_detail_share_fb"),


    //预约分享twitter
    UPCOMING_DETAIL_SHARE_TW("upcoming_detail_share_tw"),

    //预约分享instagram
    UPCOMING_DETAIL_SHARE_INS("upcoming_detail_share_ins")

}
