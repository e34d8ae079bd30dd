/*
 * Holds the state of an outdoor challenge workout and finishes it in one of two ways.
 * getDeviceInformation reads the selected device from the local database, records the device id,
 * tag and startTime, and publishes its control limits. Setting warmUpBean supplies the challenge
 * details. sportsUpload and saveExercise both fill requestExerciseBean with the same fields and
 * ranking score; the first sends it to the server and the second writes it to MMKV under
 * startTime. After a successful upload, deleteSavedRecords removes that MMKV entry by the same
 * startTime key, so startTime must not change between saving and deleting.
 */
package com.ellarix.outdoor.ui.outdoorchallenge

import android.os.Message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.DeviceDisplayControlBean
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.SpUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import com.ellarix.common.constant.EventBusConstant

/**
 * deviceRepository defaults to the device network from InjectorUtil, and a caller can pass another
 * one in through the constructor.
 */
class OutdoorChallengeViewMode(var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()) :
    BaseViewModel() {

    //开始时间
    var startTime = 0

    //结束时间
    var endTime = 0
    val layoutStatus: MutableLiveData<Boolean> = MutableLiveData(true)
    val displayVisualItems: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Posted by getDeviceInformation once a matching local device is found; it carries the control
     * limits and the viewable list.
     */
    val deviceDisplayControlBean = MutableLiveData<DeviceDisplayControlBean>()

    //数据库查询中的设备信息
    var mDeviceId: Long = 0
    /**
     * Stays 0 when the device has no tag; it is passed to the ranking calculation in both
     * sportsUpload and saveExercise.
     */
    var mDeviceTag: Long = 0
    var isMetric = false

    //跑步心率数据
    val heartRates: ArrayList<HeartRateListBean> = ArrayList()

    //挑战详情
    var challengeDetailsBean : ChallengeDetailsBean? = null
        /**
         * Only the warmUpBean setter assigns it from outside, so the challenge details always come
         * from the warm-up data.
         */
        private set

    //运动上传请求参数
    var requestExerciseBean: RequestExerciseBean? = null

    //运动结果数据
    val sportsUploadResult = MutableLiveData<ExerciseResultBean>()

    //暖身页面数据
    var warmUpBean: WarmUpBean? = null
        set(value) {
            field = value
            // A null warmUpBean leaves the previous challengeDetailsBean in place rather than
            // clearing it.
            value?.let { challengeDetailsBean = it.challengeDetailsBean }
        }

    //是否正在上传数据
    var isUploadingData=false

    //结束课程无网络
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    /**
     * Used only by multiEndMotionCancel.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()

    //查询本地设备信息
    fun getDeviceInformation() {
        // Returns without posting anything when no device is selected or the database has no
        // record for its name; startTime then keeps its old value, 0 at first.
        viewModelScope.launch {
            val deviceName =
                BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?: return@launch
            val localDevice =
                DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(deviceName)
            //保存
            localDevice?.let {
                LogUtils.v("在哪里  -->   设备信息-->  $it")
                isMetric = it.isMetric()
                mDeviceId = it.id
                it.tag?.let { tag -> mDeviceTag = tag.id.toLong() }
                // Seconds since the epoch, e.g. 12,345,678 ms becomes 12,345; this value is also
                // the MMKV key for the saved exercise.
                startTime = (TimeUtils.getNowMills() / 1000).toInt()
                val control = it.control
                //斜坡控制
                val maxSlope = if ((control?.incline ?: 0) > 0) {
                    control?.incline ?: 0
                } else {
                    0
                }
                //斜坡控制最小值
                val minSlope = control?.minIncline ?: 0
                //速度控制
                val maxSpeed = if ((control?.speed?:0.0) > 0) {
                    control?.speed ?: 0.0
                } else {
                    0.0
                }
                //速度控制最小值
                val minSpeed = control?.minSpeed ?: 0.0
                //阻力控制最小值
                val minResistance = control?.minResistance ?: 0
                //阻力大小
                val maxResistance = if ((control?.maxResistance ?: 0) > 0) {
                    control?.maxResistance ?: 0
                } else {
                    0
                }
                val deviceControlInfo = DeviceDisplayControlBean()
                // The limits are copied only when at least one maximum is positive, e.g. incline 0
                // and speed 12.0 still copies all six; otherwise the bean keeps its defaults, but
                // viewable is set either way.
                if (maxSlope > 0 || maxSpeed > 0 || maxResistance > 0) {
                    deviceControlInfo.maxSpeed = maxSpeed
                    deviceControlInfo.minSpeed = minSpeed
                    deviceControlInfo.maxSlope = maxSlope
                    deviceControlInfo.minSlope = minSlope
                    deviceControlInfo.maxResistance = maxResistance
                    deviceControlInfo.minResistance = minResistance
                    deviceControlInfo.control = it.control
                }
                deviceControlInfo.viewable = it.viewable?.toMutableList()
                deviceDisplayControlBean.postValue(deviceControlInfo)
            }
        }
    }

    //结束时间
    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    //上传运动数据
    fun sportsUpload(bean: RequestExerciseBean) {
        // Stops a second upload while one is running, and any upload once a result has arrived.
        if (isUploadingData) return
        if (sportsUploadResult.value != null) return
        // When offline, the flag is set and never cleared on this path, so later calls return at
        // the first check.
        if (!NetworkUtils.isConnected()) {
            LogUtils.v("在哪里  -->   没有网络")
            isUploadingData = true
            endCampaignWithoutInternet.postValue(true)
            return
        }
        isUploadingData = true
        // endTime is taken at upload time, so the recorded duration window runs from device lookup
        // to this call.
        setEndTime()
        this.requestExerciseBean = bean
        bean.deviceId = mDeviceId
        challengeDetailsBean?.apply {
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityId = id
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityType = 10
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityIndex = selectedIndex
        }
        this.requestExerciseBean?.startDate = startTime
        this.requestExerciseBean?.endDate = endTime
        this.requestExerciseBean?.mode = SportModeType.ChallengeMode.id
        this.requestExerciseBean?.heartRate = HeartRateBean(heartRates)
        var timDet = 0
        //预估卡路里
        var estimatedCalories = 0.0
        //总里程
        var totalMileage = 0.0
        val dayById = challengeDetailsBean
        val selectedIndex = dayById?.selectedIndex
        // Route figures are read only when the selected index is not past the last route entry;
        // otherwise timDet, calories and mileage stay 0.
        if (dayById != null && selectedIndex != null && selectedIndex <= dayById.route.size - 1) {
            val dayByIdBean = dayById.route[selectedIndex]
            timDet = dayByIdBean.time
            estimatedCalories = dayByIdBean.estimatedCalories
            totalMileage = dayByIdBean.distance.toDouble()
        }
        LogUtils.v("挑战  --> 挑战功能实景课程排名计算   ${challengeDetailsBean?.courseRule}")
        challengeDetailsBean?.courseRule?.let {
            LogUtils.v(
                "挑战  --> 挑战功能实景课程排名计算",
                "courseRule : $it",
                "设备tag : $mDeviceTag",
                "实际时间 : ${this.requestExerciseBean!!.duration}",
                "总时间 : $timDet",
                "实际卡路里 : ${this.requestExerciseBean!!.kcal}",
                "预估卡路里 : $estimatedCalories",
                "实际距离 : ${this.requestExerciseBean!!.distance}",
                "总距离 : $totalMileage",
            )
            //上传里程不小于路线里程减10时计算名次分数，否则分数为0
            if (this.requestExerciseBean!!.distance >= totalMileage - 10) {
                // E.g. route distance 5000 and uploaded 4992: 4992 >= 4990, so a score is
                // computed; 4985 would give 0. With no route found, totalMileage is 0 and any
                // distance of -10 or more is scored. Without a courseRule, score is left as the
                // bean had it.
                this.requestExerciseBean?.score =
                    ChallengeUtils.ChallengeFunctionRealCourseRankingCalculation(
                        it,
                        mDeviceTag,
                        this.requestExerciseBean!!.duration,
                        timDet,
                        this.requestExerciseBean!!.kcal,
                        estimatedCalories,
                        this.requestExerciseBean!!.distance,
                        totalMileage
                    )
                LogUtils.v("在哪里  --> 挑战功能实景课程排名计算 --> 不计算分数 ")
            } else {
                this.requestExerciseBean?.score = 0.0
                LogUtils.v("在哪里  --> 挑战功能实景课程排名计算 --> 计算分数 ")
            }
            LogUtils.v("在哪里  --> 挑战功能实景课程排名计算 :  ${this.requestExerciseBean?.score}")
        }
        // launchGo comes from BaseViewModel; any failure posts endCampaignWithoutInternet, and in
        // that case the local record is not deleted.
        launchGo(
            block = {
                //上传的数据
                LogUtils.v("在哪里  --> 上传的数据 :  ${this@OutdoorChallengeViewMode.requestExerciseBean}!!")
                val uploadBean =
                    deviceRepository.indoorSportsUpload(this@OutdoorChallengeViewMode.requestExerciseBean!!)
                //检测是否第一次请求到
                if(null == this@OutdoorChallengeViewMode.sportsUploadResult.value){
                    //返回的数据
                    LogUtils.v("在哪里  --> 回传的数据 :  $uploadBean")
                    // Only the first result is published, even if another request finished in the
                    // meantime.
                    this@OutdoorChallengeViewMode.sportsUploadResult.postValue(uploadBean)
                }
                isUploadingData=false
                EventBus.getDefault().apply {
                    // Broadcasts a message whose what is REFRESH_CHALLENGE_PAGE, so EventBus
                    // subscribers can reload challenge data after the upload.
                    this.post(
                        Message.obtain().apply {
                            what = EventBusConstant.REFRESH_CHALLENGE_PAGE
                        })
                }
                deleteSavedRecords()
            },
            error = {
                endCampaignWithoutInternet.postValue(true)
            }
        )
    }

    //运动无效
    override fun invalidMotionData() {
        // Invalid motion data also discards the locally saved copy of this session.
        super.invalidMotionData()
        deleteSavedRecords()
    }

    //同步完成MMKV删除数据
    fun deleteSavedRecords() {
        // Does nothing when no user info can be parsed; the store is per user id.
        val userData = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java) ?: return
        val userId: Long = userData.uid
        MmkvUtils.getIndoorSportsData(userId)?.apply {
            // Removes only the entry keyed by the current startTime, so a record saved under an
            // earlier startTime remains.
            exercises.remove(startTime)
            val json = GsonUtils.toJson(this)
            MmkvUtils.saveIndoorSportsData(userId, json)
        }
    }

    //保存本地运动数据
    fun saveExercise(bean: RequestExerciseBean) {
        // Fills requestExerciseBean and computes the score the same way as sportsUpload, but has
        // no network or re-entry guards; it sets heart rates after scoring and then stores the
        // bean locally.
        setEndTime()
        this.requestExerciseBean = bean
        this.requestExerciseBean!!.deviceId = mDeviceId
        challengeDetailsBean?.apply {
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityId = id
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityType = 10
            this@OutdoorChallengeViewMode.requestExerciseBean?.activityIndex = selectedIndex
        }
        this.requestExerciseBean!!.startDate = startTime
        this.requestExerciseBean!!.endDate = endTime
        this.requestExerciseBean!!.mode = SportModeType.ChallengeMode.id

        var timDet = 0
        //预估卡路里
        var estimatedCalories = 0.0
        //总里程
        var totalMileage = 0.0
        val dayById = challengeDetailsBean
        if (dayById != null) {
            val selectedIndex = dayById.selectedIndex
            if (selectedIndex != null && selectedIndex <= dayById.route.size-1) {
                val dayByIdBean = dayById.route[selectedIndex]
                timDet = dayByIdBean.time
                estimatedCalories = dayByIdBean.estimatedCalories
                totalMileage = dayByIdBean.distance.toDouble()
            }
        }
        challengeDetailsBean?.courseRule?.let {
            if (this.requestExerciseBean!!.distance >= totalMileage - 10) {
                this.requestExerciseBean?.score =
                    ChallengeUtils.ChallengeFunctionRealCourseRankingCalculation(
                        it,
                        mDeviceTag,
                        this.requestExerciseBean!!.duration,
                        timDet,
                        this.requestExerciseBean!!.kcal,
                        estimatedCalories,
                        this.requestExerciseBean!!.distance,
                        totalMileage
                    )
            } else {
                this.requestExerciseBean?.score = 0.0
            }
        }
        this.requestExerciseBean!!.heartRate = HeartRateBean(heartRates)
        // Without a parsable user, the bean is still filled but nothing is written.
        val userData = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java) ?: return
        val userId: Long = userData.uid
        this.requestExerciseBean?.let {
            var indoorSavedBean = MmkvUtils.getIndoorSportsData(userId)
            if (indoorSavedBean == null) {
                // The first save for a user creates a store with one entry; after that, a save
                // with the same startTime replaces the earlier entry instead of adding another.
                indoorSavedBean = IndoorSaveBean(
                    userId = userId,
                    exercises = hashMapOf(Pair(startTime, this.requestExerciseBean!!))
                )
            } else {
                indoorSavedBean.exercises[startTime] = this.requestExerciseBean!!
            }
            // The whole store for the user is serialized again and written back, not just the new
            // entry.
            val json = GsonUtils.toJson(indoorSavedBean)
            MmkvUtils.saveIndoorSportsData(userId, json)
        }
    }

    //取消多端运动
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // Cancels the multi-end session for the given uuid, which defaults to the current
        // platform's uuid; errors are only logged and no dialog is shown.
        launchGo(
            block = {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            error = {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )
    }
}
