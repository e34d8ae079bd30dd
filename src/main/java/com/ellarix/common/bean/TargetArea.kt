/*
 * Holds one target-area tag with ten non-null fields and copies them to and from a Parcel. The
 * fields are written in constructor order and read back in that same order, and TagsDict relies on
 * this layout when it writes TargetArea items inline.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class TargetArea(
    val filterIconFlag: Int,
    val i18n: String,
    val icon: String,
    val id: Int,
    val name: String,
    val refCount: Int,
    val selectedIcon: String,
    val type: String,
    val typeName: String,
    val typeNameI18n: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(filterIconFlag)
        writeString(i18n)
        writeString(icon)
        writeInt(id)
        writeString(name)
        writeInt(refCount)
        writeString(selectedIcon)
        writeString(type)
        writeString(typeName)
        writeString(typeNameI18n)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TargetArea> = object : Parcelable.Creator<TargetArea> {
            // The String fields are non-null, so writeToParcel never writes a null string, and the
            // !! checks hold for any parcel it produced.
            override fun createFromParcel(source: Parcel): TargetArea = TargetArea(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<TargetArea?> = arrayOfNulls(size)
        }
    }
}
