/*
 * Connected-device record that carries a DeviceBean, an optional cadence correspondence table and
 * an outdoor flag across a Parcel. writeToParcel writes id, then the device through its own
 * writeToParcel, then a presence flag and the cadence table, then the boolean as an int. The
 * Creator reads them in the same sequence. The device is rebuilt through the parcelize-generated
 * creator, and the cadence table through its CREATOR.
 */
package com.ellarix.common.network.bean.device

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.db.DeviceBean

/**
 * 用户已连接的设备对象
 */
data class MyConnectionDeviceBean(
    val id: Int,
    val device: DeviceBean,
    var cadenceDeviceCorrespondence: CadenceDeviceCorrespondenceTable?,
    var isOutdoorEquipment: Boolean = false //是否是户外设备
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The device has no null marker, so its payload must directly follow the id, and the
        // reader expects it there unconditionally.
        device.writeToParcel(dest, flags)
        val cadence = cadenceDeviceCorrespondence
        // Flag 0 means no table follows. Flag 1 means the table's own parcel data comes next.
        if (cadence == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cadence.writeToParcel(dest, flags)
        }
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        dest.writeInt(if (isOutdoorEquipment) 1 else 0)
    }

    class Creator : Parcelable.Creator<MyConnectionDeviceBean> {
        override fun createFromParcel(parcel: Parcel): MyConnectionDeviceBean {
            val id = parcel.readInt()
            val device = parcelableCreator<DeviceBean>().createFromParcel(parcel)
            val cadenceDeviceCorrespondence = if (parcel.readInt() == 0) {
                null
            } else {
                CadenceDeviceCorrespondenceTable.CREATOR.createFromParcel(parcel)
            }
            // Any non-zero value is read as true, matching the 1 written for true.
            val isOutdoorEquipment = parcel.readInt() != 0
            return MyConnectionDeviceBean(
                id,
                device,
                cadenceDeviceCorrespondence,
                isOutdoorEquipment
            )
        }

        override fun newArray(size: Int): Array<MyConnectionDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyConnectionDeviceBean> = Creator()

        // 设备id标识
        val CADENCE_DEVICE = -999
    }



}
