/*
 * Reports taps on the home screen's top-bar buttons, with one method per button. Each method takes
 * no parameters and passes only an event name, the value of a TopBarLogEventEnum entry, to
 * MultiPlatformBuriedPointUtils.buriedPointEvent. The methods keep no state, so they can be called
 * in any order.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.TopBarLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 首页右上角Bar的一些按钮的相关埋点
 */
object TopBarBuriedPointUtils {

    /**
     * 首页个人中心
     */
    fun meClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_ME_CLICK.value)
    }

    /**
     * 首页日历
     */
    fun calendarClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_CALENDAR_CLICK.value)
    }

    /**
     * 首页消息
     */
    fun messageClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_MESSAGE_CLICK.value)
    }

    /**
     * 首页+按钮
     */
    fun addClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_ADD_CLICK.value)
    }

    /**
     * 首页搜索
     */
    fun searchCourseClick(){
        // The method name mentions course search, but the event it passes is TOP_BAR_SEARCH_CLICK,
        // so look for that entry in the enum.
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_SEARCH_CLICK.value)
    }

    /**
     * 首页我的挑战
     */
    fun myChallengesClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(TopBarLogEventEnum.TOP_BAR_MYCHALLENGE_CLICK.value)
    }
}
