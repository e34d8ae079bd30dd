/*
 * Holds one post (author, text, creation time, favor state, images and videos) and flattens it
 * into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk the fields
 * in the same order. Each nullable list is framed by a presence flag, then a count, then its
 * items, each written by the item's own parceling. PostList stores these records back to back, so
 * any layout change here also shifts what PostList reads after them.
 */
package com.ellarix.common.network.bean.course

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.comment.VideoBean

data class PostEasy(
    val avatar: String?,
    val content: String?,
    val createDate: Long,
    var favorCount: Long,
    val id: Long,
    val images: List<ImageDetails>?,
    var isFavor: Int = 0,
    val nickname:String,
    val uid: Long,
    val type: Int = 1,
    val videos: List<VideoBean>?
): Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(content)
        dest.writeLong(createDate)
        dest.writeLong(favorCount)
        dest.writeLong(id)
        // A null list writes only 0, while a present list writes 1, its size and then each item,
        // so an empty list (1, 0) stays distinct from null when read back.
        images?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest,flags)
            }

        }?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeInt(isFavor)
        dest.writeString(nickname)
        dest.writeLong(uid)
        dest.writeInt(type)
        videos?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach{
                it.writeToParcel(dest,flags)
            }
        }?: kotlin.run {
            dest.writeInt(0)
        }

    }
    companion object CREATOR : Parcelable.Creator<PostEasy> {
        override fun createFromParcel(parcel: Parcel): PostEasy {
            val  avatar = parcel.readString()
            val    content = parcel.readString()
            val    createDate = parcel.readLong()
            val    favorCount = parcel.readLong()
            val    id = parcel.readLong()
            // Reads the flag written for images: 0 restores null, and otherwise the count decides
            // how many ImageDetails are rebuilt in sequence.
            val  images =  if(parcel.readInt()==0){
                null
            }else{
                val str = parcel.readInt()
                val images = mutableListOf<ImageDetails>()
                for (flag in 0 until str){
                    images.add(parcelableCreator<ImageDetails>().createFromParcel(parcel))
                }

                images
            }
            val    isFavor =  parcel.readInt()
            // The constructor takes a non-null nickname, so a null string here throws instead of
            // being passed on.
            val    nickname = parcel.readString()!!
            val    uid = parcel.readLong()
            val    type =  parcel.readInt()
            val   videos = if(parcel.readInt()==0){
                null
            }else{
                val str = parcel.readInt()

                val videos = mutableListOf<VideoBean>()

                for (flag in 0 until str){
                    videos.add(VideoBean.CREATOR.createFromParcel(parcel))
                }

                videos
            }

            return PostEasy(avatar,content,createDate,favorCount,id,images,isFavor,nickname,uid,type,videos)
        }
        override fun newArray(size: Int): Array<PostEasy?> {
            return arrayOfNulls(size)
        }
    }
}
