/*
 * Backs a web bridge screen with network calls. Each public method starts its work through
 * launchGo from BaseViewModel and calls one of several repositories. It hands results back through
 * LiveData, StateLiveData or MutableResult fields, so the UI learns of outcomes only by observing
 * those fields. The share-image methods resolve an inside and an outside share page to image URLs
 * and post both together as one SharePicUrlBean, with shareImgUrlFail as their common failure
 * signal. A workout upload path keeps mutable session state that callers fill in before
 * sportsUpload reads it: start and end seconds, device id, challenge and game results, and an
 * uploading flag.
 */
package com.ellarix.common.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.EndGameBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.constant.Constants
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.common.network.MeCommentNetWork
import com.ellarix.common.network.MeCommentRepository
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.CourseRule
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.kunminx.architecture.domain.message.MutableResult

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BridgeWebViewModel:BaseViewModel() {

    /**
     * Created on first access through the lazy delegate, so a screen that never uses plans never
     * builds this repository; the same holds for the other lazy repositories below.
     */
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    private val kinomaprepository: KinomapRepository by lazy {
        KinomapRepository.getInstance(KinomapNetWork.getInstance())
    }

    private val uploadFileRepository: UploadFileRepository by lazy {
        UploadFileRepository.getInstance(UploadFileNetWork.getInstance())
    }

    /**
     * Unlike its siblings this one is internal, so other code in the same module can reach the
     * share repository directly.
     */
    internal val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    private val commentRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    private val meRepository: MeCommentRepository by lazy {
        MeCommentRepository.getInstance(MeCommentNetWork.getInstance())
    }

    /**
     * Obtained eagerly when the view model is constructed, unlike the lazy repositories above;
     * sportsUpload sends its request through it.
     */
    private var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()

    val picUrl = MutableLiveData<String?>()               //上传的图片url
    /**
     * Shared output of createCourses and createCustomize, so an observer cannot tell from the
     * value alone which of the two produced it.
     */
    val calendarPlanDetails = MutableLiveData<CalendarPlanDetails?>()
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    /**
     * Set to true by getShareImgUrl, getGoalChallengeShareImgUrl and getGameChallengeShareImgUrl
     * when they fail; this class never resets it to false.
     */
    val shareImgUrlFail = MutableLiveData<Boolean>()
    val shareGoalChallengePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareGameChallengePicUrlBean = MutableLiveData<SharePicUrlBean>()
    /**
     * Filled by getKinomapVideoDetails through postValueAndSuccess, after the fetched details are
     * merged with challenge data.
     */
    val kinomapDetailsBean = StateLiveData<KinomapDetailsBean>()

    var deeplinkDetails = MutableLiveData<String>()



    /**
     * Both badge results only ever receive true, posted after the repository call returns; this
     * class posts no failure value to them.
     */
    val configUserBadgeLivedata = MutableResult<Boolean>()
    val removeUserBadgeLivedata = MutableResult<Boolean>()



    @Suppress("UNUSED")
    fun createCourses(createdPlanBean: CreatedPlanBean, isShowDialog: Boolean = true) {
        launchGo({
            // Posting happens only in the success block; the second block receives an error and
            // shows its errMsg as a toast instead.
            val calendarPlanDetails = planRepository.createCourses(createdPlanBean)
            LogUtils.v("createCoursesKits接口请求成功")
            this@BridgeWebViewModel.calendarPlanDetails.postValue(calendarPlanDetails)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, isShowDialog = isShowDialog)
    }

    @Suppress("UNUSED")
    fun createCustomize(createdPlanBean: CreatedPlanBean, isShowDialog: Boolean = true) {
        launchGo({
            val calendarPlanDetails = planRepository.createCustomize(createdPlanBean)
            LogUtils.v("createTargetCustomize接口请求成功")
            this@BridgeWebViewModel.calendarPlanDetails.postValue(calendarPlanDetails)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, isShowDialog = isShowDialog)
    }

    //挑战NB, 直接获取实景课程详情数据
    fun getKinomapVideoDetails(challengeInfoBean: ChallengeDetailsBean) {

        // The index must be present and at most route.size - 1. A missing index, an index past the
        // end, or a route entry whose kid is null all yield -1. For example, with three routes
        // selectedIndex 2 reads route[2].kid, while selectedIndex 3 gives -1.
        val kinomapVideokid = if (challengeInfoBean.selectedIndex != null
                && challengeInfoBean.selectedIndex!! <= challengeInfoBean.route.size - 1)
            challengeInfoBean.route[challengeInfoBean.selectedIndex!!].kid
                ?: -1L else -1L

        // -1 marks no usable id, so the method logs and returns without a request and leaves
        // kinomapDetailsBean unchanged.
        if (kinomapVideokid == -1L) {
            LogUtils.e("在哪里  -->  挑战要获取实景课程详情  --> 获取不到实景课程ID")
            return
        }

        // Only a success block is given, so this method itself posts nothing to kinomapDetailsBean
        // when the request fails.
        launchGo({
            val kinomapDetailsBean = kinomaprepository.getKinomapVideoDetails(kinomapVideokid)
            LogUtils.v("在哪里  -->  Kinomap视频详情  请求成功  $kinomapDetailsBean")
            // The fetched details carry no challenge context. The rule (video id, weights, workout
            // count), the challenge name and the selected route index are therefore copied in
            // before posting.
            kinomapDetailsBean.courseRule = CourseRule(kinomapVideokid, challengeInfoBean.weights, challengeInfoBean.workoutNum)
            kinomapDetailsBean.name = challengeInfoBean.name
            kinomapDetailsBean.courseRule?.workoutNum = challengeInfoBean.workoutNum
            kinomapDetailsBean.activityIndex = challengeInfoBean.selectedIndex
            this@BridgeWebViewModel.kinomapDetailsBean.postValueAndSuccess(kinomapDetailsBean)
        })
    }

    //上传图片
    fun upLoadPicFeedBack(type: Int, file: File) {
        launchGo({
            // The repository result is posted as the uploaded picture url; no error block is
            // passed, so picUrl is left untouched on failure.
            val map = uploadFileRepository.upLoadPicFeedBack(type, file)
            picUrl.postValue(map)
        })
    }

    //获取分享图片Url
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        launchGo(
                {
                    LogUtils.v("获取分享地址Url")

                    var insideH5 = ""
                    var outsideH5 = ""
                    // The async dialog is requested before the inner coroutine starts. The outer
                    // block finishes as soon as that coroutine is launched, not when the requests
                    // complete.
                    defUI.showAsyncDialog.call()
                    // This coroutine is launched directly in viewModelScope, so it is not a child
                    // of the launchGo work. Its failures go to this handler, which posts
                    // shareImgUrlFail, instead of reaching the error block passed to launchGo.
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                        shareImgUrlFail.postValue(true)
                    }) {
                                // Both mappings return the same page for most keys. Only
                                // goalChallengeDetails, soulmateDetails, trainingRecordSharing and
                                // goalChallengeEnded differ, taking false here and true in
                                // outsideH5. An unmatched url yields an empty string in both.
                                insideH5 =
                                        when (url) {
                                      Constants.H5Static.selfAdvancedPlan ->
                                                ShareUrlUtils.selfAdvancedPlan()
                                            Constants.H5Static.traineePlan ->
                                                ShareUrlUtils.traineePlan()
                                            Constants.H5Static.historyPlan ->
                                                ShareUrlUtils.historyPlan()
                                            Constants.H5Static.weightLosingPlan ->
                                                ShareUrlUtils.weightLosingPlan()
                                            Constants.H5Static.bodyPlateShape ->
                                                ShareUrlUtils.bodyPlateShape()
                                            Constants.H5Static.currentPlanDone ->
                                                ShareUrlUtils.planPosterShare()
                                            Constants.H5Static.cyclingChallengeLevel ->
                                                ShareUrlUtils.cyclingChallengeLevel()
                                            Constants.H5Static.cyclingChallengeRoute ->
                                                ShareUrlUtils.cyclingChallengeRoute()
                                            Constants.H5Static.goalChallengeDetails ->
                                                ShareUrlUtils.goalChallengeDetails(false)
                                            Constants.H5Static.soulmateDetails ->
                                                ShareUrlUtils.soulmateDetailsH5Url(false)
                                            Constants.H5Static.trainingRecordSharing ->
                                                ShareUrlUtils.trainingRecordSharing(false)
                                            Constants.H5Static.planRecordForLast7Days ->
                                                ShareUrlUtils.planRecordForLast7Days()
                                            Constants.H5Static.goalChallengeEnded ->
                                                ShareUrlUtils.goalChallengeEnded(false)
                                            Constants.H5Static.promotionPoster ->
                                                ShareUrlUtils.promotionPoster()
                                            Constants.H5Static.goalRanking ->
                                                ShareUrlUtils.goalRanking()
                                            Constants.H5Static.enduranceRankingCommon ->
                                                ShareUrlUtils.enduranceRankingCommon()
                                            Constants.H5Static.enduranceRankingElite ->
                                                ShareUrlUtils.enduranceRankingElite()
                                            Constants.H5Static.powerRankingCommon ->
                                                ShareUrlUtils.powerRankingCommon()
                                            Constants.H5Static.powerRankingElite ->
                                                ShareUrlUtils.powerRankingElite()
                                            else -> ""
                                        }

                                outsideH5 =
                                        when (url) {
                                      Constants.H5Static.selfAdvancedPlan ->
                                                ShareUrlUtils.selfAdvancedPlan()
                                            Constants.H5Static.traineePlan ->
                                                ShareUrlUtils.traineePlan()
                                            Constants.H5Static.historyPlan ->
                                                ShareUrlUtils.historyPlan()
                                            Constants.H5Static.weightLosingPlan ->
                                                ShareUrlUtils.weightLosingPlan()
                                            Constants.H5Static.bodyPlateShape ->
                                                ShareUrlUtils.bodyPlateShape()
                                            Constants.H5Static.currentPlanDone ->
                                                ShareUrlUtils.planPosterShare()
                                            Constants.H5Static.cyclingChallengeLevel ->
                                                ShareUrlUtils.cyclingChallengeLevel()
                                            Constants.H5Static.cyclingChallengeRoute ->
                                                ShareUrlUtils.cyclingChallengeRoute()
                                            Constants.H5Static.goalChallengeDetails ->
                                                ShareUrlUtils.goalChallengeDetails(true)
                                            Constants.H5Static.soulmateDetails ->
                                                ShareUrlUtils.soulmateDetailsH5Url(true)
                                            Constants.H5Static.trainingRecordSharing ->
                                                ShareUrlUtils.trainingRecordSharing(true)
                                            Constants.H5Static.planRecordForLast7Days ->
                                                ShareUrlUtils.planRecordForLast7Days()
                                            Constants.H5Static.goalChallengeEnded ->
                                                ShareUrlUtils.goalChallengeEnded(true)
                                            Constants.H5Static.promotionPoster ->
                                                ShareUrlUtils.promotionPoster()
                                            Constants.H5Static.goalRanking ->
                                                ShareUrlUtils.goalRanking()
                                            Constants.H5Static.enduranceRankingCommon ->
                                                ShareUrlUtils.enduranceRankingCommon()
                                            Constants.H5Static.enduranceRankingElite ->
                                                ShareUrlUtils.enduranceRankingElite()
                                            Constants.H5Static.powerRankingCommon ->
                                                ShareUrlUtils.powerRankingCommon()
                                            Constants.H5Static.powerRankingElite ->
                                                ShareUrlUtils.powerRankingElite()
                                            else -> ""
                                        }

                                // The two lookups run one after the other. If the first throws,
                                // the second is never requested and nothing is posted to
                                // sharePicUrlBean.
                                val inSide = shareRepository.getShareImgUrl(insideH5)
                                val outSide = shareRepository.getShareImgUrl(outsideH5)
                                sharePicUrlBean.postValue(SharePicUrlBean(inSide, outSide))
                            }

                },
                {
                    // Covers failures thrown by the outer block itself; failures of the share
                    // requests are handled by the exception handler on the inner coroutine.
                    shareImgUrlFail.postValue(true)
                },
                {
                }, isShowDialog = isShowDialog)
    }


    @Suppress("UNUSED")
    fun getDeepLinkDetails(keyId: Long) {
        launchGo({
            // The deeplink details are posted unchanged; the empty error block means a failure
            // leaves deeplinkDetails as it was.
            deeplinkDetails.postValue(commentRepository.getDeeplinkDetails(keyId))
        }, {
        }, isShowDialog = false)
    }


    //获取目标挑战的分享图片Url
    fun getGoalChallengeShareImgUrl(workoutIdStr: String, isShowDialog: Boolean = false) {
        launchGo({
            KLogUtils.e("GoalChallengeShare", "start")

            // The same workout id builds two requests, false for the inside variant and true for
            // the outside one, matching the pairing used in getShareImgUrl.
            val inSideRequest = ShareUrlUtils.shareGoalChallenge(workoutIdStr, false)
            val inSide = shareRepository.getShareImgUrl(inSideRequest)
            val outSideRequest = ShareUrlUtils.shareGoalChallenge(workoutIdStr, true)
            val outSide = shareRepository.getShareImgUrl(outSideRequest)



            // These log lines rebuild the request strings rather than reusing inSideRequest and
            // outSideRequest, and they only run after both lookups succeed.
            KLogUtils.e("GoalChallengeShare", "insideH5:" + ShareUrlUtils.shareGoalChallenge(workoutIdStr, false))
            KLogUtils.e("GoalChallengeShare", "outsideH5:" + ShareUrlUtils.shareGoalChallenge(workoutIdStr, true))
            KLogUtils.e("GoalChallengeShare", "inSide:" + inSide)
            KLogUtils.e("GoalChallengeShare", "outSide:" + outSide)

            shareGoalChallengePicUrlBean.postValue(SharePicUrlBean(inSide, outSide))


        },
                {
                    shareImgUrlFail.postValue(true)
                },
                {
                }, isShowDialog)
    }

    //获取游戏挑战的分享图片Url
    fun getGameChallengeShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo({
            KLogUtils.e("GoalChallengeShare", "start")
            // Same flow as getGoalChallengeShareImgUrl, but keyed by a numeric workout id and
            // posting to shareGameChallengePicUrlBean; its logs reuse the GoalChallengeShare tag.
            val inSideRequest = ShareUrlUtils.shareGameChallenge(workoutId, false)
            val inSide = shareRepository.getShareImgUrl(inSideRequest)
            val outSideRequest = ShareUrlUtils.shareGameChallenge(workoutId, true)
            val outSide = shareRepository.getShareImgUrl(outSideRequest)

            KLogUtils.e("GoalChallengeShare", "insideH5:" + ShareUrlUtils.shareGameChallenge(workoutId, false))
            KLogUtils.e("GoalChallengeShare", "outsideH5:" + ShareUrlUtils.shareGameChallenge(workoutId, true))
            KLogUtils.e("GoalChallengeShare", "inSide:" + inSide)
            KLogUtils.e("GoalChallengeShare", "outSide:" + outSide)

            shareGameChallengePicUrlBean.postValue(SharePicUrlBean(inSide, outSide))
        },
                {
                    shareImgUrlFail.postValue(true)
                },
                {
                }, isShowDialog)
    }



    @Suppress("UNUSED")
    fun configUserBadge(bid:Long){
        launchGo({
            // The badge flag is posted only after the repository call returns without throwing; no
            // error block is given. removeUserBadge follows the same pattern.
            meRepository.configUserBadge(bid)
            configUserBadgeLivedata.postValue(true)
        },  isShowDialog = true)
    }

    @Suppress("UNUSED")
    fun removeUserBadge(bid:Long){
        launchGo({
            meRepository.removeUserBadge(bid)
            removeUserBadgeLivedata.postValue(true)
        },  isShowDialog = true)
    }








    fun multiEndMotionCheck() {
        launchGo({
            // Current time is sent in whole seconds: 1_700_000_123_456 ms becomes 1_700_000_123.
            val curTime = TimeUtils.getNowMills() / 1000
            val multiEndMotionCheckBean = otherPlatformsRepository.multiEndMotionCheck(curTime)
            this@BridgeWebViewModel.multiEndMotionCheckBean.postValueAndSuccess(multiEndMotionCheckBean)
            //Operation Execute Successfully
        }, {
            LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
            // On failure observers get an error state instead of a value, so they can stop waiting
            // for a check result.
            multiEndMotionCheckBean.postError()
        })
    }

    // 多端运动选择
    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        launchGo({
            // Nothing from the repository call is kept; only the numeric outcome is posted.
            otherPlatformsRepository.multiEndMotionSelect(discardUuid, reserveUuid)
            //Operation Execute Successfully
            mMultiEndMotionSelectReturn.postValue(1) //1成功 2失败
        }, {
            LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
            mMultiEndMotionSelectReturn.postValue(2) //1成功 2失败
        })
    }

    @Suppress("UNUSED")
    fun multiEndMotionCancel(discardUuid: String) {
        launchGo({
            // Cancels the session identified by the caller's uuid; the overload further down uses
            // the current platform's uuid instead. Failures are ignored.
            otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
        }, isShowDialog = false)
    }



    fun setStartTime() {
        // Stored as Int seconds since the epoch. sportsUpload copies it into startDate, so it must
        // be called before the upload or startDate stays 0.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setEndTime() {
        // Called by sportsUpload itself, so the end time is the moment of the upload attempt, not
        // the moment the workout stopped.
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }


    /**
     * Copied into the request's deviceId on each upload; stays 0 unless a caller sets it first.
     */
    var mDeviceId = 0L
    /**
     * Guards sportsUpload against repeated calls. It is set before any network work starts and
     * cleared only after a successful upload.
     */
    private var isUploadingData = false

    fun isUploadingData(): Boolean {
        return isUploadingData
    }

    fun setUploadingData(uploadingData: Boolean) {
        isUploadingData = uploadingData
    }

    var startTime = 0
    var endTime = 0
    /**
     * Session inputs read by sportsUpload; they must be assigned before it runs to affect the
     * request.
     */
    var endGameBean: EndGameBean? = null
    var requestExerciseBean: RequestExerciseBean? = null
    var challengeDetailsBean: ChallengeDetailsBean? = null
    val sportsUploadResult = MutableLiveData<ExerciseResultBean?>()
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()

    fun sportsUpload(bean: RequestExerciseBean) {
        // Runs at most once per result: a call is ignored while an upload is in progress or once a
        // result is already held.
        if (!isUploadingData && sportsUploadResult.value == null) {
            if (!NetworkUtils.isConnected()) {
                LogUtils.v("在哪里  -->   没有网络")
                // The flag is set even without a network, so later calls are ignored and the
                // campaign is ended through endCampaignWithoutInternet instead.
                isUploadingData = true
                endCampaignWithoutInternet.postValue(true)
                return
            }

            isUploadingData = true
            setEndTime()
            // The caller's bean is stored and then changed through this reference, so the caller's
            // object also receives the filled-in fields.
            requestExerciseBean = bean
            requestExerciseBean?.deviceId = mDeviceId


            // The challenge id and activity type 40 are set only when a challenge is attached;
            // otherwise those fields keep whatever the caller put in the bean.
            if (challengeDetailsBean != null) {
                requestExerciseBean?.activityId = challengeDetailsBean!!.id
                requestExerciseBean?.activityType = 40
            }

            requestExerciseBean?.startDate = startTime
            requestExerciseBean?.endDate = endTime
            requestExerciseBean?.mode = SportModeType.ChallengeMode.id
            // Score defaults to 0.0 and is replaced by the game's duration only when endGameBean
            // exists and isDone is true. Rank and speedometer follow the same rule.
            requestExerciseBean?.score = 0.0

            if (endGameBean != null && endGameBean!!.isDone) {
                requestExerciseBean?.score = endGameBean!!.duration
                requestExerciseBean?.activityRank = endGameBean!!.activityRank
                requestExerciseBean?.speedometer = endGameBean!!.speedometer
            }
            launchGo({

                LogUtils.v("在哪里  --> 上传的数据 :  ${requestExerciseBean?.score}")
                LogUtils.v("在哪里  --> 上传的数据 :  $requestExerciseBean!!")
                val exerciseResultBean = deviceRepository.indoorSportsUpload(requestExerciseBean!!)

                // Checked again after the request, so a result that already arrived is not
                // overwritten by a later response.
                if (sportsUploadResult.value == null) {
                    LogUtils.v("在哪里  --> 回传的数据 :  $exerciseResultBean")
                    sportsUploadResult.postValue(exerciseResultBean)
                }
                setUploadingData(false)
            }, {
                // Any upload failure is reported through endCampaignWithoutInternet. This block
                // does not clear isUploadingData, so further calls stay ignored.
                endCampaignWithoutInternet.postValue(true)
            })
        }
    }

    val invalidMotionData = MutableLiveData<Boolean>()
    /**
     * Overrides a supertype callback and only turns it into a true value on invalidMotionData for
     * observers.
     */
    override fun invalidMotionData() {
        invalidMotionData.postValue(true)
    }

    //关闭多端连接
    fun multiEndMotionCancel() {
        launchGo({
            // Uses the uuid held by OtherPlatformsUtils for this platform, so callers need not
            // supply one. Failures are ignored and no dialog is requested.
            val discardUuid = OtherPlatformsUtils.currentPlatformUuid
            otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
        }, isShowDialog = false)
    }

    /**
     * Declared after the methods that use it, but property initializers run during construction,
     * so it is set before any method can be called.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()

    /**
     * Written by multiEndMotionCheck with either a value or an error state.
     */
    val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()
    val mMultiEndMotionSelectReturn = StateLiveData<Int>()
}
