/*
 * Shows a prepared share image for a course, exercise result, challenge or badge, sends it to
 * external platforms or to the in-app post screen, and records analytics events along the way.
 * initData reads a ShareDataBean and a SharePicUrlBean from the arguments, decodes any image Uri
 * into inputBitmap and adapts the layout to the share type. onViewClickEvent then checks storage
 * permission for each button, records events through the *Buried methods, builds a bitmap with
 * generatePicture and hands it to ShareUtils. Twitter takes two steps: the click asks the view
 * model for a short link, and the shortLink observer shares once the reply arrives. The fragment
 * also forwards its lifecycle to a MapViewProxy and, when the proxy reports asyncComplete, plots
 * the result's recorded locations.
 */
package com.ellarix.common.ui.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.shape.ShapeAppearanceModel
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.databinding.FragmentSharev3Binding
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.MapViewProxy
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import kotlinx.coroutines.launch

/**
 * Acts as its own map callback and as both the permission rationale listener and the full
 * permission callback, so isRequestForAccess can pass this fragment for both roles when it asks
 * for storage access.
 */
class ShareV3Fragment : BaseFragment<ShareViewModel, FragmentSharev3Binding>(), IMapCallback,
    PermissionUtils.OnRationaleListener, PermissionUtils.FullCallback {

    /**
     * Image source for sharing, read from the "ShareImage" argument in initData. Its outsideUri
     * feeds inputBitmap, and several post branches and the Twitter and Instagram paths do nothing
     * while it, or the URL they need, is null.
     */
    var sharePicUrlBean: SharePicUrlBean? = null
    /**
     * Share context from the "ShareData" argument. The *Buried methods, asyncComplete and the
     * sharedChallenge* methods read this field. The post button handler, getShareLink and
     * shareGoalChallenge2Other read viewModel.shareDataBean instead.
     */
    var shareDataBean: ShareDataBean? = null
    /**
     * Set just before a short link is requested and cleared by the shortLink observer. This stops
     * a share from starting when LiveData hands its last value to a newly attached observer, or
     * when a value arrives that this screen did not ask for.
     */
    private var shortLinkRequested = false
    /**
     * Log tag for the share type line written in initData.
     */
    val tagName: String = "ShareV3Fragment"
    /**
     * Stays CourseDetails until initData copies the type from shareDataBean. getShareLink switches
     * on it.
     */
    var shareType: ShareType = ShareType.CourseDetails

    /**
     * Created in initView. The lifecycle overrides use safe calls, so they do nothing while it is
     * still null.
     */
    var mMapViewProxy: MapViewProxy? = null
    /**
     * Zero means no workout id was supplied. In that case getShareLink returns an empty link for
     * GoalChallenge and GameChallenge.
     */
    var workoutId: Long = 0L

    /**
     * When present, generatePicture returns this bitmap instead of taking a snapshot of ivShare.
     */
    private var inputBitmap: Bitmap? = null //从外部Uri解码出的分享图片

    /**
     * Records the third-party share event with one "platform" parameter. Each of the four
     * external-platform *Buried methods calls it first, before any challenge or scene event.
     */
    private fun logShareEvent(platformValue: String) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_PAGE_3RDSHARE.value,
            arrayListOf(BuriedPointEventBean("platform", platformValue))
        )
    }

    override fun viewModelClass(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_sharev3
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height, so the back button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initMap()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.facebook.setOnClickListener(this)
        dataBinding.twitter.setOnClickListener(this)
        dataBinding.im.setOnClickListener(this)
        dataBinding.more.setOnClickListener(this)
        dataBinding.postSunny.setOnClickListener(this)
    }

    /**
     * Each share button checks storage permission first and returns if a request is pending. It
     * then records analytics, calls marketPointInvitePost, attempts the share and records the
     * follow-up challenge events.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Closes the whole host activity, not only this fragment.
                requireActivity().finish()
            }
            dataBinding.facebook.id -> {
                // Returns early while a storage permission request is pending. This tap is not
                // replayed, so the user has to tap again after granting.
                if (kotlin.run { isRequestForAccess() }) return
                kotlin.run { facebookBuried() }
                viewModel.marketPointInvitePost()
                // A null bitmap (no decoded image and ivShare not yet measured) skips the Facebook
                // call without notice. The events above are already recorded, and
                // shareGoalChallenge2Other still runs.
                val bitmap = generatePicture()
                bitmap?.let { bitmap1 ->
                    ShareUtils.faceBookSharePhoto(
                        requireActivity(),
                        bitmap1,
                        object : FacebookCallback<Sharer.Result> {
                            override fun onSuccess(result: Sharer.Result) {
                                //分享成功
                            }

                            override fun onCancel() {
                                //分享取消
                            }

                            override fun onError(error: FacebookException) {
                                //分享失败
                            }
                        }
                    )
                }
                // Runs whether or not the share started. It only records an event for
                // GoalChallenge data.
                shareGoalChallenge2Other()
            }
            dataBinding.twitter.id -> {
                if (kotlin.run { isRequestForAccess() }) return
                twitterBuried()
                viewModel.marketPointInvitePost()
                // Must be set before the request so the shortLink observer accepts the reply. The
                // Twitter share itself happens in that observer.
                shortLinkRequested = true
                // Platform code 2 selects the Twitter branch in the shortLink observer when the
                // reply carries the same code. The request is sent even when getShareLink returns
                // an empty string, which happens when there is no user info or no workout id.
                viewModel.getShortLink(ShortLinkBean(2, getShareLink(), getRequestType()))
                shareGoalChallenge2Other()
            }
            dataBinding.im.id -> {
                if (kotlin.run { isRequestForAccess() }) {
                    return
                }
                instagramBuried()
                viewModel.marketPointInvitePost()
                // Instagram sharing needs a non-null outsideUrl on sharePicUrlBean as well as a
                // bitmap. Without them, only the events are recorded.
                sharePicUrlBean?.outsideUrl?.let { outsideUrl ->
                    val bitmap1 = generatePicture()
                    bitmap1?.let { bitmap ->
                        ShareUtils.instagramShare(requireActivity(), bitmap)
                    }
                }
                shareGoalChallenge2Other()
            }
            dataBinding.more.id -> {
                if (kotlin.run { isRequestForAccess() }) {
                    return
                }
                viewModel.marketPointInvitePost()
                moreBuried()
                val bitmap = generatePicture()
                bitmap?.let { bitmap1 ->
                    //分享图片
                    ShareUtils.nativeShareImage(requireActivity(), bitmap1)
                }
                // This branch also records sharedChallengeOut, which the Facebook, Twitter and
                // Instagram branches do not.
                shareGoalChallenge2Other()
                sharedChallengeOut()
            }
            // Opens the in-app post flow that matches the share type. Each branch does nothing,
            // without notice, when the data it needs is null.
            dataBinding.postSunny.id -> {
                if (kotlin.run { isRequestForAccess() }) {
                    return
                }
                viewModel.marketPointInvitePost()

                kotlin.run { postSunnyBuried() }
                // 获取当前的ShareType
                val shareDataBean = viewModel.shareDataBean.value
                shareDataBean?.let { shareDataBean1 ->
                    //适配课程详情到sunny post页面
                    when (shareDataBean1.type) {
                        ShareType.BADGE -> {
                            // Needs both a badgeBean and sharePicUrlBean. If either is null, the
                            // tap does nothing beyond the events.
                            shareDataBean1.badgeBean?.let { badgeBean ->
                                this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                    FeedModuleJumpUtils.jumpNewPostFromBadge(
                                        sharePicUrlBean1,
                                        tagName = "SunnyFit Badges",
                                        badgeDetail = badgeBean
                                    )
                                }
                            }
                        }
                        ShareType.Course -> {
                            val courseDetailBean = shareDataBean1.courseDetails
                            // A real-scene course reports its viewer count, and any other course
                            // reports partakerNum. For example, isRealScene true with viewer 120
                            // and partakerNum 45 puts 120 into CourseEasyDetails.
                            courseDetailBean?.let { courseDetailBean1 ->
                                val viewer =
                                    if (courseDetailBean1.isRealScene) courseDetailBean1.viewer else courseDetailBean1.partakerNum
                                val obj = CourseEasyDetails(
                                    courseDetailBean1.duration,
                                    courseDetailBean1.id,
                                    courseDetailBean1.intensity,
                                    courseDetailBean1.name,
                                    courseDetailBean1.thumb,
                                    viewer.toLong(),
                                    courseDetailBean1.isRealScene
                                )
                                // Challenge courses share only the picture bean and leave out the
                                // CourseEasyDetails built above. The challenge results event needs
                                // an activityId on the field's resultBean.bizExt.
                                if (courseDetailBean1.isChallenge) {
                                    this@ShareV3Fragment.shareDataBean?.resultBean?.bizExt?.activityId?.let { activityId ->
                                        //挑战完成后页面分享到 inapp post
                                        ChallengeBuriedPointUtils.challengeResultsSharePageSfshare(
                                            activityId
                                        )
                                    }
                                    this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                        ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                            sharePicUrlBean1
                                        )
                                    }
                                } else {
                                    // Non-challenge courses are posted with their course summary,
                                    // but only when sharePicUrlBean has an insideUrl. Otherwise
                                    // nothing opens.
                                    this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                        if (sharePicUrlBean1.insideUrl != null) {
                                            ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                                sharePicUrlBean1,
                                                null,
                                                null,
                                                obj
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Records the goal challenge event only if workoutId is set, then posts
                        // the picture bean. The two steps are independent, so either can run
                        // without the other.
                        ShareType.GoalChallenge -> {
                            /**
                             * 目标挑战分享到Sunny 页面
                             */
                            shareDataBean1.workoutId?.let { workoutId ->
                                ChallengeBuriedPointUtils.goalChallengeShare2SunnyFit(
                                    workoutId
                                )
                            }
                            this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                    sharePicUrlBean1
                                )
                            }
                        }
                        ShareType.GameChallengeToNext -> {
                            this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                    sharePicUrlBean1
                                )
                            }
                        }
                        // Posting needs a topicTag, whose id and name go along with the picture
                        // bean. Without a topicTag nothing opens, even when sharePicUrlBean is
                        // set.
                        ShareType.GameChallenge -> {
                            this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                val topicTag = shareDataBean1.topicTag
                                topicTag?.let { topicTag1 ->
                                    ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                        sharePicUrlBean1, topicTag1.tagId, topicTag1.tagName
                                    )
                                }
                            }

                        }
                        // These types go straight to the new-post screen with a course summary and
                        // no picture bean. The real-scene flag is fixed to false, while the
                        // challenge flag and dates are carried over. initData hides the post
                        // button for these types unless the course is a challenge.
                        ShareType.CourseDetails, ShareType.ReservationCourseDetails -> {
                            shareDataBean1.courseDetails?.let { courseDetailBean ->
                                val obj = CourseEasyDetails(
                                    courseDetailBean.duration,
                                    courseDetailBean.id,
                                    courseDetailBean.intensity,
                                    courseDetailBean.name,
                                    courseDetailBean.thumb,
                                    courseDetailBean.partakerNum.toLong(),
                                    false,
                                    courseDetailBean.isChallenge,
                                    courseDetailBean.startDate,
                                    courseDetailBean.challengeEndDate
                                )
                                FeedModuleJumpUtils.jumpNewPost(obj)
                            }
                        }
                        else -> {
                            // Every type not listed above posts the picture bean alone, when it is
                            // set.
                            this@ShareV3Fragment.sharePicUrlBean?.let { sharePicUrlBean1 ->
                                ShareUtils.nativeShareBitmap2BitmapFromShareV3Activity(
                                    sharePicUrlBean1
                                )
                            }
                        }
                    }
                }
                // Runs after every branch, even when the view model had no share data and nothing
                // opened. It records an event only when the field's result carries an activityId.
                sharedChallengeInapppost()
            }
        }
    }

    /*******************************埋点***********************************/
    fun facebookBuried() {
        // Records events in a fixed order. First the platform event, then a challenge event when
        // the course is a challenge, then a results event when the result has an activityId. Last
        // comes one event chosen by scene: 1 indoor, 2 outdoor, 3 course (with a courseId), 4
        // world tour (with the result id). Other scene values add nothing.
        logShareEvent("Facebook")
        shareDataBean?.let {
            val courseDetailBean = it.courseDetails
            courseDetailBean?.let { courseDetailBean ->
                if (courseDetailBean.isChallenge) {
                    ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                        courseDetailBean.id,
                        SharingPlatformType.Facebook
                    )
                }
            }
            val resultBean = it.resultBean
            resultBean?.let { resultBean1 ->
                resultBean1.bizExt?.let { bizExt ->
                    bizExt.activityId?.let { activityId ->
                        ChallengeBuriedPointUtils.challengeResultsPageShare(
                            activityId,
                            SharingPlatformType.Facebook
                        )
                    }
                }
                // Example: scene 3 with a null courseId records no scene event, while scene 3 with
                // courseId 57 records the course results event for Facebook with 57.
                when (resultBean1.scene) {
                    1 -> {
                        IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Facebook)
                    }
                    2 -> {
                        OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Facebook)
                    }
                    3 -> {
                        resultBean1.courseId?.let { courseId ->
                            CourseDetailBuriedPointUtils.coursesResultsShareDone(
                                courseId, SharingPlatformType.Facebook
                            )
                        }
                    }
                    4 -> {
                        WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                            resultBean1.id, SharingPlatformType.Facebook
                        )
                    }
                }
            }
        }
    }

    /**
     * Same sequence as facebookBuried, tagged Twitter at every step.
     */
    fun twitterBuried() {
        logShareEvent("Twitter")
        shareDataBean?.let {
            val courseDetailBean = it.courseDetails
            courseDetailBean?.let { courseDetailBean ->
                if (courseDetailBean.isChallenge) {
                    ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                        courseDetailBean.id,
                        SharingPlatformType.Twitter
                    )
                }
            }
            val resultBean = it.resultBean
            resultBean?.let { resultBean1 ->
                resultBean1.bizExt?.let { bizExt ->
                    bizExt.activityId?.let { activityId ->
                        ChallengeBuriedPointUtils.challengeResultsPageShare(
                            activityId,
                            SharingPlatformType.Twitter
                        )
                    }
                }
                when (resultBean1.scene) {
                    1 -> {
                        IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Twitter)
                    }
                    2 -> {
                        OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Twitter)
                    }

                    3 -> {
                        resultBean1.courseId?.let { courseId ->
                            CourseDetailBuriedPointUtils.coursesResultsShareDone(
                                courseId, SharingPlatformType.Twitter
                            )
                        }
                    }
                    4 -> {
                        WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                            resultBean1.id, SharingPlatformType.Twitter
                        )
                    }
                }
            }
        }
    }

    /**
     * Same sequence as facebookBuried, tagged Instagram at every step.
     */
    private fun instagramBuried() {
        logShareEvent("Instagram")
        shareDataBean?.let {
            val courseDetailBean = it.courseDetails
            courseDetailBean?.let { courseDetailBean ->
                if (courseDetailBean.isChallenge) {
                    ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                        courseDetailBean.id,
                        SharingPlatformType.Instagram
                    )
                }
            }
            val resultBean = it.resultBean
            resultBean?.let { resultBean1 ->
                resultBean1.bizExt?.let { bizExt ->
                    bizExt.activityId?.let { activityId ->
                        ChallengeBuriedPointUtils.challengeResultsPageShare(
                            activityId,
                            SharingPlatformType.Instagram
                        )
                    }
                }
                when (resultBean1.scene) {
                    1 -> {
                        IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Instagram)
                    }
                    2 -> {
                        OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Instagram)
                    }

                    3 -> {
                        resultBean1.courseId?.let { courseId ->
                            CourseDetailBuriedPointUtils.coursesResultsShareDone(
                                courseId, SharingPlatformType.Instagram
                            )
                        }
                    }
                    4 -> {
                        WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                            resultBean1.id,
                            SharingPlatformType.Instagram
                        )
                    }
                }
            }
        }
    }

    /**
     * Same sequence for the More button, logged as platform "Other" and SharingPlatformType.Other.
     */
    fun moreBuried() {
        logShareEvent("Other")
        shareDataBean?.let {
            val courseDetailBean = it.courseDetails
            courseDetailBean?.let { courseDetailBean ->
                if (courseDetailBean.isChallenge) {
                    ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                        courseDetailBean.id,
                        SharingPlatformType.Other
                    )
                }
            }
            val resultBean = it.resultBean
            resultBean?.let { resultBean1 ->
                resultBean1.bizExt?.let { bizExt ->
                    bizExt.activityId?.let { activityId ->
                        ChallengeBuriedPointUtils.challengeResultsPageShare(
                            activityId,
                            SharingPlatformType.Other
                        )
                    }
                }
                when (resultBean1.scene) {
                    1 -> {
                        IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Other)
                    }
                    2 -> {
                        OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Other)
                    }

                    3 -> {
                        resultBean1.courseId?.let { courseId ->
                            CourseDetailBuriedPointUtils.coursesResultsShareDone(
                                courseId, SharingPlatformType.Other
                            )
                        }
                    }

                    4 -> {
                        WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                            resultBean1.id, SharingPlatformType.Other
                        )
                    }

                }
            }
        }
    }

    /**
     * Records post events. Only for challenge courses, it records a challenge-to-post event with
     * the user's uid, taken from the stored user info JSON. It records the indoor event when the
     * type is Indoor, not based on scene, and outdoor or course events for scenes 2 and 3. There
     * is no platform event and no world tour event on this path.
     */
    private fun postSunnyBuried() {
        /**
         * 分享到Sunny的Post页面
         */
        shareDataBean?.let { shareDataBean ->
            shareDataBean.courseDetails?.let { courseDetails ->
                if (courseDetails.isChallenge) {
                    // When the stored user info yields no UserBean, the challenge-to-post event is
                    // skipped.
                    val userBean: UserBean? =
                        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    userBean?.let {
                        ChallengeBuriedPointUtils.challengeShareToPost(
                            courseDetails.id,
                            it.uid
                        )
                    }
                }
            }

            when (shareDataBean.type) {
                ShareType.Indoor -> IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Post)
                else -> {
                    // do nothing
                }
            }

            shareDataBean.resultBean?.let { resultBean ->
                when (resultBean.scene) {
                    2 -> {
                        OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Post)
                    }
                    3 -> {
                        resultBean.courseId?.let { courseId ->
                            CourseDetailBuriedPointUtils.coursesResultsShareDone(
                                courseId, SharingPlatformType.Post
                            )
                        }
                    }
                }
            }
        }

    }

    /*******************************埋点***********************************/

    private fun isRequestForAccess(): Boolean {
        LogUtils.v("在哪里  -->  权限判断${PermissionUtils.isGranted(PermissionConstants.STORAGE)}")
        // Only Android 9 (API 28) and older are checked for storage permission. On newer versions
        // this returns false and the share goes ahead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                // The fragment is passed as both rationale listener and full callback. onGranted
                // has an empty body, so the interrupted share does not resume.
                PermissionCheckUtils.requestStorePermissionAuthorized(this, this)
                return true // 申请权限 本次请求不处理
            }
        }
        return false
    }

    /**
     * Always requests again after the rationale step, with no dialog of its own.
     */
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        //再次调用权限请求
        shouldRequest.again(true)
    }

    override fun onGranted(granted: MutableList<String>) {
    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
    }

    //方法的目标只是生成一个图片，不需要每次都去更改imageView的内容
    private fun generatePicture(isPostSunny: Boolean = false): Bitmap? {
        // Uses the bitmap decoded from the supplied Uri first. Otherwise it takes a snapshot of
        // ivShare, but only once both measured sides are above zero, because a zero-sized view
        // gives nothing to draw. A failed snapshot is caught, and the method returns null, which
        // callers treat as nothing to share.
        var bitmap: Bitmap? = null
        LogUtils.v("生成图片  -->  isPostSunny: $isPostSunny")
        inputBitmap?.let {
            bitmap = it
        } ?: kotlin.run {
            if (dataBinding.ivShare.measuredWidth > 0 && dataBinding.ivShare.measuredHeight > 0) {
                try {
                    bitmap = ImageUtils.view2Bitmap(dataBinding.ivShare)
                } catch (e: Exception) {

                }
            }
        }
        return bitmap
    }

    /**
     * Builds the link sent in the short link request. It returns an empty string when there is no
     * stored user, or when a GoalChallenge or GameChallenge has workoutId 0. For example,
     * GoalChallenge with workoutId 88 returns shareGoalChallenge(88, referralCode).
     */
    private fun getShareLink(): String {
        val userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return ""
        when (shareType) {
            ShareType.GoalChallenge -> {
                if (workoutId == 0L) return ""
                return ShareUrlUtils.shareGoalChallenge(
                    workoutId,
                    userBean.referralCode
                )
            }
            ShareType.GameChallenge -> {
                if (workoutId == 0L) return ""
                return ShareUrlUtils.shareGameChallengeShortLink(
                    workoutId,
                    userBean.referralCode
                )
            }
            else -> {
                // Other types link to the result report by resultBean.id, read from the view
                // model's share data. With no resultBean there, the method falls through to an
                // empty string.
                val shareDataBean = viewModel.shareDataBean.value
                shareDataBean?.let { shareDataBean ->
                    shareDataBean.resultBean?.let { resultBean ->
                        return ShareUrlUtils.shareReport(
                            resultBean.id,
                            userBean.referralCode
                        )
                    }
                }
            }
        }
        return ""
    }

    companion object {
        /**
         * initData looks for a ShareDataBean under "ShareData" and a SharePicUrlBean under
         * "ShareImage". Either one may be absent.
         */
        fun newInstance(bundle: Bundle): ShareV3Fragment {
            val shareFragment = ShareV3Fragment()
            shareFragment.arguments = bundle
            return shareFragment
        }
    }

    /**
     * Reads the arguments, loads the share image and adapts the views to the share type. It writes
     * to dataBinding views, so the binding must already exist when this runs.
     */
    override fun initData() {
        arguments?.let {
            shareDataBean = it.getParcelable("ShareData")
            sharePicUrlBean =
                it.getParcelable<SharePicUrlBean>("ShareImage")?.apply {
                    // Decodes the Uri into inputBitmap for sharing and also shows it in ivShare,
                    // and use closes the stream. If decoding gives null, generatePicture falls
                    // back to a snapshot of ivShare. An exception is logged, and this code then
                    // leaves the two content layouts as they were.
                    outsideUri?.let {
                        try {
                            inputBitmap = requireActivity().contentResolver.openInputStream(it)
                                ?.use { stream -> BitmapFactory.decodeStream(stream) }
                            dataBinding.ivShare.setImageURI(it)
                            dataBinding.contentLayout.visibility = View.VISIBLE
                            dataBinding.shareContentLayout.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            KLogUtils.e("BitmapFactory", "发生错误：" + e.localizedMessage)
                        }
                    }
                }

            shareDataBean?.let { shareDataBean ->
                KLogUtils.e(tagName, "type:" + shareDataBean.type.id)
                shareType = shareDataBean.type
                shareDataBean.workoutId?.let {
                    workoutId = it
                }
                viewModel.queryDeviceData(shareDataBean)
                // Hides the post button for these types, but the challenge check just after can
                // turn it back on, so the order matters. For example, a CourseDetails share with
                // isChallenge true ends up VISIBLE.
                if (shareDataBean.type == ShareType.Post || shareDataBean.type == ShareType.CourseDetails
                    || shareDataBean.type == ShareType.ReservationCourseDetails
                ) {
                    dataBinding.postSunny.visibility = View.GONE
                }
                shareDataBean.courseDetails?.let { courseDetailsBean ->
                    if (courseDetailsBean.isChallenge) {
                        dataBinding.postSunny.visibility = View.VISIBLE
                    }
                }
                if (shareDataBean.type == ShareType.GoalChallenge) {
                    dataBinding.shareContentLayout.setBackgroundResource(R.color.color_f0f0f0)
                }
                /**
                 * 分享成就
                 */
                if (shareDataBean.type == ShareType.GameChallenge) {
                    dataBinding.postSunny.visibility = View.VISIBLE
                }
                // Badge layout: 30dp margins on left, top and right with none at the bottom, a
                // transparent background and 12dp rounded image corners. Tapping backLayout closes
                // the screen, and the back button is hidden. The cast needs shareContentLayout's
                // parent to be a LinearLayout.
                if (shareDataBean.type == ShareType.BADGE) {
                    val layoutParams =
                        dataBinding.shareContentLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        SizeUtils.dp2px(30f),
                        SizeUtils.dp2px(30f),
                        SizeUtils.dp2px(30f),
                        0
                    )
                    dataBinding.shareContentLayout.layoutParams = layoutParams
                    dataBinding.shareContentLayout.setBackgroundResource(R.color.transparent)
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setAllCornerSizes(ConvertUtils.dp2px(12f).toFloat())
                        .build()
                    dataBinding.ivShare.shapeAppearanceModel = shapeAppearanceModel
                    dataBinding.backLayout.setOnClickListener {
                        requireActivity().finish()
                    }
                    // An empty listener makes contentLayout clickable, so taps on it are handled
                    // here and do nothing.
                    dataBinding.contentLayout.setOnClickListener {

                    }
                    // INVISIBLE hides the button but keeps its space in the layout.
                    dataBinding.back.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initDataListener() {
        viewModel.shareDataBean.observe(viewLifecycleOwner) {
            when (it.type) {
                ShareType.BADGE -> {

                }
                else -> {

                }
            }
        }
        // Writes newly loaded course details into the view model's share data and assigns it again
        // so observers fire. This happens only when share data already exists, and the post
        // handler then reads the updated details.
        viewModel.courseDetails.observe(viewLifecycleOwner) {
            val shareDataBean = viewModel.shareDataBean.value
            shareDataBean?.let { shareDataBean ->
                shareDataBean.courseDetails = it
                viewModel.shareDataBean.value = shareDataBean
            }
        }

        // Handles the reply to a short link request, choosing a branch by the sharingPlatform in
        // the returned value. Code 1 shares the link to Facebook, 2 shares the image and link to
        // Twitter, and 3 shares the link as text.
        viewModel.shortLink.observe(viewLifecycleOwner) {
            if (!shortLinkRequested) return@observe
            shortLinkRequested = false
            this@ShareV3Fragment.launch {
                when (it.sharingPlatform) {
                    //分享短链接到FaceBook
                    1 -> {
                        ShareUtils.faceBookShareLink(requireActivity(), it.shortaUrl, "")
                    }
                    //分享短链接到Twitter 的分享
                    2 -> {
                        // The Twitter share needs a non-null outsideUrl and a bitmap. Without them
                        // the short link is dropped and nothing is shared, and shortLinkRequested
                        // is already cleared.
                        sharePicUrlBean?.outsideUrl?.let { outsideUrl ->
                            val bitmap1 = generatePicture()
                            bitmap1?.let { bitmap ->
                                ShareUtils.twitterShareImage(
                                    this@ShareV3Fragment,
                                    it.shortaUrl,
                                    "",
                                    bitmap
                                )
                            }
                        }
                    }

                    //短链接，更多分享
                    3 -> {
                        ShareUtils.nativeSharingText(requireActivity(), it.shortaUrl)
                    }
                }
            }
        }
    }

    //地图
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the saved state on to the proxy. Like the other lifecycle forwards below, it runs
        // after the superclass call and is skipped while the proxy is null.
        mMapViewProxy?.onCreate(savedInstanceState, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        mMapViewProxy?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapViewProxy?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mMapViewProxy?.onStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        mMapViewProxy?.onStop(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapViewProxy?.onDestroy(requireActivity())
    }

    /**
     * Creates the proxy and registers this fragment to receive onSaveLocation, asyncComplete and
     * onCountDown.
     */
    private fun initMap() {
        mMapViewProxy = MapViewProxy().apply {
            setMapCallback(this@ShareV3Fragment)
        }
        LogUtils.v("在哪里  -->  初始化地图  我设置了控件 ")
    }

    override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
    }

    /**
     * Once the proxy reports asyncComplete, plots the result's route. Nothing is drawn when
     * shareDataBean or its resultBean is null.
     */
    override fun asyncComplete() {
        shareDataBean?.let {
            it.resultBean?.let { resultBean ->
                draHistoricalRoute(resultBean)
            }
        }
    }

    override fun onCountDown(second: Long) {

    }

    /**
     * Converts each recorded location to a LatLng, keeping their order, then asks the proxy to add
     * markers and fit the scale to them. A null location list leaves the map untouched, while an
     * empty list still reaches the proxy with no points.
     */
    fun draHistoricalRoute(requestExerciseBean: ExerciseResultBean) {
        val latLngList = mutableListOf<LatLng>()
        requestExerciseBean.records.location?.let { location ->
            location.forEach {
                latLngList.add(LatLng(it.lat, it.lng))
            }
            mMapViewProxy?.addMarket(latLngList)
            mMapViewProxy?.calculateScaling(latLngList)
        }
    }

    /**
     * Records the external-share challenge event only when resultBean.bizExt.activityId is
     * present. Any exception from the event call is printed and swallowed, so the share flow
     * carries on.
     */
    fun sharedChallengeOut() {
        try {
            this.shareDataBean?.let {
                it.resultBean?.let { resultBean ->
                    resultBean.bizExt?.let { bizExt ->
                        bizExt.activityId?.let { activityId ->
                            PredefinedBuriedPointUtils.sharedChallengeOut(activityId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guard and error handling as sharedChallengeOut, but for the in-app post event.
     */
    fun sharedChallengeInapppost() {
        try {
            this.shareDataBean?.let {
                it.resultBean?.let { resultBean ->
                    resultBean.bizExt?.let { bizExt ->
                        bizExt.activityId?.let { activityId ->
                            PredefinedBuriedPointUtils.sharedChallengeInapppost(activityId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取分享请求类型
     */
    private fun getRequestType(): Int {
        // Every short link request sends this fixed request type.
        return 4
    }

    /**
     * Records the goal challenge external-share event when the view model's share data is
     * GoalChallenge with a workoutId, and does nothing in every other case. The Facebook, Twitter,
     * Instagram and More branches call it after their share attempt.
     */
    fun shareGoalChallenge2Other() {
        /**
         * 目标挑战分享到 其他平台
         */
        val shareDataBean = viewModel.shareDataBean.value
        shareDataBean?.let { shareDataBean ->
            when (shareDataBean.type) {
                ShareType.GoalChallenge -> {
                    shareDataBean.workoutId?.let { workoutId ->
                        ChallengeBuriedPointUtils.goalChallengeShare2Other(workoutId)
                    }
                }
                else -> {

                }
            }

        }
    }


}
