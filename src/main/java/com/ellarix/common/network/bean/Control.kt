/*
 * Wraps an optional list of PlayTimelines and serializes it by hand into a Parcel. A null list and
 * a present list are told apart by a leading int flag.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class Control(
    var playTimelines: List<PlayTimelines>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is a flag (0 for null, 1 for present), then the element count, then each
        // element in list order. An empty list is written as 1 followed by 0.
        if (playTimelines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playTimelines!!.size)
            for (i in playTimelines!!) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Control> {
            override fun createFromParcel(parcel: Parcel) = Control(
                when {
                    parcel.readInt() == 0 -> null
                    else -> {
                        mutableListOf<PlayTimelines>().apply {
                            // Reads the element count and then exactly that many PlayTimelines, so
                            // the flag 1 followed by count 0 becomes an empty mutable list, not
                            // null.
                            repeat(parcel.readInt()) {
                                add(PlayTimelines.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Control?>(size)
        }
    }
}
