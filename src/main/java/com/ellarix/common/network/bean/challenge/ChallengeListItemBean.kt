/*
 * Moves one challenge list entry across Android Parcel boundaries by writing each field by hand in
 * a fixed order and reading it back in that same order through CREATOR. writeToParcel and
 * createFromParcel must stay in lockstep, because Parcel stores no field names. The route list is
 * stored as a count followed by its elements. thumb is written by ImageDetails itself and read
 * back through the parcelize creator.
 */
package com.ellarix.common.network.bean.challenge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class ChallengeListItemBean(
    val distance: Int,
    val startDate: Long,
    val endDate: Long,
    val id: Long,
    val isExpire: Boolean,
    val name: String,
    val route: List<Route>,
    val status: Int,
    val stint: Int,
    val thumb: ImageDetails,
    val mode: Int,
    val goalValue: Double,
    val goalType: Int
) :Parcelable {
    override fun toString(): String {
        return "ChallengeListItemBean(distance=$distance, startDate=$startDate, endDate=$endDate, id=$id, isExpire=$isExpire, name='$name', route=$route, status=$status, stint=$stint, thumb=$thumb)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        dest.writeLong(id)
        // Parcel has no boolean slot here, so the flag is stored as an int, and the reader treats
        // any nonzero value as true.
        dest.writeInt(if (isExpire) 1 else 0)
        dest.writeString(name)
        // Route list is written as its size followed by each element
        dest.writeInt(route.size)
        // Each Route writes its own payload inline with no null marker, so the reader calls
        // Route.CREATOR exactly once per counted element; for example, a size of 2 is followed by
        // two route payloads.
        for (item in route) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(status)
        dest.writeInt(stint)
        // thumb is non-null and written without a presence flag, so the reader always consumes an
        // ImageDetails payload at this position.
        thumb.writeToParcel(dest, flags)
        dest.writeInt(mode)
        dest.writeDouble(goalValue)
        dest.writeInt(goalType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeListItemBean> = object : Parcelable.Creator<ChallengeListItemBean> {
            override fun createFromParcel(parcel: Parcel): ChallengeListItemBean {
                // The arguments are read in exactly the order writeToParcel wrote them, and one
                // misplaced read shifts every later field.
                return ChallengeListItemBean(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    ArrayList<Route>().apply {
                        // The count written before the routes decides how many Route payloads are
                        // read; a count of 0 yields an empty list and moves straight on to status.
                        val sz = parcel.readInt()
                        repeat(sz) {
                            add(Route.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcelableCreator<ImageDetails>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt()
                )
            }

            // Returns a null-filled array that the Parcelable machinery fills when it unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<ChallengeListItemBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
