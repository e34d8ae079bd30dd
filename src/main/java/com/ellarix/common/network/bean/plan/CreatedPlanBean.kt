/*
 * Parcels the request fields for a created plan, all of them non-null, so no presence flags are
 * written. writeToParcel and createFromParcel walk the fields in the same fixed order, and the
 * reader's positional constructor call depends on that order. Booleans travel as ints, and the
 * course ID list travels as a size followed by longs.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

class CreatedPlanBean(
    var dayOfWeeks:List<String>,
    var name:String,
    var repeatOfWeeks:Int,
    var startDate:Int,
    var courseIds:ArrayList<Long>,
    var coursePackageId:Int,
    var intensity:Int,
    var substitute:Boolean,
    var tagIds:ArrayList<String>,
    var tagIds2:String,
    var useEquip:Boolean,
    var goalType:Int,
    var goalValue:Double,
    ):Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(dayOfWeeks)
        dest.writeString(name)
        dest.writeInt(repeatOfWeeks)
        dest.writeInt(startDate)
        // Example: courseIds [7, 9] is written as 2, 7, 9.
        dest.writeInt(courseIds.size)
        courseIds.forEach {
            dest.writeLong(it)
        }
        dest.writeInt(coursePackageId)
        dest.writeInt(intensity)
        dest.writeInt(if (substitute) 1 else 0)
        dest.writeStringList(tagIds)
        dest.writeString(tagIds2)
        dest.writeInt(if (useEquip) 1 else 0)
        dest.writeInt(goalType)
        dest.writeDouble(goalValue)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedPlanBean?> {
            override fun createFromParcel(parcel: Parcel): CreatedPlanBean {
                with(parcel){
                    return CreatedPlanBean(
                        createStringArrayList()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        java.util.ArrayList<Long>().also {
                            // The range end readInt() is evaluated once, so the count is read a
                            // single time before the loop reads that many longs.
                            for(i in 0 until readInt()){
                                it.add(readLong())
                            }
                        },
                        readInt(),
                        readInt(),
                        readInt()!=0,
                        createStringArrayList()!!,
                        readString()!!,
                        readInt()!=0,
                        readInt(),
                        readDouble()
                    )
                }

            }

            override fun newArray(size: Int): Array<CreatedPlanBean?> = arrayOfNulls(size)
        }
    }
}
