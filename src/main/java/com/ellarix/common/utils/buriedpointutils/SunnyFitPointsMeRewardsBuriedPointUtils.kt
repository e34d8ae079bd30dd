/*
 * Reports rewards, daily-task and star-content clicks and views as name-only analytics events.
 * Each function passes one SunnyFitPointsMeRewardsLogEventEnum value to
 * MultiPlatformBuriedPointUtils.buriedPointEvent, with no parameters and no state.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.SunnyFitPointsMeRewardsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object SunnyFitPointsMeRewardsBuriedPointUtils {

fun  meRewardsDailyTasksClick(){
    MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.ME_REWARDS_DAILYTASKS_CLICK.value)
}

    fun meRewardsStarContentClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.ME_REWARDS_STARCONTENT_CLICK.value)
    }

    fun coursesRallcoursesStarContentView() {
        // Although it sits in the rewards object, this reports a courses-page view event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.COURSES_RALLCOURSES_STARCONTENT_VIEW.value)
    }

    fun rewardsDailyTasksView() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.REWARDS_DAILYTASKS_VIEW.value)
    }

    fun rewardsDailyTasksChallenge() {
        // The function name says daily tasks, but the event sent is ME_REWARDS_CHALLENGE_CLICK;
        // search by event value when tracing it.
        MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.ME_REWARDS_CHALLENGE_CLICK.value)
    }
    fun rewardsDailyTopimage() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(SunnyFitPointsMeRewardsLogEventEnum.REWARDS_DAILYTASKS_TOPIMAGE_CLICK.value)
    }




}
