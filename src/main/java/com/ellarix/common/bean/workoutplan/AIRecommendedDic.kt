/*
 * Groups four category lists, each holding AIRecommendedDicBean entries: workoutGoal,
 * mainWorkoutType, optionalWorkoutType and targetArea.
 */
package com.ellarix.common.bean.workoutplan

data class AIRecommendedDic(
    val workoutGoal: List<AIRecommendedDicBean>,
    val mainWorkoutType: List<AIRecommendedDicBean>,
    val optionalWorkoutType: List<AIRecommendedDicBean>,
    val targetArea: List<AIRecommendedDicBean>,
)
