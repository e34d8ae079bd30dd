/*
 * Runs one video follow-along workout session from start to the end result. Setting course or
 * real-scene details stamps `startTime`. `getDeviceInformation` loads the selected Bluetooth
 * device from the local database. At the end, the screen's data is turned into one
 * `RequestExerciseBean` that is either uploaded or saved locally under the `startTime` key.
 * `isUploadingData` and `sportsUploadResult` together stop a second upload or save. A successful
 * upload deletes the local copy saved under the same `startTime`, so `startTime` must not change
 * between `saveExercise` and `sportsUpload`.
 */
package com.ellarix.course.ui.videosports

import android.os.Message
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDao
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.db.Viewable
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.ResultsPageUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import org.greenrobot.eventbus.EventBus
import com.ellarix.common.constant.EventBusConstant

/**
 * 视频跟练开始运动
 */
class VideoSportsViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use.
     */
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }
    private val courseCommonRepository by lazy { CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance()) }

    /**
     * This holds the same object the caller passed to `sportsUpload` or `saveExercise`, so the
     * fields set here also change the caller's bean.
     */
    var requestExerciseBean: RequestExerciseBean? = null // 运动数据
    /**
     * Stays 0 until `getDeviceInformation` finds the selected device in the database.
     */
    var mDeviceId: Long = 0  // 器材ID

    /**
     * Set to true in `goShareExperience` and never set back to false in this class.
     */
    var showMetricCopywriting: Boolean = false

    /**
     * Seconds from `TimeUtils.getNowMills()` divided by 1000 and cut to Int; `startTime` is also
     * the key of the locally saved record.
     */
    var endTime: Int = 0 // 结束时间
    var startTime: Int = 0 // 开始时间

    /**
     * Compared with `totalTime` by the challenge scoring, with a margin of 5000 in the same unit.
     */
    var playTime: Int = 0 // 播放时间
    var totalTime: Int = 0 // 播放总时间
    var realPlayTime: Int = 0 // 真实运动时间
    var calories: Double = 0.0//总消耗
    /**
     * Set to true when an upload starts and set back to false only after a successful upload.
     * After a failed or offline attempt it stays true, so later `sportsUpload` and `saveExercise`
     * calls do nothing.
     */
    var isUploadingData = false

    var mCourseDetails: CourseDetails? = null//课程信息
    var mKinomapDetailsBean: KinomapDetailsBean? = null//实景课程信息

    /**
     * Taken from the device in `getDeviceInformation` and read by `goShareExperience`.
     */
    var isMetric = false // 公英制

    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()

    /**
     * Resets `startTime`, so calling this again later moves the session start and the key of any
     * saved record.
     */
    fun setCourseDetails(data: CourseDetails) {
        setStartTime()
        mCourseDetails = data
    }

    fun setKinomapDetailsBean(data: KinomapDetailsBean) {
        setStartTime()
        mKinomapDetailsBean = data
    }

    var heartValue: MutableLiveData<String> = MutableLiveData()      //心率

    val equipmentVisualItems: MutableLiveData<List<Viewable>> = MutableLiveData()

    /**
     * Returns without posting anything when no device name is selected or the database has no
     * matching row. `mDeviceId` and `isMetric` are set at once, but `deviceBean` is posted, so its
     * value only updates later on the main thread.
     */
    fun getDeviceInformation() {
        launchUI {
            val deviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?: return@launchUI
            val deviceDao: DeviceDao = DeviceDatabase.instanse.deviceLocaDatabase()
            val deviceBean = deviceDao.queryDevice(deviceName)
            if (deviceBean != null) {
                LogUtils.v("获取设备信息  -->   设备信息-->  $deviceBean")
                mDeviceId = deviceBean.id
                this@VideoSportsViewModel.deviceBean.postValue(deviceBean)
                isMetric = deviceBean.isMetric()
                deviceBean.viewable?.let {
                    equipmentVisualItems.postValue(it)
                }
            }
        }
    }

    /**
     * `sportsUpload` and `saveExercise` read this value for the device tag; if it is still empty,
     * no challenge score is computed.
     */
    val deviceBean = MutableLiveData<DeviceBean>()

    val customLoadingBox: MutableLiveData<Boolean> = MutableLiveData()
    fun setStartTime() {
        // Example: 12,345,678 ms gives 12,345.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    val getQuestionnaireStatus: MutableLiveData<Boolean> = MutableLiveData()
    val questionnaireBean: MutableLiveData<QuestionnaireBean> = MutableLiveData()
    /**
     * On success only `questionnaireBean` is posted; `getQuestionnaireStatus` is posted only on
     * failure, with false.
     */
    fun getQuestionnaire(cid: Long, time: Int) {
        launchGo({
            val data = courseRepository.getQuestionnaire(cid, time)
            questionnaireBean.postValue(data)
        },
                {
                    getQuestionnaireStatus.postValue(false)
                })
    }

    val answerQuestionnaireStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * `value` is passed through as null when omitted; the result is reported through
     * `answerQuestionnaireStatus` without a loading dialog.
     */
    fun answerQuestionnaire(cid: Long, qid: Long, value: Int? = null) {
        launchGo({
            courseCommonRepository.answerQuestionnaire(cid, qid, value)
            answerQuestionnaireStatus.postValue(true)
        },
                {
                    answerQuestionnaireStatus.postValue(false)
                }, isShowDialog = false)
    }

    /**
     * Same request without a value; both the result and any error are ignored.
     */
    fun answerQuestionnaireByClose(cid: Long, qid: Long) {
        launchGo({
            courseCommonRepository.answerQuestionnaire(cid, qid)

        },
                {

                }, isShowDialog = false)
    }

    var heanData: MutableLiveData<HeanData> = MutableLiveData()

    fun goShareExperience(data: ExerciseResultBean) {
        // A historical record on a metric device turns the metric text on for the rest of this
        // ViewModel's life.
        if (data.isHistoricalRecord && isMetric) {
            showMetricCopywriting = true
        }
        val heanData = ResultsPageUtils.courseResults2HeanData(showMetricCopywriting, data)
        heanData.also {
            this.heanData.postValue(it)
        }
    }

    /**
     * Collected outside this class and wrapped into `HeartRateBean` on upload or save.
     */
    val heartRates = ArrayList<HeartRateListBean>()
    val sportsUploadResult: MutableLiveData<ExerciseResultBean> = MutableLiveData()
    val endCampaignWithoutInternet: MutableLiveData<Boolean> = MutableLiveData()

    fun sportsUpload(bean: RequestExerciseBean) {
        // Does nothing while an upload is running or after a result has been posted.
        if (!isUploadingData && sportsUploadResult.value == null) {
            // Offline: the flag is set and `endCampaignWithoutInternet` is posted, with no end
            // time and no request.
            if (!NetworkUtils.isConnected()) {
                LogUtils.v("在哪里  -->   没有网络")
                isUploadingData = true
                endCampaignWithoutInternet.postValue(true)
                return
            }
            isUploadingData = true
            setEndTime()
            Log.e("xdxdxd", "startDate:$startTime")
            Log.e("xdxdxd", "endDate:$endTime")
            requestExerciseBean = bean
            requestExerciseBean?.deviceId = mDeviceId
            requestExerciseBean?.startDate = startTime
            requestExerciseBean?.endDate = endTime
            // The mode starts as `CourseMode`. A real-scene course overrides it with
            // `RealSceneMode` and scene 4, then an `activityId` overrides it again with
            // `ChallengeMode` and scene 5, so the order of these blocks decides the final mode.
            requestExerciseBean?.mode = SportModeType.CourseMode.id
            requestExerciseBean?.heartRate = HeartRateBean(heartRates)
            mCourseDetails?.let {
                requestExerciseBean?.courseId = it.id
            }

            mKinomapDetailsBean?.let {//实景
                requestExerciseBean?.courseId = it.id
                requestExerciseBean?.mode = SportModeType.RealSceneMode.id
                requestExerciseBean?.scene = 4
                requestExerciseBean?.realSport = it.sport
            }
            // A non-null `activityId` makes this a challenge run and adds the challenge fields on
            // top of the real-scene ones.
            if (mKinomapDetailsBean?.activityId != null) {   //有ID表示是挑战课程
                val activityId = mKinomapDetailsBean?.activityId!!
                requestExerciseBean?.mode = SportModeType.ChallengeMode.id
                requestExerciseBean?.scene = 5
                requestExerciseBean?.activityId = activityId
                requestExerciseBean?.activityType = 20

                // A score is set only when the device has a tag and the course has a `courseRule`;
                // otherwise `score` is left unchanged.
                deviceBean.value?.tag?.let { tag ->
                    val tagId = tag.id
                    mKinomapDetailsBean?.let { kinomapDetailsBean ->
                        kinomapDetailsBean.courseRule?.let { courseRule ->
                            LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间: $playTime    总时间:$totalTime")
                            // Example: with `totalTime` 600000, a `playTime` of 595000 computes
                            // the ranking score, while 594999 sets the score to 0.0. `duration` is
                            // multiplied by 1000 before it is passed in.
                            if (playTime >= totalTime - 5000) {
                                requestExerciseBean?.let {
                                    it.score = ChallengeUtils.ChallengeFunctionRealCourseRankingCalculation(
                                            courseRule, tagId.toLong(), bean.duration * 1000, totalTime, requestExerciseBean!!.kcal,
                                            kinomapDetailsBean.burnKcal, requestExerciseBean!!.distance, kinomapDetailsBean.distance)
                                }
                                requestExerciseBean?.activityIndex = mKinomapDetailsBean?.activityIndex
                                LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间 >= 总时间-5")
                            } else {
                                LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间 < 总时间-5")
                                requestExerciseBean?.score = 0.0
                            }

                        }
                    }
                }
            }

            // Shows the loading box; it is hidden again on both success and failure.
            customLoadingBox.postValue(true)
            launchGo(
                    {
                        LogUtils.v("在哪里  --> 上传的数据 :  $requestExerciseBean!!")
                        val data = deviceRepository.indoorSportsUpload(requestExerciseBean!!)

                        // For a plain course, the returned result also carries the course id.
                        mCourseDetails?.let {
                            data.courseId = it.id
                        }
                        // Checked again after the response, so a result that is already set is
                        // never replaced.
                        if (sportsUploadResult.value == null) {          //防止重复提交
                            LogUtils.v("在哪里  --> 回传的数据 :  $data")
                            sportsUploadResult.postValue(data)
                        }
                        isUploadingData = false
                        customLoadingBox.postValue(false)
                        // An EventBus `Message` with `what` set to `REFRESH_CHALLENGE_PAGE` tells
                        // other screens to refresh.
                        val message = Message.obtain()
                        message.what = EventBusConstant.REFRESH_CHALLENGE_PAGE
                        EventBus.getDefault().post(message)
                        // The upload succeeded, so the local copy saved under `startTime` is no
                        // longer needed.
                        deleteSavedRecords()
                    },
                    {
                        // A failed upload is reported like the offline case, and `isUploadingData`
                        // stays true.
                        customLoadingBox.postValue(false)
                        endCampaignWithoutInternet.postValue(true)
                    },
                    isShowDialog = false
            )
        }
    }

    override fun invalidMotionData() {
        // Runs the parent's handling first, then drops the locally saved record of this session.
        super.invalidMotionData()
        deleteSavedRecords()
    }

    //删除已经保存的记录
    fun deleteSavedRecords() {
        // User info is read as JSON; if no user is found, nothing is removed.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let { bean ->
            val uid = bean.uid
            MmkvUtils.getIndoorSportsData(uid)?.let {
                // Removes only the entry keyed by this session's `startTime`, then writes the
                // whole map back.
                it.exercises.remove(startTime)
                val data = GsonUtils.toJson(it)
                MmkvUtils.saveIndoorSportsData(uid, data)
            }
        }
    }

    //保存记录
    fun saveExercise(bean: RequestExerciseBean) {
        // Fills the bean the same way `sportsUpload` does, with no network check and no request,
        // and does not set `realSport`.
        if (!isUploadingData && sportsUploadResult.value == null) {
            setEndTime()
            requestExerciseBean = bean
            requestExerciseBean?.deviceId = mDeviceId
            requestExerciseBean?.startDate = startTime
            requestExerciseBean?.endDate = endTime
            requestExerciseBean?.mode = SportModeType.CourseMode.id
            requestExerciseBean?.heartRate = HeartRateBean(heartRates)
            mCourseDetails?.let {
                requestExerciseBean?.courseId = it.id
            }

            mKinomapDetailsBean?.let {//实景
                requestExerciseBean?.courseId = it.id
                requestExerciseBean?.mode = SportModeType.RealSceneMode.id
                requestExerciseBean?.scene = 4
            }
            if (mKinomapDetailsBean?.activityId != null) {   //有ID表示是挑战课程
                val activityId = mKinomapDetailsBean?.activityId!!
                requestExerciseBean?.mode = SportModeType.ChallengeMode.id
                requestExerciseBean?.scene = 5
                requestExerciseBean?.activityId = activityId
                requestExerciseBean?.activityType = 20

                deviceBean.value?.tag?.let { tag ->
                    val tagId = tag.id
                    mKinomapDetailsBean?.let { kinomapDetailsBean ->
                        kinomapDetailsBean.courseRule?.let { courseRule ->
                            LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间: $playTime    总时间:$totalTime")
                            if (playTime >= totalTime - 5000) {
                                requestExerciseBean?.let {
                                    it.score = ChallengeUtils.ChallengeFunctionRealCourseRankingCalculation(
                                            courseRule, tagId.toLong(), bean.duration * 1000, totalTime, requestExerciseBean!!.kcal,
                                            kinomapDetailsBean.burnKcal, requestExerciseBean!!.distance, kinomapDetailsBean.distance)
                                }
                                requestExerciseBean?.activityIndex = mKinomapDetailsBean?.activityIndex
                                LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间 >= 总时间-5")
                            } else {
                                LogUtils.v("在哪里  -->   实景挑战分数计算  -->  播放时间 < 总时间-5")
                                requestExerciseBean?.score = 0.0
                            }

                        }
                    }
                }
            }


            // Records are stored per user id, with each user's sessions kept in a map keyed by
            // `startTime`.
            val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            userBean?.let { user ->
                val uid = user.uid
                requestExerciseBean?.let {
                    var indoorData = MmkvUtils.getIndoorSportsData(uid)
                    // The first save for a user creates the map; later saves with the same
                    // `startTime` overwrite the entry.
                    if (indoorData == null) {
                        val exercises = HashMap<Int, RequestExerciseBean>()
                        exercises[startTime] = requestExerciseBean!!
                        indoorData = IndoorSaveBean(uid, exercises)
                    } else {
                        indoorData.exercises[startTime] = requestExerciseBean!!
                    }
                    val data = GsonUtils.toJson(indoorData)
                    MmkvUtils.saveIndoorSportsData(uid, data)
                }
            }
        }
    }

    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()

    //多端运动取消
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // By default cancels the session identified by `OtherPlatformsUtils.currentPlatformUuid`;
        // failures are only logged.
        launchGo(
                {
                    otherPlatformsRepository.multiEndMotionCancel(discardUuid)
                },
                {
                    LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
                },
                isShowDialog = false)
    }

    //跟练历史报告
    fun courseHistoryReport(cid: Long) {
        // The returned report is discarded and errors are ignored.
        launchGo(
                {
                    courseCommonRepository.courseHistoryReport(cid)
                },
                {},
                isShowDialog = false)
    }

    //实景历史报告
    fun kinomapCourseHistoryReport(cid: Long) {
        // Same as `courseHistoryReport`, but for a real-scene course.
        launchGo(
                {
                    courseCommonRepository.kinomapCourseHistoryReport(cid)
                },
                {},
                isShowDialog = false)
    }

}
