/*
 * Shows the detail screen of one course package (program) and lets the user start it as a training
 * plan or redeem it with points. initData reads the fragment arguments and asks the view model for
 * the package. The courseDetails observer clears and refills the shared lists, fills the header,
 * tag rows, trainers, course list and weekly schedule, then calls relatedToAdvancedCourses to
 * switch between the normal and the redeem layout. The next button either goes straight to
 * TrainingProgramActivity or first asks isHavePlan, whose answer can open ReplaceDialog. Redeeming
 * runs getLatestPoints, then mLatestPoints, then redemptionPoints, and a true result in
 * mRedemptionPoints reloads the package.
 */
package com.ellarix.course.ui.plan.coursekits.info

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.KitsPlanLogEventEnum
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.enum_.TagGroupEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.CoursePackage
import com.ellarix.common.network.bean.Trainer
import com.ellarix.common.network.bean.TrainingProgramSchedule
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PaymentRelatedUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainerDetailsBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.CourseKisDivideTransitionPagerTitleView
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.common.R as CommonR
import com.ellarix.course.adapter.home.WorkoutTypeFragmentPagerAdapter
import com.ellarix.course.adapter.plan.PlanScheduleWeekItemAdapter
import com.ellarix.course.adapter.plan.PlanTrainerItemAdapter
import com.ellarix.course.adapter.plan.coursekits.CourseKitsInfoCourseItemAdapter
import com.ellarix.course.bean.workoutplan.TrainingProgramWeek
import com.ellarix.course.databinding.PlanFragmentCourseKitsInfoBinding
import com.ellarix.course.event.TrainingProgramPlanCreateSuccessEvent
import com.ellarix.course.ui.plan.trainingprogram.TrainingProgramActivity
import com.ellarix.course.ui.plan.workoutplan.OnReplaceDialogInputListener
import com.ellarix.course.ui.plan.workoutplan.ReplaceDialog
import com.ellarix.course.ui.trainers.TrainerDetailsActivity
import com.ellarix.course.ui.workouttypev2.PrimaryFragment
import com.ellarix.course.ui.workouttypev2.SecondaryFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnReplaceDialogInputListener so that ReplaceDialog can call back into goH5 once the
 * user confirms replacing the existing plan.
 */
class CourseKitsInfoFragment : BaseFragment<CourseKitsInfoViewModel, PlanFragmentCourseKitsInfoBinding>(),
    OnReplaceDialogInputListener {

    /**
     * 替换弹窗
     */
    lateinit var dialogReplace: ReplaceDialog

    // 课程id
    var id: Long = 0

    /**
     * Read from the arguments and only passed on to TrainingProgramActivity in goH5.
     */
    var isFromHome = false

    // 是否查看全部
    private var isViewAll = false

    // 当前页面进入时间
    var pageStartTime: Long = 0L

    /**
     * Read from the "substitute" argument and used when tvNext is tapped while isViewAll is false.
     */
    private var substitute = false

    /**
     * The bundle keys read in initData are "id", "isViewAll", "substitute" and "isFromHome"; a
     * missing key falls back to 0 or false.
     */
    companion object {
        // 返回的fragment
        @JvmStatic
        fun newInstance(bundle: Bundle): CourseKitsInfoFragment {
            val fragment = CourseKitsInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Gets its data from lists, which the courseDetails observer refills; a click on an item opens
     * lists[position].
     */
    var adapterCourses = CourseKitsInfoCourseItemAdapter(R.layout.plan_layout_course_kits_info_course_item_view)

    /**
     * Courses of the loaded package, cleared and refilled on every courseDetails emission so that
     * a refresh does not duplicate entries.
     */
    var lists = ArrayList<CourseDetails>()

    var tags = ArrayList<String>()

    var trainers = ArrayList<Trainer>()

    /**
     * Copy of the package schedule that feeds scheduleWeekAdapter; cleared on every emission.
     */
    val schedulels = ArrayList<TrainingProgramSchedule>()

    /**
     * One entry per schedule week with the day numbers that have courses, built in the
     * courseDetails observer and handed to TrainingProgramActivity in goH5; until the first load
     * it is empty.
     */
    val trainingProgramWeeks = ArrayList<TrainingProgramWeek>()

    var trainerAdapter = PlanTrainerItemAdapter(R.layout.plan_layout_course_kit_trainer_item_view)

    var scheduleWeekAdapter =
        PlanScheduleWeekItemAdapter(R.layout.plan_layout_course_kit_schedule_week_item_view)

    /**
     * Holds the two ViewPager2 pages; cleared in initIndicator before they are added, so a
     * repeated call does not stack pages.
     */
    var fragments = ArrayList<Fragment>()

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_course_kits_info
    }

    override fun viewModelClass(): Class<CourseKitsInfoViewModel> {
        return CourseKitsInfoViewModel::class.java
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text = getString(CommonR.string.workout_course_program_detail_mt)
        this.dialogReplace = ReplaceDialog(requireContext())
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // Pull to refresh reloads without the loading dialog; the spinner is stopped either in the
        // courseDetails observer or in the isLoadFail observer.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getCourseKit(coursePackageId = id, isShowDialog = false)
        }
        val flexboxLayoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                // 不允许垂直滑动
                return false
            }
        }
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        adapterCourses.setNewInstance(lists)
        // A checked switch means sound on, so the player is muted with !isChecked; before the
        // player exists the safe calls skip the change.
        dataBinding.music.setOnCheckedChangeListener { buttonView, isChecked ->
            // 静音开关
            var gsyVideoManager = dataBinding.detailPlayer.gsyVideoManager
            gsyVideoManager?.player?.setNeedMute(!isChecked)
        }
        dataBinding.rvTrainer.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(dataBinding.rvTrainer.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.rvTrainer.layoutManager = linearLayoutManager
        dataBinding.rvTrainer.adapter = trainerAdapter

        // Acts only when the clicked view's id is R.id.cl; it opens the trainer page and logs the
        // click with the same trainer uid.
        trainerAdapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl -> {
                    TrainerDetailsActivity.startActivity(requireContext(), trainerAdapter.data[position].uid)
                    TrainerDetailsBuriedPointUtils.trainerDetailsClick(trainerAdapter.data[position].uid)
                }
            }
        }

        dataBinding.rvSchedule.setHasFixedSize(true)
        val linearLayoutManager1 = LinearLayoutManager(dataBinding.rvSchedule.context)
        linearLayoutManager1.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rvSchedule.layoutManager = linearLayoutManager1
        dataBinding.rvSchedule.adapter = scheduleWeekAdapter

        // Builds the tab indicator and the two-page ViewPager2 that toggles between the details
        // and schedule containers.
        initIndicator()
    }

    override fun initViewListener() {
        // dialogReplace is created in initView, so this must run after initView; otherwise the
        // lateinit access throws UninitializedPropertyAccessException.
        dialogReplace.onReplaceDialogInputListener = this
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.tvNext.setOnClickListener(this)
        adapterCourses.setOnItemClickListener { _, _, position ->
            // 跳转课程详情
            CourseListJumpUtils.goCourseDetails(lists[position])
        }

        // Only redeem is debounced against rapid taps; ivBack and tvNext use the plain listener.
        ClickUtils.applySingleDebouncing(dataBinding.redeem, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.tvNext.id -> {
                TrainingProgramBuriedPointUtils.programSetupDone(id)
                // With isViewAll the answer arrives in the planDetails observer, which decides
                // between the replace dialog and goH5(false); without it the program opens at once
                // with the substitute flag from the arguments.
                if (isViewAll) {
                    viewModel.isHavePlan(PlanEnum.COURSE_KITS.typeValue, true)
                } else {
                    this.goH5(substitute)
                }
            }
            dataBinding.redeem.id -> {
                //兑换积分课程
                viewModel.getLatestPoints()
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Start time for the screen-time event and for the 2 s check in browsedContent, both run
        // in onDestroy.
        pageStartTime = TimeUtils.getNowMills()
        // 从上个页面传过来的参数
        arguments?.let {
            // Without arguments the fields keep their defaults and getCourseKit below is still
            // called with id 0.
            id = it.getLong("id", 0)
            isViewAll = it.getBoolean("isViewAll", false)
            substitute = it.getBoolean("substitute", false)
            isFromHome = it.getBoolean("isFromHome", false)

            val mBundle = Bundle().apply {
                putLong("packageId", id)
            }
            // 计划数据埋点 - 点击查看课程程序
            mFirebaseAnalytics.logEvent(KitsPlanLogEventEnum.KITS_PLAN_CLICK.value, mBundle)
        }
        // The first load shows the loading dialog, unlike the refresh and post-redemption reloads.
        viewModel.getCourseKit(coursePackageId = id, isShowDialog = true)
    }

    /**
     * 监听数据
     */
    override fun initDataListener() {
        // Runs for the first load, every pull to refresh and every reload after redemption, so all
        // shared collections are emptied first.
        viewModel.courseDetails.observe(viewLifecycleOwner) {
            PredefinedBuriedPointUtils.browsed(PredefinedLogEventEnum.PROGRAM.value, it.coursePackage.id,it.coursePackage.description)
            dataBinding.courseDetails = it.coursePackage

            lists.clear()
            tags.clear()
            trainers.clear()
            schedulels.clear()
            trainingProgramWeeks.clear()
            // Hides the second description view when the package has no description.
            if (TextUtils.isEmpty(it.coursePackage.description)) {
                dataBinding.tvDescription1.visibility = View.GONE
            } else {
                dataBinding.tvDescription1.visibility = View.VISIBLE
            }

            //难度
            it.coursePackage.intensity?.let { intensity ->
                dataBinding.llIntensity.visibility = View.VISIBLE
                // The intensity row is only made visible here, when the package has an intensity
                // value.
                dataBinding.tvIntensity.text = NumberFormattingUtils.formatIntensity(intensity)
            }

            //背景
            val videoUrl = it.coursePackage.videoUrl
            // Without a video only the thumbnail is loaded. With a video, the player is started
            // and the thumbnail origin, if present, is shown as its cover.
            if (videoUrl.isNullOrEmpty()) {
                it.coursePackage.thumb?.origin?.let { originThumb ->
                    dataBinding.ivBackground.loadBannerByGlide(originThumb)
                }
            } else {
                // initVideoPlayer skips a URL it has already started, so a refresh with the same
                // video does not restart playback.
                initVideoPlayer(videoUrl, it.coursePackage.thumb?.origin)
            }

            // The lambda parameter it shadows the observer's it here and means the package's tag
            // list.
            it.coursePackage.tags?.let {
                for (course in it) {
                    tags.add(course.name)
                }
            }
            lists.addAll(it.course)
            it?.coursePackage?.let { coursePackage ->
                val repeatOfWeeks = coursePackage.repeatOfWeeks
                // For repeatOfWeeks 4 the text becomes "4 " followed by the length unit string.
                dataBinding.tvLegenth.text =
                    repeatOfWeeks.toString() + " " + getString(CommonR.string.plan_create_length_more_unit)
                val totalCourses = coursePackage.totalCourses
                dataBinding.tvTotal.text = totalCourses.toString()
                val coursePackageTrainers = coursePackage.trainers
                // A null trainer list leaves both the adapter and the title as they were; an empty
                // one hides the title but leaves the adapter untouched.
                if (coursePackageTrainers != null) {
                    if (coursePackageTrainers.isNotEmpty()) {
                        trainerAdapter.setList(coursePackageTrainers)
                        dataBinding.tvTrainersTitle.visibility = View.VISIBLE
                    } else {
                        dataBinding.tvTrainersTitle.visibility = View.GONE
                    }
                }
                val tagGroups = coursePackage.tagGroups
                tagGroups?.let {
                    for (tag in it) {
                        // Joins the group's tags with " / ", e.g. ["Dumbbell", "Mat"] gives
                        // "Dumbbell / Mat"; a null tag list gives an empty string and the row is
                        // still shown.
                        val str = StringBuffer()
                        // This local tags shadows the tags field, so the loop reads only the
                        // group's own list.
                        val tags = tag.tags
                        tags?.forEachIndexed { index, s ->
                            if (index == 0) {
                                str.append(s)
                            } else {
                                str.append(" / $s")
                            }
                        }

                        val type = tag.type
                        // Each known group type fills its own row; any other type value is
                        // ignored.
                        when (type) {
                            TagGroupEnum.WORKOUT_EFFECT.value -> {
                                dataBinding.llWorkoutGoal.visibility = View.VISIBLE
                                dataBinding.tvWorkoutGoal.text = str.toString()
                            }
                            TagGroupEnum.WORKOUT_INTENSITY.value -> {
                                // 强度不处理
                            }
                            TagGroupEnum.EQUIPMENT.value -> {
                                dataBinding.llEquipment.visibility = View.VISIBLE
                                dataBinding.tvEquipment.text = str.toString()
                            }
                            TagGroupEnum.WORKOUT_TARGET_AREA.value -> {
                                dataBinding.llTargetArea.visibility = View.VISIBLE
                                dataBinding.tvTargetArea.text = str.toString()
                            }
                        }
                    }
                }
            }

            //计划安排
            it?.schedulels?.let {
                // The adapter only gets new data when the schedule is not empty; an empty schedule
                // leaves the adapter's earlier list in place.
                if (it.isNotEmpty()) {
                    schedulels.addAll(it)
                    // 计划安排列表添加数据
                    scheduleWeekAdapter.setList(schedulels)
                }
                // Builds one TrainingProgramWeek per schedule week; for week 2 with courses on
                // daySeq 1, 3 and 5 the entry is week = 2, days = [1, 3, 5].
                for (schedulel in it) {
                    var trainingProgramWeek = TrainingProgramWeek()
                    trainingProgramWeek.week = schedulel.weekSeq

                    var tempDays = ArrayList<Int>()
                    for (course in schedulel.courses) {
                        // Courses without a daySeq are skipped, so days can be shorter than the
                        // week's course list.
                        course.daySeq?.let {
                            tempDays.add(it)
                        }
                    }
                    trainingProgramWeek.days = tempDays

                    trainingProgramWeeks.add(trainingProgramWeek)
                }
            }

            adapterCourses.setList(lists)
            dataBinding.refreshLayout.finishRefresh()
            // Runs after the content is filled so that its payment layout has the last say on the
            // title, the tabs and the buttons.
            relatedToAdvancedCourses(it.coursePackage)

            //埋点 点击课程列表
            clickedContent()
        }

        // On a failed load only the refresh spinner is stopped; the views keep their last content.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }
        viewModel.planDetails.observe(viewLifecycleOwner) {
            // Response code 10400 opens the replace dialog with the returned data, which must not
            // be null because of the !!; any other code opens the program without substitution.
            if (it.code == 10400) {
                // 弹窗
                if (parentFragmentManager != null) {
                    // The check on parentFragmentManager is always true here, because the getter
                    // throws instead of returning null.
                    dialogReplace.setPlanData(it.data!!)
                    dialogReplace.show()
                }
            } else {
                goH5(substitute = false)
            }
        }

        // Acts only when the loaded package has commodity info priced in points; with price 300,
        // 500 points open the redeem dialog and 200 points open the not-enough-points dialog.
        viewModel.mLatestPoints.observe(viewLifecycleOwner) {
            viewModel.courseDetails.value?.coursePackage?.commodityInfo?.let { commodityInfo ->
                when (PaymentRelatedUtils.isPointCourses(commodityInfo.unit)) {
                    true -> {
                        //积分课程
                        if (it.points >= commodityInfo.price) {
                            //积分大于价格
                            DialogUtils.redeemCourseDialog(requireActivity(), commodityInfo.price, it.points) {
                                //兑换课程
                                viewModel.redemptionPoints(commodityInfo.commodityId.toString())
                            }
                        } else {
                            //积分不够，弹出提示
                            DialogUtils.noEnoughPointsDialog(requireActivity())
                        }
                    }
                    false -> {}
                }

            }

        }

        // A successful redemption reloads the package so that relatedToAdvancedCourses sees the
        // new license and swaps redeem for the next button.
        viewModel.mRedemptionPoints.observe(viewLifecycleOwner) {
            when (it) {
                true -> viewModel.getCourseKit(id,false)
                else -> {}
            }
        }
    }

    /**
     * 核对是否需要订阅 或者立即兑换
     */
    fun relatedToAdvancedCourses(courseDetails: CoursePackage) {
        // Resets to the free-package layout first, so each call starts from the same state no
        // matter what an earlier package showed.
        dataBinding.layoutTitle.tvTitle.text = getString(CommonR.string.workout_course_program_detail_mt)
        dataBinding.coursePointsDescriptionView.visibility = View.GONE
        dataBinding.magicIndicator.visibility = View.VISIBLE
        dataBinding.tvNext.visibility = View.VISIBLE
        dataBinding.redeem.visibility = View.GONE

        // Packages that are not paid stop here and keep the default layout.
        when (PaymentRelatedUtils.isPayCourses(premium = courseDetails.premium)) {
            false -> return
            else -> {}
        }
        dataBinding.layoutTitle.tvTitle.text = getString(CommonR.string.workout_star_program_mt)

        // A null license keeps the default layout with tabs and the next button.
        courseDetails.license?.let {
            when (it.licensed) {
                true -> {
                    //已授权
                    dataBinding.coursePointsDescriptionView.visibility = View.GONE
                    dataBinding.magicIndicator.visibility = View.VISIBLE
                    dataBinding.tvNext.visibility = View.VISIBLE
                    dataBinding.redeem.visibility = View.GONE

                }
                // Unlicensed with commodity info shows the points description and redeem button
                // and hides tabs and next; without commodity info the default layout stays.
                false -> {
                    //立即兑换
                    courseDetails.commodityInfo?.let { commodityInfo ->
                        dataBinding.coursePointsDescriptionView.visibility = View.VISIBLE
                        dataBinding.magicIndicator.visibility = View.GONE
                        dataBinding.tvNext.visibility = View.GONE
                        dataBinding.redeem.visibility = View.VISIBLE
                        dataBinding.coursePointsDescriptionView.setPaymentData(commodityInfo)
                    }
                }
            }
        }
    }


    /**
     * 初始化MagicIndicator
     * 配置适配器
     */
    private fun initIndicator() {
        // Two tabs, details then schedule, matching the order of the pages added below.
        val tabNames = ArrayList<String>()
        tabNames.add(getString(CommonR.string.workout_course_program_detail_detail))
        tabNames.add(getString(CommonR.string.workout_course_program_detail_sche))
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            //title样式
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = CourseKisDivideTransitionPagerTitleView(context!!)
                pagerTitleView.normalColor = ColorUtils.string2Int("#929495")
                pagerTitleView.selectedColor = ColorUtils.getColor(CommonR.color.color_ee4343)
                pagerTitleView.text = tabNames[index]
                pagerTitleView.typeface = Typeface.SANS_SERIF
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // Tapping a title moves the pager, and the page callback then syncs the indicator
                // and the visible container.
                pagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.currentItem = index
                }
                if (index == 0) {
                    pagerTitleView.setPadding(
                        0,
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 8f)
                    )
                } else {
                    pagerTitleView.setPadding(
                        0,
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 8f)
                    )
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {

                val sfLinePagerIndicator = SFLinePagerIndicator(context!!)
                sfLinePagerIndicator.mode = 2
                sfLinePagerIndicator.lineWidth = AutoSizeUtils.dp2px(context, 16f).toFloat()
                sfLinePagerIndicator.lineHeight = AutoSizeUtils.dp2px(context, 4f).toFloat()
                sfLinePagerIndicator.roundRadius =
                    AutoSizeUtils.dp2px(this@CourseKitsInfoFragment.context, 2f)
                        .toFloat()
                sfLinePagerIndicator.setColors(ColorUtils.getColor(CommonR.color.main_redColor))
                sfLinePagerIndicator.yOffset =
                    AutoSizeUtils.dp2px(this@CourseKitsInfoFragment.context, 4f).toFloat()
                return sfLinePagerIndicator
            }
        }
        // Must be set before the page callback below forwards scroll events to magicIndicator.
        dataBinding.magicIndicator.navigator = commonNavigator
        //添加fragment到容器中
        fragments.clear()
        val primaryFragment = PrimaryFragment()
        val secondaryFragment = SecondaryFragment()
        fragments.add(primaryFragment)
        fragments.add(secondaryFragment)
        // Page order must match tabNames: index 0 is details and index 1 is schedule.
        dataBinding.viewPager2.adapter = WorkoutTypeFragmentPagerAdapter(this, fragments)
        // Swiping is off, so a page only changes through the tab titles.
        dataBinding.viewPager2.isUserInputEnabled = false
        //页面滑动监听
        //绑定ViewPager和MagicIndicator
        dataBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Forwards each ViewPager2 event to magicIndicator, which keeps the tab line in step
            // with the pager.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // The pages are only used for tab state; what the user sees is switched here by
            // showing clDetails on page 0 and clSchedule on any other page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                if (position == 0) {
                    dataBinding.clDetails.visibility = View.VISIBLE
                    dataBinding.clSchedule.visibility = View.GONE
                } else {
                    dataBinding.clDetails.visibility = View.GONE
                    dataBinding.clSchedule.visibility = View.VISIBLE
                }
            }


            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     *替换课程弹窗的选择结果
     *是
     */
    override fun onReplaceDialogInput() {
        // The user confirmed replacing the existing plan, so the program opens with substitute set
        // to true.
        goH5(substitute = true)
    }

    /**
     * Cancelling keeps the user on this screen with nothing changed.
     */
    override fun onReplaceDialogCancel() {
    }

    /**
     *
     * 跳转训练计划页面
     * @param substitute
     */
    private fun goH5(substitute: Boolean) {
        // Passes the package id, the weeks built from the schedule, and the two flags; if called
        // before the first load the weeks list is empty.
        TrainingProgramActivity.startActivity(
            requireContext(),
            id,
            this.trainingProgramWeeks,
            substitute = substitute,
            isFromHome = isFromHome
        )

    }

    /**
     * Last URL handed to the player, compared in initVideoPlayer to skip starting the same video
     * twice.
     */
    private var videoUrl = ""
    private fun initVideoPlayer(url: String?, backPic: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // 忽略重复开启
        if (videoUrl == url) {
            return
        }

        // Stored before playback starts, so a URL that failed to play is not tried again when the
        // same package is reloaded.
        videoUrl = url
        // 先显示封面
        if (backPic != null) {
            LogUtils.v("在哪里  --> 加载视频地址首帧  : $url")
            // The cover is loaded into ivBackground first and stays visible until onPrepared hides
            // it.
            dataBinding.ivBackground.loadBannerByGlide(backPic)
        }
        // 视频播放组件回调
        dataBinding.detailPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 开始加载  : $url")
            }

            // Once ready, the player and the mute toggle appear, and the cover becomes INVISIBLE,
            // keeping its layout space.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 加载成功  : $url")
                // 准备好在播放
                dataBinding.detailPlayer.visibility = View.VISIBLE
                dataBinding.music.visibility = View.VISIBLE
                dataBinding.ivBackground.visibility = View.INVISIBLE
            }

            // The end of playback, an error, and an early stop all show the cover again and hide
            // the mute toggle; the player view's visibility is not changed.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 视频播放完成")
                dataBinding.ivBackground.visibility = View.VISIBLE
                dataBinding.music.visibility = View.GONE
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 播放错误")
                dataBinding.ivBackground.visibility = View.VISIBLE
                dataBinding.music.visibility = View.GONE
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 非正常播放完了 : $url")
                dataBinding.ivBackground.visibility = View.VISIBLE
                dataBinding.music.visibility = View.GONE
            }
        })
        // 不循环
        dataBinding.detailPlayer.setLooping(false)
        // 刷新数据
        launch {
            // The URL must be set on the player before startPlayLogic, which starts playing what
            // setUp configured.
            dataBinding.detailPlayer.setUp(url, true, "")
            // 开始播放
            dataBinding.detailPlayer.startPlayLogic()
        }
    }

    /**
     * Delivered on the main thread; a plan created from the program screen closes the activity
     * hosting this detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun planCreateSuccessEvent(event: TrainingProgramPlanCreateSuccessEvent) {
        // 计划创建成功，关闭当前界面
        activity?.finish()
    }


    override fun onPause() {
        super.onPause()
        // 视频暂停
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // 视频恢复
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放所有
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
        // Screen time is sent in whole seconds; 125400 ms on screen gives 125.
        TrainingProgramBuriedPointUtils.programDetailScreenview(id, (TimeUtils.getNowMills() - pageStartTime) / 1000)

        //页面结束/返回时，判断用户是否在当前页面停留时间超过2s，如果超过2s发送埋点
        browsedContent()
    }

    /**
     * 用户在当前页面停留时间超过2s,上报数据
     * 发送绑定埋点
     */
    fun browsedContent() {
        try {
            // The package is logged as "free" when premium is 0 and as "premium" for any other
            // value; any exception is caught and printed so teardown goes on.
            if (screenTime() > 2000) {
                viewModel.courseDetails.value?.let {
                    val trackUserType = if (it.coursePackage.premium == 0) "free" else "premium"
                    PredefinedBuriedPointUtils.browsedContent(
                        PredefinedLogEventEnum.PROGRAM.value,
                        it.coursePackage.id,
                        it.coursePackage.description,
                        contentType = trackUserType
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户点击TrainingProgram中课程列表
     */
    fun clickedContent() {
        try {
            viewModel.courseDetails.value?.let {
                // The elvis return leaves clickedContent without logging when the package id is
                // null; a null description is sent as an empty string.
                val category = it.coursePackage?.id?:return
                val category_name = it.coursePackage?.description?: ""
                val trackUserType = if (it.coursePackage.premium == 0) "free" else "premium"
                // The fragment's class simple name is sent as the screen that recorded the click.
                val pageTag = javaClass.simpleName
                PredefinedBuriedPointUtils.clickedContent(
                    1,
                    category,category_name,contentType = trackUserType,viewedScreen = pageTag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true so that this fragment takes part in EventBus, which planCreateSuccessEvent
     * needs in order to receive events.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

}
