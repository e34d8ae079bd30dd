/*
 * Holds a locally stored gender, the gender set in settings and whether measurement history
 * exists, and moves them through a Parcel as three ints in that order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @param gender 本地记录的性别信息  0 男   1 女
 * @param genderConfig 用户在设置中配置的性别信息
 * @param existHistory 数据库中是否有过测量记录 true 有过记录  false 没有
 */
data class ScaleConfigBean(
    val gender: Int,
    val genderConfig: Int,
    val existHistory: Boolean
) : Parcelable {

    override fun toString(): String {
        // The printed label is UserGenderBean rather than the class name, so log searches must use
        // that text.
        return "UserGenderBean(gender=$gender, genderConfig=$genderConfig, existHistory=$existHistory)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gender)
        parcel.writeInt(genderConfig)
        // Stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (existHistory) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleConfigBean> = object : Parcelable.Creator<ScaleConfigBean> {
            override fun createFromParcel(parcel: Parcel): ScaleConfigBean {
                // Reads the three ints in write order; the last is true for any non-zero value, so
                // a 2 would also yield true.
                return ScaleConfigBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ScaleConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
