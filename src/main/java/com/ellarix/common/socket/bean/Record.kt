/*
 * Holds one user's ranking entry (profile, location, grade, ranks, scores and follow state) so it
 * can be passed between Android components as a Parcelable. The secondary constructor and
 * writeToParcel are a matched pair: thirteen values go out and come back in one fixed order, so
 * adding, removing or moving a field means changing both in step. followType defaults to 10 only
 * when built in code; a parcel always carries its own value.
 */
package com.ellarix.common.socket.bean

import android.os.Parcel
import android.os.Parcelable

data class Record(
    val avatar: String?,
    val city: String,
    val grade: Int,
    val nickname: String,
    val province: String,
    var rank : Int,
    var followType: Int = 10,
    var total: Double,
    val userId: Long,
    val preRank : Int,
    val score: Double,
    val totalRank: Int,
    val type: Int,
) : Parcelable {

    override fun toString(): String {
        return "Myself(avatar='$avatar', city='$city', followType=$followType, grade=$grade, nickname='$nickname', preRank=$preRank, province='$province', rank=$rank, score=$score, totalRank=$totalRank, type=$type, userId=$userId)"
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and no field names are stored.
     * The !! on city, nickname and province throws if the parcel holds null there, while avatar
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Any change to this order must be matched in the Parcel constructor above, or later fields
     * will be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(city)
        parcel.writeInt(grade)
        parcel.writeString(nickname)
        parcel.writeString(province)
        parcel.writeInt(rank)
        parcel.writeInt(followType)
        parcel.writeDouble(total)
        parcel.writeLong(userId)
        parcel.writeInt(preRank)
        parcel.writeDouble(score)
        parcel.writeInt(totalRank)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion must keep
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(parcel)
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }

}
