/*
 * Follows playback of a combined video session of warm-up, main and stretching stages played
 * without connected equipment, and turns position updates into per-stage play times and exercise
 * records. updatePlaybackTime is called on each position update. It adds up per-stage totals,
 * posts the two display strings, and finalizes a stage's record when playback moves to a later
 * playlist item. endExercise finalizes the stage still playing, merges all stage records into one
 * combined record and uploads it, reporting through the loading, result and offline LiveData.
 * saveExercise builds the same combined record and stores it locally under startingTime, and
 * deleteSavedRecords removes that entry after a successful upload.
 */
package com.ellarix.course.ui.videonoequipment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.bluetooth.utils.DoubleCalculateUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.IndoorSaveBean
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
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.SpUtils
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class ListVideoNoEquipmentViewModel : BaseViewModel() {
    /**
     * Used only by endExercise to upload the combined record.
     */
    private var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()

    /**
     * Assigned in init and used only by multiEndMotionCancel.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository

    /**
     * Built on first use, which is the first courseHistoryReport call.
     */
    private val courseCommonRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance())
    }

    /**
     * Receives the server response after a successful upload in endExercise.
     */
    val uploadResultStatus = MutableLiveData<ExerciseResultBean>()

    /**
     * Set to true just before the upload starts and back to false on both success and failure, so
     * the loading box always closes.
     */
    val customLoadingBox = MutableLiveData<Boolean>()

    /**
     * Posted true in two cases: no network at the start of endExercise, and a failed upload.
     */
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    /**
     * The three stage details are read by the matching *Ends method. If a stage's details are
     * null, that method builds no record for it.
     */
    var mWarmUpCoursDetails: CourseDetails? = null
    var mCourseDetails: CourseDetails? = null
    var mStretchCoursDetails: CourseDetails? = null
    /**
     * Starts at NO_COURSE. The first non-null set*Details call picks the starting stage, and
     * whetherCurrentCourseFinished later moves it forward.
     */
    val currentlyPlayCourse =
        MutableLiveData<CombinedVideoEnum>().also { it.value = CombinedVideoEnum.NO_COURSE }
    /**
     * Used by endExercise and saveExercise to choose which stage to finalize when the session
     * stops.
     */
    var lastPlayCourse = CombinedVideoEnum.NO_COURSE

    //主课程在列表中的位置
    var mainCoursesPosition: Int = 0

    /**
     * Per-stage records. Each *Ends call rebuilds its record and overwrites the old one, so
     * finalizing the current stage again at the end replaces its snapshot and never adds a second
     * entry.
     */
    var warmUpRequestExerciseBean: RequestExerciseBean? = null
    var mainCourseRequestExerciseBean: RequestExerciseBean? = null
    var stretchingClassRequestExerciseBean: RequestExerciseBean? = null

    // 最终上报的数据
    var mRequestExerciseBean: RequestExerciseBean? = null

    //当前进行的课程的位置
    var currentlyPlayingCoursePosition: Int = 0

    //课程实际播放时间
    var realPlayDuration: Int = 0

    //每次播放结束的记录
    var warmUpPlayDutation: Int = 0
    var mainPlayDutation: Int = 0
    var coolDownPlayDutation: Int = 0

    // 每次播放结束的记录
    var warmUpPlayLastPosition: Int = 0
    var mainPlayLastPosition: Int = 0
    var coolDownPlayLastPosition: Int = 0

    //每阶段播放总时长record
    var warmUpPlayTotalDuration: Int = 0
    var mainPlayTotalDuration: Int = 0
    var coolDownPlayTotalDuration: Int = 0

    //结算界面已播放时长
    var currentCoursePlayTime: Int = 0

    //运动开始时间
    var startingTime: Int = 0

    //运动结束时间
    var endTime: Int = 0

    //已播放课程页面--总播放时间显示
    val alreadyPlayTotalDurationFormat =
        MutableLiveData<String>().also { it.value = "00:00" }

    /**
     * Sum of the three stage totals in seconds. It becomes the duration of the combined record.
     */
    var alreadyPlayTotalDuration = 0

    //当前课程已播放时间
    val currentCoursePlayTimeFormat =
        MutableLiveData<String>().also { it.value = "00:00" }


    /**
     * Each list is passed into the HeartRateBean of its stage's record when that record is built.
     */
    val warmUpCourseHeartRates = ArrayList<HeartRateListBean>()
    val courseHeartRates = ArrayList<HeartRateListBean>()
    val stretchCourseHeartRates = ArrayList<HeartRateListBean>()

    init {
        otherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()
    }

    /**
     * If warm-up details are present, the main course sits at index 1 of the playlist. The
     * NO_COURSE check means the call order matters: if setCourseDetails runs first, the session
     * starts at NORMAL_COURSE even when a warm-up exists.
     */
    fun setWarmUpCoursDetails(coursDetails: CourseDetails?) {
        if (coursDetails != null) {
            mainCoursesPosition = 1
            mWarmUpCoursDetails = coursDetails
            if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
                currentlyPlayCourse.value = CombinedVideoEnum.WARM_UP_COURSE
            }
        }
    }

    /**
     * Ignores null. It only chooses NORMAL_COURSE as the starting stage when no other setter has
     * already chosen one.
     */
    fun setCourseDetails(coursDetails: CourseDetails?) {
        if (coursDetails != null) {
            mCourseDetails = coursDetails
            if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
                currentlyPlayCourse.value = CombinedVideoEnum.NORMAL_COURSE
            }
        }
    }


    /**
     * Ignores null. It chooses STRETCHING_COURSE as the starting stage only when no stage is set
     * yet.
     */
    fun setStretchCoursDetails(coursDetails: CourseDetails?) {
        if (coursDetails != null) {
            mStretchCoursDetails = coursDetails
            if (currentlyPlayCourse.value == CombinedVideoEnum.NO_COURSE) {
                currentlyPlayCourse.value = CombinedVideoEnum.STRETCHING_COURSE
            }
        }
    }

    /**
     * 更新播放记录
     */
    fun updatePlaybackTime(
        currentPosition: Int,
        playCoursePosition: Int,
        playList: List<GSYVideoModel>
    ) {
        //视频播放当前位置换算成秒，本项目精度为秒
        currentCoursePlayTime = currentPosition / 1000
        //区分播放哪个课程 更新播放时长
        //当前播放--热身课程
        if (playList[playCoursePosition].title == CombinedVideoEnum.WARM_UP_COURSE.title) {
            //更新当前播放阶段 已经播放的时间
            realPlayDuration = currentCoursePlayTime - warmUpPlayLastPosition
            //更新热身阶段 总的播放时间
            warmUpPlayTotalDuration =
                (currentCoursePlayTime - warmUpPlayLastPosition) + warmUpPlayDutation
        } else if (playList[playCoursePosition].title == CombinedVideoEnum.NORMAL_COURSE.title) {
            //主课
            realPlayDuration = currentCoursePlayTime - mainPlayLastPosition
            // Example: mainPlayLastPosition 30, mainPlayDutation 20 and currentPosition 95000 ms
            // give currentCoursePlayTime 95, realPlayDuration 65 and mainPlayTotalDuration 85. The
            // stage total is recomputed from the stored values on every tick, not added to.
            mainPlayTotalDuration =
                (currentCoursePlayTime - mainPlayLastPosition) + mainPlayDutation
        } else if (playList[playCoursePosition].title == CombinedVideoEnum.STRETCHING_COURSE.title) {
            //拉伸
            realPlayDuration = currentCoursePlayTime - coolDownPlayLastPosition
            // If the item's title matches none of the three enum titles, no stage total changes,
            // but the overall total below is still recomputed.
            coolDownPlayTotalDuration =
                (currentCoursePlayTime - coolDownPlayLastPosition) + coolDownPlayDutation
        }

        //已播放课程页面--当前课程已播放时间显示
        currentCoursePlayTimeFormat.postValue(CommonUtil.stringForTime(currentPosition))

        //已播放课程页面--总播放时间显示
        //改变 已播放时长显示
        alreadyPlayTotalDuration =
            warmUpPlayTotalDuration + mainPlayTotalDuration + coolDownPlayTotalDuration
        // Totals are kept in seconds, and stringForTime takes milliseconds, so the sum is
        // multiplied by 1000. For example, 85 + 0 + 0 seconds is passed as 85000.
        alreadyPlayTotalDurationFormat.postValue(
            CommonUtil.stringForTime(
                (alreadyPlayTotalDuration) * 1000
            )
        )

        //判断当前为哪个课程，哪个课程结束
        whetherCurrentCourseFinished(playCoursePosition, playList)
    }

    /**
     * 判断当前课程是否播放结束
     */
    private fun whetherCurrentCourseFinished(
        playCoursePosition: Int,
        playList: List<GSYVideoModel>
    ) {
        //列表中当前进行课程 < 即将进行课程视为：当前课程播放完成
        if (currentlyPlayingCoursePosition < playCoursePosition) {
            // Only a move to a higher playlist index counts as finishing a stage. Going back to an
            // earlier item finalizes nothing and only moves the tracked position. Example: tracked
            // index 0 is warm-up and the new index is 1, so warmUpSessionEnds runs. This method
            // sets currentlyPlayCourse through .value, which LiveData only allows on the main
            // thread. That means updatePlaybackTime must also be called there.
            when (playList[currentlyPlayingCoursePosition].title) {
                CombinedVideoEnum.WARM_UP_COURSE.title -> {
                    //热身部分播放结束
                    warmUpSessionEnds()
                }
                CombinedVideoEnum.NORMAL_COURSE.title -> {
                    //主课播放结束
                    mainCourseEnds()
                }
                CombinedVideoEnum.STRETCHING_COURSE.title -> {
                    //拉伸结束
                    stretchingClassEnds()
                }
            }
            //开启下一个进行的课程
            currentlyPlayCourse.value = CombinedVideoEnum.getType(playList[playCoursePosition].title)
        }

        //更新 "当前正在播放课程在列表的位置"
        currentlyPlayingCoursePosition = playCoursePosition
        //更新 最后播放的课程
        lastPlayCourse = CombinedVideoEnum.getType(playList[playCoursePosition].title)
    }

    /**
     * 热身课播放结束处理
     */
    fun warmUpSessionEnds() {
        // Builds the warm-up record from warmUpPlayTotalDuration as it stands now. If called after
        // the warm-up has finished, it reflects the final total.
        LogUtils.v(
            "当前课程是否播放结束  --> 热身--播放结束,warmUpPlayTotalDuration:${warmUpPlayTotalDuration},currentCoursePlayTime:${currentCoursePlayTime}"
        )
        // If there are no warm-up details, warmUpRequestExerciseBean keeps its previous value,
        // which may be null.
        mWarmUpCoursDetails?.let {
            // Every stage shares the same startDate, startingTime, and each call overwrites the
            // shared endTime.
            endTime = (TimeUtils.getNowMills() / 1000).toInt()
            // The calorie result is multiplied by 1000 before it is stored in the record. The
            // Calories metadata entry uses the unscaled value instead.
            val kcal =
                CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                    it.kcalCoefficient,
                    warmUpPlayTotalDuration
                ) * 1000

            // Paces and speeds are always empty in this mode. An empty platform uuid is sent as
            // null.
            val paces = Paces(ArrayList(), ArrayList())
            val listSheet = ArrayList<Double>()
            val sportModeId = SportModeType.CourseMode.id
            warmUpRequestExerciseBean = RequestExerciseBean(
                courseId = it.id,
                duration = warmUpPlayTotalDuration,
                endDate = endTime,
                kcal = kcal,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
                mode = sportModeId,
                startDate = startingTime,
                metadata = GsonUtils.toJson(
                    returnExtensionField(
                        it,
                        warmUpPlayTotalDuration
                    )
                ),
                paces = paces,
                speeds = listSheet,
                tierTagId = it.tierTagId,
                playtime = warmUpPlayTotalDuration,
                heartRate = HeartRateBean(warmUpCourseHeartRates)
            )
        }
    }

    /**
     * 主课程播放结束处理
     */
    fun mainCourseEnds() {
        // Same steps as warmUpSessionEnds, but uses mainPlayTotalDuration and courseHeartRates.
        LogUtils.v("当前课程是否播放结束  --> 主课程--播放结束")
        // If mCourseDetails is null, no main-course record is built. The combined record's
        // courseId is then null too.
        mCourseDetails?.let {
            endTime = (TimeUtils.getNowMills() / 1000).toInt()
            val kcal =
                CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                    it.kcalCoefficient,
                    mainPlayTotalDuration
                ) * 1000

            val paces = Paces(ArrayList(), ArrayList())
            val listSheet = ArrayList<Double>()
            val sportModeId = SportModeType.CourseMode.id
            mainCourseRequestExerciseBean = RequestExerciseBean(
                courseId = it.id,
                duration = mainPlayTotalDuration,
                endDate = endTime,
                kcal = kcal,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
                mode = sportModeId,
                startDate = startingTime,
                metadata = GsonUtils.toJson(
                    returnExtensionField(
                        it,
                        mainPlayTotalDuration
                    )
                ),
                paces = paces,
                speeds = listSheet,
                tierTagId = it.tierTagId,
                playtime = mainPlayTotalDuration,
                heartRate = HeartRateBean(courseHeartRates)
            )
        }
    }

    /**
     * 拉伸课程播放结束处理
     */
    fun stretchingClassEnds() {
        // Same steps as the other stages, but uses coolDownPlayTotalDuration and
        // stretchCourseHeartRates.
        LogUtils.v("当前课程是否播放结束  --> 拉伸--播放结束")
        // If there are no stretching details, stretchingClassRequestExerciseBean stays as it was.
        mStretchCoursDetails?.let {
            endTime = (TimeUtils.getNowMills() / 1000).toInt()
            val kcal =
                CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                    it.kcalCoefficient,
                    coolDownPlayTotalDuration
                ) * 1000

            val paces = Paces(ArrayList(), ArrayList())
            val listSheet = ArrayList<Double>()
            val sportModeId = SportModeType.CourseMode.id
            stretchingClassRequestExerciseBean = RequestExerciseBean(
                courseId = it.id,
                duration = coolDownPlayTotalDuration,
                endDate = endTime,
                kcal = kcal,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
                mode = sportModeId,
                startDate = startingTime,
                metadata = GsonUtils.toJson(
                    returnExtensionField(
                        it,
                        coolDownPlayTotalDuration
                    )
                ),
                paces = paces,
                speeds = listSheet,
                tierTagId = it.tierTagId,
                playtime = coolDownPlayTotalDuration,
                heartRate = HeartRateBean(stretchCourseHeartRates)
            )
        }
    }

    /**
     * 结束运动
     */
    fun endExercise() {
        // The network check comes before any stage is finalized. When offline, the method only
        // posts the flag and returns, without building or storing a combined record.
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
        if (!NetworkUtils.isConnected()) {
            LogUtils.v("在哪里  -->   没有网络")
            endCampaignWithoutInternet.postValue(true)
            return
        }
        //结算正在进行的课程的当前进度
        when (lastPlayCourse) {
            CombinedVideoEnum.WARM_UP_COURSE -> {
                warmUpSessionEnds()
            }
            CombinedVideoEnum.NORMAL_COURSE -> {
                mainCourseEnds()
            }
            CombinedVideoEnum.STRETCHING_COURSE -> {
                stretchingClassEnds()
            }
            else -> {}
        }
        // Stage records are collected in warm-up, main, stretching order, and any that were never
        // built are skipped.
        val requestExerciseBeans = ArrayList<RequestExerciseBean>()
        warmUpRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        mainCourseRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        stretchingClassRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        // Course ids that are null are left out of combiCourseIds, but that stage's kcal still
        // counts. Example: 1500.0 and 3200.0 give 4700.0.
        val courseIds = ArrayList<Long>()
        var kcal = 0.0
        requestExerciseBeans.forEach {
            if (it.courseId != null) {
                courseIds.add(it.courseId!!)
            }
            kcal = DoubleCalculateUtils.add(kcal, it.kcal)
        }
        val paces = Paces(ArrayList(), ArrayList())
        val listSheet = ArrayList<Double>()
        val sportModeId = SportModeType.CourseMode.id
        // The combined record takes the main course id and the overall played seconds, and carries
        // the stage records as additionalCourses.
        mRequestExerciseBean = RequestExerciseBean(
            courseId = mCourseDetails?.id,
            duration = alreadyPlayTotalDuration,
            endDate = endTime,
            kcal = kcal,
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            mode = sportModeId,
            startDate = startingTime,
            paces = paces,
            speeds = listSheet,
            combiCourseIds = courseIds,
            additionalCourses = requestExerciseBeans,
        )
        customLoadingBox.postValue(true)
        mRequestExerciseBean?.let {
            // On success, the result is posted and the local copy saved under startingTime is
            // deleted. On failure, the local copy is kept and the offline flag is raised.
            launchGo(
                {
                    val bean = deviceRepository.indoorSportsUpload(it)
                    uploadResultStatus.postValue(bean)
                    customLoadingBox.postValue(false)
                    LogUtils.v("在哪里  -->  无设备上传  请求成功 ")
                    deleteSavedRecords()
                }, { _ ->
                    customLoadingBox.postValue(false)
                    endCampaignWithoutInternet.postValue(true)
                },
                isShowDialog = false
            )
        }
    }

    /**
     * Runs the base handling first, then removes this session's saved local record.
     */
    override fun invalidMotionData() {
        super.invalidMotionData()
        deleteSavedRecords()
    }

    /**
     * The entry is found by startingTime, so startingTime must not change between saveExercise and
     * this call. If there is no stored user or no saved data, nothing happens. A missing key still
     * rewrites the unchanged data.
     */
    fun deleteSavedRecords() {
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            //删除保存的运动信息
            val indoorSaveBean = MmkvUtils.getIndoorSportsData(userBean.uid)
            indoorSaveBean?.run {
                exercises.remove(startingTime)
                val json = GsonUtils.toJson(this)
                MmkvUtils.saveIndoorSportsData(userBean.uid, json)
            }
        }
    }


    /**
     * 正常结束运动(保存)
     */
    fun saveExercise() {
        Log.e("xxxddddsdsd","sdsdsdsd:saveExercise")
        // Unlike endExercise, this method does not check the network. It always builds the record
        // and stores it locally.
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
        //结算正在进行的课程的当前进度
        when (lastPlayCourse) {
            CombinedVideoEnum.WARM_UP_COURSE -> {
                warmUpSessionEnds()
            }
            CombinedVideoEnum.NORMAL_COURSE -> {
                mainCourseEnds()
            }
            CombinedVideoEnum.STRETCHING_COURSE -> {
                stretchingClassEnds()
            }
            else -> {}
        }
        // The combined record is built exactly as in endExercise but kept as a local value.
        // mRequestExerciseBean is not changed.
        val requestExerciseBeans = ArrayList<RequestExerciseBean>()
        warmUpRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        mainCourseRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        stretchingClassRequestExerciseBean?.let { requestExerciseBeans.add(it) }
        val courseIds = ArrayList<Long>()
        var kcal = 0.0
        requestExerciseBeans.forEach {
            if (it.courseId != null) {
                courseIds.add(it.courseId!!)
            }
            kcal = DoubleCalculateUtils.add(kcal, it.kcal)
        }

        val paces = Paces(ArrayList(), ArrayList())
        val listSheet = ArrayList<Double>()
        val sportModeId = SportModeType.CourseMode.id
        val requestExerciseBean = RequestExerciseBean(
            courseId = mCourseDetails?.id,
            duration = alreadyPlayTotalDuration,
            endDate = endTime,
            kcal = kcal,
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            mode = sportModeId,
            startDate = startingTime,
            paces = paces,
            speeds = listSheet,
            combiCourseIds = courseIds,
            additionalCourses = requestExerciseBeans,
        )


        // A saved user is required, because the stored data is keyed by uid. Without one, nothing
        // is saved.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            //保存运动信息
            var indoorSaveBean = MmkvUtils.getIndoorSportsData(userBean.uid)

            // When nothing is saved yet, a new map is created holding only this session.
            if (indoorSaveBean == null) {
                indoorSaveBean = IndoorSaveBean(
                    userBean.uid, hashMapOf<Int, RequestExerciseBean>().also { map ->
                        map[startingTime] = requestExerciseBean
                    }
                )

            } else {
                // Keyed by startingTime, so saving the same session again replaces its earlier
                // entry instead of adding another.
                indoorSaveBean.run {
                    exercises[startingTime] = requestExerciseBean
                }
            }
            val json = GsonUtils.toJson(indoorSaveBean)
            MmkvUtils.saveIndoorSportsData(userBean.uid, json)
        }
    }

    /**
     * Builds the metadata entries that are serialized to JSON into each stage record.
     */
    private fun returnExtensionField(
        coursDetails: CourseDetails,totalDuration:Int=0
    ): List<Metadata> {
        // Entries are added in a fixed order: CourseName, Strength, Workout, Calories, Time.
        val bean = mutableListOf<Metadata>().also {
            it.add(
                Metadata(
                    ExerciseMetadataType.CourseName.key,
                    coursDetails.name
                )
            )
            it.add(
                Metadata(
                    ExerciseMetadataType.Strength.key,
                    coursDetails.intensity.toString()
                )
            )
            // Workout is the course's play count plus one, counting this play. It is "1" when
            // playCount is null, e.g. 4 becomes "5".
            it.add(
                Metadata(
                    ExerciseMetadataType.Workout.key,
                    if (coursDetails.playCount == null) {
                        "1"
                    } else {
                        (coursDetails.playCount!! + 1).toString()
                    }
                )
            )
            //重新计算卡路里
            it.add(
                Metadata(
                    ExerciseMetadataType.Calories.key,
                    CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                        coursDetails.kcalCoefficient,
                        totalDuration, reserved2 = true
                    ).toString()
                )
            )
            // totalDuration is in seconds and is converted to milliseconds for stringForTime, e.g.
            // 85 becomes 85000.
            it.add(
                Metadata(
                    ExerciseMetadataType.Time.key,
                    CommonUtil.stringForTime(totalDuration * 1000)
                )
            )
        }
        // Always returns five entries.
        return bean
    }

    /**
     * 多端运动取消
     * @param discardUuid String 结束运动流水
     */
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // Failures are only logged and nothing is posted, so the UI gets no signal either way.
        launchGo(
            {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            }, {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )

    }

    //课程结束上报
    fun courseHistoryReport(cid: Long) {
        // Any error is ignored on purpose, and no loading dialog is shown.
        launchGo({
            courseCommonRepository.courseHistoryReport(cid)
        }, { _ ->
        }, isShowDialog = false)
    }

}
