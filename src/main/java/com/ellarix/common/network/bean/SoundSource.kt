/*
 * Pairs a sound string with an optional playlist of Song objects for Parcel transfer. Each Song is
 * written inline through its own writeToParcel and read back with Song.createFromParcel, so both
 * sides must stay in step field for field.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class SoundSource(
    var sound: String,
    var playlist: List<Song>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        run {
            if (parcel.readInt() == 0) {
                null
            } else {
                return@run ArrayList<Song>().apply {
                    // The count is read once, when the range is built. After that, each Song
                    // consumes its own fields from the stream.
                    for (i in 0 until parcel.readInt()) {
                        add(Song.createFromParcel(parcel))
                    }
                }
            }
        }
    ) {}

    override fun toString(): String {
        return "SoundSource(sound='$sound', playlist=$playlist)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sound)
        // A 0 marker on its own means null. A 1 is followed by the count and then the songs.
        if (playlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playlist!!.size)
            playlist?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SoundSource> {
        override fun createFromParcel(parcel: Parcel): SoundSource {
            return SoundSource(parcel)
        }

        override fun newArray(size: Int): Array<SoundSource?> {
            return arrayOfNulls(size)
        }
    }

}
