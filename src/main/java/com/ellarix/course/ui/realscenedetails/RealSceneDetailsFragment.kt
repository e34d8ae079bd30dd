/*
 * Shows the details of one real-scene course and drives every action on that page: favorite,
 * calendar subscription, invite, share, redeeming with points, and starting a workout. initData
 * reads the course id from the arguments and asks the view model for details. The
 * kinomapDetailsBean observer then fills the RecyclerView header and records analytics, and most
 * click handlers read that same LiveData value. isFavorite and isSubscribe mirror server state and
 * are changed by the request-result observers, not by the clicks. headerDatabinding is only
 * assigned when initRecyclerView builds the header, so listeners and observers that touch it must
 * run after that.
 */
package com.ellarix.course.ui.realscenedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.haibin.calendarview.Calendar
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.Record
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.enum_.InviteFriendsEnum
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.course.CourseSubscribeListBean
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MyCalendarUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PaymentRelatedUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.bean.calendar.CalendarHistoryDetails
import com.ellarix.course.databinding.FragmentRealSceneDetailsBinding
import com.ellarix.course.databinding.FragmentRealSceneDetailsFooterBinding
import com.ellarix.course.databinding.FragmentRealSceneDetailsHeadBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.enum_.FavoriteEnum
import com.ellarix.course.listener.OnCalendarDialogInputListener
import com.ellarix.course.ui.calendar.CalendarDialog
import com.ellarix.course.ui.course.CourseInviteDialog
import com.ellarix.course.utils.CalendarTimeTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealSceneDetailsFragment : BaseBluetoothFragment<RealSceneDetailsViewModel,FragmentRealSceneDetailsBinding>(),
    OnCalendarDialogInputListener,CourseInviteDialog.OnClickListener {

    /**
     * Local copy of the favorite state. refreshInterface sets it from the details, and each
     * favorite success event flips it. The favorite tap reads it to choose between sending a
     * favorite or a cancel request.
     */
    var isFavorite  : Boolean = false
    /**
     * Set from the details in refreshInterface and from each subscribe result.
     */
    var isSubscribe  : Boolean = false
    /**
     * Stays 0 until initData finds a Record or a non-zero courseId argument. It is passed to every
     * request and analytics call on this page.
     */
    var courseId = 0L
    lateinit var footerDatabinding: FragmentRealSceneDetailsFooterBinding
    lateinit var headerDatabinding: FragmentRealSceneDetailsHeadBinding
    /**
     * The course handed to the workout page. jumpWarmUpActivity or jumpVideoNoEquipmentActivity
     * stores it before the multi-end motion check, so it is in place when jumpToSportsPage runs
     * from an observer.
     */
    var mSportsData: KinomapDetailsBean? = null
    /**
     * Chooses the branch in jumpToSportsPage: true goes to the warm-up page after disconnecting,
     * false goes to the video page without equipment.
     */
    var whetherWithEquipmentMovement = false
    /**
     * One dialog instance is reused for every calendar tap. initRecyclerView registers this
     * fragment as its input listener.
     */
    var calendarDialog: CalendarDialog = CalendarDialog()
    var inviteDialog: CourseInviteDialog = CourseInviteDialog ()
    /**
     * Passed together with schemeDates and each fetched date list to
     * MyCalendarUtils.formatCourseSchemeDate. Both maps live as long as the fragment, so they
     * persist across calendar openings.
     */
    var calendarMap: HashMap<Int, CalendarDataDetails> = HashMap()
    var schemeDates: HashMap<String, Calendar> = HashMap()

    /**
     * Created on first access, which happens in initRecyclerView.
     */
    private val realSceneDetailsAdpter: RealSceneDetailsAdpter by lazy {
        RealSceneDetailsAdpter()
    }

    override fun layoutResource(): Int = R.layout.fragment_real_scene_details

    override fun initView() {
        // Pushes the top container below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.father);
        initRecyclerView()

    }

    override fun isOpenNewDesignSize() =
        true

    private fun getHeaderView(): View {
        // Inflated with no parent and attachToRoot false, because the adapter adds the root as its
        // header view.
        headerDatabinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_real_scene_details_head, null, false);
        // Ties LiveData bindings inside the header layout to the view lifecycle, so they stop
        // updating once the view is destroyed.
        headerDatabinding.lifecycleOwner= viewLifecycleOwner
        return headerDatabinding.root
    }

    override fun viewModelClass(): Class<RealSceneDetailsViewModel> =
        RealSceneDetailsViewModel::class.java

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RealSceneDetailsFragment.context)
            adapter = realSceneDetailsAdpter
            realSceneDetailsAdpter.addHeaderView(getHeaderView())
        }

        // Calendar confirmations come back through onCalendarDialogInput and
        // onCalendarDialogInputList.
        calendarDialog.onOnCalendarDialogInputListener = this@RealSceneDetailsFragment
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Share and redeem are debounced: rapid repeat taps do not start several share-image or
        // points requests. Back, start and the header buttons are not debounced.
        ClickUtils.applySingleDebouncing(dataBinding.share,this@RealSceneDetailsFragment)
        dataBinding.start.setOnClickListener(this)
        headerDatabinding.llCalendar.setOnClickListener(this)
        headerDatabinding.llFavorite.setOnClickListener(this)
        headerDatabinding.llInvite.setOnClickListener(this)
        inviteDialog.setDialogListener(this@RealSceneDetailsFragment)
        ClickUtils.applySingleDebouncing(dataBinding.redeem,this@RealSceneDetailsFragment)
    }

    /**
     * Dispatches on the clicked view id. Header ids come from headerDatabinding, so that binding
     * must exist before any click arrives.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            dataBinding.share.id -> {
                //世界巡回课程详情点击分享
                WorldTourBuriedPointUtils.worldTourCourseDetailShare(courseId)
                // Logged only when details are loaded. A premium value of 0 is reported as free,
                // and any other value as premium.
                viewModel.kinomapDetailsBean.value?.let {
                    ////世界巡回课程点击分享内容
                    PredefinedBuriedPointUtils.sharedContentOut(
                        PredefinedLogEventEnum.WTCOURSE.value,
                        it.id,
                        PredefinedLogEventEnum.DETAILS.value,
                        it.description ?: "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        if (it.premium == 0) "free" else "premium"
                    )
                }
                shareCourse()
            }

            dataBinding.start.id -> {
                startExercise()
            }

            headerDatabinding.llCalendar.id -> {
                // Only fetches the already subscribed dates. The dialog itself opens from the
                // calendarAllDataDetails observer.
                viewModel.getAllSubscribedDates(courseId)
            }
            headerDatabinding.llFavorite.id -> {
                //世界巡回课程详情点击收藏
                WorldTourBuriedPointUtils.worldTourDetailFavorite(courseId)
                viewModel.kinomapDetailsBean.value?.let {
                    //世界巡回课程内容点击收藏按钮
                    PredefinedBuriedPointUtils.starredContent(
                        PredefinedLogEventEnum.WTCOURSE.value,
                        courseId,
                        it.description?:"",
                        "",
                        it.sport,
                        "",
                        "",
                    if (it.premium == 0) "free" else "premium")
                }
                // The request is chosen from the local flag. The icon changes only when
                // isCourseFavoriteSuccess fires, not here.
                if (isFavorite){
                    viewModel.courseFavoriteKinamap(courseId, FavoriteEnum.FAVORITE_CANCEL.typeValue, false)
                }else{
                    viewModel.courseFavoriteKinamap(courseId, FavoriteEnum.FAVORITE.typeValue, false)
                }
            }

            headerDatabinding.llInvite.id -> {
                //世界巡回课程详情点击邀请
                WorldTourBuriedPointUtils.worldTourCourseDetailInvite(courseId)
                // The dialog's buttons call back into onFriendsClick, onContactsClick and
                // onOtherClick.
                parentFragmentManager?.let { fragmentManager ->
                    inviteDialog?.showDialog(fragmentManager)
                }
            }
            dataBinding.redeem.id -> {
                // Only loads the current points. Whether to show the redeem or not-enough-points
                // dialog is decided in the mLatestPoints observer.
                viewModel.getLatestPoints()
            }
        }
    }

    /**
     * Does nothing except log the analytics event until the details have loaded.
     */
    fun startExercise() {
        //世界巡回课程详情点击开始运动
        WorldTourBuriedPointUtils.worldTourDetailStart(courseId)
        viewModel.kinomapDetailsBean.value?.let {
            goExercise(it)
        }
    }

    /**
     * Wraps the course in a WarmUpBean of type KinomapCourse and opens the exercise preparation
     * page.
     */
    fun goExercise(kinomapDetailsBean: KinomapDetailsBean){
        RrouterIndoorModuleJump.jumpKinomapCourseExercisePreparationActivity(
            WarmUpBean(
                TargetType.KinomapCourse,
                kinomapDetailsBean = kinomapDetailsBean
            )
        )
    }


    /**
     * The dialog offers two paths. The first opens the Bluetooth search dialog, whose callback
     * takes the no-equipment path. The second takes the with-equipment path through
     * jumpWarmUpActivity.
     */
    fun showKinomapEquipmentNotMeetDeviceRequirement(data: KinomapDetailsBean) {
        childFragmentManager?.let {
            DialogUtils.showKinomapEquipmentNotMeetDeviceRequirement(requireActivity(),viewLifecycleOwner,
                {
                    showBluetoothSearchDialog({
                        jumpVideoNoEquipmentActivity(data)
                    }, true)
                }) {
                jumpWarmUpActivity(data)
            }
        }
    }

    /**
     * Records the with-equipment choice and the course, then starts the multi-end motion check.
     * Navigation happens later in the multiEndMotionCheckBean observers.
     */
    fun jumpWarmUpActivity(data: KinomapDetailsBean){
        whetherWithEquipmentMovement = true
        mSportsData = data
        viewModel.multiEndMotionCheck()
    }
    /**
     * Same as jumpWarmUpActivity but clears the equipment flag, so jumpToSportsPage opens the
     * video page without equipment.
     */
    fun jumpVideoNoEquipmentActivity(data: KinomapDetailsBean){
        whetherWithEquipmentMovement = false
        mSportsData = data
        viewModel.multiEndMotionCheck()
    }

    /**
     * Matches the sport string case-insensitively, so "Cycling" maps to Bikes. Any unlisted or
     * empty sport maps to Other.
     */
    fun getCurrentCourseType(data: KinomapDetailsBean): BackgroundDeviceType {
        return when(data.sport.lowercase()){
            "cycling" ->{
                BackgroundDeviceType.Bikes
            }

            "running" ->{
                BackgroundDeviceType.Treadmill
            }

            "rowing" ->{
                BackgroundDeviceType.Rower
            }

            else ->{
                BackgroundDeviceType.Other
            }
        }
    }

    /**
     * True only when the device type id is Elliptical and the course type id is one of the three
     * listed types. The course type depends only on the sport string.
     */
    private fun isDeviceEllipticalToSpecialCourse(equipmentTypeId: Int,data: KinomapDetailsBean) : Boolean{
        return equipmentTypeId == BackgroundDeviceType.Elliptical.id
                && (getCurrentCourseType(data).id == BackgroundDeviceType.Elliptical.id
                || getCurrentCourseType(data).id == BackgroundDeviceType.Bikes.id
                || getCurrentCourseType(data).id == BackgroundDeviceType.Treadmill.id)
    }

    /**
     * Both arguments may be present. The courseId argument is applied second, so it wins. For
     * example, record id 5 and courseId 9 leave courseId at 9, after detail requests for 5 and
     * then 9.
     */
    override fun initData() {
        arguments?.let {
            val record = it.getParcelable<Record>("RealSceneListItem")
            val kinomapCourseID = it.getLong("courseId",0L)
            LogUtils.v("在哪里  -->  实景课程详情  -->   ${record} ")
            record?.let {
                courseId = record.id
                viewModel.getKinomapVideoDetails(record.id)
            }
            if (kinomapCourseID != 0L){
                courseId = kinomapCourseID
                viewModel.getKinomapVideoDetails(kinomapCourseID)
            }
        }
    }

    override fun initDataListener() {
        // Runs on every details delivery, including the reload after a redemption. It refreshes
        // the header, applies paid-course visibility, stores the subscribe date for the calendar,
        // sets the music icon, and logs analytics.
        viewModel.kinomapDetailsBean.observe(viewLifecycleOwner) {
            ////世界巡回内容被浏览
            PredefinedBuriedPointUtils.browsed(PredefinedLogEventEnum.WTCOURSE.value, it.id, it.description?:"")
            //刷新界面
            refreshInterface(it)
            //兑换课程
            relatedToAdvancedCourses(it)
            //已订阅时把订阅日期记录为日历弹窗的选中日期
            if (it.isSubscribe) {
                // A subscribeDate of 0 is skipped, so the calendar history stays as it was.
                if (it.subscribeDate != 0L) {
                    val currentPage = CalendarHistoryEnum.CALENDAR_DIALOG.typeValue
                    // The current page is set on the singleton before isContainsPage is consulted.
                    // The stored entry below is keyed by the same value.
                    CalendarTimeTools.getSingleton().currentPage = currentPage
                    // An existing history entry is reused so its other fields are kept. A new one
                    // is created only when the page has none, and the !! relies on isContainsPage
                    // having just returned true.
                    val calendarHistoryDetails: CalendarHistoryDetails =
                        if (CalendarTimeTools.getSingleton().isContainsPage()) {
                            CalendarTimeTools.getSingleton()
                                .calendarHistorys[currentPage]!!
                        } else {
                            CalendarHistoryDetails()
                        }
                    val calendar = java.util.Calendar.getInstance()
                    // subscribeDate is in seconds and setTimeInMillis needs milliseconds. For
                    // example, 1000 becomes 1000000.
                    calendar.setTimeInMillis(it.subscribeDate * 1000L)
                    val year = calendar[java.util.Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so January, which reads as 0, is stored as 1.
                    val month = calendar[java.util.Calendar.MONTH] + 1
                    val day = calendar[java.util.Calendar.DAY_OF_MONTH]
                    calendarHistoryDetails.selectYear = year
                    calendarHistoryDetails.selectMonth = month
                    calendarHistoryDetails.selectDay = day
                    CalendarTimeTools.getSingleton().calendarHistorys[currentPage] =
                        calendarHistoryDetails
                }
            }
            // The music icon is shown only for a non-empty audioUrl. Null or empty hides it.
            it.audioUrl?.let {
                if (it.isNotEmpty()){
                    headerDatabinding.ivHaveMusic.visibility = View.VISIBLE
                }else{
                    headerDatabinding.ivHaveMusic.visibility = View.GONE
                }
            }?:let {
                headerDatabinding.ivHaveMusic.visibility = View.GONE
            }
            // Reads the LiveData value again, which at this point is the value being delivered.
            clickedContent()
        }

        viewModel.adpterList.observe(viewLifecycleOwner) {
            // The adapter gets its own mutable copy of the list.
            realSceneDetailsAdpter.setNewInstance(it.toMutableList())
        }

        viewModel.isCourseFavoriteSuccess.observe(viewLifecycleOwner){
            // Toggles instead of reading a result. Each success event flips the state once, so the
            // icon tracks the request only if one event arrives per request.
            isFavorite = isFavorite.not()
            if (isFavorite){
                headerDatabinding.ivFavorite.setBackgroundResource(com.ellarix.common.R.drawable.course_favorite_selected)
            }else{
                headerDatabinding.ivFavorite.setBackgroundResource(com.ellarix.common.R.drawable.course_favorite)
            }
        }

        viewModel.isCourseSubscribeSuccess.observe(viewLifecycleOwner){
            // Closes the calendar, then the Boolean result sets both the flag and the calendar
            // icon.
            calendarDialog?.dismissDialog()
            isSubscribe = it
            if (it){
                headerDatabinding.ivCalendar.setBackgroundResource(R.drawable.course_calendar_selected)
            }else{
                headerDatabinding.ivCalendar.setBackgroundResource(R.drawable.course_calendar)
            }
        }


        viewModel.calendarAllDataDetails.observe(viewLifecycleOwner){
            parentFragmentManager?.let { fragmentManager ->
                CalendarTimeTools.getSingleton().setSelectMode(CalendarTimeTools.MULTIPLE_SELECT_MODE)
                calendarDialog?.showDialog(fragmentManager)
            }
            // Waits 200 ms off the main thread and then resumes in the launching context. The
            // pause lets the dialog shown just above come up before the dates are pushed into it.
            launch {
                withContext(Dispatchers.IO ){
                    delay(200)
                }
                // A null or empty list leaves the dialog without date marks.
                if (!it.isNullOrEmpty()) {
                    MyCalendarUtils.formatCourseSchemeDate(calendarMap, schemeDates, it)
                    calendarDialog.setCourseDate(schemeDates)
                }
            }
        }

        viewModel.sharePicUrlBean.observe(viewLifecycleOwner){
            viewModel.kinomapDetailsBean.value?.let { it1 ->
                var sharedBean: ShareDataBean = ShareDataBean(ShareType.CourseDetails, null, null, null, null, CourseDetails.getConversionCourseDetails(it1), null, null, null, null)
                // The observed value is the share image URL obtained by getShareImgUrl in
                // shareCourse.
                RrouterLoginModuleJump.jumpShareV2Activity(sharedBean,it)
            }
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner){
            // 获取分享图片失败时不做处理
        }
        // Acts only for courses with commodity info priced in points. For example, with price 300,
        // 300 or more points opens the redeem confirmation, and 250 points shows the
        // not-enough-points dialog.
        viewModel.mLatestPoints.observe(viewLifecycleOwner){ latestPoints ->
            viewModel.kinomapDetailsBean.value?.let {
                it.commodityInfo?.let { commodityInfo ->
                    if(PaymentRelatedUtils.isPointCourses(commodityInfo.unit)){
                        if (latestPoints.points >= commodityInfo.price){
                            DialogUtils.redeemCourseDialog(requireActivity(), commodityInfo.price, latestPoints.points) {
                                viewModel.redemptionPoints(commodityInfo.commodityId.toString())
                            }
                        }else{
                            DialogUtils.noEnoughPointsDialog(requireActivity())
                        }
                    }
                }
            }
        }

        //兑换课程
        viewModel.mRedemptionPoints.observe(viewLifecycleOwner){
            // A successful redemption reloads the details, so relatedToAdvancedCourses sees the
            // new license and swaps the redeem button for the operation row.
            if (it){
                viewModel.getKinomapVideoDetails(courseId)
            }
        }

        // Several recorded motion sessions lead to the selection dialog first. Otherwise the page
        // opens straight away.
        viewModel.multiEndMotionCheckBean.observe(viewLifecycleOwner){multiEndMotionCheckBean ->
            if (multiEndMotionCheckBean.isMultiEndMotion()){
                showMotionDataSelectionDialog(multiEndMotionCheckBean)
            }else{
                jumpToSportsPage()
            }
        }

        viewModel.multiEndMotionCheckBean.state.observe(viewLifecycleOwner){
            when(it){
                //检查失败时直接跳转
                StateLiveData.State.Error ->{
                    jumpToSportsPage()
                }

                else ->{

                }
            }
        }
        // Opens the workout page once the user's selection from the motion-data dialog has been
        // returned.
        viewModel.mMultiEndMotionSelectReturn.observe(viewLifecycleOwner){
            jumpToSportsPage()
        }
    }

    /**
     * Uses mSportsData and whetherWithEquipmentMovement as set by the last jumpWarmUpActivity or
     * jumpVideoNoEquipmentActivity call. The with-equipment branch disconnects first.
     */
    fun jumpToSportsPage(){
        if (whetherWithEquipmentMovement) {
            disconnectConnection(false)
            RrouterIndoorModuleJump.jumpWarmUpActivity(
                    WarmUpBean(
                        TargetType.KinomapCourse,
                        kinomapDetailsBean = mSportsData
                    )
                )
        }else{
            RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(
                WarmUpBean(
                    TargetType.KinomapCourse,
                    kinomapDetailsBean = mSportsData
                )
            )
        }
    }

    /**
     * The first callback passes the dialog's value to multiEndMotionCancel. The second passes the
     * discarded and kept UUIDs to multiEndMotionSelect, whose result triggers jumpToSportsPage.
     */
    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean){
        DialogUtils.showMotionDataSelectionDialog(multiEndMotionCheckBean,requireActivity(), {
            /**遇到问题 重新计算数据*/
            viewModel.multiEndMotionCancel(it)
        }) { discardUuid, reserveUuid ->
            /**多次ride数据选择*/
            viewModel.multiEndMotionSelect(
                discardUuid,
                reserveUuid
            )
        }
    }

    /**
     * Returns at once for courses that isPayCourses does not treat as paid. If license is null,
     * only the title changes. If the course is unlicensed but has no commodity info, the
     * visibilities stay as they were.
     */
    fun relatedToAdvancedCourses(courseDetails: KinomapDetailsBean) {
        if (!PaymentRelatedUtils.isPayCourses(courseDetails.premium)) return

        dataBinding.title.text = StringUtils.getString(com.ellarix.common.R.string.workout_star_wt_mt)

        //已经兑换或者已经购买了
        courseDetails.license?.let {
            if (it.licensed) {
                headerDatabinding.coursePointsDescriptionView.visibility = View.GONE
                headerDatabinding.llOperation.visibility = View.VISIBLE
                dataBinding.redeem.visibility = View.GONE
            } else {
                courseDetails.commodityInfo?.let {commodityInfo ->
                    headerDatabinding.coursePointsDescriptionView.visibility = View.VISIBLE
                    headerDatabinding.llOperation.visibility = View.GONE
                    dataBinding.redeem.visibility = View.VISIBLE
                    headerDatabinding.coursePointsDescriptionView.setPaymentData(commodityInfo)
                }
            }
        }
    }

    /**
     * Resets both local flags and icons from the server data. Everything else here only writes
     * header views.
     */
    fun refreshInterface(data: KinomapDetailsBean) {
        isFavorite = data.isFavorite
        isSubscribe = data.isSubscribe
        if (data.isFavorite){
            headerDatabinding.ivFavorite.setBackgroundResource(com.ellarix.common.R.drawable.course_favorite_selected)
        }else{
            headerDatabinding.ivFavorite.setBackgroundResource(com.ellarix.common.R.drawable.course_favorite)
        }
        if (data.isSubscribe){
            headerDatabinding.ivCalendar.setBackgroundResource(R.drawable.course_calendar_selected)
        }else{
            headerDatabinding.ivCalendar.setBackgroundResource(R.drawable.course_calendar)
        }
        headerDatabinding.title.text = data.author.username
        // Duration is integer-divided by 60 before formatting. For example, 1830 becomes 30 and 59
        // becomes 0.
        headerDatabinding.time.text = NumberFormattingUtils.setCountInternation((data.duration / 60).toInt())
        headerDatabinding.avatar.loadAvatarByGlide(data.author.avatarUrl)
        data.thumb?.large?.let {
            LogUtils.v("在哪里  --> 课程背景 : $it")
            // The background is requested at one and a half times the screen width converted to
            // dp, with a fixed height of 280.
            headerDatabinding.bg.loadEnlargeByGlide(it , ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth() * 1.5f).toFloat(), 280f)
        }
        headerDatabinding.intensity.text = NumberFormattingUtils.formatCourseIntro(data.sunnyIntensity, null)
        // Intensity 1 or 2 colors one flash, 3 or 4 colors two, and any other value, including 0
        // or 5, colors all three. Flashes are only ever set to red here.
        when (data.intensity) {
            1, 2 -> {
                headerDatabinding.flashOne.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
            }

            3, 4 -> {
                headerDatabinding.flashOne.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
                headerDatabinding.flashTwo.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
            }

            else -> {
                headerDatabinding.flashOne.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
                headerDatabinding.flashTwo.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
                headerDatabinding.flashThree.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
            }
        }
        headerDatabinding.address.text = data.name
        headerDatabinding.map.loadBannerByGlide(data.mapUrl)
    }

    companion object {
        /**
         * 创建实景课程详情 Fragment 实例。
         *
         * @param bundle 页面参数。
         * @return 设置好参数的 Fragment 实例。
         */
        fun newInstance(bundle: Bundle): RealSceneDetailsFragment {
            // Stores the bundle as arguments, which initData reads for RealSceneListItem and
            // courseId.
            return RealSceneDetailsFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun serviceBindingCompleted() {

    }

    /**
     * Only logs the confirmation. The subscription request is sent from onCalendarDialogInputList.
     */
    override fun onCalendarDialogInput(selectTime: Long) {
        //世界巡回课程详情点击巡回日历确认
        WorldTourBuriedPointUtils.worldTourDetailCalendarConfirmation(courseId, selectTime)
    }

    override fun onCalendarDialogInputList(selectTimeList:MutableList<Long>) {
        // Sends all selected times in one request. The result returns through
        // isCourseSubscribeSuccess, which closes the dialog.
        viewModel.courseSubscribeMultiple(CourseSubscribeListBean(courseId, selectTimeList, 2))
    }

    override fun onCalendarDialogMonthChange(year: Int, month: Int) {

    }

    /**
     * Opens the friend list for this course with the real-scene invite type.
     */
    override fun onFriendsClick() {
        WorldTourBuriedPointUtils.worldTourDetailStartMenu(courseId,"Friends")
        MeModuleJumpUtils.goCourseFriendsList(courseId, InviteFriendsEnum.COMMON_REAL_SCENE_COURSE.value)
    }

    override fun onContactsClick() {
        WorldTourBuriedPointUtils.worldTourDetailStartMenu(courseId,"Contacts")
        FeedModuleJumpUtils.goInviteFriends()
    }

    /**
     * Uses the same share path as the share button, after logging its own event.
     */
    override fun onOtherClick() {
        //世界巡回课程详情点击其他分享
        WorldTourBuriedPointUtils.worldTourDetailShareOther(courseId)
        shareCourse()
    }

    /**
     * Does nothing if the details are not loaded or cannot be converted. The URL is chosen in
     * order: a real-scene course uses its real-scene link, a challenge uses its invitation link
     * with teamId, and anything else uses the generic course link.
     */
    private fun shareCourse(){
        viewModel.kinomapDetailsBean.value?.let {
            CourseDetails.getConversionCourseDetails(it)?.let { courseDetails ->
                val courseUrl = when {
                    courseDetails.isRealScene -> ShareUrlUtils.shareRealSceneDetails(courseDetails.id)
                    courseDetails.isChallenge -> ShareUrlUtils.ShareInvitationLink(courseDetails.id.toString(), courseDetails.teamId)
                    // 其他
                    else -> ShareUrlUtils.shareCourse(courseDetails.id)
                }
                viewModel.getShareImgUrl(courseUrl, false)
            }
        }
    }

    /**
     * Logs the viewing time, then the browsed event. Both read courseId and screenTime after
     * super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        //世界巡回课程浏览时长
        WorldTourBuriedPointUtils.worldTourDetailScreenView(courseId,screenTime())

        browsedContent()
    }

    /**
     * Logs only when screenTime is above 2000, so 1500 logs nothing. Any exception is printed, not
     * thrown, so destruction continues.
     */
    fun browsedContent(){
        try {
            val screenTime = screenTime()

            if (screenTime > 2000L){
                viewModel.kinomapDetailsBean.value?.let {
                    PredefinedBuriedPointUtils.browsedContent(
                        PredefinedLogEventEnum.WTCOURSE.value,
                        it.id,
                        it.description?:"",
                        "",
                        "",
                        "",
                        "",
                        if (it.premium == 0) "free" else "premium")
                }

            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Logs with content type 1 and this class's simple name. Exceptions are printed, so the
     * details observer continues.
     */
    fun clickedContent(){
        try {
            viewModel.kinomapDetailsBean.value?.let {
                PredefinedBuriedPointUtils.clickedContent(
                    1,
                    it.id,
                    it.description?:"",
                    "",
                    "",
                    "",
                    "",
                    if (it.premium == 0) "free" else "premium",
                    javaClass.simpleName
                )
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
}
