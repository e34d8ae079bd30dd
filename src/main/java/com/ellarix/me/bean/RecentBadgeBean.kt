/*
 * Groups a badge's id, name, image and count with its tab list and recently earned badges.
 */
package com.ellarix.me.bean

import com.ellarix.common.bean.badge.Badge

data class RecentBadgeBean(
    val bid: Long,
    var name: String?,
    val image: String?,
    val count: Int,
    val badgeTabList: ArrayList<TabBadgeBean>,
    var recentlyEarnedList: ArrayList<Badge>
)
