/*
 * Selectable filter group with render and multi settings, holding FiltersChildrenBean options.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersChildrenTypeBean {
    var isSelected = false
    var render = 0
    var name = ""
    var multi = 1
    var children = ArrayList<FiltersChildrenBean>()
    var id = ""
}
