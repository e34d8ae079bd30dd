/*
 * Wraps a non-null, mutable list of Banner items in one field.
 */
package com.ellarix.common.network.bean.worldtour

data class WorldTourBannerBean(
    val banners: MutableList<Banner>,
)
