/*
 * Carries a service UUID and a feature UUID as strings through a Parcelable, written and read in
 * that order. featureUuid defaults to empty when only a service is given.
 */
package com.ellarix.bluetooth.watchband

import android.os.Parcel
import android.os.Parcelable

data class ServiceAndFeatureDataBean(
    var serviceUuid: String,
    var featureUuid: String = ""
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<ServiceAndFeatureDataBean> {
        override fun createFromParcel(parcel: Parcel): ServiceAndFeatureDataBean {
            // Reads in the same order writeToParcel writes. A null string makes !! throw
            // NullPointerException.
            val serviceUuid = parcel.readString()!!
            val featureUuid = parcel.readString()!!
            return ServiceAndFeatureDataBean(serviceUuid, featureUuid)
        }

        override fun newArray(size: Int): Array<ServiceAndFeatureDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceUuid)
        parcel.writeString(featureUuid)
    }

    override fun toString(): String {
        // Puts each UUID on its own line for log output.
        return "ServiceAndFeatureDataBean(\n服务 Uuid = $serviceUuid, \n特征 Uuid = $featureUuid\n)"
    }
}
