/*
 * Holds one badge's data as a Parcelable so it can be passed between Android components.
 * writeToParcel writes every field in a fixed order, and CREATOR reads them back positionally into
 * the constructor, so any field added, removed or reordered must change in both places at once.
 * The companion also builds two placeholder badges, one flagged isViewAll and one flagged isEmpty,
 * with zero ids and blank images, for list slots that hold no real badge.
 */
package com.ellarix.common.bean.badge

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

data class Badge(
    val bid: Long,
    val collectionId: Long,
    val image: String,
    val isLight: Int,
    val name: String,
    val unImage: String,
    val value: Int,
    val intro: String,
    val isDisplayed: Boolean,
    var isViewAll: Boolean = false,
    var isEmpty: Boolean = false,
    var isNew: Int = 0,
    val nowValue: Int = 0,//当前值
    val recordTime: Long = 0L,//解锁时间
    val title: String? = "",
    val recordTitle: String? = "",
    val unRecordTitle: String? = "",
    val deeplink: String? = "", //跳转链接
    val type: Int = 1,
    val recordType: Int = 0
) : Parcelable {
    /**
     * Booleans go in as 1 or 0 ints, because this method writes only ints, longs and strings, and
     * CREATOR turns them back with != 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bid)
        dest.writeLong(collectionId)
        dest.writeString(image)
        dest.writeInt(isLight)
        dest.writeString(name)
        dest.writeString(unImage)
        dest.writeInt(value)
        dest.writeString(intro)
        dest.writeInt(if (isDisplayed) 1 else 0)
        dest.writeInt(if (isViewAll) 1 else 0)
        dest.writeInt(if (isEmpty) 1 else 0)
        dest.writeInt(isNew)
        dest.writeInt(nowValue)
        dest.writeLong(recordTime)
        dest.writeString(title)
        dest.writeString(recordTitle)
        dest.writeString(unRecordTitle)
        dest.writeString(deeplink)
        dest.writeInt(type)
        dest.writeInt(recordType)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel): Badge {
                // Each argument's position must match the write order above. The first four
                // strings are non-null fields, so !! holds for data this class wrote. The four
                // nullable strings are read without !!, so a null title or deeplink comes back as
                // null rather than "".
                return Badge(
                    parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt()
                    , parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Badge?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only isViewAll is true here. isLight and value are 1, and the unnamed defaults stay as
         * declared, for example isNew 0 and type 1.
         */
        fun initViewAll(): Badge {
            return Badge(
                0,
                0,
                "",
                1,
                "",
                "",
                1,
                "",
                isDisplayed = false,
                isViewAll = true,
                isEmpty = false,
                recordType = 0
            )
        }

        /**
         * Same shape as initViewAll but with isEmpty true. Its name is looked up from the
         * badge_empty string resource each time it is called.
         */
        fun initEmpty(): Badge {
            return Badge(
                0,
                0,
                "",
                1,
                StringUtils.getString(R.string.badge_empty),
                "",
                1,
                "",
                isDisplayed = false,
                isViewAll = false,
                isEmpty = true,
                recordType = 0
            )
        }
    }
}
