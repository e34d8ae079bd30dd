/*
 * Pairs a Long cursor with a replaceable list of DiagramItem rows, empty by default.
 */
package com.ellarix.me.bean

import java.util.ArrayList

data class DiagramPageBean(
    val cursor: Long,
    var rows: ArrayList<DiagramItem> = arrayListOf()
)
