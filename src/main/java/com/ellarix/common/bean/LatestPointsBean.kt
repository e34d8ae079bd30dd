/*
 * Plain data holder for a single points count, with no Parcel support.
 */
package com.ellarix.common.bean

data class LatestPointsBean(
    val points: Int
)
