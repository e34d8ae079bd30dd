/*
 * Holds an id, name, typeName and two i18n strings for a media type and makes them parcelable. The
 * Parcel constructor reads one string, one int, then three strings, matching the order
 * writeToParcel uses.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaType(
    val i18n: String,
    val id: Int,
    val name: String,
    val typeName: String,
    val typeNameI18n: String
):Parcelable{
    /**
     * Each string read uses !!, so a null string in the parcel throws NullPointerException instead
     * of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(i18n)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(typeName)
        parcel.writeString(typeNameI18n)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: Parcel): MediaType {
            return MediaType(parcel)
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }
}
