/*
 * Carries no fields, yet still round-trips through a Parcel. writeToParcel writes a single int,
 * and CREATOR reads one int back before building a new instance.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

class Ranking(
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1);
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ranking> {
            override fun createFromParcel(parcel: Parcel): Ranking {
                // Consumes the int written by writeToParcel, which keeps the parcel position
                // aligned for whatever is read next.
                parcel.readInt()
                return Ranking(
                )
            }

            override fun newArray(size: Int): Array<Ranking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
