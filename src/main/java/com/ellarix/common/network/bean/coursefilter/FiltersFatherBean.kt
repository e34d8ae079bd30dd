/*
 * Selectable filter entry whose children are FiltersChildrenTypeBean groups, all fields starting
 * non-null.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersFatherBean {
    var id = 0
    var isSelected = false
    var name = ""
    var children = ArrayList<FiltersChildrenTypeBean>()
}
