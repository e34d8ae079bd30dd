/*
 * Groups course records under a single date value.
 */
package com.ellarix.common.network.bean.course

/**
 * records defaults to an empty list when omitted.
 */
data class UpcomingDetails(var date: Long, var records: List<Record>  = mutableListOf()) {
}
