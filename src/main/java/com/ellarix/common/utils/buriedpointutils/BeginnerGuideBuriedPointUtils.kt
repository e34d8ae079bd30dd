/*
 * Tracks the user's choice on each beginner-guide pop-up across the workout, home, challenge and
 * social screens. Every method builds a one-item parameter list. Its key names the pop-up step and
 * its value records the button chosen. The list is sent under that pop-up's event name to the
 * shared multi-platform tracker. The keys are inline strings, while the event names come from the
 * guide enum.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BeginnerGuideLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * Holds no state, so the methods may be called in any order, and no call depends on an earlier
 * one.
 */
object BeginnerGuideBuriedPointUtils {

    /**
     * 训练引导弹窗1
     *
     * @param isNext true:继续
     */
    fun guideWorkoutDailyTenClick(isNext: Boolean) {
        // isNext true sends "next" and false sends "close"; a Boolean gives only these two values.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "workout_guide1",
                if (isNext) "next" else "close"
            )
        )
        // Example: guideWorkoutDailyTenClick(false) sends the daily-ten event with workout_guide1
        // = "close".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_WORKOUT_DAILYTEN_CLICK.value,
            params
        )
    }

    /**
     * 训练引导弹窗2
     *
     * @param isNext true:继续
     */
    fun guideWorkoutCourseStartClick(isNext: Boolean) {
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "workout_guide2",
                if (isNext) "next" else "close"
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_WORKOUT_COURSE_START_CLICK.value,
            params
        )
    }

    /**
     * 训练引导弹窗3
     *
     * @param isNext true:get
     */
    fun guideWorkoutCourseGetClick(isNext: Boolean) {
        // For its positive button this step reports "get" rather than "next", so readers of the
        // data must expect both words across the guide keys.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "workout_guide3",
                if (isNext) "get" else "close"
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_WORKOUT_COURSE_GET_CLICK.value,
            params
        )
    }

    /**
     * 首頁啟動彈窗
     *
     * @param isNext true:next
     */
    fun guideHomeNextClick(isNext: Boolean) {
        // Key home_guide1 goes with the next-click event; the following method uses home_guide2
        // with the same next/close values.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "home_guide1",
                if (isNext) "next" else "close"
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_HOME_NEXT_CLICK.value,
            params
        )
    }

    /**
     * 首頁啟動彈窗
     *
     * @param isNext true:next
     */
    fun guideHomeAddPlanClick(isNext: Boolean) {
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "home_guide2",
                if (isNext) "next" else "close"
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_HOME_ADD_PLAN_CLICK.value,
            params
        )
    }

    /**
     * 挑战启动彈窗
     *
     * @param isNext true:get
     */
    fun guideChallengeGetClick(isNext: Boolean) {
        // The challenge and social pop-ups use "get"/"close", like workout step 3.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "challenge_guide1",
                if (isNext) "get" else "close"
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_CHALLENGE_GET_CLICK.value,
            params
        )
    }

    /**
     * 社区启动弹窗
     *
     * @param isNext true:get
     */
    fun guideSocialGetClick(isNext: Boolean) {
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "social_guide1",
                if (isNext) "get" else "close"
            )
        )
        // Example: guideSocialGetClick(true) sends the social event with social_guide1 = "get".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            BeginnerGuideLogEventEnum.GUIDE_SOCIAL_GET_CLICK.value,
            params
        )
    }
}
