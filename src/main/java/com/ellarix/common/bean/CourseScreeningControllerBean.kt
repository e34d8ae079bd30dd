/*
 * Describes one selectable screening option and makes it Parcelable: its owning title id, display
 * text, request parameter value, image, selection state, optional time range and icon addresses.
 * writeToParcel and createFromParcel must keep the same field order. The time range uses a 0/1
 * presence flag followed by its size and elements.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

class CourseScreeningControllerBean(
    val titleId: String = "",// 筛选条件的归属
    val displayText: String,// 筛选条件的显示文字
    val requestParameter: Int = 0, // 筛选条件对应的请求参数值
    val image: Int = 0, // 图片
    var whetherChoose: Boolean = false, // 是否选中
    var timeRange: ArrayList<Int>? = null, // 时间范围，可空
    val icon: String? = "",//筛选条件的图标地址
    val selectedIcon: String? = "",//选中时的图标地址
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseScreeningControllerBean> =
            object : Parcelable.Creator<CourseScreeningControllerBean> {
                override fun createFromParcel(parcel: Parcel): CourseScreeningControllerBean {
                    // titleId and displayText are read with !!, so a parcel holding null at those
                    // positions throws. writeToParcel always writes them from non-null Strings.
                    return CourseScreeningControllerBean(
                        titleId = parcel.readString()!!,
                        displayText = parcel.readString()!!,
                        requestParameter = parcel.readInt(),
                        image = parcel.readInt(),
                        whetherChoose = parcel.readInt() != 0,
                        timeRange = if (parcel.readInt() == 0) null else arrayListOf<Int>()
                            .apply {
                                // repeat evaluates parcel.readInt() once as the count and then
                                // reads that many ints. For example, 2, 9, 18 becomes [9, 18].
                                repeat(parcel.readInt()) { this.add(parcel.readInt()) }
                            },
                        icon = parcel.readString(),
                        selectedIcon = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CourseScreeningControllerBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleId)
        parcel.writeString(displayText)
        parcel.writeInt(requestParameter)
        parcel.writeInt(image)
        parcel.writeInt(if (whetherChoose) 1 else 0)
        if (timeRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeRange!!.size)
            timeRange!!.forEach { parcel.writeInt(it) }
        }
        // icon and selectedIcon may be null. writeString records the null, so readString restores
        // null rather than the empty-string default.
        parcel.writeString(icon)
        parcel.writeString(selectedIcon)
    }
}
