/*
 * Combines a required welcome card with health and calorie lists that default to empty mutable
 * lists.
 */
package com.ellarix.home.bean

import com.ellarix.common.bean.CaloriesItemData
import com.ellarix.common.bean.HealthItemData

data class HealthDataCardBean(
    var welcomeDTO: WelcomeCardBean,
    var healthData: MutableList<HealthItemData> = mutableListOf(),
    var calories: MutableList<CaloriesItemData> = mutableListOf()
)
