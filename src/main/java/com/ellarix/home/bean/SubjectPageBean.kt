/*
 * Bundles a SubjectBean list with cursorId, pageSize and total numbers, all reassignable.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.home.SubjectBean

data class SubjectPageBean(
    var records: List<SubjectBean>,
    var cursorId:Long,
    var pageSize:Int,
    var total:Int
)
