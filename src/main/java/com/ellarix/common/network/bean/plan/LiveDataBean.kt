/*
 * One page of live records with its cursor, page size and total, and every field may be null.
 */
package com.ellarix.common.network.bean.plan

data class LiveDataBean
    constructor(
        val cursorId: Long?,
        val cursorIdStr: String?,
        val pageSize: Int?,
        val total: Int?,
        val records: List<LiveRecord>?
    )
