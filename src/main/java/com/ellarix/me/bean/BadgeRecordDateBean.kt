/*
 * Groups the Badge entries recorded under one recordDate value.
 */
package com.ellarix.me.bean

import com.ellarix.common.bean.badge.Badge

data class BadgeRecordDateBean(
    val recordDate: Long,
    val badgeRecordList: List<Badge>
)
