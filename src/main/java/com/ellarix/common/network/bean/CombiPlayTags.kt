/*
 * Describes a tag with an id, names and normal and selected icons, and parcels it by hand.
 * writeToParcel writes the id and then the six strings in declaration order, and the private
 * constructor behind CREATOR reads them back in that same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class CombiPlayTags(
    val id: Int,
    val type: String?,
    val typeName: String?,
    val name: String?,
    val icon: String?,
    var selectedIcon:String?,
    var clazz: String?,
) : Parcelable {

    /**
     * Compares all seven fields, matching the data class hash, so changing selectedIcon or clazz
     * on a stored instance changes both its equality and its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombiPlayTags) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (selectedIcon != other.selectedIcon) return false
        if (clazz != other.clazz) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombiPlayTags> = Creator()
    }

    class Creator : Parcelable.Creator<CombiPlayTags> {
        override fun createFromParcel(source: Parcel) = CombiPlayTags(source)
        override fun newArray(size: Int) = arrayOfNulls<CombiPlayTags>(size)
    }

    /**
     * Strings are read without !! or markers because Parcel.readString returns null for a null
     * written by writeString, so each nullable field round-trips as is.
     */
    private constructor(source: Parcel) : this(
        id = source.readInt(),
        type = source.readString(),
        typeName = source.readString(),
        name = source.readString(),
        icon = source.readString(),
        selectedIcon = source.readString(),
        clazz = source.readString(),
    )

    override fun describeContents() = 0

    /**
     * Reordering any writeString here without the same change in the constructor shifts every
     * later string into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(type)
        writeString(typeName)
        writeString(name)
        writeString(icon)
        writeString(selectedIcon)
        writeString(clazz)
    }
}
