/*
 * Builds share cards for a workout, course or post, renders them to bitmaps, and hands either a
 * bitmap or a shortened link to a social or system share path. The arguments carry a parcelable
 * "ShareData" bean. initData stores it and asks the view model to query device data, and the view
 * model's LiveData then fills whichever card view matches the share type. Taps on Facebook,
 * Twitter and "more" set a flag and request a short link; the shortLink observer consumes that
 * flag and opens the matching platform after a one-second delay. A map proxy sits inside the
 * outdoor card and follows the fragment lifecycle. Once its async setup completes, it draws the
 * recorded route and snapshots it into the card's image.
 */
package com.ellarix.common.ui.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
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
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.databinding.FragmentShareBinding
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.IMapSnapShotCallback
import com.ellarix.common.map.MapViewProxy
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.PostDetailsEasy
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils
import com.ellarix.common.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own map callback, and also as the rationale and result listener passed to the
 * storage permission request.
 */
class ShareFragment :
    BaseFragment<ShareViewModel, FragmentShareBinding>(),
    IMapCallback,PermissionUtils.OnRationaleListener, PermissionUtils.FullCallback {
    /**
     * Created in initView through initMap. Every lifecycle forward below uses a safe call, so a
     * null proxy is simply skipped.
     */
    var mMapViewProxy: MapViewProxy? = null
    /**
     * Holds the "ShareData" argument, set in initData. getRequestType and the click analytics read
     * this field, while link building, picture capture and the post-sunny flow read
     * viewModel.shareDataBean instead.
     */
    var shareDataBean: ShareDataBean? = null

    private var listUri = ArrayList<Uri>()
    /**
     * Set just before each getShortLink request and cleared by the shortLink observer. A value
     * that LiveData re-delivers to a new observer without a fresh tap is therefore ignored.
     */
    private var shortLinkRequested = false
    companion object {
        /**
         * The bundle should hold a ShareDataBean under "ShareData"; without it initData does
         * nothing and no card gets data.
         */
        fun newInstance(bundle: Bundle) =
            ShareFragment().apply {
                arguments = bundle
            }
    }

    override fun viewModelClass(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_share
    }

    /**
     * Pads the back button below the status bar, then creates the map proxy and attaches its map
     * view to the outdoor card.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initMap()
    }

    override fun onCountDown(second: Long) {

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
     * Each share branch first returns when a storage permission request has just been started, so
     * the user has to tap again after granting.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.facebook.id -> {
                if (isRequestForAccess()) {
                    return
                }
                shareDataBean?.let {
                    BuriedPointUtils.shareToFacebook(it.type, it)
                }
                viewModel.marketPointInvitePost()
                shortLinkRequested = true
                // The shortLink observer routes sharingPlatform 1 to the Facebook link share; this
                // request passes 1 as its first value, with the link and category computed below.
                viewModel.getShortLink(ShortLinkBean(1, getShareLink(), getRequestType()))
            }
            dataBinding.twitter.id -> {
                if (isRequestForAccess()) {
                    return
                }
                shareDataBean?.let {
                    BuriedPointUtils.shareToTwitter(it.type, it)
                }
                viewModel.marketPointInvitePost()
                shortLinkRequested = true
                // The value 2 matches the observer's Twitter branch, which also attaches the full
                // card picture.
                viewModel.getShortLink(ShortLinkBean(2, getShareLink(), getRequestType()))
            }
            dataBinding.im.id -> {
                if (isRequestForAccess()) {
                    return
                }
                viewModel.marketPointInvitePost()
                shareDataBean?.let {
                    BuriedPointUtils.shareToIns(it.type, it)
                }
                // Instagram skips the short link and shares the whole card bitmap right away.
                ShareUtils.instagramShare(requireActivity(), generatePicture())
            }
            dataBinding.more.id -> {
                if (isRequestForAccess()) {
                    return
                }
                viewModel.marketPointInvitePost()
                shareDataBean?.let {
                    BuriedPointUtils.shareToMore(it.type, it)
                }
                shortLinkRequested = true
                // The value 3 matches the observer's branch that shares the short link as plain
                // text through the system sheet.
                viewModel.getShortLink(ShortLinkBean(3, getShareLink(), getRequestType()))
            }
            dataBinding.postSunny.id -> {
                if (isRequestForAccess()) {
                    return
                }
                viewModel.marketPointInvitePost()
                shareDataBean?.let {
                    BuriedPointUtils.shareToCommunity(it.type)
                }
                // Reads the view model copy rather than the argument field, because the
                // courseDetails observer may have filled courseDetails into it later.
                val shareDataBean = viewModel.shareDataBean.value ?: return
                when (shareDataBean.type) {
                    ShareType.ReservationCourseDetails, ShareType.CourseDetails -> {
                        val item = shareDataBean.courseDetails ?: return
                        // Converts the course details into the draft object for a new post;
                        // partakerNum is widened to Long.
                        val intent = CourseEasyDetails(
                            item.duration, item.id,
                            item.intensity, item.name,
                            item.thumb, item.partakerNum.toLong(), false,
                            item.isChallenge, item.startDate, item.challengeEndDate
                        )
                        FeedModuleJumpUtils.jumpNewPost(intent)
                    }

                    ShareType.Course -> {
                        val item = shareDataBean.courseDetails ?: return
                        // Real-scene courses pass the viewer count in the like-count slot; all
                        // other courses pass the participant count.
                        val likeCount = if (item.isRealScene) {
                            item.viewer
                        } else {
                            item.partakerNum
                        }
                        val intent = CourseEasyDetails(
                            item.duration, item.id, item.intensity
                            , item.name, item.thumb, likeCount.toLong(), item.isRealScene)
                        // Challenge courses share only the content bitmap; other courses also pass
                        // the course details alongside the image.
                        if (item.isChallenge) {
                            ShareUtils.nativeShareBitmap2Uri(requireActivity(), generatePicture(true))
                        } else {
                            ShareUtils.nativeShareBitmap2UriAndDetails(requireActivity(), generatePicture(true), intent)
                        }
                    }
                    else -> {
                        ShareUtils.nativeShareBitmap2Uri(requireActivity(), generatePicture(true))
                    }
                }
            }
        }
    }

    /**
     * Returns true when it has just started a storage permission request, which tells the caller
     * to abort this tap. On API levels above 28 it always returns false, and no request is made.
     */
    fun isRequestForAccess(): Boolean {
        LogUtils.v("在哪里  -->  权限判断" + PermissionUtils.isGranted("STORAGE"))
        if (Build.VERSION.SDK_INT <= 28) {
            return if (!PermissionUtils.isGranted("STORAGE")) {
                // 权限未授权
                PermissionCheckUtils.requestStorePermissionAuthorized(this, this)
                true
            } else {
                false
            }
        }
        return false
    }

    override fun onGranted(granted: MutableList<String>) {

    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {

    }

    /**
     * Always asks again straight away, without showing any rationale UI of its own.
     */
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }

    /**
     * Falls back to the indoor card when the view model has no bean yet. For Course, Outdoor and
     * the default types, isPostSunny captures only the inner content view instead of the whole
     * card. Example: Outdoor with isPostSunny true captures outdoorShareView.getContent(), while
     * Post and the course-details types ignore the flag.
     */
    fun generatePicture(isPostSunny: Boolean=false): Bitmap {
        LogUtils.v("生成图片  -->  isPostSunny: $isPostSunny")
        var bitmap = ImageUtils.view2Bitmap(dataBinding.indoorShareView)
        val value = viewModel.shareDataBean.value
        if (value != null) {
            bitmap = when (value.type) {
                ShareType.CourseDetails, ShareType.ReservationCourseDetails -> {
                    ImageUtils.view2Bitmap(dataBinding.courseDetailsShareView)
                }

                ShareType.Course -> if (isPostSunny) {
                    ImageUtils.view2Bitmap(dataBinding.courseShareView.content)
                } else {
                    ImageUtils.view2Bitmap(dataBinding.courseShareView)
                }

                ShareType.Post -> {
                    ImageUtils.view2Bitmap(dataBinding.imageShareView)
                }

                ShareType.Outdoor -> if (isPostSunny) {
                    ImageUtils.view2Bitmap(dataBinding.outdoorShareView.getContent())
                } else {
                    ImageUtils.view2Bitmap(dataBinding.outdoorShareView)
                }

                else -> if (isPostSunny) {
                    ImageUtils.view2Bitmap(dataBinding.indoorShareView.content)
                } else {
                    ImageUtils.view2Bitmap(dataBinding.indoorShareView)
                }
            }
        }
        return bitmap
    }

    /**
     * Returns "" in four cases: the view model has no bean, the stored user info does not parse
     * into a UserBean, the type-specific detail object is null, or the type is unmatched.
     * Otherwise the link combines the item id with the user's referral code.
     */
    fun getShareLink(): String {
        var link = ""
        val shareDataBean = viewModel.shareDataBean.value
        if (shareDataBean == null) {
            LogUtils.v("在哪里  -->  获取分享链接 :   ")
            return link
        }
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) {
            LogUtils.v("在哪里  -->  获取分享链接 :   ")
            return link
        }
        link = when (shareDataBean.type) {
            // Real-scene is checked before challenge, so a course carrying both flags gets the
            // real-scene details link.
            ShareType.CourseDetails, ShareType.ReservationCourseDetails -> {
                shareDataBean.courseDetails?.let { value ->
                    if (value.isRealScene) {
                        ShareUrlUtils.shareRealSceneDetails(value.id, userBean.referralCode)
                    } else if (value.isChallenge) {
                        ShareUrlUtils.shareInviteChallengesLink(userBean.referralCode, value.id.toString(), value.teamId)
                    } else {
                        ShareUrlUtils.shareCourse(value.id, userBean.referralCode)
                    }
                } ?: ""
            }

            ShareType.Course -> {
                // A result mode of 30 picks the real-scene results link, 40 picks the challenge
                // results link, and any other mode picks the standard course results link.
                shareDataBean.resultBean?.let { value ->
                    if (value.mode == 30) {
                        ShareUrlUtils.shareRealSceneCourseResults(value.id, userBean.referralCode)
                    } else if (value.mode == 40) {
                        ShareUrlUtils.shareChallengeResults(value.id, userBean.referralCode).also {
                            LogUtils.v("在哪里  -->  挑战结果页分享 :  $it ")
                        }
                    } else {
                        ShareUrlUtils.shareCourseResults(value.id, userBean.referralCode)
                    }
                } ?: ""
            }

            ShareType.Outdoor -> {
                shareDataBean.resultBean?.let { value ->
                    ShareUrlUtils.shareOutdoor(value.id, userBean.referralCode)
                } ?: ""
            }

            ShareType.Indoor -> {
                shareDataBean.resultBean?.let { value ->
                    ShareUrlUtils.shareIndoor(value.id, userBean.referralCode)
                } ?: ""
            }

            ShareType.Post -> {
                shareDataBean.postDetails?.let { value ->
                    ShareUrlUtils.sharePost(value.postId, userBean.referralCode)
                } ?: ""
            }

            else -> ""
        }
        LogUtils.v("在哪里  -->  获取分享链接 :  $link ")
        return link
    }

    /**
     * Maps the share type to the category sent with the short-link request. It reads the type from
     * the argument field but the result bean from the view model. Examples: Course or Indoor with
     * mode 40 gives 5, Outdoor with any other mode gives 4, Post gives 2, and a null field gives
     * 0.
     */
    private fun getRequestType(): Int {
        var type = 0
        if (shareDataBean == null) {
            LogUtils.v("在哪里  -->  默认请求类别 :  $type ")
            return type
        } else {
            LogUtils.v("在哪里  -->  那个地方进来的 :  ${shareDataBean?.type}")
            type = when (shareDataBean!!.type) {
                ShareType.Course,ShareType.Outdoor,ShareType.Indoor -> {
                    val value = viewModel.shareDataBean.value
                    var currentType = 4
                    if (value != null) {
                        val resultBean = value.resultBean
                        if (resultBean != null) {
                            if (resultBean.mode==40) {
                                currentType = 5
                            }
                        }
                    }
                    currentType
                }
                ShareType.ReservationCourseDetails -> {
                    3
                }
                ShareType.CourseDetails -> {
                    // The challenge check runs after the real-scene check, so a course with both
                    // flags yields 5. This is the opposite precedence from getShareLink.
                    var currentType = 3
                    val valueCourseDetails = shareDataBean?.courseDetails
                    if (valueCourseDetails != null) {
                        if (valueCourseDetails.isRealScene) {
                            currentType = 6
                        }
                        if (valueCourseDetails.isChallenge) {
                            currentType = 5
                        }
                    }
                    currentType
                }

                ShareType.Post -> {
                    2
                }

                else -> 0
            }
            LogUtils.v("在哪里  -->  获取分享链接类别 :  $type ")
            return type
        }
    }

    /**
     * Post and both course-details types hide the post-sunny button, but any challenge course
     * shows it again. For example, CourseDetails with isChallenge true keeps the button visible.
     */
    override fun initData() {
        arguments?.let {
            shareDataBean = it.getParcelable("ShareData")
            // Reads the parcelable a second time and passes it to the view model, whose
            // shareDataBean later drives the card observers.
            it.getParcelable<ShareDataBean>("ShareData")?.let { item ->
                viewModel.queryDeviceData(item)
                if (item.type == ShareType.Post || item.type == ShareType.CourseDetails || item.type == ShareType.ReservationCourseDetails) {
                    dataBinding.postSunny.visibility = View.GONE
                }
                item.courseDetails?.apply {
                    if (isChallenge) {
                        dataBinding.postSunny.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initDataListener() {
        // Each emission fills only the card view for its type. generatePicture captures from these
        // same views, so a share made before the bean arrives captures unfilled content.
        viewModel.shareDataBean.observe(viewLifecycleOwner) { item ->
            when (item.type) {
                ShareType.CourseDetails, ShareType.ReservationCourseDetails -> {
                    item.courseDetails?.let { value ->
                        dataBinding.courseDetailsShareView.updateCourseInformation(value)
                    }
                }

                ShareType.Course -> {
                    dataBinding.courseShareView.setData(item)
                }

                ShareType.Post -> {
                    item.postDetails?.let {
                        dataBinding.imageShareView.setPostDetails(it)
                    }
                }

                ShareType.Outdoor -> {
                    dataBinding.outdoorShareView.setData(item)
                }

                else -> {
                    dataBinding.indoorShareView.setData(item)
                }
            }
        }
        // Updates the course card, then writes the fetched course into the current bean and
        // re-posts it. That re-post triggers the observer above and refreshes the card for the
        // current type. If no bean is present, only the course card changes.
        viewModel.courseDetails.observe(viewLifecycleOwner) {
            dataBinding.courseShareView.updateCourseInformation(it)
            val data = viewModel.shareDataBean.value
            if (data != null) {
                data.courseDetails = it
                viewModel.shareDataBean.value = data
            }
        }
        viewModel.shortLink.observe(viewLifecycleOwner) { item ->
            if (!shortLinkRequested) return@observe
            shortLinkRequested = false
            // Waits one second in the fragment's coroutine scope before opening the platform;
            // sharingPlatform values other than 1, 2 and 3 do nothing.
            launch {
                delay(1000)
                when (item.sharingPlatform) {
                    1 -> {
                        ShareUtils.faceBookShareLink(requireActivity(), item.shortaUrl, "")
                    }

                    2 -> {
                        ShareUtils.twitterShareLink(
                            requireActivity(),
                            item.shortaUrl,
                            "",
                            generatePicture()
                        )
                    }

                    3 -> {
                        ShareUtils.nativeSharingText(requireActivity(), item.shortaUrl)
                    }
                }
            }
        }
    }

    /**
     * Forwards each lifecycle event to the map proxy, which needs the activity for create, start,
     * stop and destroy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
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
     * Places the map view inside the outdoor card's trophy view. The proxy reports readiness
     * through asyncComplete.
     */
    private fun initMap() {
        mMapViewProxy = MapViewProxy()
        mMapViewProxy?.setMapCallback(this)
        LogUtils.v("在哪里  -->  初始化地图  我设置了控件 ")
        mMapViewProxy?.addMapView(dataBinding.outdoorShareView.dataBinding.trophy, false)
    }

    /**
     * Runs when the map is ready. It reads the argument bean again and draws a route only when
     * that bean has a result.
     */
    override fun asyncComplete() {
        arguments?.let {
            it.getParcelable<ShareDataBean>("ShareData")?.let { shareDataBean ->
                shareDataBean.resultBean?.let { requestExerciseBean ->
                    draHistoricalRoute(requestExerciseBean)
                }
            }
        }
    }

    override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
    }

    /**
     * 画历史轨迹
     */
    fun draHistoricalRoute(requestExerciseBean: ExerciseResultBean) {
        val locationList: MutableList<LatLng> = ArrayList()
        // Returns without adding markers or taking a snapshot when the record has no location
        // list; an empty list still goes through to the proxy.
        val location = requestExerciseBean.records.location ?: return
        location.forEach {
            locationList.add(
                LatLng(
                    it.lat,
                    it.lng
                )
            )
        }
        // The markers are added and the camera fitted to the same point list before the delayed
        // snapshot captures the map.
        mMapViewProxy?.addMarket(locationList)
        mMapViewProxy?.calculateScaling(locationList)
        // Waits one second on the IO dispatcher, then requests a snapshot. Exceptions thrown while
        // starting the snapshot are logged, and a successful callback puts the bitmap into the
        // card's mapIV image.
        launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            try {
                mMapViewProxy?.snapShot(object : IMapSnapShotCallback {
                    override fun onSuccess(bitmap: Bitmap) {
                        dataBinding.outdoorShareView.dataBinding.mapIV.setImageBitmap(bitmap)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.v("在哪里  --> 设置地图图片抛异常了 --> ${e.message}  ")
            }
        }
    }

    /**
     * Fills the post card directly, the same call the Post branch of the shareDataBean observer
     * makes.
     */
    fun showPostView(postDetailsEasy: PostDetailsEasy) {
        dataBinding.imageShareView.setPostDetails(postDetailsEasy)
    }
}
