/*
 * Runs a target-mode indoor workout. It takes live readings, publishes them through LiveData, and
 * checks whether the chosen distance, time, calorie or height goal is reached. At the end it
 * either uploads the workout or stores it locally under its start time. Callers must call
 * setSportsGoals and setBasicInformation first, because these set the target, the device id and
 * the start timestamp that refreshExerciseData, indoorSportsUpload and saveExercise rely on. A
 * successful upload or invalidMotionData removes the local record that has the same start time.
 */
package com.ellarix.indoor.ui.indoorttarget

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Goal
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.PacesUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils

/**
 * deviceRepository defaults to the InjectorUtil device network, and a caller can pass another one
 * through the constructor.
 */
class IndoortTargetViewModel(var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()) : BaseViewModel() {
    var mTargetType = TargetType.Default
    var mTarget = 0.0

    val time = MutableLiveData(0)
    val distanceMeter = MutableLiveData(0.0)
    val calories = MutableLiveData(0.0)
    val height = MutableLiveData(0)
    val achieveGoals = MutableLiveData<Boolean>()
    /**
     * These latest* fields hold each reading as soon as it arrives. The goal check reads them
     * first, so it does not depend on postValue having reached the LiveData yet. Each stays null
     * until its first reading.
     */
    private var latestTime: Int? = null
    private var latestDistance: Double? = null
    private var latestCalories: Double? = null
    private var latestHeight: Int? = null
    /**
     * Holds seconds since the epoch cut to Int. It is also the key of this workout's locally saved
     * record, so deleteSavedRecords can only find the record while this value is unchanged.
     */
    var startTime = 0

    var endTime = 0
    var mDeviceId = 0L
    val pacesUtils by lazy { PacesUtils() }
    val indoorSportsUploadResult = MutableLiveData<ExerciseResultBean>()

    /**
     * Set to true when an upload starts and also when there is no network. It is cleared only
     * after a successful upload, so after a failure or an offline attempt every later
     * indoorSportsUpload call returns early.
     */
    var isRequesting = false

    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    /**
     * motionParameters is the goal in the unit of the target type. For calories it is later
     * compared after multiplying by 1000.
     */
    fun setSportsGoals(bean: WarmUpBean) {
        LogUtils.v("""室内目标运动  -->  设置运动目标 -->  $bean """)
        mTargetType = bean.targetType
        mTarget = bean.motionParameters
    }

    fun setBasicInformation(deviceId: Long) {
        this.mDeviceId = deviceId
        setStartTime()
    }

    fun setStartTime() {
        // Integer division drops the milliseconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    /**
     * When isHeight is true, only height changes. Otherwise time, distance and calories change,
     * and a calorieValue of 0 leaves calories as they were. In every case the goal check runs
     * afterwards.
     */
    fun refreshExerciseData(
        timeValue: Int,
        diatianceValue: Double,
        calorieValue: Int,
        isMetric: Boolean,
        isCadence: Boolean,
        isHeight: Boolean = false,
        heightValue: Int = 0
    ) {
        if (isHeight) {
            latestHeight = heightValue
            height.postValue(heightValue)
        } else {
            latestTime = timeValue
            time.postValue(timeValue)
            val bluetoothDistanceUnitConversion =
                NumberFormattingUtils.bluetoothDistanceUnitConversion(diatianceValue.toInt())
            // Under the metric agreement the distance is used as received. Otherwise a non-metric
            // reading goes through bluetoothDistanceUnitConversion and then milesToMetersInt, and
            // a metric reading is passed through unchanged.
            if (ConversionUnitTool.isMetricAgreement()) {
                latestDistance = diatianceValue
                distanceMeter.postValue(diatianceValue)
            } else {
                distanceMeter.postValue(
                    (if (!isMetric) NumberFormattingUtils.milesToMetersInt(
                        bluetoothDistanceUnitConversion
                    ).toDouble() else diatianceValue).also { latestDistance = it }
                )
            }

            // 卡路里 FTMS/Sunny 协议乘以100，其余协议乘以1000
            if (calorieValue != 0) {
                if (BaseBleService.isFtmsProtocol() || BaseBleService.isSunnyProtocol()) {
                    // For example, a calorieValue of 25 becomes 2500.0. Against a calorie target
                    // of 3, which needs 3000, the goal is not yet reached.
                    calories.postValue((calorieValue.toDouble() * 100).also { latestCalories = it })
                } else {
                    // Cadence readings are scaled by 1000 directly. Other readings first go
                    // through caloriesUploadedAtTheEndOfExercise.
                    if (isCadence) {
                        calories.postValue(UnitUtils.multiply(calorieValue.toDouble(), 1000.toDouble()).also { latestCalories = it })
                    } else {
                        calories.postValue(
                            UnitUtils.multiply(
                                NumberFormattingUtils.caloriesUploadedAtTheEndOfExercise(calorieValue),
                                1000.toDouble()
                            ).also { latestCalories = it }
                        )
                    }
                }
            }
        }
        // The check uses the values just received, since the posted ones may not be applied yet.
        if (whetherToCompleteTheGoal() == 1) {
            // This posts true on every reading received after the goal is met, not just the first
            // time.
            achieveGoals.postValue(true)
        }
    }

    /**
     * Returns 1 when the goal is reached and 0 when it is not or no target type is set. Each case
     * prefers the latest received value and falls back to the LiveData value. For distance, the
     * value must be nonzero and is truncated before comparing, so a target of 1000.0 with 999.9 m
     * gives 999 and is not met.
     */
    private fun whetherToCompleteTheGoal(): Int {
        when (mTargetType) {
            TargetType.Distance -> {
                (latestDistance ?: distanceMeter.value)?.let {
                    if (it != 0.0 && mTarget <= it.toInt()) {
                        return 1
                    }
                }
            }
            TargetType.Time -> {
                (latestTime ?: time.value)?.let {
                    if (mTarget <= it) {
                        return 1
                    }
                }
            }
            TargetType.Calories -> {
                (latestCalories ?: calories.value)?.let {
                    if (mTarget * 1000 <= it) {
                        return 1
                    }
                }
            }
            TargetType.Height -> {
                (latestHeight ?: height.value)?.let {
                    if (mTarget <= it) {
                        return 1
                    }
                }
            }
            else -> {

            }
        }
        return 0
    }

    var requestExerciseBean: RequestExerciseBean? = null
    /**
     * Runs at most once per result: it skips when a result already exists or a request is in
     * flight. With no network it posts endCampaignWithoutInternet without setting the end time or
     * building the request. Otherwise it fills the request with the device, the dates, the target
     * mode, the goal recomputed at this moment and the current heartRates.
     */
    fun indoorSportsUpload(bean: RequestExerciseBean) {
        if (indoorSportsUploadResult.value == null && !isRequesting) {
            if (!NetworkUtils.isConnected()) {
                LogUtils.v("在哪里  -->   没有网络")
                isRequesting = true
                endCampaignWithoutInternet.postValue(true)
                return
            }
            LogUtils.v("在哪里  -->   结束目标运动")
            setEndTime()
            isRequesting = true
            requestExerciseBean = bean
            bean?.deviceId = mDeviceId
            requestExerciseBean?.startDate = startTime
            requestExerciseBean?.endDate = endTime
            requestExerciseBean?.mode = SportModeType.TargetMode.id
            requestExerciseBean?.goal = Goal(mTarget.toInt(), whetherToCompleteTheGoal(), mTargetType.id)
            requestExerciseBean?.heartRate = HeartRateBean(heartRates)
            // On success the result is posted only if none has been posted yet, and then the saved
            // record is deleted. On error endCampaignWithoutInternet is posted and isRequesting
            // stays true.
            launchGo({
                val result = deviceRepository.indoorSportsUpload(requestExerciseBean!!)
                if (indoorSportsUploadResult.value == null)
                    indoorSportsUploadResult.postValue(result)
                isRequesting = false
                deleteSavedRecords()
            }, {
                endCampaignWithoutInternet.postValue(true)
            })


        }
    }

    /**
     * After the base handling, the locally stored copy of this workout is dropped as well.
     */
    override fun invalidMotionData() {
        super.invalidMotionData()
        deleteSavedRecords()
    }

    /**
     * 删除当前运动保存的记录
     */
    fun deleteSavedRecords() {
        // The user id comes from the stored user-info JSON. If there is no user or no saved data,
        // nothing happens. Otherwise the entry keyed by startTime is removed and the whole
        // collection is written back.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.uid?.let { uid ->
            MmkvUtils.getIndoorSportsData(uid)?.let {
                it.exercises.remove(startTime)
                MmkvUtils.saveIndoorSportsData(uid, GsonUtils.toJson(it))
            }
        }
    }

    /**
     * 没有网络时在本地保存运动记录
     */
    fun saveExercise(bean: RequestExerciseBean) {
        // Fills the request the same way indoorSportsUpload does, including a fresh end time and
        // goal result.
        setEndTime()
        requestExerciseBean = bean
        bean?.deviceId = mDeviceId
        requestExerciseBean?.startDate = startTime
        requestExerciseBean?.endDate = endTime
        requestExerciseBean?.mode = SportModeType.TargetMode.id
        requestExerciseBean?.goal = Goal(mTarget.toInt(), whetherToCompleteTheGoal(), mTargetType.id)
        requestExerciseBean?.heartRate = HeartRateBean(heartRates)

        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

        userBean?.uid?.apply {
            if (requestExerciseBean != null) {
                // An existing entry with the same startTime is replaced. When nothing is stored
                // yet, a new IndoorSaveBean holding just this workout is written.
                MmkvUtils.getIndoorSportsData(this)?.let {
                    it.exercises[startTime] = requestExerciseBean!!
                    MmkvUtils.saveIndoorSportsData(this, GsonUtils.toJson(it))
                } ?: run {
                    val saveExercise = IndoorSaveBean(this, hashMapOf(startTime to requestExerciseBean!!))
                    MmkvUtils.saveIndoorSportsData(this, GsonUtils.toJson(saveExercise))
                }
            }
        }
    }

    /**
     * Whatever it contains at the time of upload or save is wrapped into a HeartRateBean, so
     * entries added later are not sent.
     */
    val heartRates = arrayListOf<HeartRateListBean>()


    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()
    /**
     * Defaults to the current platform uuid and shows no dialog. Failures are only logged.
     */
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        launchGo({
            otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
            LogUtils.e("""在哪里  -->  多端运动取消:  ${it.message} """)
        }, isShowDialog = false)
    }
}
