/*
 * Pairs a mutable record list with a reassignable, nullable list of condition filters.
 */
package com.ellarix.common.network.bean.worldtour

data class WorldTourRecommendedBean(
    val records: MutableList<Record>,
    var conditionFilter: ArrayList<ConditionFilter>?
)
