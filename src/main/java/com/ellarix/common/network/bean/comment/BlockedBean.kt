/*
 * Holds a list of FollowBean rows alongside an Int cursor.
 */
package com.ellarix.common.network.bean.comment

class BlockedBean(
    val cursor: Int,
    val rows: List<FollowBean>
)
