/*
 * Sends outdoor-sport requests through OutdoorNetWork, with each call wrapped in netCall from
 * BaseModel. The report call first posts the exercise. Then, in the same block, it picks Google
 * Fit labels from the sport tag and mode, writes the calories to Google Fit and returns the server
 * result. One shared instance is kept through double-checked locking.
 */
package com.ellarix.common.network

import android.util.Log
import com.ellarix.common.enum_.GoogleFitWriteType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.SportsHomeBean
import com.ellarix.common.utils.GoogleFitUtils
import java.io.File

class OutdoorRepository private constructor(private val outdoorNetWork: OutdoorNetWork) : BaseModel() {
     suspend fun outdoorSportsHome() = netCall { outdoorNetWork.outdoorSportsHome()  }
    /**
     * 户外运动数据上报，上报后将消耗写入 Google Fit
     *bena：请求参数
     */
     suspend fun outdoorReport(bena: RequestExerciseBean): ExerciseResultBean = netCall {
        val resultBena = outdoorNetWork.outdoorReport(bena)
        resultBena.data?.toast?.content?.length
        var type:String;
        var typestring:String;
        var googleFitType:String;
        when (bena.typeTagId) {
            5264L -> {
                type = "Outdoor Running"
                googleFitType = "running"
                typestring = "Outdoor Running"
            }
            5260L -> {
                type = "Outdoor Walking"
                googleFitType = "walking"
                typestring = "Outdoor Walking"
            }
            null -> {
                type = "Other"
                googleFitType = "other"
                typestring = "Other"
            }
            else->{
                type = "Outdoor Cycling"
                googleFitType = "biking.road"
                typestring = "Outdoor Cycling"
            }
        }
        //语音模式下写入googlefit的类型不同
        if(bena.mode == SportModeType.AudioMode.id){
            type = "Other"
            googleFitType = "other"
            typestring = "Audio"
        }
        Log.e("OutDoor","typeTagId:"+bena.typeTagId+",mode:"+bena.mode)
        // The Google Fit write happens only after outdoorReport returns inside netCall, so a
        // report that throws never reaches it. kcal and the start and end dates are converted to
        // Float and Long here.
        GoogleFitUtils.writeSunnyFitData2GoogleFit(GoogleFitWriteType.TYPE_CALORIE, bena.kcal.toFloat(), bena.startDate.toLong(), bena.endDate.toLong(),
            type, googleFitType,typestring)
        resultBena
    }
     suspend fun getReports(workoutId: Long) = netCall { outdoorNetWork.getReports(workoutId) }
     suspend fun uploadImgReturnReport(workoutId:Long,syncToSnaps : Boolean,multipartFile: File) = netCall { outdoorNetWork.uploadImgReturnReport(workoutId,syncToSnaps,multipartFile) }
    companion object {

        /**
         * Volatile lets a thread see the instance set by another thread before it takes the lock.
         */
        @Volatile private var INSTANCE: OutdoorRepository? = null

        /**
         * The second null check inside synchronized stops two threads from both creating an
         * instance. Once one exists, the outdoorNetWork passed in later calls is ignored.
         */
        fun getInstance(outdoorNetWork: OutdoorNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: OutdoorRepository(outdoorNetWork).also { INSTANCE = it }
            }
    }
}
