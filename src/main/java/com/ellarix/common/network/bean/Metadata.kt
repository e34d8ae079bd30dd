/*
 * Stores one key/value pair and copies it through a Parcel as two strings, key first.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class Metadata(//自定义参数名称
    var key: String,//自定义参数值
    var value: String,
) : Parcelable {
    override fun toString(): String {
        return "Metadata(key='$key', value='$value')"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
            override fun createFromParcel(parcel: Parcel): Metadata {
                // readString()!! throws if the parcel holds a null string at either position.
                return Metadata(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(key)
            writeString(value)
        }
    }

}
