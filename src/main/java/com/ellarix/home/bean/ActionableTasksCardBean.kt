/*
 * Groups the daily plan, today's task and challenge cards into one mutable holder.
 */
package com.ellarix.home.bean

data class ActionableTasksCardBean(
    var dailyPlan: DailyPlanCardBean,
    var todayTask: TodayTaskCardBean,
    var challengesCard: ChallengeCardBean
)
