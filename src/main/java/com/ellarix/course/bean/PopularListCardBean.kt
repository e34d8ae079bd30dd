/*
 * Wraps the PopularListPageBean entries shown on one popular-list card.
 */
package com.ellarix.course.bean

data class PopularListCardBean(
    var datas: List<PopularListPageBean>
)
