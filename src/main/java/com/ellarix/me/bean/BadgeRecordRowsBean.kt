/*
 * Holds one batch of date-grouped badge records plus a Long cursor.
 */
package com.ellarix.me.bean

data class BadgeRecordRowsBean(
    val rows: List<BadgeRecordDateBean>,
    val cursor: Long
)
