/*
 * Wraps a single UserBean and makes it parcelable by delegating to UserBean. writeToParcel hands
 * the parcel straight to the user, and the Parcel constructor rebuilds the user through UserBean's
 * creator.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.UserBean

data class MeUserCommentBean(
    val user: UserBean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        UserBean.CREATOR.createFromParcel(parcel)
    )

    /**
     * Nothing else is written, so this parcel layout is exactly UserBean's own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeUserCommentBean> {
        override fun createFromParcel(parcel: Parcel): MeUserCommentBean {
            return MeUserCommentBean(parcel)
        }

        override fun newArray(size: Int): Array<MeUserCommentBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MeUserBean(user=$user)"
    }
}
