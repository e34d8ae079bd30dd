/*
 * Carries a ShareType plus whichever optional detail objects a share needs, and writes them to a
 * Parcel by hand. Each nullable object is preceded by an int flag, 0 for null and 1 for present,
 * followed by that object's own parcel data when present. deviceName is the one exception: it is
 * written as a nullable string with no flag. The type is stored as its enum name. createFromParcel
 * consumes exactly the sequence writeToParcel produces, so any field added must go in the same
 * position in both.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.PostDetailsEasy

data class ShareDataBean(
    var type: ShareType,
    var resultBean: ExerciseResultBean? = null,
    var deviceName: String? = null,
    var userBean: UserBean? = null,
    var postDetails: PostDetailsEasy? = null,
    var courseDetails: CourseDetails? = null,
    var kinomapDetailsBean: KinomapDetailsBean? = null,
    var workoutId: Long? = null,
    var topicTag: TopicTag? = null,
    var badgeBean: BadgeShareBean? = null,
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareDataBean> {
            // Kotlin evaluates constructor arguments left to right, so each flag is read just
            // before its object's data. For example, with resultBean null and deviceName "x", the
            // sequence name, 0, "x", ... skips the ExerciseResultBean creator and reads "x" next.
            override fun createFromParcel(parcel: Parcel) = ShareDataBean(
                ShareType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ExerciseResultBean.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserBean.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PostDetailsEasy.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else KinomapDetailsBean.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcelableCreator<TopicTag>().createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else BadgeShareBean.CREATOR.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int): Array<ShareDataBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, not by ordinal, so reordering ShareType constants does not
        // change what is read back.
        dest.writeString(type.name)
        if (resultBean == null) dest.writeInt(0) else {
            dest.writeInt(1)
            resultBean?.writeToParcel(dest, flags)
        }
        // No presence flag here; the nullable string is written directly and read back with a
        // plain readString.
        dest.writeString(deviceName)
        if (userBean == null) dest.writeInt(0) else {
            dest.writeInt(1)
            userBean?.writeToParcel(dest, flags)
        }
        if (postDetails == null) dest.writeInt(0) else {
            dest.writeInt(1)
            postDetails?.writeToParcel(dest, flags)
        }
        if (courseDetails == null) dest.writeInt(0) else {
            dest.writeInt(1)
            courseDetails?.writeToParcel(dest, flags)
        }
        if (kinomapDetailsBean == null) dest.writeInt(0) else {
            dest.writeInt(1)
            kinomapDetailsBean?.writeToParcel(dest, flags)
        }
        // Presence is flagged separately because a Long has no null form inside the parcel; a
        // present id occupies an int flag followed by a long.
        if (workoutId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            workoutId?.let {
                dest.writeLong(it)
            }
        }
        if (topicTag == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Written with TopicTag's own writeToParcel but read back through
            // parcelableCreator<TopicTag>(), so both sides must agree on TopicTag's layout.
            topicTag?.writeToParcel(dest, flags)
        }
        if (badgeBean == null) dest.writeInt(0) else {
            dest.writeInt(1)
            badgeBean?.writeToParcel(dest, flags)
        }
    }
}
