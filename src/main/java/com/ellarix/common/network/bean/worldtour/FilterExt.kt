/*
 * Carries optional filter criteria (scene type strings, intensity values, distance and time
 * bounds) and lets them travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, because the reader takes the values in exactly
 * the order the writer puts them out. Any new field must be added at the same position on both
 * sides. Nullable ints and the int list each get a leading flag int, so null comes back as null
 * after the round trip.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcel
import android.os.Parcelable

data class FilterExt(
    val sceneType: String?,
    val sceneTypes: ArrayList<String>?,
    val intensity: Int?,
    val intensitys: ArrayList<Int>?,
    val maxDistance: Int?,
    val maxTime: Int?,
    val minDistance: Int?,
    val minTime: Int?,
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The two string fields get no flag of their own, because writeString and writeStringList
        // already encode null, and readString and createStringArrayList return it as null.
        dest.writeString(sceneType)
        dest.writeStringList(sceneTypes)

        if (intensity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(intensity)
        }

        if (intensitys == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list goes out as flag, size, then each element: for example, [2, 3] is written
            // as 1, 2, 2, 3, while a null list is a single 0.
            dest.writeInt(intensitys.size)
            for (int in intensitys) {
                dest.writeInt(int)
            }
        }

        if (maxDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxDistance)
        }

        if (maxTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxTime)
        }

        if (minDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minDistance)
        }

        if (minTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minTime)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<FilterExt> {
        override fun createFromParcel(parcel: Parcel): FilterExt {
            val sceneType = parcel.readString()
            val sceneTypes = parcel.createStringArrayList()
            // A flag of 0 gives null; any other flag means the next int is the value.
            val intensity =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            val intensitys =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes from the parcel and sets both the list capacity and how many
                    // ints are read next.
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readInt())
                    }
                    list
                }
            val maxDistance =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            val maxTime =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            val minDistance =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            val minTime =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            return FilterExt(
                sceneType,
                sceneTypes,
                intensity,
                intensitys,
                maxDistance,
                maxTime,
                minDistance,
                minTime
            )
        }

        /**
         * Parcel calls this to get a correctly sized array when it reads FilterExt arrays, then
         * fills in the slots.
         */
        override fun newArray(size: Int): Array<FilterExt?> {
            return arrayOfNulls(size)
        }
    }
}
