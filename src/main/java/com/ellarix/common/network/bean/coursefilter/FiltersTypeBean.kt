/*
 * Top of the filter tree, holding FiltersFatherBean entries under string id, name and clazz.
 */
package com.ellarix.common.network.bean.coursefilter

class FiltersTypeBean {
    var id = ""
    var name = ""
    var children = ArrayList<FiltersFatherBean>()
    var clazz = ""
}
