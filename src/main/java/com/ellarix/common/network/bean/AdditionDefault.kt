/*
 * Bundles optional warmup and cooldown CourseDetails into one Parcelable. Each part is written as
 * an int flag, 0 for null or 1 for present, followed by its nested data only when present, warmup
 * first and then cooldown.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class AdditionDefault(
    var warmup: CourseDetails? = null,
    var cooldown: CourseDetails? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local val lets Kotlin smart-cast it to non-null for the
        // writeToParcel call below.
        val w = warmup
        if (w == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // 只有当warmup不为null时才写入其数据
            w.writeToParcel(parcel, flags)
        }
        val c = cooldown
        if (c == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // 只有当cooldown不为null时才写入其数据
            c.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AdditionDefault> {
        override fun createFromParcel(parcel: Parcel): AdditionDefault {
            // Arguments are evaluated left to right, so warmup's flag and data are consumed before
            // cooldown's. For example, a Parcel holding 0, then 1 and a course gives a null warmup
            // and a set cooldown.
            return AdditionDefault( if (parcel.readInt() == 0) {
                    null
                } else {
                    CourseDetails.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CourseDetails.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<AdditionDefault?> {
            return arrayOfNulls(size)
        }
    }

}
