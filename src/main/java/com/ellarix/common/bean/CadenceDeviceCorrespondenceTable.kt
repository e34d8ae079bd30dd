/*
 * Pairs a key and value with a Bluetooth MAC and an outdoor equipment name, and carries all four
 * strings through a Parcel. The write order (key, bluetoothMac, value, outdoorEquipmentName) is
 * also the Creator's read order and the constructor's positional order, so adding or reordering a
 * field means changing all three.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CadenceDeviceCorrespondenceTable(
    var key: String = "",
    var bluetoothMac: String,
    var value: String = "",
    var outdoorEquipmentName: String = "",
) : Parcelable {

    override fun toString(): String {
        return "CadenceDeviceCorrespondenceTable(key='$key', bluetoothMac='$bluetoothMac', value='$value')"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(bluetoothMac)
        dest.writeString(value)
        dest.writeString(outdoorEquipmentName)
    }

    class Creator : Parcelable.Creator<CadenceDeviceCorrespondenceTable> {
        override fun createFromParcel(`in`: Parcel): CadenceDeviceCorrespondenceTable {
            // Arguments are positional, so each read fills the constructor slot with the same
            // index as its write. Every string must be non-null or the !! throws.
            return CadenceDeviceCorrespondenceTable(`in`.readString()!!, `in`.readString()!!,`in`.readString()!!,`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<CadenceDeviceCorrespondenceTable?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CadenceDeviceCorrespondenceTable> = Creator()
    }
}
