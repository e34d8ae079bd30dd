/*
 * Parcelable topic tag with id, text, type and a status code that starts at 9.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicTagNew(
    val tid: Long? = null,
    val topic: String? = null,
    val type: Int,
    // 9 表示默认； 1 表示话题不存在；2表示敏感文字
    val status: Int = 9
) : Parcelable
