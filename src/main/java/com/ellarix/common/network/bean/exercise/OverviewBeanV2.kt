/*
 * Combines overall and per-entry OverviewDetails, two optional favorites and images; unlike
 * OverviewBean, it is not Parcelable.
 */
package com.ellarix.common.network.bean.exercise

data class OverviewBeanV2(
    val all: OverviewDetails,
    val details: List<OverviewDetails>,
    val favoriteCourse: FavoriteDetails? = null,
    val favoriteEquip: FavoriteDetails? = null,
    val images: DetailsImageBean
)
