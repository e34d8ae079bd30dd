/*
 * One page of health record rows, with a cursor and an isOperate flag.
 */
package com.ellarix.me.bean

data class HealthRecordListPageBean(
    val cursor: Long,
    val rows: ArrayList<HealthRecordItemBean>,
    val isOperate: Int = 1,
)
