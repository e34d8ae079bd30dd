/*
 * Holds check-in point state and moves it across a Parcel: display flags, memos, point text, day
 * counters, optional point and time lists, challenge fields and an embedded market popup.
 * writeToParcel and createFromParcel must list the fields in exactly the same order, because
 * Parcel reads are positional and nothing marks where one field ends. The nullable time list
 * carries its own presence marker. The embedded CheckMarkingBean is written and read in place at
 * the end.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckPointsBean(
    var isShow:Int,
    var memo:String,
    var point:String,
    var nowDays:Long,
    var contDays:Long,
    var pointList:ArrayList<String>?=null,
    var timeList:ArrayList<Long>?=null,
    var challengeMemo:String,
    var challengePoint:String,
    var isChallengeShow:Int,
    var isOldUserShow:Int = 0,          //老用户弹框                   0 不弹 1 弹
    var isMarketPopupShow:Int = 0,      //成为市场官弹框               0 不弹 1 弹
    var marketPopup:CheckMarkingBean    //成为市场官弹框数据
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isShow)
        dest.writeString(memo)
        dest.writeString(point)
        dest.writeLong(nowDays)
        dest.writeLong(contDays)
        // writeStringList accepts a null list, and createStringArrayList on the read side gives
        // back null for it.
        dest.writeStringList(pointList)
        // Writes a 0 marker for null; otherwise it writes 1, then the size, then each value. For
        // example, [5, 9] becomes 1, 2, 5, 9.
        timeList.let {
            if(it == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeLong(it)
                }
            }
        }
        dest.writeString(challengeMemo)
        dest.writeString(challengePoint)
        dest.writeInt(isChallengeShow)
        dest.writeInt(isOldUserShow)
        dest.writeInt(isMarketPopupShow)
        // Appended inline with no marker, so the reader must call CheckMarkingBean.CREATOR at
        // exactly this position.
        marketPopup.writeToParcel(dest,flags)
    }
    companion object{
        @JvmField
        val CREATOR = object :Parcelable.Creator<CheckPointsBean>{
            override fun createFromParcel(parcel: Parcel): CheckPointsBean {
                return CheckPointsBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.createStringArrayList(),
                    if(parcel.readInt() == 0){    //0 代表没有数据
                        null
                    }else{
                        // Read only when the marker was nonzero, matching the branch in
                        // writeToParcel.
                        val size = parcel.readInt()
                        val prt:ArrayList<Long> = ArrayList(size)
                        for (i in 0 until size){
                            prt.add(parcel.readLong())
                        }
                        prt
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CheckMarkingBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CheckPointsBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
