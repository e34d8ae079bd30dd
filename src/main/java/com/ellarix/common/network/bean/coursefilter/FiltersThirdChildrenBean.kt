/*
 * Leaf filter option with a selection flag and icons, nesting nothing further.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersThirdChildrenBean {
    var id = 0
    var isSelected = false
    var name = ""
    var icon=""
    var selectedIcon=""
}
