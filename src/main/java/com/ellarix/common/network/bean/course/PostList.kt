/*
 * Wraps one page of posts plus a cursor value and parcels them by hand. rows uses the same
 * presence flag and count framing as PostEasy's lists, with each row written by PostEasy itself,
 * and the cursor long follows the rows.
 */
package com.ellarix.common.network.bean.course

import android.os.Parcel
import android.os.Parcelable

data class PostList(
    val rows: List<PostEasy>?,
    val cursor: Long
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        rows?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest,flags)
            }

        }?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeLong(cursor)

    }
    companion object CREATOR : Parcelable.Creator<PostList> {
        override fun createFromParcel(parcel: Parcel): PostList {
            // Reading mirrors writeToParcel: flag 0 gives null rows, otherwise the count drives
            // that many PostEasy.createFromParcel calls, which leaves the parcel positioned at the
            // cursor.
            val  avatar =  if(parcel.readInt()==0){
                null
            }else{
                val str = parcel.readInt()
                val images = mutableListOf<PostEasy>()
                for (flag in 0 until str){
                    images.add(PostEasy.createFromParcel(parcel))
                }

                images
            }
            val    cursor = parcel.readLong()
            return PostList(avatar,cursor)
        }
        override fun newArray(size: Int): Array<PostList?> {
            return arrayOfNulls(size)
        }
    }
}
