/*
 * Wraps a list of Blog items for one tips card.
 */
package com.ellarix.common.network.bean.course

data class TipsCardBean(
    var datas: List<Blog>
)
