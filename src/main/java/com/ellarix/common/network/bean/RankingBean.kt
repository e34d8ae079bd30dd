package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 排行榜情况列表
 */
@Parcelize
data class RankingBean(
    val cursorId: Int,
    var myself: Record?,
    var records: MutableList<Record>,
) : Parcelable
