/*
 * Data record pairing a named metric and its integer value with a live ID.
 */
package com.ellarix.common.socket.bean

data class MetricsBean(
    val type: String,
    val liveId: Long,
    val metrics: String,
    val value: Int
)
