/*
 * Links two devices to a record that has an id and a creation time, and copies them through a
 * Parcel. The main device is always present. The optional cadence device is preceded by a flag (0
 * for null, 1 for present).
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.db.DeviceBean

data class MyEquip(var createDate: Int, var device: DeviceBean, var id: Int, var cadence: DeviceBean?) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyEquip> = object : Parcelable.Creator<MyEquip> {
            override fun createFromParcel(parcel: Parcel): MyEquip {
                // Each DeviceBean is rebuilt by DeviceBean's own parcelize creator at its position
                // in the stream, so the order must match writeToParcel exactly.
                return MyEquip(
                    parcel.readInt(),
                    parcelableCreator<DeviceBean>().createFromParcel(parcel),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcelableCreator<DeviceBean>().createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<MyEquip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(createDate)
            // Only the device's fields are written here, with no class name. Reading it back
            // therefore depends on the explicit DeviceBean creator.
            device.writeToParcel(this, flags)
            writeInt(id)
            if (cadence == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // cadence is a mutable var, so the !! is needed even though null was checked just
                // above.
                cadence!!.writeToParcel(this, flags)
            }
        }
    }

}
