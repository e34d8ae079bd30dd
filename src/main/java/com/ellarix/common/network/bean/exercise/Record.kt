/*
 * Carries one exercise record across Android Parcels. writeToParcel writes the eight fields in
 * declaration order. CREATOR rebuilds a Record through the private Parcel constructor, which must
 * read them back in that same order and with the same types.
 */
package com.ellarix.common.network.bean.exercise

import android.os.Parcel
import android.os.Parcelable

data class Record(
    val bizId: Int,
    val icon: String,
    val id: Int,
    val name: String,
    val type: Int,
    val time: Int,
    val value: Double,
    val unit: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a string
     * comes back null.
     */
    private constructor(source: Parcel) : this(
        bizId = source.readInt(),
        icon = source.readString()!!,
        id = source.readInt(),
        name = source.readString()!!,
        type = source.readInt(),
        time = source.readInt(),
        value = source.readDouble(),
        unit = source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bizId)
        dest.writeString(icon)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeInt(time)
        dest.writeDouble(value)
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
            override fun createFromParcel(source: Parcel): Record {
                return Record(source)
            }

            // Returns a null-filled array with size slots for the caller to fill.
            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

}
