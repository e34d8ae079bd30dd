/*
 * Device record passed through an Android Parcel, where writeToParcel and createFromParcel must
 * keep one field order. Nested objects are written inline by their own writeToParcel and read back
 * by their own creators.
 */
package com.ellarix.common.network.bean.device

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.db.Control
import com.ellarix.common.network.bean.ImageDetails

data class DeviceNew(
    var bluetooth: Int,
    var control: Control,
    var equipNo: String,
    var id: Long,
    var meta: MetaNew,
    var model: String,
    var name: String,
    var tag: TagNew,
    var thumb: com.ellarix.common.network.bean.ImageDetails,
    var viewable: List<ViewableNew>,
    var workoutTypeRedirect: String?
) :Parcelable{
    /**
     * Named CREATOR so Android finds it as this class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<DeviceNew> {
        override fun createFromParcel(parcel: Parcel): DeviceNew {
            // Reads fields in write order, and the !! on equipNo, model and name throws if a null
            // string is read.
            return DeviceNew(
                parcel.readInt(),
                Control.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                MetaNew.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                TagNew.CREATOR.createFromParcel(parcel),
                parcelableCreator<ImageDetails>().createFromParcel(parcel),
                // size followed by the items, without per-item null markers
                List(parcel.readInt()) { ViewableNew.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceNew?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bluetooth)
        control.writeToParcel(dest, flags)
        dest.writeString(equipNo)
        dest.writeLong(id)
        meta.writeToParcel(dest, flags)
        dest.writeString(model)
        dest.writeString(name)
        tag.writeToParcel(dest, flags)
        thumb.writeToParcel(dest, flags)
        // The count is written first so List(size) on the read side knows how many items follow,
        // and an empty list writes just 0.
        dest.writeInt(viewable.size)
        for (vn in viewable) {
            vn.writeToParcel(dest, flags)
        }
        // Written last and may be null, matching the nullable readString at the end of
        // createFromParcel.
        dest.writeString(workoutTypeRedirect)
    }
}
