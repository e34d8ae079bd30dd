/*
 * Wraps an optional ToastBean and parcels it behind an int presence flag, 0 for null and 1
 * followed by the toast's own data. createFromParcel reads that flag first and calls ToastBean's
 * creator, found through parcelableCreator, only when the flag is not 0.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ShareDynamicSuccessBean(
    var toast: ToastBean?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareDynamicSuccessBean> {
            override fun createFromParcel(parcel: Parcel) = ShareDynamicSuccessBean(
                if (parcel.readInt() == 0) null else parcelableCreator<ToastBean>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ShareDynamicSuccessBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag must come before the toast's data, because createFromParcel reads it first to
     * decide whether anything follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (toast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toast?.writeToParcel(dest, flags)
        }
    }

}
