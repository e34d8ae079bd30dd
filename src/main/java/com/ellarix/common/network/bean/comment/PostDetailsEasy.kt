/*
 * Moves a post's author avatar, content, grade, optional image list, nickname, creation time and
 * post id through a Parcel. The constructor reads in the order writeToParcel writes. The image
 * list is stored as a presence flag, then a count, then each image inline.
 */
package com.ellarix.common.network.bean.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails
import java.util.ArrayList

data class PostDetailsEasy(
    val avatar: String,
    val content: String,
    val grade: String,
    val images:ArrayList<ImageDetails>?,
    val nickname: String,
    val createDate: Long,
    val postId: Long
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // A 0 flag marks a null list. This is distinct from an empty list, which reads back as
            // size 0.
            null
        } else {
            val size: Int =parcel.readInt()
            val image: ArrayList<ImageDetails> = ArrayList<ImageDetails>(size)
            for (i in 0 until size){
                image.add(parcelableCreator<ImageDetails>().createFromParcel(parcel))
            }
            image
        },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(grade)
        if (images==null) {
            parcel.writeInt(0)
        }else{
        // A present list is written as 1, then its size, then each image. Two images write 1, 2,
        // image, image, and an empty list writes 1, 0.
        parcel.writeInt(1)
        parcel.writeInt(images.size)
        images.forEach {
                it.writeToParcel(parcel, flags)
        }
        }
        parcel.writeString(nickname)
        parcel.writeLong(createDate)
        parcel.writeLong(postId)
    }

    companion object CREATOR : Parcelable.Creator<PostDetailsEasy> {
        override fun createFromParcel(parcel: Parcel): PostDetailsEasy {
            return PostDetailsEasy(parcel)
        }

        override fun newArray(size: Int): Array<PostDetailsEasy?> {
            return arrayOfNulls(size)
        }
    }
}
