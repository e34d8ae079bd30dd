/*
 * Carries one page of challenge tabs, with the page's condition type and overall tab id, through
 * an Android Parcel using hand-written serialization. writeToParcel emits the list count, then
 * each list item, then conditionType, then challengesTabId. CREATOR.createFromParcel reads them
 * back in exactly that order.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * 页面下tabs请求结果
 */
data class ChallengeTabsPageBean(
    val list: List<ChallengeTabsListBean>,
    /**
     * 挑战的状态
     */
    var conditionType: Int,
    /**
     * 该页tabs总id
     */
    var  challengesTabId:Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow. An empty list writes
        // only 0 and no items.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(conditionType)
        parcel.writeLong(challengesTabId)
    }

    override fun describeContents(): Int {
        return 0
    }



    override fun toString(): String {
        return "ChallengeTabsPageBean"
    }

    companion object CREATOR : Parcelable.Creator<ChallengeTabsPageBean> {
        override fun createFromParcel(parcel: Parcel): ChallengeTabsPageBean {
            val size = parcel.readInt()
            val list = ArrayList<ChallengeTabsListBean>(size)
            for(i in 0 until  size){
                // Each item is rebuilt by ChallengeTabsListBean's own creator. It must consume
                // exactly the bytes its writeToParcel wrote, or the conditionType and id read
                // after the loop land on the wrong bytes.
                val bean = ChallengeTabsListBean.CREATOR.createFromParcel(parcel)
                list.add(bean)
            }
            val conditionType = parcel.readInt()
            val challengesTabId = parcel.readLong()
            return ChallengeTabsPageBean(list, conditionType, challengesTabId)
        }

        override fun newArray(size: Int): Array<ChallengeTabsPageBean?> {
            return arrayOfNulls(size)
        }
    }

}
