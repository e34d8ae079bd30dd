/*
 * Parcelable toast payload: text, points, and optional avatar-frame and badge details.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Besides content and point, every field has a default.
 */
@Parcelize
data class ToastBean(
    var content: String?,
    val point: Int,
    var frameStatus: Boolean = false, // 头像框状态标识
    var endTime: Long = 0L, // 头像框过期时间，单位ms
    var pendantUrl: String? = null, // 头像框图片地址
    var badgeUrl: String? = null, // 认证标识地址
    var avatar: String? = null, // 头像
    var pendantName:String? = null, // 头像框名字
): Parcelable
