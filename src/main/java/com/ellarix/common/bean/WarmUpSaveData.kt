/*
 * Holds optional warm-up and cool-down course ids and passes them through a Parcel. Each id is
 * written as an int presence flag followed by the long value only when the id is present.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WarmUpSaveData(
    var warmupCourseId: Long? = null,
    var cooldownCourseId: Long? = null
) : Parcelable {


    /**
     * For example, warmupCourseId = null and cooldownCourseId = 42 write 0, then 1, then 42.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (warmupCourseId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(warmupCourseId!!)
            }
            if (cooldownCourseId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(cooldownCourseId!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WarmUpSaveData(warmupCourseId=$warmupCourseId, cooldownCourseId=$cooldownCourseId)"
    }

    companion object CREATOR : Parcelable.Creator<WarmUpSaveData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The two positional arguments are evaluated left to right, so the first flag and long
            // pair fills warmupCourseId.
            WarmUpSaveData(
                if (readInt() == 0) null else readLong(),
                if (readInt() == 0) null else readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WarmUpSaveData>(size)
    }

}
