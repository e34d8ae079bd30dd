/*
 * Turns a video workout done without connected equipment into an exercise record, and either
 * uploads it or keeps it on the device. The screen fills in startingTime, exerciseTime, playTime,
 * heartRates and one of the two course sources. Then it calls saveExercise to store a draft, or
 * endExercise to upload. Drafts are kept per user in MMKV, keyed by startingTime, and
 * deleteSavedRecords removes the draft once an upload succeeds or the data is judged invalid.
 * Questionnaire, share and history-report calls run through launchGo and report back only through
 * LiveData.
 */
package com.ellarix.course.ui.videonoequipment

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
import com.ellarix.common.enumtype.ExerciseMetadataType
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
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.Paces
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.ResultsPageUtils
import com.ellarix.common.utils.SpUtils

class VideoNoEquipmentViewModel : BaseViewModel() {
    private var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()
    private val courseCommonRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(
            CourseCommonNetWork.getInstance()
        )
    }
    /**
     * Used only by multiEndMotionCancel; deviceRepository is used only for the upload in
     * endExercise.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()


     /**
      * Epoch seconds, and also the key of this session's entry in the stored indoor-sports map, so
      * it must not change between saveExercise and deleteSavedRecords.
      */
     var startingTime = 0  //开始时间  秒
     var endTime = 0  //结束时间  秒
     /**
      * Set by the caller. It feeds the calorie estimate, duration and playtime of every request
      * built here.
      */
     var exerciseTime = 0  // 运动时长(单位：秒)

     /**
      * Holds the request most recently built by endExercise or saveExercise; both methods read it
      * back after building.
      */
     var mRequestExerciseBean: RequestExerciseBean? = null

    // 心率 列表
    val heartRates: ArrayList<HeartRateListBean> = arrayListOf()

     /**
      * Which of these two sources is set decides scene and mode. If both are set, the Kinomap
      * branches run last and their request replaces the course one.
      */
     var mCourseDetails: CourseDetails? = null
     var mKinomapDetailsBean: KinomapDetailsBean? = null

    /**
     * Read as text into the Time metadata, so its current value at build time ends up in the
     * record.
     */
    val playTime: MutableLiveData<String> = MutableLiveData("00:00")

    fun setCourseDetails(data: CourseDetails){
        mCourseDetails = data
    }

    fun setKinomapDetailsBean(data: KinomapDetailsBean){
        mKinomapDetailsBean = data
    }

    //  上传数据结果
    val uploadResultStatus = MutableLiveData<ExerciseResultBean>()
    /**
     * Posted true before an upload starts and false when it ends, whether it succeeded or failed.
     */
    val customLoadingBox = MutableLiveData<Boolean>()
    /**
     * Posted true both when there is no network at start and when the upload fails, so the screen
     * cannot tell the two cases apart.
     */
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()



    /**
     * Stamps endTime, then builds a request from whichever course source is set, then uploads it
     * in launchGo.
     */
    fun endExercise() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()  // 结束时间 秒
       // With no connection the method returns before building anything: no request is built and
       // no draft is deleted.
       if (!NetworkUtils.isConnected()) {
           LogUtils.v("在哪里  -->   没有网络" )
            endCampaignWithoutInternet.postValue(true)
            return
        }

        Log.e("exerciseTime","exerciseTime:$exerciseTime")

        mCourseDetails?.let {
            var requestExerciseBean : RequestExerciseBean
            // The uploaded kcal is the calculator's result times 1000. The Calories metadata calls
            // the same calculator with its extra true flag and no scaling.
            val calorie = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCoefficient, exerciseTime) * 1000
            // 扩展字段  课程名称  难度  训练次数  卡路里  课程时间
            requestExerciseBean = RequestExerciseBean(
                avgBpm = 0,
                endDate = endTime, // 结束时间 秒
                avgPace = 0,
                courseId = it.id, // 课程 id
                kcal = calorie, // 卡路里
                distance = 0.0,
                duration = exerciseTime,// 运动时长(单位：秒)
                speeds = arrayListOf(),
                speed = 0.0,
                mode = SportModeType.CourseMode.id,// 运动模式
                paces = Paces(arrayListOf(), arrayListOf()),  // 步幅和步频
                score = 0.0,
                step = 0,
                goal = null,
                steps = null,
                scene = 3, // 视频课程
                startDate = startingTime,// 开始时间 秒
                metadata = GsonUtils.toJson(returnExtensionField()),
                playtime = exerciseTime, // 运动时长(单位：秒)
                equipTagId = 0,
                deviceId = null,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null }, // 多端运动 uuid，为空时不传
                bizExt = null,
                heartRate = HeartRateBean(heartRates),  // 心率列表
            )

            mRequestExerciseBean = requestExerciseBean
        }

        // For a Kinomap course the request uses scene 4 and RealSceneMode, not scene 3 and
        // CourseMode. The coefficient is taken from kcalCalculateCoefficient.
        mKinomapDetailsBean?.let {
            var requestExerciseBean : RequestExerciseBean
            // The upload uses the course's kcalCalculateCoefficient, as the Calories metadata in
            // returnExtensionField does.
            val calorie = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCalculateCoefficient, exerciseTime) * 1000

            requestExerciseBean = RequestExerciseBean(
                avgBpm = 0,
                endDate = endTime, // 结束时间 秒
                avgPace = 0,
                courseId = it.id, // 课程 id
                kcal = calorie, // 卡路里
                distance = 0.0,
                duration = exerciseTime,// 运动时长(单位：秒)
                speeds = arrayListOf(),
                speed = 0.0,
                mode = SportModeType.RealSceneMode.id,// 运动模式
                paces = Paces(arrayListOf(),arrayListOf()),  // 步幅和步频
                score = 0.0,
                step = 0,
                goal = null,
                steps = null,
                scene = 4, // 实景课程
                startDate = startingTime,// 开始时间 秒
                metadata = GsonUtils.toJson(returnExtensionField()),
                playtime = exerciseTime, // 运动时长(单位：秒)
                equipTagId = 0,
                deviceId = null,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null }, // 多端运动 uuid，为空时不传
                bizExt = null,
                heartRate = HeartRateBean(heartRates),  // 心率列表
            )

            mRequestExerciseBean = requestExerciseBean
        }
        // The loading flag is posted before the null check on the request below.
        customLoadingBox.postValue(true)
        mRequestExerciseBean?.let { it ->
            launchGo(
                {
                    // The server's result bean goes straight to uploadResultStatus. The lines
                    // after it run only if indoorSportsUpload returns without throwing.
                    uploadResultStatus.postValue(deviceRepository.indoorSportsUpload(it))
                    customLoadingBox.postValue(false)
                    LogUtils.v("在哪里  -->  无设备上传  请求成功 " )

                    // Once the upload succeeds, the local draft that saveExercise stored under
                    // startingTime is no longer needed.
                    deleteSavedRecords()
                },
                {
                    // Failure path: hide loading and report the same flag as having no network.
                    customLoadingBox.postValue(false)
                    endCampaignWithoutInternet.postValue(true)
                },
                isShowDialog = false
            )
        }

    }

    /**
     * Runs the base handling first, then drops this session's local draft so it is never uploaded
     * later.
     */
    override fun invalidMotionData() {
        super.invalidMotionData()
        deleteSavedRecords()
    }

    /**
     * Looks up the user from the stored user-info JSON, removes the entry keyed by startingTime,
     * and writes the whole map back. Any exception is swallowed, so a missing user or bad JSON
     * leaves storage as it was.
     */
    private fun deleteSavedRecords(){
        // 从本地移除历史记录
        try {
            val userBean =
                GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            userBean?.let {
                val uid = it.uid
                // If the user has no stored data, nothing is written.
                MmkvUtils.getIndoorSportsData(uid)?.let { data ->

                    data.exercises.remove(startingTime)
                    val indoorSportsName = GsonUtils.toJson(data)
                    MmkvUtils.saveIndoorSportsData(uid, indoorSportsName)
                }

            }
        }catch (e:Exception){

        }
    }

     /**
      * Builds the same request as endExercise, but without heartRate and with no network check,
      * and stores it locally rather than uploading it.
      */
     fun saveExercise() {
         endTime = (TimeUtils.getNowMills() / 1000).toInt()  // 结束时间 秒
        mCourseDetails?.let {
            val zero = 0
            val calorie = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCoefficient, exerciseTime) * 1000
            // 扩展字段  课程名称  难度  训练次数  卡路里  课程时间
            mRequestExerciseBean = RequestExerciseBean(
                avgBpm = zero,
                endDate = endTime, // 结束时间 秒
                avgPace = zero,
                courseId = it.id, // 课程 id
                kcal = calorie, // 卡路里
                distance = zero.toDouble(),
                duration = exerciseTime,// 运动时长(单位：秒)
                speeds = arrayListOf(),
                speed = zero.toDouble(),
                mode = SportModeType.CourseMode.id,// 运动模式
                paces = Paces(arrayListOf(),arrayListOf()),  // 步幅和步频
                score = zero.toDouble(),
                step = zero,
                goal = null,
                steps = null,
                scene = 3, // 视频课程
                startDate = startingTime,// 开始时间 秒
                metadata = GsonUtils.toJson(returnExtensionField()),
                playtime = exerciseTime, // 运动时长(单位：秒)
                equipTagId = zero,
                deviceId = null,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null }, // 多端运动 uuid，为空时不传
                bizExt = null,
            )
        }

        // This request replaces the course one when both sources are set, as in endExercise.
        mKinomapDetailsBean?.let {
            val zero = 0
            val calorie = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCalculateCoefficient, exerciseTime) * 1000
            // 扩展字段  课程名称  难度  训练次数  卡路里  课程时间
            mRequestExerciseBean = RequestExerciseBean(
                avgBpm = zero,
                endDate = endTime, // 结束时间 秒
                avgPace = zero,
                courseId = it.id, // 课程 id
                kcal = calorie, // 卡路里
                distance = zero.toDouble(),
                duration = exerciseTime,// 运动时长(单位：秒)
                speeds = arrayListOf(),
                speed = zero.toDouble(),
                mode = SportModeType.RealSceneMode.id,// 运动模式
                paces = Paces(arrayListOf(),arrayListOf()),  // 步幅和步频
                score = zero.toDouble(),
                step = zero,
                goal = null,
                steps = null,
                scene = 4, // 实景课程
                startDate = startingTime,// 开始时间 秒
                metadata = GsonUtils.toJson(returnExtensionField()),
                playtime = exerciseTime, // 运动时长(单位：秒)
                equipTagId = zero,
                deviceId = null,
                uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null }, // 多端运动 uuid，为空时不传
                bizExt = null,
            )
        }


        // 保存到本地记录
        mRequestExerciseBean?.let { bean ->
            val userBean =
                GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            // Uses the uid as the MMKV key, so drafts are kept apart per user.
            userBean?.let {
                val uid = it.uid
                var saves = MmkvUtils.getIndoorSportsData(uid)
                // First draft for this user: create the IndoorSaveBean with a one-entry map.
                if (saves == null) {
                    val  hashMap = HashMap<Int, RequestExerciseBean>()
                    hashMap[startingTime] = bean
                    saves = IndoorSaveBean(userId = uid, exercises = hashMap)
                }else {
                    // A second save with the same startingTime replaces the earlier draft, so
                    // repeated saves in one session leave one entry.
                    saves.exercises.put(startingTime,bean)
                }
                // The whole IndoorSaveBean is written back as JSON each time, not only the changed
                // entry.
                val indoorSportsName = GsonUtils.toJson(saves)
                MmkvUtils.saveIndoorSportsData(uid,indoorSportsName)
            }
        }

    }

    /**
     * Gives five Metadata entries (name, strength, workout count, calories, time) for each source
     * that is set: ten if both are set, none if neither is.
     */
    private fun returnExtensionField():List<Metadata>{
        // 扩展字段  课程名称  难度  训练次数  卡路里  课程时间
        val  metadataList = arrayListOf<Metadata>()
        mCourseDetails?.let {
            metadataList.add(Metadata(ExerciseMetadataType.CourseName.key,it.name))
            metadataList.add(Metadata(ExerciseMetadataType.Strength.key,it.intensity.toString()))
            // Workout is the count after this session: playCount 7 gives "8", and a null playCount
            // gives "1".
            metadataList.add(Metadata(ExerciseMetadataType.Workout.key,if (mCourseDetails?.playCount != null) (mCourseDetails!!.playCount!! +1 ).toString() else "1"))
            metadataList.add(Metadata(ExerciseMetadataType.Calories.key,CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCoefficient, exerciseTime,true).toString()))
            metadataList.add(Metadata(ExerciseMetadataType.Time.key,playTime.value.toString()))
        }

        mKinomapDetailsBean?.let {
            // Maps Kinomap intensity onto three levels: 1 or 2 give 1, 3 or 4 give 2, and anything
            // else (0, 5 or negative) gives 3. For example, intensity 4 is stored as "2".
            val strength = when (it.intensity) {
                1 -> 1
                2 ->1
                3 ->2
                4 ->2
                else ->3
            }
            metadataList.add(Metadata(ExerciseMetadataType.CourseName.key,it.name))
            metadataList.add(Metadata(ExerciseMetadataType.Strength.key,strength.toString()))
            // Like the course branch, views_count plus one; views_count 0 gives "1".
            metadataList.add(Metadata(ExerciseMetadataType.Workout.key,(it.views_count + 1 ).toString()))
            metadataList.add(Metadata(ExerciseMetadataType.Calories.key,CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(it.kcalCalculateCoefficient, exerciseTime,true).toString()))
            metadataList.add(Metadata(ExerciseMetadataType.Time.key,playTime.value.toString()))

        }

        return metadataList
    }

    /**
     * 多端运动取消
     */
    fun multiEndMotionCancel(discardUuid:String = OtherPlatformsUtils.currentPlatformUuid) {
        // Errors are only logged. The default argument reads currentPlatformUuid at call time.
        launchGo(
            {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            { it ->
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )
    }


    /**
     * Questionnaire state: questionnaireBean carries a loaded questionnaire,
     * getQuestionnaireStatus is posted only on failure, and answerQuestionnaireStatus reports each
     * answer's outcome.
     */
    val getQuestionnaireStatus = MutableLiveData<Boolean>()
    val questionnaireBean = MutableLiveData<QuestionnaireBean>()
    val answerQuestionnaireStatus = MutableLiveData<Boolean>()

    /**
     * On success only questionnaireBean is posted. On failure only getQuestionnaireStatus(false)
     * is posted. This call leaves launchGo's dialog flag at its default.
     */
    fun getQuestionnaire(cid: Long, time:Int) {
        launchGo(
            {
                questionnaireBean.postValue(courseCommonRepository.getQuestionnaire(cid, time))
            },
            {
                getQuestionnaireStatus.postValue(false)
            }
        )
    }

    /**
     * Posts true only after the repository call returns; any thrown error posts false.
     */
    fun answerQuestionnaire(cid: Long, qid: Long,value: Int? = null) {
        launchGo(
            {
                courseCommonRepository.answerQuestionnaire(cid, qid, value)
                answerQuestionnaireStatus.postValue(true)
            },
            {
                answerQuestionnaireStatus.postValue(false)
            },
            isShowDialog = false
        )
    }

    /**
     * Sends an answer with no value. Errors are ignored and nothing is posted, so the screen can
     * close without waiting.
     */
    fun answerQuestionnaireByClose(cid:Long ,qid:Long) {
        launchGo(
            {

                courseCommonRepository.answerQuestionnaire(cid, qid)
            },
            {  },
            isShowDialog = false
        )
    }
    // 体验课分享使用 --------------------------------------------------------------------
    var heanData = MutableLiveData<HeanData>()

    /**
     * Passes false as the first flag of the conversion and posts the result for the share screen.
     */
    fun goShareExperience(data: ExerciseResultBean){
        heanData.postValue( ResultsPageUtils.courseResults2HeanData(false,data))
    }

    /**
     * Fire-and-forget report for a course id; failures are ignored, and neither call shows a
     * dialog.
     */
    fun courseHistoryReport(cid : Long){
        launchGo({


            courseCommonRepository.courseHistoryReport(cid)
        }
            ,{  }, isShowDialog = false)
    }
    /**
     * Same as courseHistoryReport, but calls the Kinomap report endpoint.
     */
    fun kinomapCourseHistoryReport(cid : Long){
        launchGo({
           courseCommonRepository.kinomapCourseHistoryReport(cid)
        }
            ,{  }, isShowDialog = false)
    }




}
