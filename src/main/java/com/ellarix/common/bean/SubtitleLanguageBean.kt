/*
 * Mutable subtitle choice (a closed-subtitle flag, a selection flag and an optional track group)
 * that travels through an Android Parcel; Creator must read the three values in the order
 * writeToParcel writes them.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.source.TrackGroup

data class SubtitleLanguageBean(
    var closedSubtitle: Boolean = false,
    var isSelected: Boolean = false,
    var trackgroup: TrackGroup? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as != 0, so any nonzero int reads as true.
        parcel.writeInt(if (closedSubtitle) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null trackgroup is written as null and read back as null.
        parcel.writeParcelable(trackgroup as Parcelable?, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubtitleLanguageBean> {
        override fun createFromParcel(parcel: Parcel): SubtitleLanguageBean {
            return SubtitleLanguageBean(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<Parcelable>(SubtitleLanguageBean::class.java.classLoader) as TrackGroup?
            )
        }

        override fun newArray(size: Int): Array<SubtitleLanguageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleLanguageBean> = Creator()
    }
}
