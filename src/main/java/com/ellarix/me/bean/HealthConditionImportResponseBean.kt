/*
 * Data class for one health condition import result, with its time range and success count.
 */
package com.ellarix.me.bean

data class HealthConditionImportResponseBean (
    val color: String,
    val endTime: Long,
    val startTime: Long,
    val image: String,
    val name: String,
    val successCount: Long,
    val type: Int,
)
