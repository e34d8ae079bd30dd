/*
 * Holds Facebook login data as a Parcelable. writeToParcel writes openId, then openExt, then
 * openType, and Creator reads them back in that same order. openType defaults to 2 only when the
 * object is built directly; when unparceled, it takes whatever value was written.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class FacebookLoginInfoBean(
    var openId: String,
    var openExt: String,
    val openType: Int=2
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookLoginInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<FacebookLoginInfoBean> {
        override fun createFromParcel(parcel: Parcel): FacebookLoginInfoBean =
            parcel.let {
                FacebookLoginInfoBean(
                    openId = it.readString()!!,
                    openExt = it.readString()!!,
                    openType = it.readInt()
                )
            }

        override fun newArray(size: Int): Array<FacebookLoginInfoBean?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.openId)
        dest.writeString(this.openExt)
        dest.writeInt(this.openType)
    }

}
