/*
 * Carries the search page's entry mode and initial search text through a Parcel, writing pageType
 * and then searchCondition, with CREATOR reading them back in that same order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description: 搜索页面传递的参数
 *
 */
class RealSceneSearchCallbackBean(
    var pageType: Int = 1,    //1 使用App搜索框   2 使用外部语音搜索
    var searchCondition: String? = ""    // 最初搜索条件
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealSceneSearchCallbackBean> =
            object : Parcelable.Creator<RealSceneSearchCallbackBean> {
                override fun createFromParcel(parcel: Parcel): RealSceneSearchCallbackBean {
                    // Reads in the order writeToParcel wrote; a searchCondition written as null
                    // comes back as null rather than the empty default.
                    return RealSceneSearchCallbackBean(parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<RealSceneSearchCallbackBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageType)
        dest.writeString(searchCondition)
    }
}
