/*
 * Holds the screening state kept by the result page and passes it between components as a
 * Parcelable. The state covers operation type, class type, time range, tag ids, whether all tag
 * ids are needed, an initialisation flag, result count, chosen condition ids and target sub-page.
 * Unlike the callback bean, it has no tag groups or tag names, and optType is nullable, so optType
 * gets its own presence flag. Each nullable field is written as 0 alone or as 1 followed by the
 * value, and createFromParcel reads the fields in the order writeToParcel writes them.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 筛选结果展示页保存筛选结果的类
 */
class CourseScreeningSaveBean(
    var optType: Int? = null,
    var classType: Int? = null,
    var timeRange: ArrayList<Int>? = null,
    var tagIds: ArrayList<Int> = arrayListOf(),
    var isNeedAllTagIds: Boolean = true,
    var isInit: Boolean = false,//是否是初始化

    var filterNum: Long? = null,        // 筛选出的结果总数
    var titleAndItemIds: ArrayList<String> = arrayListOf(),      // 所选的筛选条件
    var viewPagerGoIndex: Int? = null,    // 筛选结果的归属筛选子页
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseScreeningSaveBean> =
            object : Parcelable.Creator<CourseScreeningSaveBean> {
                override fun createFromParcel(parcel: Parcel): CourseScreeningSaveBean {
                    // Read order mirrors writeToParcel: optType flag/value, classType flag/value,
                    // timeRange flag/size/items, tagIds size/items, two booleans as ints,
                    // filterNum flag/long, the condition id list, then viewPagerGoIndex
                    // flag/value.
                    return CourseScreeningSaveBean(
                        optType = if (parcel.readInt() == 0) null else parcel.readInt(),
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
                        isInit = parcel.readInt() != 0,
                        filterNum = if (parcel.readInt() == 0) null else parcel.readLong(),
                        titleAndItemIds = parcel.createStringArrayList() ?: arrayListOf(),
                        viewPagerGoIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<CourseScreeningSaveBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only optType, classType, timeRange and tagIds appear in the output.
     */
    override fun toString(): String {
        return "CourseScreeningCallbackBean(optType=$optType, classType=$classType, timeRange=$timeRange, tagIds=$tagIds)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // optType = 3 writes 1, 3. optType = null writes only 0, and the reader then skips reading
        // a value.
        if (optType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optType!!)
        }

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
        parcel.writeInt(if (isNeedAllTagIds) 1 else 0)
        // isInit sits directly after isNeedAllTagIds. Swapping these two writes without swapping
        // the reads would silently exchange their values.
        parcel.writeInt(if (isInit) 1 else 0)
        if (filterNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(filterNum!!)
        }
        parcel.writeStringList(titleAndItemIds)
        if (viewPagerGoIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewPagerGoIndex!!)
        }

    }
}
