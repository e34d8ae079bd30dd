/*
 * Runs one outdoor walk, run or ride session: it gathers time, distance, steps, heart rate and
 * cadence data, and derives calories, pace and average speed from them. Each time or distance
 * update also checks whether the chosen target has been reached. At the end it builds a
 * RequestExerciseBean and either uploads it or stores it locally under the user's uid, keyed by
 * startTime. A successful upload, or invalid motion data, removes that stored copy. Many LiveData
 * fields are read with !!, so their non-null initial values must be kept.
 */
package com.ellarix.outdoor.ui.outdoorfreedom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.OutdoorSaveBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Goal
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.Location
import com.ellarix.common.network.bean.Paces
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.PacesUtils
import com.ellarix.common.utils.SensorUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutdoorFreedomModel : BaseViewModel() {

    /**
     * Repositories are created lazily on first use, so a view model that never reports or loads a
     * course never builds them.
     */
    private val outdoorRepository by lazy { InjectorUtil.getOutdoorRepository() }
    private val courseRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }
    private val courseCommonRepository by lazy { CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance()) }

    //运动模式
    var sportsMode = OutdoorSportsModeType.WALK

    // 目标模式下的目标类型
    var mTargetType: TargetType = TargetType.Default

    //完成目标的标志位
    val completeTarget = MutableLiveData<Boolean>().apply { value = false }

    //手机定位信息 - 上报给后台
    var locationInfo: MutableList<LatLng> = ArrayList()

    //当前配速对应的运动里程数
    val meetMovementInteger = MutableLiveData<Int>()
    /**
     * The listener fires inside PacesUtils, possibly off the main thread, so it uses postValue
     * rather than setting value.
     */
    val pacesUtils: PacesUtils by lazy {
        PacesUtils().apply {
            setOutdoorUse()
            setMovementIntegerListener {
                meetMovementInteger.postValue(it)
            }
        }
    }

    //实时心率
    val heartRates = ArrayList<HeartRateListBean>()

    //教程
    val courseDetails = StateLiveData<CourseDetails>()

    //播放时间
    val playTime = MutableLiveData<Int>().apply { value = 0 }

    //用户体重
    val weight = MutableLiveData<Double>().apply { value = 100.0 }

    //运动时长
    val time = MutableLiveData<Int>().apply { value = 0 }

    //运动距离
    val distance = MutableLiveData<Double>().apply { value = 0.0 }

    //运动卡路里
    val calories = MutableLiveData<Double>().apply { value = 0.0 }

    //平均速度
    val averageSpeed = MutableLiveData<Double>().apply { value = 0.0 }

    //平均速度显示
    val averageSpeedDisplay = MutableLiveData<String>().apply { value = "0.0" }

    //运动上报返回结果
    val outdoorReportResult = MutableLiveData<ExerciseResultBean>()

    //无网络或上报失败
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    //倒计时
    val countdown = MutableLiveData<Long>().apply { value = 0 }

    //设备名称
    var mDeviceName: String = ""
    /**
     * getDeviceInformation fills this only in the cadence-equipment biking mode. Otherwise null is
     * sent as deviceId.
     */
    var mDeviceId: Long? = null
    /**
     * Both times are whole seconds since the epoch, truncated to Int. startTime is also the map
     * key of the locally saved record, so it must not change between saveTargetExercise and
     * deleteSavedRecords.
     */
    var startTime = 0
    var endTime = 0
    /**
     * The unit of mTarget follows mTargetType: seconds, distance or calories. The three goal
     * checks compare against it, and the report truncates it to Int.
     */
    var mTarget = 0.0
    var mNumbersteps = 0 //运动步数

    //运动上报对象
    var requestExerciseBean: RequestExerciseBean? = null
    private var otherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()
    val isCourseFavoriteSuccess = MutableLiveData<Boolean>()
    /**
     * Local copy of the course's favorite state. It is synced from course details and flipped by
     * courseFavorite after each successful call.
     */
    var isFavorite = false
    /**
     * Average speed from the cadence device, converted with milesToKm, and stored by
     * updateCalories.
     */
    var cadenceAverageSpeed = 0.0

    /**
     * True only for biking with equipment. That is the one mode whose calories come from cadence
     * callbacks instead of from distance.
     */
    fun isThereCadenceExercise(): Boolean {
        return sportsMode == OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT
    }

    /**
     * Keeps isFavorite in step with the supplied details before posting them.
     */
    fun setCourseDetails(details: CourseDetails) {
        isFavorite = details.isFavorite
        this.courseDetails.postValue(details)
    }

    /**
     * If the stored user cannot be parsed, or reports weight 0.0, weight keeps its 100.0 default.
     * That default feeds every calorie calculation.
     */
    fun getUserData() {
        val mLoginBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        mLoginBean?.let { loginBean ->
            LogUtils.v("户外音频  --> LoginBean数据 :  $loginBean ")
            if (loginBean.weight != 0.0) {
                weight.postValue(loginBean.weight)
            }
        }
    }

    //获取教程课程详情
    fun getCourseDetails(courseId: Long) {
        // On success, both isFavorite and courseDetails are updated. On failure, courseDetails is
        // put into its error state.
        launchGo(
            block = {
                val courseDetails = courseRepository.getCourseDetails(courseId)
                isFavorite = courseDetails.isFavorite
                this@OutdoorFreedomModel.courseDetails.postValueAndSuccess(courseDetails)
            },
            error = {
                courseDetails.postError()
            }
        )
    }

    //设置播放的时间
    fun setPlayTime(time: Int) {
        // postValue makes this callable from any thread.
        this.playTime.postValue(time)
    }

    //初始化目标模式
    fun updateTarget(type: TargetType, dataOne: Double, dataTwo: Double) {
        // Each known target type stores dataOne as the goal and resets its matching counter to
        // zero; dataTwo is not read. For Default, mTarget keeps its previous value, but the click
        // is still recorded and startTime is still set.
        mTargetType = type
        when (type) {
            //时间目标
            TargetType.Time -> {
                mTarget = dataOne
                time.postValue(0)
                LogUtils.v("在哪里  -->  目标秒数:  $mTarget ")
            }
            //里程
            TargetType.Distance -> {
                mTarget = dataOne
                distance.postValue(0.0)
                LogUtils.v("在哪里  -->  目标距离:  $mTarget ")
            }
            //卡路里
            TargetType.Calories -> {
                mTarget = dataOne
                calories.postValue(0.0)
                LogUtils.v("在哪里  -->  目标卡路里:  $mTarget ")
            }
            else -> {}
        }
        OutdoorBuriedPointUtils.outdoorWorkoutGoalClick(mTarget)
        setStartTime()
    }

    //更新运动时间
    fun updateTime(timeData: Int) {
        // Setting value directly requires the main thread. The goal check that follows reads this
        // same value.
        this.time.value = timeData
        //计算目标模式时间是否达标
        calculateTargetTime(timeData)
    }

    //更新运动里程
    fun updateData(latLngList: MutableList<LatLng>, distanceData: Double) {
        // The caller's list is kept by reference, so later changes to it show up in the report's
        // locations.
        locationInfo = latLngList //定位信息
        distance.value = distanceData //运动距离
        //计算目标模式距离是否达标
        calculateDistance(distanceData)
        // Reads time.value, so updateTime should already have set the current time. Pace and
        // calories are recomputed on each distance update.
        pacesUtils.updateSpeed(distanceData, time.value!!)
        calculateCaloriesBasedOnExerciseMode()
    }

    // 根据运动模式计算卡路里
    fun calculateCaloriesBasedOnExerciseMode() {
        // In cadence mode, calories come only from updateCalories, so a distance update must not
        // overwrite them.
        if (sportsMode == OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT) {
            return
        }
        val latestCalories =
            if (sportsMode == OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT) {
                0.0
            } else {
                CalculationUtils.outdoorNoEquipmentCalculateCalorie(
                    sportsMode,
                    weight.value!!,
                    time.value!!,
                    distance.value!!
                )
            }
        // Set synchronously, so this must run on the main thread before the calorie goal check.
        calories.value = latestCalories
        //卡路里目标模式 - 计算是否到达卡路里目标
        didYouReachYourCalorieGoal(latestCalories)
    }

    // 踏频设备计算卡路里
    fun updateCalories(it: CadenceCallbackData) {
        // avgSpeed is read as miles and stored converted to km.
        cadenceAverageSpeed = NumberFormattingUtils.milesToKm(it.avgSpeed)
        // Calories come from the device's average speed, the user's weight and the period
        // truncated to Int.
        val latestCalories = CalculationUtils.outdoorCadenceCalorieCounting(
            it.avgSpeed,
            weight.value!!,
            it.peroid.toInt()
        )
        // postValue lets cadence callbacks arrive from a background thread.
        calories.postValue(latestCalories)
        //卡路里目标模式 - 计算是否到达卡路里目标
        didYouReachYourCalorieGoal(latestCalories)
    }

    //计算平均车速
    fun updateAverageSpeed(speedMetric: Double = 0.0, speedRealImperial: Double = 0.0) {
        // The average is always computed from the current distance and time LiveData.
        // DistanceUnitUtils turns it into the display string.
        val averageSpeedData = CalculationUtils.calculateAverageSpeed(distance.value!!, time.value!!)
        averageSpeed.postValue(averageSpeedData)
        averageSpeedDisplay.postValue(DistanceUnitUtils.speedValueConversion(averageSpeedData))
    }

    /**
     * 目标模式时间
     */
    fun calculateTargetTime(timeData: Int) {
        // Example: with a target of 1800 and timeData reaching 1800, completeTarget is posted
        // true. Later ticks skip the post once the value reads true.
        if (mTargetType == TargetType.Time) {
            if (timeData >= mTarget) {
                LogUtils.v("在哪里  -->  时间到啦 当前时间: $timeData ")
                // A null value counts as not complete.
                if (completeTarget.value == null || !completeTarget.value!!) {
                    completeTarget.postValue(true)
                }
            }
        }
    }

    /**
     * 目标模式距离
     */
    fun calculateDistance(distanceData: Double) {
        // Same pattern as the time goal, applied to distance: distanceData at or past mTarget
        // marks completion once.
        if (mTargetType == TargetType.Distance) {
            if (distanceData >= mTarget) {
                LogUtils.v("在哪里  -->  距离到啦 当前距离: $distanceData ")
                if (completeTarget.value == null || !completeTarget.value!!) {
                    completeTarget.postValue(true)
                }
            }
        }
    }

    /**
     * 卡路里目标模式
     */
    fun didYouReachYourCalorieGoal(calories: Double) {
        // Same pattern, applied to the latest calorie value passed in from either calorie path.
        if (mTargetType == TargetType.Calories) {
            if (calories >= mTarget) {
                LogUtils.v("在哪里  --> 卡路里到啦 当前卡路里: $calories ")
                if (completeTarget.value == null || !completeTarget.value!!) {
                    completeTarget.postValue(true)
                }
            }
        }
    }

    //开始时间
    fun setStartTime() {
        // Example: 1700000000123 ms becomes 1700000000 seconds.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    //结束时间
    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setNumberSteps(steps: Int) {
        mNumbersteps = steps
    }

    /**
     * 目标模式结束
     * @param sportModeType 运动模式
     * @param isRepeatUpload 是否重复上报
     */
    fun endTargetExercise(sportModeType: SportModeType, isRepeatUpload: Boolean = false) {
        // With no connection, nothing is built or sent, and endTime stays unset. The same flag is
        // used as for a failed upload.
        if (!NetworkUtils.isConnected()) {
            LogUtils.v("在哪里  -->   没有网络")
            endCampaignWithoutInternet.postValue(true)
            return
        }
        setEndTime()
        // A repeat upload skips endOfExercise, so pace data is closed only once across retries.
        if (!isRepeatUpload) {
            this.pacesUtils.endOfExercise(this.distance.value!!, this.time.value!!)
        }
        // Distance is truncated to Int before the pace is computed; for example, 1234.7 becomes
        // 1234.
        val realTimePace =
            CalculationUtils.calculateRealTimePace(this.time.value!!, this.distance.value!!.toInt())
        // kcal is calories multiplied by 1000. Steps are sent only when the step sensor is
        // authorized and the mode is not biking; otherwise 0. An empty platform uuid is sent as
        // null.
        requestExerciseBean = RequestExerciseBean(
            avgPace = realTimePace,
            courseId = courseDetails.value?.id,
            deviceId = mDeviceId,
            distance = this.distance.value!!,
            duration = this.time.value!!,
            startDate = this.startTime,
            endDate = this.endTime,
            kcal = UnitUtils.multiply(this.calories.value!!, 1000.0),
            mode = sportModeType.id,
            step = if (SensorUtils.authorizeStepCountSensor()
                    && sportsMode != OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT
                    && sportsMode != OutdoorSportsModeType.BIKING_NO_EQUIPMENT
                ) {
                mNumbersteps
            } else {
                0
            },
            speed = this.averageSpeed.value!!,
            location = getLocationInformation(),
            goal = if (sportModeType == SportModeType.TargetMode) Goal(
                goal = mTarget.toInt(),
                status = if (this.completeTarget.value!!) 1 else 0,
                type = mTargetType.id
            ) else null,
            paces = Paces(pacesUtils.kmPace, pacesUtils.imperialPace),
            speeds = pacesUtils.speeds,
            typeTagId = when (sportsMode) {
                // Walk and running each map to a fixed tag id; every other mode falls to the third
                // value.
                OutdoorSportsModeType.WALK -> 5260
                OutdoorSportsModeType.RUNNING -> 5264
                else -> 5263
            },
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            heartRate = HeartRateBean(heartRates)
        )
        // After a successful upload, the result is posted and the local saved copy for startTime
        // is removed. Any error raises endCampaignWithoutInternet, and the saved copy is kept.
        launchGo(
            block = {
                val result = outdoorRepository.outdoorReport(requestExerciseBean!!)
                outdoorReportResult.postValue(result)
                deleteSavedRecords()
            },
            error = {
                endCampaignWithoutInternet.postValue(true)
            },
            isShowDialog = false
        )
    }

    /**
     * Invalid data also drops the locally saved record, after the base handling runs.
     */
    override fun invalidMotionData() {
        super.invalidMotionData()
        deleteSavedRecords()
    }

    /**
     * Removes only the entry keyed by the current startTime, then rewrites the whole map. With no
     * parsable user, no uid or no saved data, nothing happens.
     */
    fun deleteSavedRecords() {
        val mLoginBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        mLoginBean?.uid?.let { uid ->
            val savedData = MmkvUtils.getOutdoorSportsData(uid)
            savedData?.let { data ->
                data.exercises.remove(startTime)
                val json = GsonUtils.toJson(data)
                MmkvUtils.saveOutdoorSportsData(uid, json)
            }
        }
    }

    /**
     * Builds the same bean as endTargetExercise, with three differences. It passes true to
     * endOfExercise, uses the ForSave pace fields, and makes no network check.
     */
    fun saveTargetExercise(sportModeType: SportModeType) {
        setEndTime()
        this.pacesUtils.endOfExercise(this.distance.value!!, this.time.value!!, true)
        val realTimePace =
            CalculationUtils.calculateRealTimePace(this.time.value!!, this.distance.value!!.toInt())

        // Unlike the upload path, biking modes are included here. Without the sensor, steps are
        // estimated from distance truncated to Int.
        val stepCount = if (SensorUtils.authorizeStepCountSensor()) {
            mNumbersteps
        } else {
            CalculationUtils.calculateStepCount(this.distance.value!!.toInt())
        }
        requestExerciseBean = RequestExerciseBean(
            avgPace = realTimePace,
            courseId = courseDetails.value?.id,
            deviceId = mDeviceId,
            distance = this.distance.value!!,
            duration = this.time.value!!,
            startDate = this.startTime,
            endDate = this.endTime,
            kcal = UnitUtils.multiply(this.calories.value!!, 1000.0),
            mode = sportModeType.id,
            step = stepCount,
            speed = this.averageSpeed.value!!,
            location = getLocationInformation(),
            goal = if (sportModeType == SportModeType.TargetMode) Goal(
                goal = mTarget.toInt(),
                status = if (this.completeTarget.value!!) 1 else 0,
                type = mTargetType.id
            ) else null,
            paces = Paces(pacesUtils.kmPaceForSave, pacesUtils.imperialPaceForSave),
            speeds = pacesUtils.speedsForSave,
            typeTagId = when (sportsMode) {
                OutdoorSportsModeType.WALK -> 5260
                OutdoorSportsModeType.RUNNING -> 5264
                else -> 5263
            },
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            heartRate = HeartRateBean(heartRates)
        )
        // Only sessions of at least 60 seconds are stored. At 59 seconds the bean is still
        // assigned to requestExerciseBean, but nothing is written.
        if (time.value!! >= 60) {
            val mLoginBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            mLoginBean?.uid?.let { uid ->
                requestExerciseBean?.let {
                    // A first save creates the user's map. Later saves with the same startTime
                    // overwrite that one entry instead of adding another.
                    var savedData = MmkvUtils.getOutdoorSportsData(uid)
                    if (savedData == null) {
                        savedData =
                            OutdoorSaveBean(uid, hashMapOf(startTime to requestExerciseBean!!))
                    } else {
                        savedData.exercises[startTime] = requestExerciseBean!!
                    }
                    val json = GsonUtils.toJson(savedData)
                    MmkvUtils.saveOutdoorSportsData(uid, json)
                }
            }
        }

    }

    //定位信息转换
    fun getLocationInformation(): MutableList<Location> {
        // Copies each LatLng into a new Location list, so the report holds its own list.
        val arrayList = mutableListOf<Location>()
        for (item in locationInfo) {
            val location = Location(item.latitude, item.longitude)
            arrayList.add(location)
        }
        return arrayList
    }

    //每秒推送一次后重新开始
    fun startCountdown() {
        // Each call waits one second off the main thread, posts 0, then launches a new call of
        // itself. The chain runs until viewModelScope is cancelled, and calling this twice starts
        // two chains.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            countdown.postValue(0)
            startCountdown()
        }
    }

    fun getDeviceInformation() {
        // Device lookup happens only in the cadence-equipment mode.
        if (sportsMode != OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT) {
            return
        }
        viewModelScope.launch {
            // Without a selected device name, the coroutine ends and the device fields are left as
            // they were.
            val deviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName(true) ?: return@launch
            val deviceDao = DeviceDatabase.instanse.deviceLocaDatabase()
            //从数据库获取
            val cachedDevice = deviceDao.queryDevice(deviceName)
            // A device missing from the local database leaves mDeviceId and mDeviceName unchanged.
            cachedDevice?.let {
                LogUtils.v("在哪里  -->   设备信息-->  ${cachedDevice}")
                mDeviceId = cachedDevice.id
                mDeviceName = cachedDevice.name ?: ""
            }
        }

    }

    //多端运动取消
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // The response is ignored. Failures are only logged and show no dialog.
        launchGo(
            block = {
                val multiEndMotionCancel = otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            error = {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )
    }

    /**
     * Failures are ignored silently.
     */
    fun courseHistoryReport(cid: Long) {
        launchGo(
            block = {
                courseCommonRepository.courseHistoryReport(cid)
            },
            error = { },
            isShowDialog = false
        )
    }

    /**
     * Sends 1 to add a favorite and 2 to remove one, based on isFavorite. The flag flips only
     * after the call returns. With no course details, or on error, nothing changes and nothing is
     * posted.
     */
    fun courseFavorite() {
        launchGo(
            block = {
                val courseDetails = courseDetails.value
                if (courseDetails != null) {
                    if (!isFavorite) {
                        courseCommonRepository.courseFavorite(courseDetails.id, 1)
                        isFavorite = true
                    } else {
                        courseCommonRepository.courseFavorite(courseDetails.id, 2)
                        isFavorite = false
                    }
                    isCourseFavoriteSuccess.postValue(true)
                }
            },
            error = { },
            isShowDialog = false
        )
    }
}
