/*
 * Holds one point task with its progress, reward points and optional icon and deeplink, and
 * carries it through a Parcel by hand. writeToParcel and the nested Creator must keep the same
 * field order and types, since a Parcel stores values without names.
 */
package com.ellarix.common.bean.point

import android.os.Parcel
import android.os.Parcelable

data class PointTask(
    val code: Int,
    var completeCount: Int,
    val count: Int,
    val intro: String,
    val isComplete: Int,
    val name: String,
    val point: Int,
    val seq: Int,
    val taskId: Int,
    val icon:String?,
    val deeplink:String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PointTask> = Creator()
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out in constructor order; icon and deeplink may be null.
        dest.apply {
            writeInt(code)
            writeInt(completeCount)
            writeInt(count)
            writeString(intro)
            writeInt(isComplete)
            writeString(name)
            writeInt(point)
            writeInt(seq)
            writeInt(taskId)
            writeString(icon)
            writeString(deeplink)
        }
    }

    class Creator : Parcelable.Creator<PointTask> {
        override fun createFromParcel(parcel: Parcel): PointTask {

            // Reads back in exactly the write order; intro and name are non-null here, so a null
            // read for either throws.
            return PointTask(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,
                parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),
                parcel.readString(),parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PointTask?> {
            return arrayOfNulls(size)
        }

    }

}
