/*
 * Carries the settings for an AI-recommended plan through Android Parcels by flattening every
 * field into a fixed sequence of ints, longs and strings. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field, so the read order must stay identical
 * to the write order. Each nullable field is preceded by a presence int, 0 for null and 1
 * otherwise, and lists also carry their size before their elements. The nested workout type and
 * each day course are written inline through their own Parcelable code.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes values to this constructor by position, so reordering parameters of the
 * same type would silently swap their values with no compile error.
 */
class CreatedAiRecommendedPlanBean(
    //运动类型
    var workoutType:CreatedPlanWorkoutTypeBean?,
    //目标类型
    var workoutGoal:Int?,
    //循环周数
    var repeatOfWeeks:Int?,
    //选择的星期
    var dayOfWeeks:ArrayList<Int>?,
    //开始日期
    var startDate:Long?,
    //计划名字
    var name:String?,
    //提醒时间
    var reminderTime:Int?,
    //是否可替代
    var substitute:Boolean?,
    var time:Long? = null,
    var remainDuration:Long?=null,
    var excludeCourseIds:ArrayList<Long>?=null,
    var cursorId:Long?=null,
    var stretchFlag:Int?=null,
    var dayCourses:ArrayList<DayCourse>?=null,
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if(workoutType==null){
            writeInt(0)
        }else{
            writeInt(1)
            // No class marker is written, so the reader must already know the nested type; the
            // workout type's own fields follow the presence flag directly.
            workoutType?.writeToParcel(this,flags)
        }
        if(workoutGoal==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(workoutGoal!!)
        }
        if(repeatOfWeeks==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(repeatOfWeeks!!)
        }
        if(dayOfWeeks==null){
            writeInt(0)
        }else{
            writeInt(1)
            // Example: [1, 3, 5] is written as 1, 3, 1, 3, 5, which is the presence flag, then the
            // size, then each element.
            writeInt(dayOfWeeks!!.size)
            dayOfWeeks!!.forEach {
                writeInt(it)
            }
        }
        if(startDate==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeLong(startDate!!)
        }
        // Parcel.writeString encodes null itself, so name needs no presence flag and readString
        // restores a null as it was written.
        writeString(name)
        if(reminderTime==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(reminderTime!!)
        }
        if(substitute==null){
            writeInt(0)
        }else{
            writeInt(1)
            // The Boolean becomes two ints: null gives 0, false gives 1 then 0, and true gives 1
            // then 1.
            writeInt(if (substitute==true) 1 else 0)
        }
        if(time==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeLong(time!!)
        }

        if(remainDuration==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeLong(remainDuration!!)
        }
        if(excludeCourseIds==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(excludeCourseIds!!.size)
            excludeCourseIds!!.forEach {
                writeLong(it)
            }
        }
        if(cursorId==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeLong(cursorId!!)
        }
        if(stretchFlag==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(stretchFlag!!)
        }
        if(dayCourses==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(dayCourses!!.size)
            dayCourses!!.forEach {
                // Each DayCourse writes itself inline with no per-element flag, so
                // DayCourse.CREATOR must consume exactly what its writeToParcel produced, or later
                // reads from the same Parcel shift.
                it.writeToParcel(this,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedAiRecommendedPlanBean?> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are evaluated left to right, and each if-expression reads its presence
                // flag before its value, which reproduces the write order.
                CreatedAiRecommendedPlanBean(
                    if (readInt()==0) null else CreatedPlanWorkoutTypeBean.CREATOR.createFromParcel(this),
                    if (readInt()==0) null else readInt(),
                    if (readInt()==0) null else readInt(),
                    if(readInt()==0) null else{
                        ArrayList<Int>().also {
                            // The size is read after the presence flag, so a size of zero yields
                            // an empty list, which stays distinct from null.
                            val size = readInt()
                            for (i in 0 until size){
                                it.add(readInt())
                            }
                        }
                    },
                    if (readInt()==0) null else readLong(),
                    readString(),
                    if (readInt()==0) null else readInt(),
                    if (readInt()==0) null else readInt()!=0,
                    if (readInt()==0) null else readLong(),
                    if (readInt()==0) null else readLong(),
                    if(readInt()==0) null else{
                        ArrayList<Long>().also {
                            val size = readInt()
                            for (i in 0 until size){
                                it.add(readLong())
                            }
                        }
                    },
                    if (readInt()==0) null else readLong(),
                    if (readInt()==0) null else readInt(),
                    if(readInt()==0) null else{
                        ArrayList<DayCourse>().also {
                            val size = readInt()
                            for (i in 0 until size){
                                it.add(DayCourse.CREATOR.createFromParcel(this))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CreatedAiRecommendedPlanBean?>(size)
        }
    }

}
