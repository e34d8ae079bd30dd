/*
 * Groups the version-two home screen into one object per card, plus banner, health and calories
 * lists.
 */
package com.ellarix.home.bean

import com.ellarix.common.bean.CaloriesItemData
import com.ellarix.common.bean.HealthItemData
import com.ellarix.common.network.bean.BannerDataBean

/**
 * All five card fields are non-null with no default, so building an instance requires every card.
 */
data class HomeBeanV2(
    var banner: MutableList<BannerDataBean> = mutableListOf(),
    var welcome: WelcomeCardBean,
    var todayTask: TodayTaskCardBean,
    var challenge: ChallengeCardBean,
    var dailyPlan: DailyPlanCardBean,
    var workoutClass: WorkoutClassesCardBean,
    var healthData: MutableList<HealthItemData> = mutableListOf(),
    var calories: MutableList<CaloriesItemData> = mutableListOf()
)
