/*
 * Makes a filter condition Parcelable by hand: writeToParcel emits fields in a fixed order and
 * Creator reads them back in that same order, so both must change together. The @JvmField CREATOR
 * gives Android the static field it looks up.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcel
import android.os.Parcelable

data class ConditionFilter(
    val conditionFilter: ConditionFilterX?,
    val name: String,
    val type: Int,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A 0 marks a null filter; a 1 means the nested object's fields follow directly.
            if (conditionFilter == null) writeInt(0) else {
                writeInt(1)
                conditionFilter.writeToParcel(this, flags)
            }
            writeString(name)
            writeInt(type)
            writeString(value)
        }
    }

    class Creator : Parcelable.Creator<ConditionFilter> {
        override fun createFromParcel(parcel: Parcel): ConditionFilter {
            // The name is read with !!, so a null name throws here.
            return ConditionFilter(
                if (parcel.readInt()==0) null else
                ConditionFilterX.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConditionFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionFilter> = Creator()
    }

}
