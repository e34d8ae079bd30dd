/*
 * Parcelable topic tag; only type has no default.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicTag(
    val tagId: Long? = null,
    val tagName: String? = null,
    val type: Int
) : Parcelable
