/*
 * Carries the result of a multi-end motion check between Android components as a Parcelable. Each
 * nullable field is written after an int presence flag so that the parcel constructor can read the
 * fields back in the same order. The nested LocalEnd and OtherEnd objects are written inline and
 * rebuilt through their own creators.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class MultiEndMotionCheckBean(
    val uuid: String,
    val determineFlag: Int?,
    val content: String?,
    val localEnd: LocalEnd?,
    val otherEnd: OtherEnd?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag of 0 gives null and
     * skips the value; any other flag reads the value. uuid uses !!, so a parcel holding a null
     * string there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else LocalEnd.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else OtherEnd.createFromParcel(parcel) }
    )

    // 检测到多端运动
    fun isMultiEndMotion(): Boolean = determineFlag != null && determineFlag == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (determineFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(determineFlag)
        }
        parcel.writeString(content)
        if (localEnd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written inline with no type header, so the reader must call
            // LocalEnd.CREATOR directly, and the two sides must stay in step.
            localEnd.writeToParcel(parcel, flags)
        }
        if (otherEnd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherEnd.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MultiEndMotionCheckBean(content='$content', determineFlag=$determineFlag, localEnd=$localEnd, otherEnd=$otherEnd, uuid='$uuid')"
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel; newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR: Parcelable.Creator<MultiEndMotionCheckBean>{
        override fun createFromParcel(parcel: Parcel): MultiEndMotionCheckBean {
            return MultiEndMotionCheckBean(parcel)
        }

        override fun newArray(size: Int): Array<MultiEndMotionCheckBean?> {
            return arrayOfNulls(size)
        }

    }
}
