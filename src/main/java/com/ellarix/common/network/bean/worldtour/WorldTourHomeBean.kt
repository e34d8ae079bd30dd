/*
 * Groups read-only banner, category and subject lists with two nullable sections, recommended
 * records and feed tag, which may be absent.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.home.SubjectBean

data class WorldTourHomeBean(
    val banners: List<Banner>,
    val categories: List<Category>,
    val subjects: List<SubjectBean>,
    val worldTour: WorldTourRecommendedBean?,
    val feedTag: FeedTagBean?,
)
