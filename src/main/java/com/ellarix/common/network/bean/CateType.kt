/*
 * Pairs a category id with its name and parcels both by hand: writeToParcel writes type then name,
 * and the private constructor behind CREATOR reads them back in that order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class CateType(
    //分类id
    val type: Int,
    //分类名称
    val name: String,
) : Parcelable {

    /**
     * Compares both fields, the same pair the data class hash uses, so equal categories hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CateType) return false
        if (type != other.type) return false
        if (name != other.name) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CateType> = Creator()
    }

    class Creator : Parcelable.Creator<CateType> {
        override fun createFromParcel(source: Parcel) = CateType(source)
        override fun newArray(size: Int) = arrayOfNulls<CateType>(size)
    }

    /**
     * name is always written from a non-null String, so the !! fails only on a Parcel laid out
     * some other way.
     */
    private constructor(source: Parcel) : this(
        type = source.readInt(),
        name = source.readString()!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(type)
        writeString(name)
    }
}
