/*
 * Describes one tab on the challenge page: condition type, id, intro, name, sort order, status and
 * thumbnail. It is kept from shrinking by @Keep and serialized field by field. The CREATOR passes
 * the values positionally to the constructor, so the read order must match both the write order
 * and the constructor's parameter order.
 */
package com.ellarix.common.network.bean.challenge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ellarix.common.network.bean.ImageDetails

/**
 * 挑战页上方tabs实体
 */
@Keep
data class ChallengesTabBean (
    /**
     * 挑战的状态
     */
    val conditionType: Int,
    /**
     * 挑战id
     */
    val id: Long = -1,
    /**
     * 介绍
     */
    val intro: String,
    /**
     * 挑战的名称
     */
    val name: String,
    /**
     * 排序
     */
    val sortBy: Int,
    /**
     * 状态
     */
    val status: Int,
    /**
     * 缩略图
     */
    val thumb: ImageDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conditionType)
        // The -1 default applies only when code constructs the bean without an id. Unparcelling
        // always passes the stored value.
        parcel.writeLong(id)
        parcel.writeString(intro)
        parcel.writeString(name)
        parcel.writeInt(sortBy)
        parcel.writeInt(status)
        // The thumbnail writes itself inline. It is read back with the parcelize-generated
        // ImageDetails creator, so both sides must agree on its layout.
        thumb.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChallengesTab(id=$id, name=$name, conditionType=$conditionType)"
    }

    companion object CREATOR : Parcelable.Creator<ChallengesTabBean> {
        override fun createFromParcel(parcel: Parcel): ChallengesTabBean {
            return ChallengesTabBean(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<ImageDetails>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChallengesTabBean?> {
            return arrayOfNulls(size)
        }
    }

}
