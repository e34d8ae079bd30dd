/*
 * Selectable filter group with render and multi settings, holding leaf FiltersThirdChildrenBean
 * options.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersThirdChildrenTypeBean {
    var isSelected = false
    var render = 0
    var name = ""
    var multi = 1
    var children = ArrayList<FiltersThirdChildrenBean>()
    var id = ""
}
