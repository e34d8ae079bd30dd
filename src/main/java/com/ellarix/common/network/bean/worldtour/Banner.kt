/*
 * Groups a BannerX, Course and preview video URL; convertHeight defaults to zero.
 */
package com.ellarix.common.network.bean.worldtour

data class Banner(
    val banner: BannerX,
    val course: Course,
    val previewVideoUrl: String,
    val worldTourId: Long,
    var convertHeight : Int = 0
)
