/*
 * Holds a heart-rate band's connection status together with its latest returned data, and carries
 * both across Android Parcel boundaries. writeToParcel writes the status enum's name first, then
 * hands the same parcel to the nested data object. CREATOR reads them back in that same order.
 * toString joins both parts into one multi-line text.
 */
package com.ellarix.bluetooth.watchband

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum

/**
 * 心率手环 bean
 */
data class HeartRateWatchBandBean constructor(
    /** 设备连接状态 */
    var deviceConnectionStatus: HeartRateWatchBandDeviceeStatusEnum = HeartRateWatchBandDeviceeStatusEnum.IDLE,
    /** 设备返回数据 */
    var dataReturned: HeartRateWatchBandDataReturned = HeartRateWatchBandDataReturned()
) : Parcelable {

    override fun toString(): String = "设备连接状态 = $deviceConnectionStatus" +
            "\n设备数据 = " +
            "\n$dataReturned" + "\n"

    /**
     * The nested fields follow the status name directly in the same parcel, with no length prefix,
     * so createFromParcel must read the status first and then delegate to the nested CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(deviceConnectionStatus.name)
            dataReturned.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateWatchBandBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateWatchBandBean {
            // valueOf throws if the stored name matches no enum constant, and the !! throws if a
            // null string is read.
            return HeartRateWatchBandBean(
                HeartRateWatchBandDeviceeStatusEnum.valueOf(parcel.readString()!!),
                HeartRateWatchBandDataReturned.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HeartRateWatchBandBean?> {
            return arrayOfNulls(size)
        }
    }

}
