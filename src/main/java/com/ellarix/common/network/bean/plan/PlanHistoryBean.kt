/*
 * Carries a list of Plan records with a cursor id and page size.
 */
package com.ellarix.common.network.bean.plan

import java.util.ArrayList

data class PlanHistoryBean(
    val cursorId: Long,
    val pageSize: Int,
    val records: ArrayList<Plan>
)
