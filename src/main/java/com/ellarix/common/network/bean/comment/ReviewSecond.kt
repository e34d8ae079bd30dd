/*
 * Holds one second-level comment and serializes it to a Parcel by hand. writeToParcel flattens the
 * fields into the Parcel, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in the same sequence. The nullable strings, the ToastBean and the nullable
 * followType all survive the round trip.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ellarix.common.bean.ToastBean

/**
 * 评论二级
 */
@Keep
data class ReviewSecond(
    val createDate: Long,
    val avatar: String?,
    val content: String?,
    val count: Int,
    val grade: Int,
    val id: Long,
    val nickname: String?,
    val uid: Long,
    val objId: Long,
    val objUid: Long,
    var objNickname: String?,
    var parentId: Long,
    val userType: Int,
    var toast: ToastBean?,
    var followType: Int? = 10, //是否关注, 10：未关注 20：已关注 30：互相关注
) : Parcelable {
    /**
     * Android looks up this static CREATOR field to unparcel ReviewSecond, including inside lists
     * such as ReviewFirst.reviews.
     */
    companion object CREATOR : Parcelable.Creator<ReviewSecond> {
        override fun createFromParcel(parcel: Parcel): ReviewSecond {
            return ReviewSecond(parcel)
        }

        /**
         * Only allocates the array; every slot starts out null.
         */
        override fun newArray(size: Int): Array<ReviewSecond?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added or moved field
     * must change both places. followType is read last and may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readParcelable(ToastBean::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as Int?
    ) {
    }

    /**
     * The field sequence here is the contract the Parcel constructor depends on; reordering any
     * write would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createDate)
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeInt(count)
        parcel.writeInt(grade)
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeLong(uid)
        parcel.writeLong(objId)
        parcel.writeLong(objUid)
        parcel.writeString(objNickname)
        parcel.writeLong(parentId)
        parcel.writeInt(userType)
        // writeParcelable records a null toast, so readParcelable returns null for it.
        parcel.writeParcelable(toast, 0)
        // writeValue tags the type, so a null followType comes back as null instead of failing as
        // a plain int would.
        parcel.writeValue(followType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
