package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 历史数据部分范围条件查询结果
 */
@Parcelize
data class HistoryRangeBean(
    var categoryId: Long,
    val cursorId: Long,
    val records: List<ExerciseResultBean>
) : Parcelable
