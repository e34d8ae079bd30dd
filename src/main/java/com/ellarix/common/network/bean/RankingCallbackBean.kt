package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 排行榜情况回调
 */
@Parcelize
data class RankingCallbackBean(
    val type: Int,
    val data: RankingBean,
) : Parcelable
