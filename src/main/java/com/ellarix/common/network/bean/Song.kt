/*
 * Holds a track's fields and flattens them into a Parcel and back. writeToParcel and the Parcel
 * constructor must keep the same order: cover, playTime, id, singer, title, url, then the tag
 * list. CREATOR sends framework reads to that constructor, and SoundSource calls it for each
 * playlist entry.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class Song(
        val cover: String?,
        var playTime: Int,
        var id: Int,
        val singer: String?,
        val title: String?,
        val url: String?,
        val tagIds: List<Long>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            run {
                // A leading 0 marks a null tag list
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This branch runs only after a marker of 1. For tags [3, 7] the stream holds
                    // 1, 2, 3, 7.
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    }
                }
            }
    ) {
    }

    override fun toString(): String {
        // tagIds is not part of this string.
        return "Song(cover=$cover, playTime=$playTime, id=$id, singer=$singer, title=$title, url=$url)"
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeInt(playTime)
        parcel.writeInt(id)
        parcel.writeString(singer)
        parcel.writeString(title)
        parcel.writeString(url)
        // Writes the marker the constructor checks first, so a null list and an empty list stay
        // distinct after a round trip.
        if (tagIds == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tagIds.size)
            for (item  in tagIds){
                parcel.writeLong(item)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }

}
