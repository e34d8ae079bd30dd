/*
 * Parcels a plan's workout type as three optional IDs followed by a list of target area IDs. Each
 * nullable ID is written as a presence int and then its value. The non-null list is written as its
 * size and then its elements, and createFromParcel reads everything back in the same order.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

class CreatedPlanWorkoutTypeBean(
    var typeId:Int?=null,
    var equipId:Int?=null,
    var optionalTypeId:Int?=null,
    var targetAreaIds:ArrayList<Int> = ArrayList(),
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Example: a typeId of 4 writes 1 then 4, while null writes only 0.
        if(typeId==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(typeId!!)
        }
        if(equipId==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(equipId!!)
        }
        if(optionalTypeId==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(optionalTypeId!!)
        }
        // targetAreaIds is non-null, so it gets no presence flag and only its size is written; an
        // empty list writes a single 0.
        writeInt(targetAreaIds.size)
        targetAreaIds.forEach {
            writeInt(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedPlanWorkoutTypeBean?> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                CreatedPlanWorkoutTypeBean(
                    if (readInt()==0) null else readInt(),
                    if (readInt()==0) null else readInt(),
                    if (readInt()==0) null else readInt(),
                    java.util.ArrayList<Int>().also {
                        val size = readInt()
                        for (i in 0 until size){
                            it.add(readInt())
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CreatedPlanWorkoutTypeBean?>(size)
        }
    }
}
