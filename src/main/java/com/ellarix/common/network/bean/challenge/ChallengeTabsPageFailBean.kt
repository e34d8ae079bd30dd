/*
 * Records the condition type and tab id of a tab-page request that failed, parcelled by hand with
 * no list. The int is written before the long and read back in that same order. Changing the order
 * on only one side would misread both values.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 请求失败
 */
data class ChallengeTabsPageFailBean(
    /**
     * 挑战的状态
     */
    var conditionType: Int,
    /**
    *该页tabs总id
    */
    var  challengesTabId:Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(conditionType)
        parcel.writeLong(challengesTabId)
    }

    override fun describeContents(): Int {
        return 0
    }



    /**
     * Returns only the type name, so logs of this object show no field values.
     */
    override fun toString(): String {
        return "ChallengeTabsPageFailBean"
    }

    companion object CREATOR : Parcelable.Creator<ChallengeTabsPageFailBean> {
        override fun createFromParcel(parcel: Parcel): ChallengeTabsPageFailBean {
            val conditionType = parcel.readInt()
            val challengesTabId = parcel.readLong()
            return ChallengeTabsPageFailBean(conditionType, challengesTabId)
        }

        override fun newArray(size: Int): Array<ChallengeTabsPageFailBean?> {
            return arrayOfNulls(size)
        }
    }

}
