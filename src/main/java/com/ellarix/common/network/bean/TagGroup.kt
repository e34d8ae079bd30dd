/*
 * Parcels a tag group as two strings plus an optional string list. The 0/1 flag written before the
 * list lets createFromParcel tell a null list from an empty one and skip the list read when it is
 * absent.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程详情中的一组标签：标题、类型与标签文字（例如 "workout_intensity"）
 */
data class TagGroup(
    val key: String = "",
    val type: String = "",
    val tags: List<String>? = null
) : Parcelable {

    /**
     * tags is written as a 0/1 presence flag followed by the string list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type)
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeStringList(tags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagGroup> {
        override fun createFromParcel(parcel: Parcel): TagGroup {
            val key = parcel.readString() ?: ""
            val type = parcel.readString() ?: ""
            // A flag of 0 gives null tags and any other value reads the list, so an empty list
            // that was written comes back as an empty list, not null.
            val tags = if (parcel.readInt() == 0) null else parcel.createStringArrayList()
            return TagGroup(key, type, tags)
        }

        override fun newArray(size: Int): Array<TagGroup?> {
            return arrayOfNulls(size)
        }
    }
}
