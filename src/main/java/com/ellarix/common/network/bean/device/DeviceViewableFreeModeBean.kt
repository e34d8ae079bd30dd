/*
 * Parcelable holder that pairs a tag id, a type string and a viewableId with an optional list of
 * Viewable items. writeToParcel writes the fields in a fixed order: tagId, type, a presence flag
 * for the list followed by its size and elements, then viewableId. The Creator reads them back in
 * exactly that order, so the two methods must always change together.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceViewableFreeModeBean(
    var tagId: Int,
    var type: String,
    var viewable: List<Viewable>?,
    var viewableId: Long
) : Parcelable {

    override fun toString(): String {
        return "DeviceViewableFreeModeBean(tagId=$tagId, type='$type', viewable=$viewable, viewableId=$viewableId)"
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tagId)
        dest.writeString(type)
        // A null list is written as flag 0 alone. A non-null list is written as flag 1, then the
        // count, then each element. For example, two items give 1, 2 and then two Viewable
        // payloads. An empty list writes 1, 0, so it comes back empty rather than null.
        viewable.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(viewable?.size ?: 0)
                viewable?.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        dest.writeLong(viewableId)
    }


    class Creator : Parcelable.Creator<DeviceViewableFreeModeBean> {

        override fun createFromParcel(parcel: Parcel): DeviceViewableFreeModeBean {
            val tagId = parcel.readInt()
            val type  = parcel.readString()!!
            val tempViewable = if (parcel.readInt() == 0){ // viewable is null
                null
            }else{
                // The count sizes the ArrayList and bounds the loop, so each element is read with
                // Viewable's own creator.
                val viewableSize = parcel.readInt()
                ArrayList<Viewable>(viewableSize).apply {
                    for(i in 0 until viewableSize){
                        add(Viewable.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            // viewableId is read last because it was written after the list.
            return DeviceViewableFreeModeBean(
                tagId,
                type ,
                tempViewable ,
                parcel.readLong()
            )

        }

        override fun newArray(size: Int): Array<DeviceViewableFreeModeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceViewableFreeModeBean> = Creator()
    }


}
