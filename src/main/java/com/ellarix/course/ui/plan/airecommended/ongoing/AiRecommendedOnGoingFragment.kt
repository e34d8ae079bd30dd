/*
 * Shows one ongoing AI-recommended plan: it reads the plan id and name from its arguments, asks
 * the view model for plan details, and rebuilds the whole screen each time those details arrive.
 * The details observer fills the header and progress views, marks every scheduled day on the month
 * calendar, and builds one tab and one page per plan week. It also loads the selected week's days
 * into a vertical list. Tab clicks switch pages, and the page callback swaps the week list to
 * match. The "more" button opens a bottom sheet for adjusting, deleting or replacing the plan, and
 * EventBus events either reload the details or close the activity.
 */
package com.ellarix.course.ui.plan.airecommended.ongoing

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.eventbus.AdjustPlanSuccessEvent
import com.ellarix.common.eventbus.DeletePlanSuccessEvent
import com.ellarix.common.eventbus.PlanCreateSuccessToHomeEvent
import com.ellarix.common.network.bean.plan.DaySchedule
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.CourseKisScaleTransitionPagerTitleView
import com.ellarix.course.R
import com.ellarix.common.R as CommonR
import com.ellarix.course.adapter.home.WorkoutTypeFragmentPagerAdapter
import com.ellarix.course.adapter.plan.PlanWeekStatusAdapter
import com.ellarix.course.databinding.PlanFragmentAiRecommendedOnGoingBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.ui.plan.PlanWeekFragment
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import com.ellarix.course.view.TrainingProgramIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: AI计划首页进行中
 */
class AiRecommendedOnGoingFragment : BaseFragment<AiRecommendedOnGoingViewModel, PlanFragmentAiRecommendedOnGoingBinding>(), CalendarView.OnMonthChangeListener {
    /**
     * Id of the plan shown, taken from the "planId" argument in initData; it stays 0 if the
     * argument is missing.
     */
    var planId: Long = 0
    /**
     * Course opened by the Start Now button; reset to 0 on every reload and set only when today
     * has an item whose status is not 2.
     */
    var todayCourseId: Long  = 0
    /**
     * Calendar marks keyed by the mark's toString(), so two schedule days on the same date
     * collapse into one entry.
     */
    var schemeDates :HashMap<String,Calendar> = HashMap<String,Calendar>()
    var currentPage = CalendarHistoryEnum.AI_RECOMMENDED_ONGOING.typeValue
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = AiRecommendedOnGoingFragment().apply {
            arguments = bundle
        }
    }

    override fun layoutResource(): Int = R.layout.plan_fragment_ai_recommended_on_going
    override fun viewModelClass(): Class<AiRecommendedOnGoingViewModel> =
        AiRecommendedOnGoingViewModel::class.java

    var fragments = ArrayList<Fragment>()
    var tabNames = ArrayList<String>()
    val mSchedule = ArrayList<WeekPlanDetails>()
    val mDayScedules = ArrayList<DaySchedule>()
    /**
     * Week list adapter; its backing list is mDayScedules, which is refilled in place rather than
     * replaced.
     */
    var mWeekAdapter: PlanWeekStatusAdapter = PlanWeekStatusAdapter(R.layout.plan_layout_week_status_item_view)
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    var dayMillis = 24 * 60 * 60 * 1000L
    /**
     * Kept so initIndicator can unregister the previous callback before adding a new one on each
     * reload.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView() {
        setLoadSir(dataBinding.nSV)
        // Month header starts at the calendar's current month, e.g. "<month> 2024", and
        // onMonthChange keeps it in step afterwards.
        dataBinding.tvMonth.text = "${ DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth)} ${dataBinding.calendarView.curYear}"
        //初始化周数据
        val rvWeek = dataBinding.rvWeek
        val manager = LinearLayoutManager(rvWeek.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvWeek.layoutManager = manager
        rvWeek.adapter = mWeekAdapter
        // Hands mDayScedules to the adapter once here; changeWeekAdapterDate later clears and
        // refills that same list, then notifies the adapter.
        mWeekAdapter.setNewInstance(mDayScedules)
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        // Debounced, so rapid repeat taps on the more button do not open the sheet twice.
        ClickUtils.applySingleDebouncing(dataBinding.ivMore,this)
        // Reads todayCourseId at tap time, so it uses whatever the latest details load picked.
        ClickUtils.applySingleDebouncing( dataBinding.tvStartNow) { CourseListJumpUtils.goCourseDetails(todayCourseId) }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> { //返回
                requireActivity().finish()
            }
            // flAfter moves the calendar one month back and flNext one month forward.
            dataBinding.flAfter.id -> {//上个月
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id -> {//下个月
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.ivMore.id -> {//三个点
                // Re-shows the adjust row every time the sheet opens, since the sheet itself is
                // built only once.
                dialogPlanOperator.getCustomView().findViewById<LinearLayout>(CommonR.id.ll_adjust).setVisibility(View.VISIBLE)
                dialogPlanOperator.show()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            //传递的参数
            planId = it.getLong("planId",0)
            dataBinding.tvTitle.text = it.getString("planName","")
        }
        // Records this screen's page type in the shared CalendarTimeTools singleton before the
        // first load.
        CalendarTimeTools.getSingleton().currentPage = currentPage
        viewModel.getPlanDetails(planId,true)
    }
    override fun initDataListener() {
        viewModel.planDetails.observe(viewLifecycleOwner) {
            // Plan start in seconds; it stays 0 when the plan or its start date is absent, and the
            // week adapter receives that value.
            var startTime = 0L
            it.plan?.let {
                dataBinding.planModel = it
                it.startDate?.toLong()?.let { start ->
                    startTime = start
                    it.endDate?.toLong()?.let {
                        // Start and end dates are in seconds, hence × 1000 before formatting as
                        // MM/dd.
                        val startDate = TimeUtils.millis2String(startTime * 1000, "MM/dd")
                        val endDate = TimeUtils.millis2String(it * 1000, "MM/dd")
                        dataBinding.tvAiTimeRange.text = "$startDate - $endDate"
                    }
                }

                it.repeatOfWeeks?.let {
                    // A single-week plan shows just "unit 1"; for 4 weeks the text becomes "unit 1
                    // - unit 4".
                    if(it == 1){
                        dataBinding.tvAiWeekRange.text = "${getString(CommonR.string.plan_create_length_unit)} 1"
                    }else{
                        dataBinding.tvAiWeekRange.text = "${getString(CommonR.string.plan_create_length_unit)} 1 - ${getString(CommonR.string.plan_create_length_unit)} $it"
                    }
                }
                val workoutGoalType = it.workoutGoalType
                workoutGoalType?.let {
                    dataBinding.tvAiGoal.text = "${getString(CommonR.string.plan_detail_goal)}：$it"
                }

                val total = it.total
                val finished = it.finished
                // Drops ".0" so a value printed as "5.0" reads "5".
                val totalStr = total.toString().replace(".0","")
                val finishedStr = finished.toString().replace(".0","")
                dataBinding.tvAiFinishedStatus.text = "$finishedStr/$totalStr "
                // The check runs before dividing, so total 0 with finished 0 gives 100 and never
                // divides by zero; otherwise the value truncates, e.g. 3 of 8 → 37.
                val finishedPercent = if (finished >= total) 100 else (100 * finished / total).toInt()
                dataBinding.progressBarAi.progress = finishedPercent
                if(finished >= total) dataBinding.tvAiProgressCompleted.text = "100% " else dataBinding.tvAiProgressCompleted.text = "$finishedPercent% "

                it.progress?.let {
                    val progress = it
                    // The ring and its label both truncate, e.g. 62.7 → 62.
                    dataBinding.cpAi.setProgress(progress.toInt())
                    val progressStr = it.toString().replace(".0","")
                    dataBinding.tvCpAiNum.text = "${progress.toInt()}%"
                }
            }

            //清除计划日期标签
            schemeDates.clear()
            mSchedule.clear()
            tabNames.clear()
            fragments.clear()
            todayCourseId = 0
            dataBinding.rlStartNow.visibility = View.GONE
            it.schedule.let {
                mSchedule.addAll(it)
                for (mWeekPlanDetails in it) {
                    val weekSeq = mWeekPlanDetails.weekSeq
                    for (mDaySchedule in mWeekPlanDetails.schedules) {
                        val daySeq = mDaySchedule.daySeq
                        val cal: java.util.Calendar = java.util.Calendar.getInstance()
                        // The day's period is in seconds; the month is read zero-based, so +1
                        // follows on the next line.
                        cal.timeInMillis = mDaySchedule.period * 1000L
                        val schemeCalendar = DateUtils.getSchemeCalendar(cal.get(java.util.Calendar.YEAR),cal.get(java.util.Calendar.MONTH) + 1,cal.get(java.util.Calendar.DAY_OF_MONTH),-0x1,CalendarStatus.ONLY_PLAN.value)
                        schemeDates.put(schemeCalendar.toString(),schemeCalendar!!)
                        //是否是今天
                        if(TimeUtils.isToday(mDaySchedule.period * 1000L)){
                            //判断是否已经完成
                            for (item in mDaySchedule.schedules) {
                                // The first of today's items whose status is not 2 supplies the
                                // Start Now course and shows the banner; break stops the search
                                // there.
                                if(item.status != 2) {
                                    todayCourseId = item.courseId
                                    dataBinding.rlStartNow.visibility = View.VISIBLE
                                    break
                                }
                            }
                        }
                    }
                    // Tabs and pages are appended in the same loop as mSchedule, so index i of
                    // tabNames, fragments and mSchedule refers to the same week.
                    tabNames.add("${getString(CommonR.string.plan_create_length_unit)} $weekSeq")
                    fragments.add(PlanWeekFragment())
                }
            }
            // Rebuilt after the lists are filled so the navigator and pager see the new counts.
            initIndicator()
            dataBinding.calendarView.setSchemeDate(schemeDates)

            //初始化星期数据
            if (!mSchedule.isNullOrEmpty()) {
                mWeekAdapter.startDateTime = startTime
                mWeekAdapter.weekSeq = mSchedule[0].weekSeq
                changeWeekAdapterDate(0)
            }
            // Swaps the load-state layer for the content only after all views are bound.
            mLoadService.showSuccess()
        }
        // Load failures show the network error layer, whose retry button calls onRetryBtnClick.
        viewModel.loadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.planDeleteError.observe(viewLifecycleOwner) {
            showPlanDeleteError()
        }
        // Deleting ends the screen; the request comes from the confirm dialog opened by the delete
        // option.
        viewModel.planDeleteSuccess.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    /*计划周*/
    private fun initIndicator() {
        // A fresh navigator is built on each load and reads tabNames lazily through getCount and
        // getTitleView.
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabNames.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseKisScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ColorUtils.string2Int("#929495")
                simplePagerTitleView.selectedColor = ColorUtils.getColor(CommonR.color.color_ee4343)
                simplePagerTitleView.text = tabNames[index]
                simplePagerTitleView.typeface = Typeface.SANS_SERIF
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                simplePagerTitleView.setOnClickListener {
                    // Because swiping is disabled below, tapping a title is the only way to change
                    // the week page.
                    dataBinding.viewPager2.currentItem = index
                }
                // Only the first title gets 16dp left padding, so the strip starts indented while
                // later titles sit 36dp apart through right padding.
                if (index == 0) {
                    simplePagerTitleView.setPadding(  AutoSizeUtils.dp2px(context, 16f), 0, AutoSizeUtils.dp2px(context,  36f),AutoSizeUtils.dp2px(context, 8f))
                } else {
                    simplePagerTitleView.setPadding(0, 0, AutoSizeUtils.dp2px(context, 36f) , AutoSizeUtils.dp2px(context, 8f))
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = TrainingProgramIndicator(context)
                indicator.lineWidth = SizeUtils.dp2px(30f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.setColors( ColorUtils.getColor(CommonR.color.main_redColor) )
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = navigator
        // A new pager adapter is built from the rebuilt fragments list, one page per week.
        dataBinding.viewPager2.adapter = WorkoutTypeFragmentPagerAdapter(this, fragments)
        dataBinding.viewPager2.isUserInputEnabled = false
        // Without this, each reload would stack another callback, and every page change would
        // refill the week list several times.
        pageChangeCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        val callback = object  : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                // Indexes mSchedule by page position, which relies on pages and mSchedule being
                // built in the same order and count.
                mWeekAdapter.weekSeq = mSchedule[position].weekSeq
                changeWeekAdapterDate(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
        pageChangeCallback = callback
        dataBinding.viewPager2.registerOnPageChangeCallback(callback)
    }

    private fun changeWeekAdapterDate(position: Int) {
        // position must be a valid index into mSchedule; callers pass 0 after the empty check, or
        // a page position.
        val mWeekPlanDetails: WeekPlanDetails = mSchedule[position]
        mDayScedules.clear()
        mDayScedules.addAll(mWeekPlanDetails.schedules)
        mWeekAdapter.notifyDataSetChanged()
    }

    /**
     * Built on first use and reused afterwards; it can't be cancelled or dismissed by tapping
     * outside, so only its buttons close it.
     */
    private val dialogPlanOperator: MaterialDialog by lazy {
        MaterialDialog(this.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(CommonR.layout.plan_home_dialog, null, false, false, false, false)
            .cancelable(false)
            .cancelOnTouchOutside(false).also { dialog ->
                dialog.show()
                val customView = dialog.getCustomView()
                //调整计划
                customView.findViewById<TextView>(CommonR.id.tv_adjust).setOnClickListener {
                    // Each option logs its tracking event before acting.
                    WorkoutPlanBuriedPointUtils.workoutPlanAdjustClick()
                    CourseListJumpUtils.goAdjustPlan(planId,true)
                    dialog.dismiss()
                }
                //删除计划
                customView.findViewById<TextView>(CommonR.id.tv_delete_plan).setOnClickListener {
                    WorkoutPlanBuriedPointUtils.workoutPlanAdjustDeleteClick()
                    // The sheet closes first, and the confirm dialog opens 200 ms later in a
                    // coroutine so the two dialogs do not overlap.
                    dialog.dismiss()
                    launch { delay(200)
                        DialogUtils.showDeletePlanDialog(requireActivity()) {
                            // The result returns through planDeleteSuccess, which finishes the
                            // activity, or through planDeleteError.
                            viewModel.abandonPlan(planId,true)
                        }
                    }
                }
                //更换计划
                customView.findViewById<TextView>(CommonR.id.tv_replace_plan).setOnClickListener {
                    WorkoutPlanBuriedPointUtils.workoutPlanAdjustReplaceClick()
                    CourseListJumpUtils.goSelectPlan(true)
                    dialog.dismiss()
                }
                //关闭
                customView.findViewById<TextView>(CommonR.id.tv_cancel).setOnClickListener {
                    dialog.dismiss()
                }

            }
    }

    /**
     * Retries the same details request as initData with the stored planId.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getPlanDetails(planId,true)
    }

    /**
     * Callback from the calendar view whenever the visible month changes, whether by swipe or by
     * the arrow buttons.
     */
    override fun onMonthChange(year: Int, month: Int) {
        dataBinding.tvMonth.text = "${ DateUtils.formatMonthToEN(month)} $year"
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPlanCreateSuccessEvent(event: PlanCreateSuccessToHomeEvent) {
        requireActivity().finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAdjustPlanSuccessEvent(event: AdjustPlanSuccessEvent) {
        viewModel.getPlanDetails(planId,true)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDeletePlanSuccessEvent(event: DeletePlanSuccessEvent) {
        requireActivity().finish()
    }

    /**
     * Returns true to tell the base fragment that this screen takes EventBus events; the three
     * handlers above run on the main thread.
     */
    override fun isOpenEventBus() = true
}
