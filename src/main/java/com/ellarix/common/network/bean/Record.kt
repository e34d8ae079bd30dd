/*
 * Holds one user's ranking entry as a Parcelable data class; rank, followType and total are var,
 * so they can change after the object is built.
 */
package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Record(
    val avatar: String?,   // 图片
    val city: String,    // 城市
    val grade: Int,    // 等级
    val nickname: String,  // 昵称
    val province: String,   // 省份
    var rank: Int,
    var followType: Int = 10,   // 关注类型
    var total: Int,   // 排行值
    val userId: Long,   // 用户id
    val type: Int? = 1,   // 类型
) : Parcelable {

    /**
     * String fields print in single quotes, while the nullable avatar and type print bare, so a
     * null shows as null.
     */
    override fun toString(): String {
        return "Record(avatar=$avatar, city='$city', grade=$grade, nickname='$nickname', province='$province', " +
                "rank=$rank, followType=$followType, total=$total, userId=$userId, type=$type)"
    }
}
