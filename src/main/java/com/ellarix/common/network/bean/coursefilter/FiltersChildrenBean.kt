/*
 * Selectable filter option with icons, nesting a list of FiltersThirdChildrenTypeBean groups.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersChildrenBean {
    var id = 0
    var isSelected = false
    var name = ""
    var icon=""
    var selectedIcon=""
    var children = ArrayList<FiltersThirdChildrenTypeBean>()
}
