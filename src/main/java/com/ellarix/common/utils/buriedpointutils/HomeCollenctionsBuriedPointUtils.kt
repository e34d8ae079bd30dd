/*
 * Sends two events for one home-page tab, named by HomeCollenctionsLogEventEnum, through
 * MultiPlatformBuriedPointUtils.buriedPointEvent.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.HomeCollenctionsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 首页其中一个tab埋点
 */
object HomeCollenctionsBuriedPointUtils {

    /**
     * 展柜课程点击
     */
    fun itemClick(courseId:Long) {
        // Here the key is a literal string, and the value appends " clicked" to the ID, so 42 is
        // sent as "42 clicked".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeCollenctionsLogEventEnum.HOME_COLLENCTIONS_CLICK.value,
            mutableListOf(BuriedPointEventBean("Collenctions Course ID","$courseId clicked"))
        )
    }

    /**
     * 展柜 View All 点击
     */
    fun viewAllClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeCollenctionsLogEventEnum.HOME_COLLECTION_VIEWALL_CLICK.value
        )
    }
}
