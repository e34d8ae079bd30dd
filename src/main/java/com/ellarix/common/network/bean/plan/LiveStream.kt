/*
 * Holds one live stream's values as read-only properties, every one nullable and defaulting to
 * null, so any subset can be passed by name.
 */
package com.ellarix.common.network.bean.plan

import com.ellarix.common.bean.live.ReservesBean
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.Trainer

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, so two instances whose
 * values match, nulls included, compare equal.
 */
data class LiveStream(
    val description: String? = null,
    val i18n: String? = null,
    val id: Long? = null,
    val isUpcoming: Boolean? = null,
    val m3u8: String? = null,
    val name: String? = null,
    val startTime: Long? = null,
    val reserves: List<ReservesBean>? = null,
    val status: Int? = null,
    val thumb: ImageDetails? = null,
    val totalReserve: Int? = null,
    val trainer: Trainer? = null,
    val upcomingTime: Long? = null,
    val upcomingType: Int? = null,
    val userId: Long? = null
)
