/*
 * Wraps a replaceable list of goal challenge entries for one status card.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.home.GoalChallengeBean

data class ChallengeStatusCardBean(
    var datas: List<GoalChallengeBean>
)
