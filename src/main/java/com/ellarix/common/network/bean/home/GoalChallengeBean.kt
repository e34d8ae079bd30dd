/*
 * Carries a challenge's progress as completed and target doubles plus an end time, and can be
 * serialized.
 */
package com.ellarix.common.network.bean.home

import java.io.Serializable

/**
 * @Description:  正在参与的Goal 里面的Challenge
 */

data class GoalChallengeBean(
    val id: Long,               // id
    val name: String,           // 挑战目标名
    val endDate: Long,          // 挑战截止时间
    val completedValue: Double, // 已完成值
    val goalValue: Double,      // 总目标值
    val goalType: Int,          // 目标类型
) : Serializable {
    /**
     * Prints under the label ChallengeStatusBean and leaves out name and endDate.
     */
    override fun toString(): String {
        return "ChallengeStatusBean(id='$id',completedValue='$completedValue',goalValue='$goalValue',goalType='$goalType')"
    }
}
