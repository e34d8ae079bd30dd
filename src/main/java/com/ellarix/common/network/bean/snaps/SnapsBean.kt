/*
 * Pairs one list of Row entries with a separate total count.
 */
package com.ellarix.common.network.bean.snaps

data class SnapsBean(
    val rows: List<Row>,
    val total: Int
)
