/*
 * Reports the result of a page change: a scene type, a success flag and an optional KinomapBean
 * page. writeToParcel packs them into a Parcel, and the Parcel constructor reads them back in the
 * same field order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class KinomapPageChangeBean(
    var realSceneType: Int,
    var isSuccess: Boolean,
    var data: KinomapBean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) KinomapBean.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(realSceneType)
        parcel.writeInt(if (isSuccess) 1 else 0)
        // A 0 or 1 marker goes before the page so the reader knows whether a KinomapBean follows;
        // null data writes only the 0 marker.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KinomapPageChangeBean> {
        override fun createFromParcel(parcel: Parcel): KinomapPageChangeBean {
            return KinomapPageChangeBean(parcel)
        }

        override fun newArray(size: Int): Array<KinomapPageChangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
