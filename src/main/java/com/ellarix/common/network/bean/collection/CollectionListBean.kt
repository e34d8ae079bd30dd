/*
 * Holds a list of CollectionDetails records together with a cursorId and a pageSize.
 */
package com.ellarix.common.network.bean.collection

import java.util.ArrayList

data class CollectionListBean(
    val records: ArrayList<CollectionDetails>,
    val cursorId: Long,
    val pageSize: Long
)
