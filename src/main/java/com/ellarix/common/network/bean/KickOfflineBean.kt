/*
 * Parcelable notice of a forced sign-out, with title, content, device OS and a numeric time.
 */
package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 被踢下线的返回数据
 */
@Parcelize
data class KickOfflineBean(
    val content: String,
    val os: String?,
    val time: Int,
    val title: String
) : Parcelable {

    /**
     * A null os prints as 'null' inside quotes.
     */
    override fun toString(): String {
        return "KickOfflineBean(content='$content', os='$os', time=$time, title='$title')"
    }
}
