package com.ellarix.me.bean

import java.util.ArrayList

/**
 * 历史记录天数（点击更多的天数）
 */
data class PointRecordPageBean(
    val cursor: Int,
    val rows: ArrayList<PointRecords>,
)
