/*
 * Gathers the tracking calls for the main screen's tabs and the home page modules. Each method
 * takes no arguments and hands one enum value string to
 * MultiPlatformBuriedPointUtils.buriedPointEvent without parameters, so callers only choose which
 * method to invoke. Tab clicks take their names from MainLogEventEnum. The home tab view and the
 * home module clicks take theirs from HomeLogEventEnum. Adding an event means adding an enum entry
 * there and a matching method here.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.enum_.MainLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object MainBuriedPointUtils {

    /**
     * 主页tab点击
     */
    fun clickHomeTabBuriedPoint() {
        // Uses MainLogEventEnum, unlike the home tab view event below, which comes from
        // HomeLogEventEnum even though it sits among the tab methods.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.HOME_TAB_CLICK.value
        )
    }

    /**
     * 首页tab在onViewCreated时的打点
     */
    fun homeTabOnViewCreatedBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_TAB_VIEW.value
        )
    }

    /**
     * 锻炼tab点击
     */
    fun clickWorkoutTabBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.WORKOUT_TAB_CLICK.value
        )
    }

    /**
     * 课程tab点击
     */
    fun clickCourseTabBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.COURSE_TAB_CLICK.value
        )
    }

    /**
     * 社交tab点击
     */
    fun clickSocialTabBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.SOCIAL_TAB_CLICK.value
        )
    }

    /**
     * 挑战tab点击
     */
    fun clickChallengesTabBuriedPoint() {
        // Maps to the entry CHALLENGE_TAB_CLICK even though the method name says Challenges.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.CHALLENGE_TAB_CLICK.value
        )
    }

    /**
     * 我的tab点击
     */
    fun clickMeTabBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MainLogEventEnum.ME_TAB_CLICK.value
        )
    }

    /**
     * 首页卡路里模块的点击
     */
    fun homeDateCaloriesClickBuriedPoint() {
        // This method and the three after it all send HomeLogEventEnum entries whose names end in
        // CLICK, even where the method name leaves out Click.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_DATE_CALORIES_CLICK.value
        )
    }

    /**
     * 首页健康模块的点击
     */
    fun homeDateHealthClickBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_DATE_HEALTH_CLICK.value
        )
    }

    /**
     * 首页锻炼概况模块的点击
     */
    fun homeDateWorkoutOverviewBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_DATE_WORKOUT_OVERVIEW_CLICK.value
        )
    }

    /**
     * 首页身体概括模块的点击
     */
    fun homeDateFitnessOverviewBuriedPoint() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            HomeLogEventEnum.HOME_DATE_FITNESS_OVERVIEW_CLICK.value
        )
    }
}
