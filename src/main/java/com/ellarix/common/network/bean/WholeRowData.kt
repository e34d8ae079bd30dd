/*
 * Parcels a named row of DistanceListBean entries. writeToParcel writes the name, then the entry
 * count, then each entry in order. The Parcel constructor reads them back in that same sequence,
 * with kotlinx.parcelize's creator building each entry.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.ellarix.common.bean.DistanceListBean

data class WholeRowData(
    val listName: String,
    var listData: List<DistanceListBean>,
) : android.os.Parcelable {

    /**
     * listName must be non-null in the parcel. The list has no null flag, so a count of 0 yields
     * an empty mutable list.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        mutableListOf<DistanceListBean>().apply {
            val size = source.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<DistanceListBean>().createFromParcel(source))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listName)
        dest.writeInt(listData.size)
        listData.forEach { bean ->
            bean.writeToParcel(dest, flags)
        }
    }

    class Creator : android.os.Parcelable.Creator<WholeRowData> {
        override fun createFromParcel(source: Parcel): WholeRowData {
            return WholeRowData(source)
        }

        override fun newArray(size: Int): Array<WholeRowData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<WholeRowData> = Creator()
    }
}
