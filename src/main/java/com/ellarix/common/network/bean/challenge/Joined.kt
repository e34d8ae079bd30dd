/*
 * Holds the participants list, which may be null, and a total participation count. The list is
 * encoded behind a presence flag so that null survives the round trip and is not turned into an
 * empty list. total is always written and read last.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ellarix.common.network.bean.Partaker

/**
 * 参加者的头像列表等
 */
@Keep
data class Joined(//用户列表及总参加数
    /**
     * 参加者头像
     */
    val joiner: List<Partaker>?,
    val total: Long = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes flag 0 only. A present list writes 1, its size, and then its entries.
        // An empty list therefore writes 1, 0, which keeps it distinct from null.
        if (joiner==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(joiner.size)
            joiner.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeLong(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "total=$total)"
    }

    companion object CREATOR : Parcelable.Creator<Joined> {
        override fun createFromParcel(parcel: Parcel): Joined {
            var joiner:List<Partaker>? = null
            // Any nonzero flag counts as present, matching the 1 that writeToParcel writes.
            if (parcel.readInt()!=0){
                val size = parcel.readInt()
                joiner = ArrayList<Partaker>(size)
                for (i in 0 until size){
                    val partaker = Partaker.CREATOR.createFromParcel(parcel)
                    joiner.add(partaker)
                }
            }
            // Read after the list in both branches, just as writeToParcel writes it after either
            // branch.
            val total = parcel.readLong()
            return Joined(joiner, total)
        }

        override fun newArray(size: Int): Array<Joined?> {
            return arrayOfNulls(size)
        }
    }

}
