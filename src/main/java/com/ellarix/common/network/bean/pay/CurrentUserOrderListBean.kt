/*
 * Carries one page of order records along with its cursorId and pageSize. It parcels them as two
 * ints, a record count and then the records, and createFromParcel reads them back in that same
 * order.
 */
package com.ellarix.common.network.bean.pay

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CurrentUserOrderListBean(
    val cursorId: Int,
    val pageSize: Int,
    val records: List<Record>
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentUserOrderListBean> = object : Parcelable.Creator<CurrentUserOrderListBean> {
            override fun createFromParcel(parcel: Parcel): CurrentUserOrderListBean {
                val cursorId = parcel.readInt()
                val pageSize = parcel.readInt()
                // The count has to be read before any record because the records follow it
                // directly. For example, 3 leads to three Record reads and 0 gives an empty list.
                val count = parcel.readInt()
                val records = mutableListOf<Record>().apply {
                    repeat(count) { add(parcelableCreator<Record>().createFromParcel(parcel)) }
                }
                return CurrentUserOrderListBean(cursorId, pageSize, records)
            }

            override fun newArray(size: Int): Array<CurrentUserOrderListBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cursorId)
        parcel.writeInt(pageSize)
        parcel.writeInt(records.size)
        records.forEach { it.writeToParcel(parcel, flags) }
    }
}
