/*
 * Packs one page of list content into a Parcel and back: a current type, three optional
 * PremiumCourseBean sections, an optional KinomapBean, paging numbers and a type value. Each
 * nullable section is preceded by an int flag, where 0 means absent and 1 means present, and a
 * present section follows its flag with its own fields through its own writeToParcel and CREATOR.
 * The reader consumes the same fields in the same order, so any change to one side must be
 * mirrored on the other.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * PremiumListBean  首页实体类
 */
data class PremiumListBean(
    var currentType: Int,
    var audios: PremiumCourseBean?,
    var courses: PremiumCourseBean?,
    var packages: PremiumCourseBean?,
    var wordTour: KinomapBean?,
    var page: Long,
    var pageSize: Long,
    var types: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumListBean> =
            object : Parcelable.Creator<PremiumListBean> {
                override fun createFromParcel(parcel: Parcel): PremiumListBean {
                    // Kotlin evaluates arguments left to right, so each flag is read before its
                    // nested section. The argument order must therefore match the write order:
                    // currentType, audios, courses, packages, wordTour, page, pageSize, types.
                    return PremiumListBean(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else PremiumCourseBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else PremiumCourseBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else PremiumCourseBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else KinomapBean.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<PremiumListBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentType)
        // If audios is null and courses is set, the stream holds 0 and then 1 followed by the
        // courses fields; a null section writes no body.
        if (audios == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            audios?.writeToParcel(parcel, flags)
        }
        if (courses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courses?.writeToParcel(parcel, flags)
        }
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packages?.writeToParcel(parcel, flags)
        }
        if (wordTour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wordTour?.writeToParcel(parcel, flags)
        }

        parcel.writeLong(page)
        parcel.writeLong(pageSize)
        parcel.writeInt(types)
    }
}
