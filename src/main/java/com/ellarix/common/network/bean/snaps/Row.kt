/*
 * Holds one snap entry; isItemDel and topicName stay mutable, defaulting to false and null.
 */
package com.ellarix.common.network.bean.snaps

import java.io.Serializable

data class Row(
    val id: String,
    val snapDate: String,
    val snapDateString: String,
    val thumb: Thumb?,
    var isItemDel: Boolean = false,
    var topicName: String? = null,
) :Serializable
