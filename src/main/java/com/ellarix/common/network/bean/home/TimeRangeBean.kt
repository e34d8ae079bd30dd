/*
 * Names a time range and holds its integer bounds in a list that starts empty when none is given.
 */
package com.ellarix.common.network.bean.home

import java.io.Serializable
import java.util.ArrayList

/**
 * 时间范围
 */
data class TimeRangeBean(
    /** 时间范围名称 */
    val name: String,
    /** 范围 */
    val range: ArrayList<Int> = ArrayList()
): Serializable {
    override fun toString(): String {
        return "TimeRangeBean(name='$name', range=$range)"
    }
}
