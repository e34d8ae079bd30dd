/*
 * Drives a share screen that shows a prepared share image and sends it, or a link to the shared
 * item, to Facebook, Twitter, Instagram, the system share sheet or the in-app post flow. The
 * "ShareData" and "ShareImage" arguments are read in initData into the shareDataBean and
 * sharePicUrlBean fields. The click handler, the link builders and the tracking methods read those
 * fields later. For Facebook, Twitter and More, a tap logs tracking events, builds a long link and
 * a request type, asks the view model for a short link and sets shortLinkRequested; the shortLink
 * observer consumes that flag and opens the platform after a one-second delay. Every share tap
 * first passes a storage permission check on API 28 and below, and a MapViewProxy follows the
 * fragment lifecycle and draws the recorded route once its async setup completes.
 */
package com.ellarix.common.ui.share

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.gms.maps.model.LatLng
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.databinding.FragmentSharev2Binding
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.MapViewProxy
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own click, map and permission callback, so setOnClickListener(this),
 * setMapCallback(this) and the storage permission request all route back into this instance.
 */
class ShareV2Fragment : BaseFragment<ShareViewModel, FragmentSharev2Binding>(),
    IMapCallback, PermissionUtils.OnRationaleListener, PermissionUtils.FullCallback {

    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }
    override fun viewModelClass(): Class<ShareViewModel> = ShareViewModel::class.java

    override fun layoutResource(): Int = R.layout.fragment_sharev2

    override fun initView() {
        // Adds a top margin equal to the status bar height so the back button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // Creates mMapViewProxy; the lifecycle forwards below all use safe calls, so any that run
        // before this point are skipped.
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
     * Every share button returns early when isRequestForAccess has just started a permission
     * request, so that tap is neither tracked nor shared; onGranted does nothing, so the user has
     * to tap again after granting.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.facebook.id -> {
                if (isRequestForAccess()) return
                facebookBuried()
                viewModel.marketPointInvitePost()
                // Set before the request so the shortLink observer acts on the next delivered
                // link; platform code 1 is the value the observer handles as Facebook, as 2 is
                // Twitter and 3 is More below.
                shortLinkRequested = true
                viewModel.getShortLink(ShortLinkBean(1, getShareLink(),getRequestType()))
            }
            dataBinding.twitter.id -> {
                if (isRequestForAccess()) return
                twitterBuried()
                viewModel.marketPointInvitePost()
                shortLinkRequested = true
                viewModel.getShortLink(ShortLinkBean(2, getShareLink(),getRequestType()))
            }
            dataBinding.im.id -> {
                if (isRequestForAccess()) return
                instagramBuried()
                viewModel.marketPointInvitePost()
                // Instagram skips the short link and shares a bitmap captured from ivShare at
                // once, and only when an outside image URL was passed in, since that URL is what
                // ivShare was loaded from.
                if (sharePicUrlBean?.outsideUrl != null) {
                    ShareUtils.instagramShare(requireActivity(), generatePicture())
                }
            }
            dataBinding.more.id -> {
                if (isRequestForAccess()) return
                viewModel.marketPointInvitePost()
                moreBuried()
                shortLinkRequested = true
                viewModel.getShortLink(ShortLinkBean(3, getShareLink(),getRequestType()))
                // More also reports the challenge-out event, which fires only when the result
                // carries a challenge activityId.
                sharedChallengeOut()
            }
            dataBinding.postSunny.id -> {
                if (isRequestForAccess()) return
                viewModel.marketPointInvitePost()
                postSunnyBuried()
                // Reads the view model's copy of the share data, whose courseDetails the
                // courseDetails observer keeps replacing, rather than the shareDataBean field.
                viewModel.shareDataBean.value?.run {
                    when (type) {
                        // Course detail pages open the new-post editor with a course card instead
                        // of sharing an image; isRealScene is fixed to false here, and the card's
                        // start and end times come from startDate and challengeEndDate.
                        ShareType.ReservationCourseDetails, ShareType.CourseDetails -> {
                            courseDetails?.let {
                                FeedModuleJumpUtils.jumpNewPost(
                                    CourseEasyDetails(
                                        duration = it.duration,
                                        id = it.id,
                                        intensity = it.intensity,
                                        name = it.name,
                                        thumb = it.thumb,
                                        partakerNum = it.partakerNum.toLong(),
                                        isRealScene = false,
                                        isChallenge = it.isChallenge,
                                        startTime = it.startDate,
                                        endTime = it.challengeEndDate,
                                    )
                                )
                            }
                        }
                        ShareType.Course -> {
                            courseDetails?.let {
                                // Real-scene courses put their viewer count in the card, others
                                // their participant count; for example isRealScene true, viewer
                                // 120 and partakerNum 8 pass 120 as partakerNum.
                                val count =
                                    if (it.isRealScene) it.viewer else it.partakerNum
                                val courseEasyDetails = CourseEasyDetails(
                                    duration = it.duration,
                                    id = it.id,
                                    intensity = it.intensity,
                                    name = it.name,
                                    thumb = it.thumb,
                                    partakerNum = count.toLong(),
                                    isRealScene = it.isRealScene,
                                )
                                // A challenge result shares only the inside image, plus a
                                // challenge share event when an activityId exists; a plain course
                                // result attaches the course card to the shared image.
                                if (it.isChallenge) {
                                    val activityId: Long? =
                                        shareDataBean?.resultBean?.bizExt?.activityId
                                    activityId?.let { id: Long ->
                                        ChallengeBuriedPointUtils.challengeResultsSharePageSfshare(
                                            id
                                        )
                                    }
                                    sharePicUrlBean?.insideUrl?.let {
                                        ShareUtils.nativeShareBitmap2Uri(
                                            it
                                        )
                                    }
                                } else {
                                    sharePicUrlBean?.insideUrl?.let {
                                        ShareUtils.nativeShareBitmap2UriAndDetails(
                                            it,
                                            courseEasyDetails
                                        )
                                    }
                                }

                            }
                        }
                        else -> sharePicUrlBean?.insideUrl?.let { ShareUtils.nativeShareBitmap2Uri(it) }
                    }
                }
                // Runs after every post tap, whatever branch matched above, and reports only when
                // the result carries an activityId.
                sharedChallengeInapppost()
            }
        }
    }

    /**
     * Sends the tracking events for a Facebook share: the generic share event when share data is
     * set, a challenge event when the course is a challenge, another when the result has a
     * challenge activityId, then one event chosen by the result's scene.
     */
    fun facebookBuried() {
        shareDataBean?.let { data: ShareDataBean ->
            BuriedPointUtils.shareToFacebook(data.type, data)
        }
        shareDataBean?.courseDetails?.let {
            if (it.isChallenge) {
                ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                    it.id,
                    SharingPlatformType.Facebook
                )
            }
        }
        shareDataBean?.resultBean?.bizExt?.activityId?.let {
            ChallengeBuriedPointUtils.challengeResultsPageShare(
                it, SharingPlatformType.Facebook
            )
        }
        // Scene 1 reports through the indoor tracker, 2 through the outdoor one, 3 through the
        // course tracker (only with a courseId) and 4 through the world tour one; any other scene
        // adds nothing.
        shareDataBean?.resultBean?.let {
            when (it.scene) {
                1 -> {
                    IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Facebook)
                }
                2 -> {
                    OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Facebook)
                }
                3 -> {
                    it.courseId?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesResultsShareDone(
                            courseId, SharingPlatformType.Facebook
                        )
                    }
                }
                4 -> {
                    WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                        it.id, SharingPlatformType.Facebook
                    )
                }
            }
        }
    }

    /**
     * Same event sequence as facebookBuried, tagged SharingPlatformType.Twitter.
     */
    fun twitterBuried() {
        shareDataBean?.let { data: ShareDataBean ->
            BuriedPointUtils.shareToTwitter(data.type, data)
        }
        shareDataBean?.courseDetails?.let {
            if (it.isChallenge) {
                ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                    it.id,
                    SharingPlatformType.Twitter
                )
            }
        }
        shareDataBean?.resultBean?.bizExt?.activityId?.let {
            ChallengeBuriedPointUtils.challengeResultsPageShare(
                it,
                SharingPlatformType.Twitter
            )
        }
        shareDataBean?.resultBean?.let {
            when (it.scene) {
                1 -> IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Twitter)
                2 -> OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Twitter)
                3 -> {
                    it.courseId?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesResultsShareDone(
                            courseId, SharingPlatformType.Twitter
                        )
                    }
                }
                4 -> {
                    WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                        it.id, SharingPlatformType.Twitter
                    )
                }
            }
        }
    }

    /**
     * Same event sequence as facebookBuried, tagged SharingPlatformType.Instagram.
     */
    fun instagramBuried() {
        shareDataBean?.let { data: ShareDataBean ->
            BuriedPointUtils.shareToIns(data.type, data)
        }
        shareDataBean?.courseDetails?.let {
            if (it.isChallenge) {
                ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                    it.id,
                    SharingPlatformType.Instagram
                )
            }
        }
        shareDataBean?.resultBean?.bizExt?.activityId?.let {
            ChallengeBuriedPointUtils.challengeResultsPageShare(
                it, SharingPlatformType.Instagram
            )
        }
        shareDataBean?.resultBean?.let {
            when (it.scene) {
                1 -> {
                    IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Instagram)
                }
                2 -> {
                    OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Instagram)
                }
                3 -> {
                    it.courseId?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesResultsShareDone(
                            courseId, SharingPlatformType.Instagram
                        )
                    }
                }
                4 -> {
                    WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                        it.id, SharingPlatformType.Instagram
                    )
                }
            }
        }
    }

    /**
     * Same event sequence as facebookBuried, tagged SharingPlatformType.Other for the system share
     * sheet.
     */
    fun moreBuried() {
        shareDataBean?.let { data: ShareDataBean ->
            BuriedPointUtils.shareToMore(data.type, data)
        }
        shareDataBean?.courseDetails?.let {
            if (it.isChallenge) {
                ChallengeBuriedPointUtils.challengeShareToOtherPlatforms(
                    it.id,
                    SharingPlatformType.Other
                )
            }
        }
        shareDataBean?.resultBean?.bizExt?.activityId?.let {
            ChallengeBuriedPointUtils.challengeResultsPageShare(
                it, SharingPlatformType.Other
            )
        }
        shareDataBean?.resultBean?.let {
            when (it.scene) {
                1 -> {
                    IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Other)
                }
                2 -> {
                    OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Other)
                }
                3 -> {
                    it.courseId?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesResultsShareDone(
                            courseId, SharingPlatformType.Other
                        )
                    }
                }
                4 -> {
                    WorldTourBuriedPointUtils.worldTourResultsPageSharingPlatform(
                        it.id, SharingPlatformType.Other
                    )
                }
            }
        }
    }

    /**
     * Tracks an in-app post. Unlike the platform trackers, its challenge event needs the uid from
     * stored user info and is skipped when that JSON parses to null. The indoor event is chosen by
     * share type instead of scene, and only scenes 2 and 3 are handled.
     */
    fun postSunnyBuried() {
        shareDataBean?.let { data: ShareDataBean ->
            BuriedPointUtils.shareToCommunity(data.type)
        }
        shareDataBean?.courseDetails?.let {
            if (it.isChallenge) {
                val userBean =
                    GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                userBean?.let { bean ->
                    ChallengeBuriedPointUtils.challengeShareToPost(
                        it.id,
                        bean.uid
                    )
                }
            }
        }
        if (shareDataBean?.type == ShareType.Indoor) {
            IndoorBuriedPointUtils.indoorResultsShare(SharingPlatformType.Post)
        }
        shareDataBean?.resultBean?.let {
            when (it.scene) {
                2 -> {
                    OutdoorBuriedPointUtils.outdoorResultsShareDone(SharingPlatformType.Post)
                }
                3 -> {
                    it.courseId?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesResultsShareDone(
                            courseId, SharingPlatformType.Post
                        )
                    }
                }
            }
        }
    }


    /**
     * Returns true when it has just started a storage permission request, telling the caller to
     * stop; only API 28 and lower check the permission, so on newer releases it always returns
     * false.
     */
    fun isRequestForAccess(): Boolean {
        LogUtils.v("在哪里  -->  权限判断" + PermissionUtils.isGranted(PermissionConstants.STORAGE))
        return if (Build.VERSION.SDK_INT <= 28 && !PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            PermissionCheckUtils.requestStorePermissionAuthorized(this, this)
            true
        } else {
            false
        }
    }

    /**
     * Both permission results are ignored, so a granted permission does not resume the share that
     * triggered the request.
     */
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
    }

    override fun onGranted(granted: MutableList<String>) {
    }

    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Continues with the permission request straight away instead of showing an explanation
        // first.
        shouldRequest.again(true)
    }

    /**
     * Captures ivShare as it is currently drawn, so the bitmap depends on the Glide load of
     * outsideUrl having finished; isPostSunny only appears in the log.
     */
    private fun generatePicture(isPostSunny: Boolean = false): Bitmap {
        LogUtils.v("生成图片  -->  isPostSunny: $isPostSunny")
        return ImageUtils.view2Bitmap(dataBinding.ivShare)
    }

    /**
     * Builds the long link that getShortLink shortens, choosing the URL builder by share type and
     * passing the user's referral code. It returns an empty string when the view model has no
     * share data, when no user info can be parsed, or when the type or the nested data it needs is
     * missing.
     */
    fun getShareLink(): String {
        return viewModel.shareDataBean.value?.let { data: ShareDataBean ->
            var url = ""
            val userBean =
                GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    ?: run {
                        LogUtils.v("在哪里  -->  获取分享链接 :  $url ")
                        // Returns from getShareLink itself: without a user there is no referral
                        // code, so the still-empty url goes back at once.
                        return url
                    }
            when (data.type) {
                // Real scene is checked before challenge, so a course flagged as both gets the
                // real-scene link.
                ShareType.ReservationCourseDetails, ShareType.CourseDetails -> {
                    data.courseDetails?.let {
                        if (it.isRealScene) {
                            url = ShareUrlUtils.shareRealSceneDetails(it.id, userBean.referralCode)
                        } else if (it.isChallenge) {
                            url = ShareUrlUtils.shareInviteChallengesLink(
                                referralCode = userBean.referralCode,
                                it.id.toString(),
                                it.teamId
                            )
                        } else {
                            url = ShareUrlUtils.shareCourse(it.id, userBean.referralCode)
                        }


                    }
                }
                ShareType.Course -> {
                    data.resultBean?.let {
                        // The result mode picks the link: 30 gives a real-scene result link, 40 a
                        // challenge result link and anything else a normal course result; for
                        // example mode 40 with id 77 calls shareChallengeResults(77,
                        // referralCode).
                        when (it.mode) {
                            30 -> {
                                url = ShareUrlUtils.shareRealSceneCourseResults(
                                    it.id,
                                    userBean.referralCode
                                )
                            }
                            40 -> {
                                //挑战结果页分享
                                url =
                                    ShareUrlUtils.shareChallengeResults(it.id, userBean.referralCode)
                                LogUtils.v("在哪里  -->  挑战结果页分享 :  $url ")
                            }
                            else -> {
                                url = ShareUrlUtils.shareCourseResults(it.id, userBean.referralCode)
                            }
                        }
                    }
                }
                ShareType.Indoor -> {
                    data.resultBean?.let {
                        url = ShareUrlUtils.shareIndoor(it.id, userBean.referralCode)
                    }
                }
                ShareType.Outdoor -> {
                    data.resultBean?.let {
                        url = ShareUrlUtils.shareOutdoor(it.id, userBean.referralCode)
                    }
                }
                ShareType.Post -> {
                    data.postDetails?.let {
                        url = ShareUrlUtils.sharePost(it.postId, userBean.referralCode)
                    }
                }
                else -> {}
            }
            LogUtils.v("在哪里  -->  获取分享链接 :  $url ")
            url
        } ?: run {
            LogUtils.v("在哪里  -->  获取分享链接 :   ")
            ""
        }
    }

    /**
     * Maps the share context to the request type sent with the short link request: reservation
     * gives 3, course details give 5 for a challenge, 6 for real scene and 3 otherwise, a post
     * gives 2, results give 5 when the mode is 40 and 4 otherwise, and any other type gives 0. The
     * type comes from the shareDataBean field while the mode comes from the view model's value.
     */
    private fun getRequestType(): Int {
        val requestType = shareDataBean?.let { data: ShareDataBean ->
            LogUtils.v("在哪里  -->  那个地方进来的 :  ${data.type}")
            when (data.type) {
                ShareType.ReservationCourseDetails -> {
                    3
                }
                ShareType.CourseDetails -> {
                    data.courseDetails?.let {
                        // Challenge is tested before real scene here, the reverse of getShareLink,
                        // so a course with both flags gets request type 5.
                        if (it.isChallenge) {
                            return@let 5
                        } else if (it.isRealScene) {
                            return@let 6
                        } else {
                            return@let 3
                        }
                    } ?: 3
                }
                ShareType.Post -> {
                    2
                }
                ShareType.Course, ShareType.Indoor, ShareType.Outdoor -> {
                    viewModel.shareDataBean.value?.let {
                        // A missing view model value or resultBean gives 4, as does any mode other
                        // than 40.
                        return@let when (it.resultBean?.mode) {
                            40 -> 5
                            else -> 4
                        }
                    } ?: 4
                }
                else -> {
                    0
                }
            }
        } ?: run {
            LogUtils.v("在哪里  -->  默认请求类别 :  0 ")
            // Returns 0 straight from getRequestType when no share data was passed, skipping the
            // final log.
            return 0
        }
        LogUtils.v("在哪里  -->  获取分享链接类别 :  $requestType ")
        return requestType
    }

    override fun onCountDown(second: Long) {
    }

    /**
     * Created in initMap; null until then, which is why every lifecycle forward uses a safe call.
     */
    var mMapViewProxy: MapViewProxy? = null
    /**
     * Set from the "ShareData" argument in initData and read by the trackers, getRequestType and
     * the challenge-post branch.
     */
    var shareDataBean: ShareDataBean? = null
    /**
     * Set from "ShareImage": outsideUrl backs ivShare, the Instagram bitmap and the Twitter share,
     * and insideUrl backs ivHide and the native image shares.
     */
    var sharePicUrlBean: SharePicUrlBean? = null
    /**
     * True only between a tap that asks for a short link and the first link delivered after it.
     */
    private var shortLinkRequested = false

    /**
     * Reads the arguments, starts both image loads and the device-data query, and sets the post
     * button's visibility.
     */
    override fun initData() {
        arguments?.let {
            shareDataBean = it.getParcelable("ShareData")
            sharePicUrlBean = it.getParcelable("ShareImage")
            sharePicUrlBean?.run {
                outsideUrl?.run {
                    dataBinding.ivShare.loadBgGlide(this)
                }
                insideUrl?.run {
                    dataBinding.ivHide.loadBgGlide(this)
                }
            }
            //直接查询数据
            val data: ShareDataBean? = it.getParcelable("ShareData")
            data?.run {
                viewModel.queryDeviceData(bean = this)
                // Post and course-detail shares hide the post button, but a challenge course turns
                // it back on; for example CourseDetails with isChallenge true ends visible, while
                // Post with no courseDetails ends gone.
                if (this.type == ShareType.Post || this.type == ShareType.CourseDetails || this.type == ShareType.ReservationCourseDetails) {
                    dataBinding.postSunny.visibility = View.GONE
                }
                this.courseDetails?.run {
                    if (isChallenge) dataBinding.postSunny.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun initDataListener() {
        viewModel.shareDataBean.observe(viewLifecycleOwner) { data: ShareDataBean ->
            when (data.type) {
                ShareType.Indoor, ShareType.Outdoor, ShareType.Course -> {
                }
                ShareType.ReservationCourseDetails, ShareType.CourseDetails -> {
                }
                else -> {}
            }
        }
        // Writes the loaded course into the current share data and reassigns the value so
        // shareDataBean observers run again; if no share data is set yet, the course is dropped.
        viewModel.courseDetails.observe(viewLifecycleOwner) { data: CourseDetails ->
            viewModel.shareDataBean.value?.run {
                this.courseDetails = data
                viewModel.shareDataBean.value = this
            }
        }
        //获取到短链接
        viewModel.shortLink.observe(viewLifecycleOwner) { shortLinkBean: ShortLinkBean ->
            if (!shortLinkRequested) return@observe
            // Cleared at once so only the first link after a tap is used; any later delivery,
            // including the last value replayed to an observer when the view is recreated, returns
            // early.
            shortLinkRequested = false
            launch {
                // The one-second wait runs inside the launched coroutine, so the observer itself
                // returns immediately.
                delay(1000)
                when (shortLinkBean.sharingPlatform) {
                    1 -> {//facebook
                        ShareUtils.faceBookShareLink(
                            requireActivity(),
                            shortLinkBean.shortaUrl,
                            ""
                        )
                    }
                    2 -> {//twitter
                        // Twitter also needs the outside image URL; without it the short link is
                        // dropped and nothing opens.
                        sharePicUrlBean?.outsideUrl?.run {
                            ShareUtils.twitterShareLink(
                                requireActivity(),
                                shortLinkBean.shortaUrl,
                                "",
                                this
                            )
                        }

                    }
                    3 -> {//更多
                        // More opens the system text share with only the short link.
                        ShareUtils.nativeSharingText(
                            requireActivity(),
                            shortLinkBean.shortaUrl
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards each lifecycle step to the map proxy, which also takes the activity on create,
     * start, stop and destroy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mMapViewProxy?.onCreate(savedInstanceState, activity = requireActivity())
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
        mMapViewProxy?.onStart(activity = requireActivity())
    }

    override fun onStop() {
        super.onStop()
        mMapViewProxy?.onStop(activity = requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapViewProxy?.onDestroy(activity = requireActivity())
    }

    private fun initMap() {
        mMapViewProxy = MapViewProxy().also { it.setMapCallback(this) }
        LogUtils.v("在哪里  -->  初始化地图  我设置了控件 ")
    }

    /**
     * Map callback on async setup: reads "ShareData" from the arguments again and draws its route
     * when a result is present.
     */
    override fun asyncComplete() {
        arguments?.let {
            val data: ShareDataBean? = it.getParcelable("ShareData")
            data?.run {
                resultBean?.let { exerciseBean: ExerciseResultBean ->
                    draHistoricalRoute(requestExerciseBean = exerciseBean)
                }
            }
        }
    }

    /**
     * Converts the recorded locations to LatLng in their stored order, then adds the markers and
     * fits the camera to them. Nothing is drawn when records.location is null, while an empty list
     * is still passed to the proxy.
     */
    fun draHistoricalRoute(requestExerciseBean: ExerciseResultBean) {
        val latLngList: MutableList<LatLng> = ArrayList()
        requestExerciseBean.records.location?.let { locations ->
            locations.forEach {
                latLngList.add(LatLng(it.lat, it.lng))
            }
            mMapViewProxy?.run {
                addMarket(latLngList)
                calculateScaling(latLngList)
            }
        }
    }

    override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
    }


    /**
     * Reports the challenge-out event for the result's activityId; any exception is printed and
     * swallowed so tracking cannot interrupt the share.
     */
    fun sharedChallengeOut() {
        try {
            val activityId: Long? = shareDataBean?.resultBean?.bizExt?.activityId
            activityId?.let {
                PredefinedBuriedPointUtils.sharedChallengeOut(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Same as sharedChallengeOut, for the in-app post event.
     */
    fun sharedChallengeInapppost() {
        try {
            val activityId: Long? = shareDataBean?.resultBean?.bizExt?.activityId
            activityId?.let {
                PredefinedBuriedPointUtils.sharedChallengeInapppost(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The bundle should carry the "ShareData" and "ShareImage" parcelables read in initData;
         * asyncComplete reads "ShareData" from it again.
         */
        fun newInstance(bundle: Bundle): ShareV2Fragment {
            return ShareV2Fragment().apply {
                arguments = bundle
            }
        }
    }
}
