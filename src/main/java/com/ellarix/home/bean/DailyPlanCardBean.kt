/*
 * Parcelable holder for a mutable plan list, which starts empty when no list is passed.
 */
package com.ellarix.home.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.plan.Plan
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyPlanCardBean(
    var plan: MutableList<Plan> = mutableListOf(),
) : Parcelable
