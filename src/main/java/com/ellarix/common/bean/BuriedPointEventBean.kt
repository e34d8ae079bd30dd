/*
 * Holds one key/value string pair and passes it through a Parcel. writeToParcel writes key then
 * value, and the Creator reads them back in that same order, so the two must change together.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class BuriedPointEventBean(
    val key: String,
    val value: String
) : Parcelable {

    override fun toString(): String {
        return "BuriedPointEventBean(key='$key', value=$value)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<BuriedPointEventBean> {
        override fun createFromParcel(`in`: Parcel): BuriedPointEventBean {
            // Both strings must have been written non-null, because the !! throws on a null read
            // instead of building the bean.
            return BuriedPointEventBean(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<BuriedPointEventBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuriedPointEventBean> = Creator()
    }
}
