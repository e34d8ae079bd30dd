/*
 * Parcels a single nullable subtitle address: one string is written, and the same string is read
 * back into a new Subtitles.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频的字幕文件地址
 * @param en 英文字幕地址
 */
data class Subtitles(
    val en: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitles> = object : Parcelable.Creator<Subtitles> {
            // A null address is written and read back as null, so no default is put in its place.
            override fun createFromParcel(source: Parcel): Subtitles = Subtitles(source.readString())

            override fun newArray(size: Int): Array<Subtitles?> = arrayOfNulls(size)
        }
    }
}
