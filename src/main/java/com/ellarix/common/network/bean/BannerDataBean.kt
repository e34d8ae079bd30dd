/*
 * Carries one banner item and flattens it to and from a Parcel by hand: writeToParcel writes the
 * fields in declaration order, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Equality looks only at id and pic, so two banners with the same id
 * and image match even when their title, links or types differ.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BannerDataBean(
    //标识
    val id: Int,
    //跳转的链接
    val link: String,
    //名称
    val name: String,
    //标题
    var title: String,
    //图片信息
    val pic: ImageDetails,
    //轮播图的类型
    val type: Int,
    //点击会跳转的类型
    val redirectType: Int,
    //跳转的数据
    val redirectData: String
) : Parcelable {
    // 只比较 id 和图片
    override fun equals(other: Any?): Boolean {
        if (other is BannerDataBean) {
            return id == other.id && pic == other.pic
        }
        return super.equals(other)
    }

    /**
     * Built from the same two fields that equals compares, so equal banners share a hash; for id 5
     * the result is 155 plus the hash of pic.
     */
    override fun hashCode(): Int = 31 * id + pic.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerDataBean> = Creator()
    }

    class Creator : Parcelable.Creator<BannerDataBean> {
        override fun createFromParcel(source: Parcel) = BannerDataBean(source)
        override fun newArray(size: Int) = arrayOfNulls<BannerDataBean>(size)
    }

    /**
     * Reads must follow the exact order of writeToParcel, and each !! throws if a string slot held
     * null.
     */
    private constructor(source: Parcel) : this(
        id = source.readInt(),
        link = source.readString()!!,
        name = source.readString()!!,
        title = source.readString()!!,
        pic = parcelableCreator<ImageDetails>().createFromParcel(source),
        type = source.readInt(),
        redirectType = source.readInt(),
        redirectData = source.readString()!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(link)
        dest.writeString(name)
        dest.writeString(title)
        // pic writes itself inline with no null marker, so the constructor reads it straight back
        // through the ImageDetails creator.
        pic.writeToParcel(dest, flags)
        dest.writeInt(type)
        dest.writeInt(redirectType)
        dest.writeString(redirectData)
    }
}
