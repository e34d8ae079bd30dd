/*
 * Pairs one user and one badge with that badge's records, grouped by date inside a
 * BadgeRecordRowsBean.
 */
package com.ellarix.me.bean

data class BadgeDateBean(
    val avatar: String,
    val nickname: String,
    val type: Int,
    val uid: Long,
    val bid: Long,
    val count: Int,
    val image: String,
    val name: String,
    val badgeIndexList: BadgeRecordRowsBean
)
