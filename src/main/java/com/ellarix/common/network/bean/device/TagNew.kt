/*
 * Describes a tag with icons, name, type and a reference count, and copies its seven fields into
 * and out of a Parcel. Strings and ints are written in declaration order, and the Parcel
 * constructor must read them in exactly that order.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

data class TagNew(
    var icon: String,
    var id: Int,
    var name: String,
    var refCount: Int,
    var selectedIcon: String,
    var type: String,
    var typeName: String
): Parcelable {
    /**
     * Each string is asserted non-null, so a parcel that yields a null string here throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(refCount)
        parcel.writeString(selectedIcon)
        parcel.writeString(type)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagNew> {
        override fun createFromParcel(parcel: Parcel): TagNew {
            return TagNew(parcel)
        }

        override fun newArray(size: Int): Array<TagNew?> {
            return arrayOfNulls(size)
        }
    }
}
