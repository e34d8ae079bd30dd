/*
 * Wraps the device endpoints of DeviceNetWork in suspend calls routed through netCall, and for
 * exercise uploads also writes the burned calories to Google Fit under a mapped activity name,
 * type and description. indoorSportsUpload first sends the request, then picks one of three
 * mapping methods by sport mode, and those methods store their result in three mutable fields that
 * the Google Fit write reads right after. The fields live on the single shared repository instance
 * and are never cleared before a mapping, so a branch that sets nothing reuses the previous
 * upload's values. getInstance must be used to obtain the repository because the constructor is
 * private.
 */
package com.ellarix.common.network

import android.util.Log
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.enum_.GoogleFitWriteType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.device.DeviceAllBean
import com.ellarix.common.network.bean.device.DeviceViewableFreeModeBean
import com.ellarix.common.network.bean.device.MyDeviceBean
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import com.ellarix.common.utils.GoogleFitUtils

/**
 * Built once per process by getInstance; the DeviceNetWork passed to the first successful call is
 * the one every later caller uses.
 */
class DeviceRepository private constructor(private val deviceNetWork: DeviceNetWork) :
    BaseModel() {



    /**
     * Looks up one device by its model string; the result may be null, so callers must handle an
     * unknown model.
     */
    suspend fun getDeviceInformation(model: String): DeviceBean? {
        return netCall { deviceNetWork.getDeviceInformation(model) }
    }

    /**
     * Passes version straight through to the network layer, including null.
     */
    suspend fun getAllDeviceInformation(version: Int?): DeviceAllBean {
        return netCall { deviceNetWork.getAllDeviceInformation(version) }
    }

    suspend fun connectMyDevice(deviceId: Long): Any {
        return netCall { deviceNetWork.connectMyDevice(deviceId) }
    }

    /**
     * cursorId is forwarded unchanged for paging the user's device list.
     */
    suspend fun getMyDeviceList(cursorId: Int): MyDeviceBean {
        return netCall { deviceNetWork.getMyDeviceList(cursorId) }
    }

    suspend fun removeMyDevice(id: Int): Any {
        return netCall { deviceNetWork.removeMyDevice(id) }
    }

    /**
     * Written by the three mapping methods and read by indoorSportsUpload when it writes to Google
     * Fit; they start empty and keep the last values set, so an upload whose branch sets nothing
     * writes the previous upload's name and type.
     */
    var activityName = ""
    var activityType =""
    var activityDescription =""
    suspend fun indoorSportsUpload(bena: RequestExerciseBean): ExerciseResultBean {
        return netCall {
            Log.e("indoorSport", "RequestExerciseBean:"+bena)
            Log.e("indoorSport", "duration:"+bena.duration)
            // The upload runs before the mapping, so the course branch can read the workout tag
            // from the server response.
            val res = deviceNetWork.indoorSportsUpload(bena)
            when(bena.mode){
                SportModeType.CourseMode.id->{
                    // When the response has no course or no workoutTypeTag, nothing is mapped and
                    // the fields keep their earlier values.
                    res.data.course?.workoutTypeTag?.run {
                        Log.e("indoorSport", "mode:Course,workoutTypeTag="+res.data.course?.workoutTypeTag)
                        accordingCourseWorkoutType2ActivityName(this.id)
                    }
                }
                SportModeType.FreeMode.id,SportModeType.TargetMode.id,SportModeType.ChallengeMode.id->{
                    Log.e("indoorSport", "mode:Free")
                    // deviceId must be non-null here or the !! throws; if the local database has
                    // no row for it, or the row has no tag, the fields are left as they were.
                    DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(bena.deviceId!!)?.let {
                        Log.e("indoorSport", "workoutTypeTag:"+it.tag)
                        it.tag?.let { tag -> accordingDeviceName2ActivityName(tag.id) }
                        Log.e("indoorSport", "activityName:"+activityName)
                    }
                }
                SportModeType.RealSceneMode.id->{
                    Log.e("indoorSport", "mode_real:"+bena.realSport)
                    // Passes the raw realSport string; a null or empty value leaves the fields
                    // unchanged.
                    accordingRealModeSport2ActivityName(bena.realSport)
                }
                else ->{
                    activityName = "Other"
                    activityDescription = "Other"
                    activityType =  "other"
                }
            }
            Log.e("indoorSport", "indoorSportsUpload"+bena.mode)
            // Runs for every mode after the mapping, so the three fields must be set before this
            // line; kcal is converted to Float and the start and end dates to Long for the Google
            // Fit call.
            GoogleFitUtils.writeSunnyFitData2GoogleFit(GoogleFitWriteType.TYPE_CALORIE,bena.kcal.toFloat(),bena.startDate.toLong(), bena.endDate.toLong(),activityName,activityType,activityDescription)
            return@netCall res
        }
    }
    /**
     * Maps a course workout type id to the three fields through an if/else chain; for example 5250
     * sets Step Training, Stepper Course and aerobics, and any id not listed, such as 5257, falls
     * to Other/other.
     */
    fun accordingCourseWorkoutType2ActivityName(courseTypeId:Long){
        if(courseTypeId==1999L){//Meditation

            activityName = "Meditation"
            activityDescription = "Meditation"
            activityType =  "meditation"
        }
        else if(courseTypeId==4102L){//热身 额外多加
            activityName = "Warm Up"
            activityDescription = "Warm Up"
            activityType =  "aerobics"
        }
        else if(courseTypeId==4103L){//放松 额外多加
            activityName = "Cooldown"
            activityDescription = "Cooldown"
            activityType =  "aerobics"
        }
        else if(courseTypeId==5246L){//骑行课程
            activityName = "Stationary Biking"
            activityDescription = "Cycling Course"
            activityType =  "biking.stationary"
        }
        else if(courseTypeId==5247L){//跑步
            activityName = "Treadminll Running"
            activityDescription = "Running Course"
                activityType =  "running.treadmill"
        }
        else if(courseTypeId==5248L){//赛艇模式
            activityName = "Rowing"
            activityDescription = "Rowing Course"
            activityType =  "rowing.machine"
        }
        else if(courseTypeId==5249L){//椭圆机
            activityName = "Elliptical Training"
            activityDescription = "Elliptical Course"
            activityType =  "elliptical"
        }
        else if(courseTypeId==5250L){//踏步有氧
            activityName = "Step Training"
            activityDescription = "Stepper Course"
            activityType =  "aerobics"
        }
        else if(courseTypeId==5251L){//一比一模式
            activityName = "Row-N-Ride"
            activityDescription = "Row-N-Ride Course"
            activityType =  "crossfit"
        }
        else if(courseTypeId==5252L){//力量模式
            activityName = "Strength Training"
            activityDescription = "Strength Course"
            activityType =  "strength_training"
        }
        else if(courseTypeId==5253L){//有氧模式
            activityName = "Cardio Training"
            activityDescription = "Cardio Course"
            activityType =  "aerobics"
        }
        else if(courseTypeId==5254L){//舒展模式
            activityName = "Stretching"
            activityDescription = "Stretching Course"
            activityType =  "aerobics"
        }
        else if(courseTypeId==5255L){//瑜伽
            activityName = "Yoga"
            activityDescription = "Yoga Course"
            activityType =  "yoga"
        }
        else if(courseTypeId==5256L){//孕妇
            activityName = "Prenatal Training"
            activityDescription = "Prenatal Course"
            activityType =  "crossfit"
        }
        else if(courseTypeId==5260L){//跑步音频
            activityName = "Other"
            activityDescription = "Audio"
            activityType =  "other"
        }
        else if(courseTypeId==5265L){//产后减重
            activityName = "Postpartum Training"
            activityDescription = "Postpartum Course"
            activityType =  "crossfit"
        }
        else{
            activityName = "Other"
            activityDescription = "Other"
            activityType =  "other"
        }
    }
    /**
     * Despite the parameter name, the free-mode branch passes the device tag id here; for example
     * 1005 shares a case with 1000, 5262 and 5263 and yields Stationary Biking, Indoor Bike and
     * biking.stationary, while an unlisted id yields Other.
     */
    fun accordingDeviceName2ActivityName(deviceId:Int){
        when(deviceId){
            // Both ids map to the same step-training values.
            5240,4151->{
                activityName = "Step Training"
                activityDescription = "Steper"
                activityType =  "aerobics"
            }
            5242 ->{
                activityName = "Row-N-Ride"
                activityDescription = "Row-N-Ride"
                activityType =  "crossfit"
            }
            1000,1005,5262,5263 ->{ //动感单车
                activityName = "Stationary Biking"
                activityDescription = "Indoor Bike"
                activityType =  "biking.stationary"
            }
            1002 ->{//椭圆机
                activityName = "Elliptical Training"
                activityDescription = "Elliptical"
                activityType =  "elliptical"
            }
            1003 ->{//赛艇
                activityName = "Rowing"
                activityDescription = "Rower"
                activityType =  "rowing.machine"
            }
            1004 ->{
                activityName = "Treadmill Running"
                activityDescription = "Treadmill"
                activityType =  "running.treadmill"
            }
            else ->{
                activityName = "Other"
                activityDescription = "Other"
                activityType =  "other"
            }
        }
    }

    // Leaves the current activity fields untouched when no sport is given
    fun accordingRealModeSport2ActivityName(realSport: String? = null){
        if(!realSport.isNullOrEmpty()){
            // Matches the exact lowercase strings running, rowing and cycling; any other non-empty
            // string, including different casing such as Running, gives Other.
            when(realSport){
                "running"->{
                    //跑步机
                    activityName = "Treadmill Running"
                    activityDescription = "Treadmill"
                    activityType =  "running.treadmill"

                }
                "rowing"->{
                    activityName = "Rowing"
                    activityDescription = "Rower"
                    activityType =  "rowing.machine"
                }
                "cycling"->{
                    //动感单车
                    activityName = "Stationary Biking"
                    activityDescription = "Indoor Bike"
                    activityType =  "biking.stationary"

                }
                else ->{
                    activityName = "Other"
                    activityDescription = "Other"
                    activityType =  "other"
                }
            }
        }

    }

    /**
     * Takes no cursor, unlike getMyDeviceList, and returns the V2 beans as a plain list.
     */
    suspend fun getMyDeviceListV2(): List<MyDeviceBeanV2> {
        return netCall { deviceNetWork.getMyDeviceListV2() }
    }

    /**
     * cadenceDeviceId may be null and is forwarded unchanged alongside the device id.
     */
    suspend fun deviceConnect(deviceId: Long, cadenceDeviceId: Long?): Any {
        return netCall { deviceNetWork.deviceConnect(deviceId, cadenceDeviceId) }
    }

    /**
     * Takes a Long id, while the older removeMyDevice takes an Int.
     */
    suspend fun deviceRemove(id: Long): Any {
        return netCall { deviceNetWork.deviceRemove(id) }
    }

    suspend fun getDeviceViewableFreeMode(): List<DeviceViewableFreeModeBean> =
        netCall { deviceNetWork.getDeviceViewableFreeMode() }

    companion object {
        /**
         * Makes a write to instance visible to other threads, so the unlocked first read in
         * getInstance sees a finished repository.
         */
        @Volatile
        private var instance: DeviceRepository? = null

        /**
         * Double-checked locking: the first null check skips the lock once the instance exists,
         * and the second check inside synchronized stops two threads that both saw null from each
         * building a repository.
         */
        fun getInstance(deviceNetWork: DeviceNetWork) =
            instance ?: synchronized(this) {
                instance ?: DeviceRepository(deviceNetWork).also { instance = it }
            }
    }

}
