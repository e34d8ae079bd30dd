/*
 * Data class for one health record entry, with its display hints.
 */
package com.ellarix.me.bean

/**
 * value and valueStr are stored independently, and nothing here keeps the two consistent.
 */
data class HealthItemBean(val color: String, val image: String, val name: String, val time: Long, val type: Int, val unit: String, val value: Double,  val valueStr: String, val decimalCount: Int = 0, val numberType: Int = 1,
                          val tableType: Int = 1
                          )
