/*
 * Runs a combined video workout of up to three segments: warm-up, main course and stretch. The
 * player reports progress to updatePlaybackTime, which adds up seconds per segment, spots segment
 * changes by playlist index and publishes the current segment and formatted times through
 * LiveData. When a segment ends, the UI passes a RequestExerciseBean to warmUpSessionEnds,
 * mainCourseEnds or stretchingClassEnds, which fill in device, times, course, playtime and heart
 * rate. saveExercise stores the merged record locally under startTime, and sportsUpload sends it
 * to the server and then deletes that local copy. Only setCourseDetails sets startTime, so it must
 * run before saving, uploading or deleting.
 */
package com.ellarix.course.ui.videosports

import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.bluetooth.utils.DoubleCalculateUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.db.Viewable
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.Paces
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.SpUtils
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import org.greenrobot.eventbus.EventBus
import com.ellarix.common.constant.EventBusConstant

class ListVideoVideoSportsViewModel : BaseViewModel() {
    /**
     * Id of the local device row that matches the selected Bluetooth device; stays 0 when none is
     * found, and is copied into every request bean.
     */
    var mDeviceId: Long = 0L

    var totalTime = 0

    /**
     * Epoch seconds as an Int, set only by setCourseDetails; also the key of this workout in the
     * locally saved exercise map.
     */
    var startTime = 0

    /**
     * Epoch seconds, refreshed at each segment end and at every save or upload, so it tracks the
     * latest of these events.
     */
    var endTime = 0

    var playTime = 0


    /**
     * Per-segment beans, each null until its end method runs, so save and upload only include
     * segments that have finished.
     */
    var warmUpRequestExerciseBean: RequestExerciseBean? = null
    var mainCourseRequestExerciseBean: RequestExerciseBean? = null
    var stretchingClassRequestExerciseBean: RequestExerciseBean? = null

    /**
     * Combined bean that saveExercise and sportsUpload rebuild from scratch on every call.
     */
    var requestExerciseBean: RequestExerciseBean? = null

    var mWarmUpCoursDetails: CourseDetails? = null
    var mCourseDetails: CourseDetails? = null
    var mStretchCoursDetails: CourseDetails? = null


    /**
     * Whole seconds into the video now playing, derived from the player position in milliseconds.
     */
    var currentCoursePlayTime = 0
    /**
     * Seconds played in the current segment since that segment's last recorded position.
     */
    var realPlayDuration = 0
    /**
     * Sum of the three segment totals in seconds; sent as the combined record's duration.
     */
    var alreadyPlayTotalDuration = 0


    //当前热身实际播放时长
    var warmUpPlayDutation = 0

    //当前主课程实际播放时长
    var mainPlayDutation = 0

    //当前拉伸实际播放时长
    var coolDownPlayDutation = 0

    //当前热身的累计播放时长
    var warmUpPlayTotalDuration = 0

    //当前主课程的累计播放时长
    var mainPlayTotalDuration = 0

    //当前拉伸的累计播放时长
    var coolDownPlayTotalDuration = 0

    //当前热身的上个播放点位置
    var warmUpPlayLastPosition = 0

    //当前主课程的上个播放点位置
    var mainPlayLastPosition = 0

    //当前拉伸的上个播放点位置
    var coolDownPlayLastPosition = 0

    //数据是否正在上传接口
    var isUploadingData = false

    var calories = 0.0

    //心率值
    var heartValue = MutableLiveData<String>()
    /**
     * Repository used by sportsUpload to post the finished workout.
     */
    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()

    /**
     * Created on first use, which only happens in courseHistoryReport.
     */
    private val courseCommonRepository: CourseCommonRepository by lazy { CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance()) }


    //设备可视化项目
    val equipmentVisualItems: MutableLiveData<List<Viewable>> = MutableLiveData<List<Viewable>>()
    /**
     * Device row found by getDeviceInformation, posted for observers.
     */
    val deviceBean = MutableLiveData<DeviceBean>()
    /**
     * True while an upload is in flight; set back to false when it succeeds or fails.
     */
    val customLoadingBox = MutableLiveData<Boolean>()

    /**
     * Copied from the device row by getDeviceInformation; false until then.
     */
    var isMetric = false


    /**
     * 获取设备信息
     */
    fun getDeviceInformation() {
        launchUI {
            val currentlySelectedDeviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName()
            // With no selected device name, nothing is looked up and no LiveData changes.
            currentlySelectedDeviceName ?: return@launchUI
            val deviceDao = DeviceDatabase.instanse.deviceLocaDatabase()

            // Looks up the device by its name; if there is no row, mDeviceId stays 0 and nothing
            // is posted.
            deviceDao.queryDevice(currentlySelectedDeviceName)?.let {
                LogUtils.v("在哪里  -->   设备信息-->  $it")
                mDeviceId = it.id
                deviceBean.postValue(it)
                isMetric = it.isMetric()
                // Visual items are posted only when the device has a non-null viewable list.
                it.viewable?.let { list ->
                    equipmentVisualItems.postValue(list)

                }
            }
        }
    }


    /**
     * 设置开始时间
     */
    private fun setStartTime() {
        // Milliseconds divided by 1000 and truncated, for example 12_345_678 ms becomes 12_345 s.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()

    }

    private fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()

    }

    val sportsUploadResult = MutableLiveData<ExerciseResultBean>()
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    /**
     * 完成运动上传给服务器
     */
    fun sportsUpload() {
        //不在进行本地轮询数据接口 并且接口网络回调也没有在更新状态取值
        if (!isUploadingData && (sportsUploadResult.value == null)) {
            // The guard above means only one upload runs at a time, and none runs once a result
            // exists. In the offline branch the flag is set and not cleared here, so later calls
            // to this method and to saveExercise do nothing.
            if (NetworkUtils.isConnected()) {
                isUploadingData = true
                setEndTime()
                // Gathers finished segments in the order warm-up, main, stretch, and attaches each
                // segment's current heart-rate list to its bean.
                val list = arrayListOf<RequestExerciseBean>()
                warmUpRequestExerciseBean?.let {
                    it.heartRate = HeartRateBean(warmUpCourseHeartRates)
                    list.add(it)
                }
                mainCourseRequestExerciseBean?.let {
                    it.heartRate = HeartRateBean(courseHeartRates)
                    list.add(it)
                }
                stretchingClassRequestExerciseBean?.let {
                    it.heartRate = HeartRateBean(stretchCourseHeartRates)
                    list.add(it)
                }

                // Null course ids are skipped. kcal and distance are added with
                // DoubleCalculateUtils, for example warm-up 1500.0 plus main 30000.0 gives
                // 31500.0.
                val courseIds = ArrayList<Long>()
                var kcal = 0.0
                var distance = 0.0
                list.forEach {

                    if (null != it.courseId) {
                        courseIds.add(it.courseId!!)

                    }
                    kcal = DoubleCalculateUtils.add(kcal,it.kcal)
                    distance = DoubleCalculateUtils.add(distance,it.distance)
                }

                // Paces and speeds are sent empty; the duration is the total played seconds, and
                // the course id is the main course's id, or null without one.
                requestExerciseBean = RequestExerciseBean(
                    combiCourseIds = courseIds, additionalCourses = list,
                    kcal = kcal,
                    isExpand = false,
                    mode = SportModeType.CourseMode.id,
                    startDate = startTime, endDate = endTime, paces = Paces(
                        arrayListOf(),
                        arrayListOf()
                    ), duration = alreadyPlayTotalDuration,
                    distance = distance,
                    courseId = mCourseDetails?.id, speeds = arrayListOf()

                )
                // Device, dates and mode are set again after construction; saveExercise builds the
                // bean the same way, so any change here belongs in both.
                requestExerciseBean?.deviceId = mDeviceId
                requestExerciseBean?.startDate = startTime
                requestExerciseBean?.endDate = endTime
                requestExerciseBean?.mode = SportModeType.CourseMode.id
                mCourseDetails?.let {
                    requestExerciseBean?.courseId = it.id
                }

                // Shows the loading box before the request starts; both callbacks below hide it
                // again.
                customLoadingBox.postValue(true)

                launchGo(
                    {


                        LogUtils.v("在哪里  --> 上传的数据 :  $requestExerciseBean!!")
                        // The main course id is written into the server result before it is
                        // posted.
                        val indoorSportsUpload =
                            deviceRepository.indoorSportsUpload(requestExerciseBean!!)
                        mCourseDetails?.let { details ->
                            indoorSportsUpload.courseId = details.id
                        }
                        // Only the first result is posted; once it is set, the guard at the top
                        // stops further saves and uploads.
                        if (sportsUploadResult.value == null) {
                            LogUtils.v("在哪里  --> 回传的数据 :  $indoorSportsUpload")
                            sportsUploadResult.postValue(indoorSportsUpload)
                        }

                        // The busy flag is cleared only on success; the failure callback leaves it
                        // set.
                        isUploadingData = false
                        customLoadingBox.postValue(false)
                        // Sends an EventBus message whose what is the challenge-page refresh
                        // constant.
                        EventBus.getDefault().post(Message.obtain().apply {
                            what = EventBusConstant.REFRESH_CHALLENGE_PAGE
                        })
                        // After a successful upload, the local copy saved under startTime is
                        // removed.
                        deleteSavedRecords()

                    }, {
                        // On failure the workout ends through the no-internet signal, the same as
                        // the offline branch.
                        customLoadingBox.postValue(false)
                        endCampaignWithoutInternet.postValue(true)
                    }, isShowDialog = false)

            } else {
                LogUtils.v("在哪里  -->   没有网络")
                isUploadingData = true
                endCampaignWithoutInternet.postValue(true)
            }

        }
    }

    /**
     * Runs the base handling and also drops this workout's locally saved copy.
     */
    override fun invalidMotionData() {
        super.invalidMotionData()
        deleteSavedRecords()
    }

    /**
     * Reads the user from stored JSON. With no user or no saved data it does nothing; otherwise it
     * removes the startTime entry and writes the whole map back.
     */
    fun deleteSavedRecords() {
        val userGson =
            GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
        userGson?.let {
            val uid = it.uid
            val indoorSportsData = MmkvUtils.getIndoorSportsData(uid)
            indoorSportsData?.let {
                it.exercises.remove(startTime)
                val GsonString = GsonUtils.toJson(it)
                MmkvUtils.saveIndoorSportsData(uid, GsonString)
            }
        }

    }


    /**
     * 保存室内运动记录
     */
    fun saveExercise() {
        // Applies the same guard as sportsUpload and builds the same combined bean, but stores it
        // on the device instead of sending it.
        if (!isUploadingData && (sportsUploadResult.value == null)) {
            setEndTime()
            val list = arrayListOf<RequestExerciseBean>()
            warmUpRequestExerciseBean?.let {
                it.heartRate = HeartRateBean(warmUpCourseHeartRates)
                list.add(it)
            }
            mainCourseRequestExerciseBean?.let {
                it.heartRate = HeartRateBean(courseHeartRates)
                list.add(it)
            }
            stretchingClassRequestExerciseBean?.let {
                it.heartRate = HeartRateBean(stretchCourseHeartRates)
                list.add(it)
            }

            val courseIds = ArrayList<Long>()
            var kcal = 0.0
            var distance = 0.0
            list.forEach {

                if (null != it.courseId) {
                    courseIds.add(it.courseId!!)

                }
                kcal = DoubleCalculateUtils.add(kcal,it.kcal)
                distance = DoubleCalculateUtils.add(distance,it.distance)

            }


            requestExerciseBean = RequestExerciseBean(
                combiCourseIds = courseIds, additionalCourses = list,
                kcal = kcal,
                isExpand = false,
                mode = SportModeType.CourseMode.id,
                startDate = startTime, endDate = endTime, paces = Paces(
                    arrayListOf(),
                    arrayListOf()
                ), duration = alreadyPlayTotalDuration,
                distance = distance,
               courseId = mCourseDetails?.id, speeds = arrayListOf()

            )

            requestExerciseBean?.deviceId = mDeviceId
            requestExerciseBean?.startDate = startTime
            requestExerciseBean?.endDate = endTime
            requestExerciseBean?.mode = SportModeType.CourseMode.id
            mCourseDetails?.let {
                requestExerciseBean?.courseId = it.id
            }







            // Saved data is grouped per user uid, so a missing stored user means nothing is saved.
            val userGson =
                GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
            userGson?.let {
                val uid = it.uid
                if (requestExerciseBean != null) {

                    val indoorSportsData = MmkvUtils.getIndoorSportsData(uid)

                    //以开始时间为key，插入或更新本地保存的当前运动数据
                    if (indoorSportsData == null) {
                        // First save for this user: creates a map holding only this workout under
                        // startTime.
                        val exercises = HashMap<Int, RequestExerciseBean>().apply {
                            put(startTime, requestExerciseBean!!)
                        }
                        val gsonString =
                            GsonUtils.toJson(IndoorSaveBean(uid, exercises))
                        MmkvUtils.saveIndoorSportsData(
                            uid,
                            gsonString
                        )
                    } else {
                        // Later saves overwrite the entry for the same startTime, so repeated
                        // calls during one workout keep a single, latest record.
                        val exercises = indoorSportsData.exercises

                        exercises[startTime] = requestExerciseBean!!

                        val GsonString = GsonUtils.toJson(indoorSportsData)
                        MmkvUtils.saveIndoorSportsData(uid, GsonString)
                    }


                }
            }

        }


    }

    //各课程的心率数据
    val warmUpCourseHeartRates = arrayListOf<HeartRateListBean>()
    /**
     * These lists are filled outside this file's methods; each end method and each save or upload
     * wraps them in a new HeartRateBean.
     */
    val courseHeartRates = arrayListOf<HeartRateListBean>()
    val stretchCourseHeartRates = arrayListOf<HeartRateListBean>()


    /**
     * 设置热身课程
     */
    fun setWarmUpCoursDetails(warmUpCoursDetails: CourseDetails?) {
        // A null warm-up changes nothing. A warm-up sets mainCoursesPosition to 1; without one it
        // stays 0.
        warmUpCoursDetails?.let {
            //课程开始时设置当前播放课程
            mainCoursesPosition = 1
            mWarmUpCoursDetails = it
            // Only the first setter called while the value is NO_COURSE sets the starting segment.
            // For example, warm-up then main leaves WARM_UP_COURSE.
            if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
                currentlyPlayCourse.value = CombinedVideoEnum.WARM_UP_COURSE
            }
        }
    }

    /**
     * 设置正常的课程
     */
    fun setCourseDetails(data: CourseDetails) {
        // The only place startTime is set; calling this again moves the key used by saveExercise
        // and deleteSavedRecords.
        setStartTime()

        mCourseDetails = data
        if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
            currentlyPlayCourse.value = CombinedVideoEnum.NORMAL_COURSE
        }
    }

    /**
     * 设置拉伸课程
     */
    fun setStretchCoursDetails(stretchDetails: CourseDetails?) {
        // A null stretch course leaves everything unchanged.
        stretchDetails?.let {
            mStretchCoursDetails = it
            if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
                currentlyPlayCourse.value = CombinedVideoEnum.STRETCHING_COURSE
            }
        }
    }

    /**
     * Starts as NO_COURSE; the three setters and the segment-change check update it with setValue,
     * so those calls must run on the main thread.
     */
    val currentlyPlayCourse = MutableLiveData<CombinedVideoEnum>()
        .apply {
            this.value = CombinedVideoEnum.NO_COURSE
        }

    /**
     * Segment type of the playlist item at the most recently reported index.
     */
    var lastPlayCourse = CombinedVideoEnum.NO_COURSE


    /**
     * Playlist index seen on the previous progress report; used to detect forward moves.
     */
    var currentlyPlayingCoursePosition = 0
    var mainCoursesPosition = 0


    //累计播放时长,根据当前正在播放的是哪个课程去更新累计时长
    val alreadyPlayTotalDurationFormat = MutableLiveData<String>()
        .apply {
            this.value = "00:00"
        }

    //当前播放时长
    val currentCoursePlayTimeFormat = MutableLiveData<String>()
        .apply {
            this.value = "00:00"
        }

    //是否课程播放结束
    val endCurrentCoursePlayback = MutableLiveData<CombinedVideoEnum>()


    //判断上个课程是否播放结束，并更新当前正在播放的课程
    private fun whetherCurrentCourseFinished(
        playCoursePosition: Int,
        playList: List<GSYVideoModel>
    ) {
        // A change is detected only when the reported index is greater than the stored one. For
        // example, stored 0 (warm-up) and reported 1 posts WARM_UP_COURSE as ended and sets the
        // current segment from item 1's title. Staying on an index or moving back posts nothing.
        if (currentlyPlayingCoursePosition < playCoursePosition) {
            when (playList[currentlyPlayingCoursePosition].title) {
                CombinedVideoEnum.WARM_UP_COURSE.title -> {
                    endCurrentCoursePlayback.value = CombinedVideoEnum.WARM_UP_COURSE

                }
                CombinedVideoEnum.NORMAL_COURSE.title -> {
                    endCurrentCoursePlayback.value = CombinedVideoEnum.NORMAL_COURSE

                }
                CombinedVideoEnum.STRETCHING_COURSE.title -> {

                    endCurrentCoursePlayback.value = CombinedVideoEnum.STRETCHING_COURSE
                }
            }

            // This runs even when the previous title matched none of the three segments, in which
            // case no end event is posted.
            currentlyPlayCourse.value = CombinedVideoEnum.getType(playList[playCoursePosition].title)

        }

        // Always stored, including on backward moves, so a later forward move is measured from
        // here.
        currentlyPlayingCoursePosition = playCoursePosition
        lastPlayCourse = CombinedVideoEnum.getType(playList[playCoursePosition].title)
    }


    /**
     * 播放时间更新
     */
    fun updatePlaybackTime(
        currentPosition: Int,
        playCoursePosition: Int,
        playList: List<GSYVideoModel>
    ) {
        // Milliseconds to whole seconds, truncated; for example 65_400 becomes 65.
        currentCoursePlayTime = currentPosition / 1000




        // The segment is picked by the title of the item now playing. Its total is the seconds
        // since its last position plus its earlier accumulated seconds. For example, last position
        // 10, accumulated 30 and now 65 gives realPlayDuration 55 and a total of 85.
        when (playList[playCoursePosition].title) {
            CombinedVideoEnum.WARM_UP_COURSE.title -> {
                realPlayDuration = currentCoursePlayTime - warmUpPlayLastPosition
                warmUpPlayTotalDuration =
                    (currentCoursePlayTime - warmUpPlayLastPosition) + warmUpPlayDutation

            }
            CombinedVideoEnum.NORMAL_COURSE.title -> {
                realPlayDuration = currentCoursePlayTime - mainPlayLastPosition
                mainPlayTotalDuration =
                    (currentCoursePlayTime - mainPlayLastPosition) + mainPlayDutation

            }
            CombinedVideoEnum.STRETCHING_COURSE.title -> {
                realPlayDuration = currentCoursePlayTime - coolDownPlayLastPosition
                coolDownPlayTotalDuration =
                    (currentCoursePlayTime - coolDownPlayLastPosition) + coolDownPlayDutation

            }
        }


        // The current time is formatted from the raw milliseconds, not from the truncated seconds.
        currentCoursePlayTimeFormat.postValue(
            CommonUtil.stringForTime(
                currentPosition
            )
        )

        // Adds the three segment totals in seconds, then multiplies by 1000 back to milliseconds
        // for formatting.
        alreadyPlayTotalDuration =
            warmUpPlayTotalDuration + mainPlayTotalDuration + coolDownPlayTotalDuration
        alreadyPlayTotalDurationFormat.postValue(
            CommonUtil.stringForTime(
                alreadyPlayTotalDuration * 1000
            )
        )


        // Runs last, so the segment-change check uses the index reported in this same update.
        whetherCurrentCourseFinished(playCoursePosition, playList)
    }


    /**
     * 热身课程播放结束
     */
    fun warmUpSessionEnds(requestExerciseBean: RequestExerciseBean) {
        // Keeps the passed bean and overwrites its device, dates, mode, course, tier, playtime in
        // seconds and heart rate with values held by this ViewModel.
        LogUtils.v("当前课程是否播放结束  --> 热身--播放结束")
        warmUpRequestExerciseBean = requestExerciseBean
        setEndTime()
        warmUpRequestExerciseBean?.let {

            it.deviceId = mDeviceId
            it.startDate = startTime
            it.endDate = endTime
            it.mode = SportModeType.CourseMode.id
            it.courseId = mWarmUpCoursDetails?.id
            it.tierTagId = mWarmUpCoursDetails?.tierTagId
            it.playtime = warmUpPlayTotalDuration
            it.heartRate = HeartRateBean(warmUpCourseHeartRates)
        }
        /**
         * kcal小于2000时按课程系数计算卡路里
         */
        mWarmUpCoursDetails?.let {
            // When the bean's kcal is below 2000, the kcal is replaced by the coefficient-based
            // estimate times 1000 and the metadata JSON is attached. A kcal of 2000 or more is
            // kept as is, without metadata. Without warm-up details, neither happens.
            if (warmUpRequestExerciseBean!!.kcal<2000) {
                warmUpRequestExerciseBean?.metadata =
                    GsonUtils.toJson(returnExtensionField(it, warmUpPlayTotalDuration))
                warmUpRequestExerciseBean?.kcal = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCoefficient,warmUpPlayTotalDuration,true)*1000
                LogUtils.v("组合视频  --> 热身课程结束 kcal小于2K --> ${warmUpRequestExerciseBean}  ")
            }
        }
        LogUtils.v("组合视频  --> 热身课程结束 --> ${warmUpRequestExerciseBean}  ")


    }

    /**
     * 主课程播放结束
     */
    fun mainCourseEnds(requestExerciseBean: RequestExerciseBean) {
        // Fills the same fields as the warm-up handler, but never replaces kcal or adds metadata.
        mainCourseRequestExerciseBean = requestExerciseBean
        setEndTime()
        mainCourseRequestExerciseBean?.let {
            it.deviceId = mDeviceId
            it.startDate = startTime
            it.endDate = endTime
            it.mode = SportModeType.CourseMode.id
            it.courseId = mCourseDetails?.id
            it.tierTagId = mCourseDetails?.tierTagId
            it.playtime = mainPlayTotalDuration
            /**
             * 心率数据
             */
            it.heartRate = HeartRateBean(courseHeartRates)

        }
        LogUtils.v("组合视频  --> 主课程结束 --> ${mainCourseRequestExerciseBean}  ")


    }

    /**
     * 拉伸课程播放结束
     */
    fun stretchingClassEnds(requestExerciseBean: RequestExerciseBean) {
        // Fills the fields the same way as the warm-up handler, using the stretch details and the
        // cool-down total.
        stretchingClassRequestExerciseBean = requestExerciseBean
        setEndTime()
        stretchingClassRequestExerciseBean?.let {
            it.deviceId = mDeviceId
            it.startDate = startTime
            it.endDate = endTime
            it.mode = SportModeType.CourseMode.id
            it.courseId = mStretchCoursDetails?.id
            it.tierTagId = mStretchCoursDetails?.tierTagId
            it.playtime = coolDownPlayTotalDuration

            it.heartRate = HeartRateBean(stretchCourseHeartRates)


        }

        mStretchCoursDetails?.let {
            // Uses the same below-2000 rule as the warm-up, with the cool-down seconds.
            if (stretchingClassRequestExerciseBean!!.kcal < 2000) {
                stretchingClassRequestExerciseBean?.metadata =
                    GsonUtils.toJson(returnExtensionField(it, coolDownPlayTotalDuration))
                stretchingClassRequestExerciseBean?.kcal = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCoefficient,coolDownPlayTotalDuration,true)*1000
            }
        }

        LogUtils.v("组合视频  --> 拉伸课程结束 --> ${stretchingClassRequestExerciseBean}  ")


    }

    /**
     * Builds five entries in this order: name, intensity, workout count, calorie estimate and
     * time. The estimate here is not multiplied by 1000; the time is the seconds times 1000,
     * formatted.
     */
    private fun returnExtensionField(coursDetails: CourseDetails,totalDuration: Int=0): List<Metadata> {
        val arrayListOf = arrayListOf<Metadata>()
        arrayListOf.add(Metadata(ExerciseMetadataType.CourseName.key,
            coursDetails.name
        ))

        arrayListOf.add(Metadata(ExerciseMetadataType.Strength.key,
            coursDetails.intensity.toString()
        ))

        // The count is playCount plus one, or "1" when playCount is null; for example playCount 4
        // gives "5".
        var workCount = "1"
        coursDetails.playCount?.let {
            workCount = "${(it + 1).toString()}"
        }

        arrayListOf.add(Metadata(ExerciseMetadataType.Workout.key,
            workCount
        ))

        arrayListOf.add(Metadata(ExerciseMetadataType.Calories.key,
            CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(coursDetails.kcalCoefficient,totalDuration,true).toString()
        ))

        arrayListOf.add(Metadata(ExerciseMetadataType.Time.key,
            CommonUtil.stringForTime(totalDuration*1000)
        ))
        return arrayListOf
    }

    /**
     * Repository used only by multiEndMotionCancel.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()

    /**
     * 多端运动取消
     */
    fun multiEndMotionCancel(discardUuid:String = OtherPlatformsUtils.currentPlatformUuid){
        // Without an argument it cancels using the current platform uuid; failures are only
        // logged, and no dialog is shown.
        launchGo(
            {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )

    }


    /**
     * 上报课程历史记录
     */
    fun courseHistoryReport(cid: Long) {
        // Reports the given course id; errors are ignored, and no dialog is shown.
        launchGo(
            {
                courseCommonRepository.courseHistoryReport(cid)
            },
            {

            },
            isShowDialog = false
        )

    }

}
