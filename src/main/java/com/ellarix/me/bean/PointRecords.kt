package com.ellarix.me.bean

import java.util.ArrayList

/**
 * 每天具体的签到info
 */
data class PointRecords(
        val dayTime: Long,
        val records: ArrayList<PointRecord>
)
