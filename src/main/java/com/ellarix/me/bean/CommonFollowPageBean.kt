/*
 * Holds one batch of FollowBean rows together with a Long cursor.
 */
package com.ellarix.me.bean

import com.ellarix.common.network.bean.comment.FollowBean

data class CommonFollowPageBean(
    val cursor: Long,
    val rows: ArrayList<FollowBean>
)
