/*
 * Carries the outcome of a course screening selection between Android components as a Parcelable:
 * operation type, class type, time range, tag ids and tag groups, result count, chosen condition
 * names and the target sub-page. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both must change together.
 * Each nullable scalar and the nullable time range is preceded by a 0/1 presence flag. Each
 * non-null list is written as its size followed by its elements.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * optType is the only required argument. Every list defaults to empty except timeRange, which
 * stays null until set, and isNeedAllTagIds defaults to true.
 */
class CourseScreeningCallbackBean(
    var optType: Int,
    var classType: Int? = null,
    var timeRange: ArrayList<Int>? = null,
    var tagIds: ArrayList<Int> = arrayListOf(),
    var isNeedAllTagIds: Boolean = true,
    var tagGroupId: ArrayList<ArrayList<Int>> = arrayListOf(),
    var filterNum: Long? = null,        // 筛选出的结果总数
    var tagsNameList: ArrayList<String> = arrayListOf(),//标签的名字列表
    var titleAndItemIds: ArrayList<String> = arrayListOf(),      // 所选的筛选条件
    var viewPagerGoIndex: Int? = null,    // 筛选结果的归属筛选子页
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseScreeningCallbackBean> =
            object : Parcelable.Creator<CourseScreeningCallbackBean> {
                override fun createFromParcel(parcel: Parcel): CourseScreeningCallbackBean {
                    // Each `if (parcel.readInt() == 0) null else ...` consumes the presence flag
                    // before the value. For classType = 5 the parcel holds 1, 5, and for a null
                    // classType it holds only 0.
                    return CourseScreeningCallbackBean(
                        optType = parcel.readInt(),
                        classType = if (parcel.readInt() == 0) null else parcel.readInt(),
                        timeRange = if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                            val timeRangeSize = parcel.readInt()
                            repeat(timeRangeSize) {
                                this.add(parcel.readInt())
                            }
                        },
                        tagIds = arrayListOf<Int>().apply {
                            val tagIdsSize = parcel.readInt()
                            repeat(tagIdsSize) { this.add(parcel.readInt()) }
                        },
                        isNeedAllTagIds = parcel.readInt() != 0,
                        tagGroupId = arrayListOf<ArrayList<Int>>().apply {
                            // tagGroupId is a list of lists: the outer count comes first, then
                            // each group's own count and its ints. For example, [[1,2],[3]]
                            // arrives as 2, then 2,1,2, then 1,3.
                            val groupSize = parcel.readInt()
                            repeat(groupSize) {
                                this.add(arrayListOf<Int>().apply {
                                    val innerSize = parcel.readInt()
                                    repeat(innerSize) { this.add(parcel.readInt()) }
                                })
                            }
                        },
                        filterNum = if (parcel.readInt() == 0) null else parcel.readLong(),
                        tagsNameList = parcel.createStringArrayList() ?: arrayListOf(),
                        titleAndItemIds = parcel.createStringArrayList() ?: arrayListOf(),
                        viewPagerGoIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<CourseScreeningCallbackBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only optType, classType, timeRange, tagIds and tagGroupId appear in the string. The count,
     * names, condition ids and sub-page index are left out.
     */
    override fun toString(): String {
        return "CourseScreeningCallbackBean(optType=$optType, classType=$classType, timeRange=$timeRange, tagIds=$tagIds,tagGroupId=$tagGroupId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(optType)
        // Writes flag 1 plus the value, or only 0 when null. The reader depends on this flag to
        // decide whether another int follows.
        if (classType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classType!!)
        }
        if (timeRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeRange!!.size)
            timeRange!!.forEach { parcel.writeInt(it) }
        }
        parcel.writeInt(tagIds.size)
        tagIds.forEach { parcel.writeInt(it) }
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isNeedAllTagIds) 1 else 0)
        parcel.writeInt(tagGroupId.size)
        tagGroupId.forEach {
            parcel.writeInt(it.size)
            it.forEach { value -> parcel.writeInt(value) }
        }
        // After flag 1 a long follows, not an int, so the reader must call readLong here to stay
        // aligned.
        if (filterNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(filterNum!!)
        }
        // writeStringList writes a count and then each string. On the read side, the `?:
        // arrayListOf()` fallback turns a null result into an empty list.
        parcel.writeStringList(tagsNameList)
        parcel.writeStringList(titleAndItemIds)
        if (viewPagerGoIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewPagerGoIndex!!)
        }
    }
}
