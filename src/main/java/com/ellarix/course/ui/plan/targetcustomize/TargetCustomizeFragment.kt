/*
 * Collects the inputs for a target-customized workout plan and submits it through the view model:
 * a plan name, a weekly calorie value from a wheel picker, a length of 1 to 8 weeks, and a start
 * date from a second wheel picker. Whenever the length or the start date changes, changeCalendar
 * marks every day the plan would cover on the month calendar. Tapping any section first resets all
 * section backgrounds to white and closes the start-date picker, then outlines the tapped section,
 * so only one section is highlighted at a time. On create, the calorie value and the user's stored
 * weight set an intensity tier. A successful reply posts an event, shows a dialog for one second,
 * opens the ongoing-plan screen and finishes the activity.
 */
package com.ellarix.course.ui.plan.targetcustomize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadByGlide
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PickerUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.ui.plan.targetcustomize.ongoing.TargetCustomizeOnGoingActivity
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 目标定制类型计划创建
 */
class TargetCustomizeFragment : BaseFragment<TargetCustomizeViewModel, PlanFragmentTargetCustomizeBinding>(),
    CalendarView.OnMonthChangeListener {

    /**
     * Built in initView, and createPlan calls returnData on it with a non-null assertion, so it
     * must exist before the create button is tapped.
     */
    var perWeekPicker: OptionsPickerView<String>? = null
    /**
     * Stays null until the start-date row is first tapped, then is reused; refreshInitView and the
     * toggle skip it while it is null.
     */
    var startDatePicker: OptionsPickerView<String>? = null

    /**
     * Read from the "substitute" argument in initData and passed unchanged into the create
     * request.
     */
    private var substitute: Boolean = false

    // 训练时长
    private var playLength: Int = 1
    /**
     * Weekly calorie value; stays 500 until the per-week picker callback replaces it, and drives
     * the conversion text, the intensity tier and the request value (times 1000).
     */
    private var kcal: Int = 500

    /**
     * Keyed by each scheme calendar's toString, so a day is stored once; changeCalendar clears and
     * rebuilds it before handing it to the calendar view.
     */
    var schemeDates: HashMap<String, Calendar> = java.util.HashMap()
    /**
     * True while the soft keyboard is showing; the start-date picker's dismiss listener leaves the
     * name field focused in that case.
     */
    private var isClickPlanName = false
    /**
     * Pushed into the CalendarTimeTools singleton at the start of initView.
     */
    var currentPage = CalendarHistoryEnum.CALENDAR_TARGET_CUSTOMIZE.typeValue

    /**
     * 是否是首页增加安排过来的
     */
    var isFromHome: Boolean = false

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): TargetCustomizeFragment {
            val fragment = TargetCustomizeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int = R.layout.plan_fragment_target_customize

    override fun viewModelClass(): Class<TargetCustomizeViewModel> = TargetCustomizeViewModel::class.java

    override fun initView() {
        // Sets the shared page type before any calendar work below runs.
        CalendarTimeTools.getSingleton().currentPage = currentPage
        dataBinding.apply {
            layoutTitle.tvTitle.text = getString(CommonR.string.plan_type_target)
            // Seeds the header from the calendar's current month; onMonthChange keeps it in step
            // after paging.
            tvMonth.text =
                "${DateUtils.formatMonthToEN(calendarView.curMonth)} ${calendarView.curYear}"

            // 每周训练
            perWeekPicker = PickerUtils.initPerWeekPicker(requireActivity(), scrollPerWeek)!!
            // Shows the weekly picker inside the scrollPerWeek container; the assertion above
            // throws if PickerUtils returns null.
            perWeekPicker!!.show(scrollPerWeek, false)
            // 先隐藏滚动选择区域，延迟 50ms 后再显示
            sl.visibility = View.GONE
            slPerWeek.visibility = View.GONE
            slPlayLength.visibility = View.GONE
            launch {
                delay(50)
                sl.visibility = View.VISIBLE
                slPerWeek.visibility = View.VISIBLE
                slPlayLength.visibility = View.VISIBLE
            }

            etPlanName.focusable
            // A height of 0 means the keyboard closed; any other height resets every section and
            // outlines the name section.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (height == 0) {
                    //表示输入法已隐藏
                    isClickPlanName = false
                    etPlanName.clearFocus()
                } else {
                    isClickPlanName = true
                    refreshInitView()
                    planNameLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }
            }

            // Starts the conversion request whose result arrives through convertLiveData in
            // initDataListener.
            viewModel.convert()
        }

    }

    override fun initViewListener() {
        dataBinding.apply {
            // These views send their taps to onViewClickEvent, where the view id picks the branch.
            ivAdd.setOnClickListener(this@TargetCustomizeFragment)
            ivSub.setOnClickListener(this@TargetCustomizeFragment)
            tvCreate.setOnClickListener(this@TargetCustomizeFragment)
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }

                // Only restyles the sections; the picked day is not stored, because marked days
                // come from the start date and length.
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    refreshInitViewAndClearFocus()
                    dateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }
            })
            calendarView.setOnMonthChangeListener(this@TargetCustomizeFragment)
            flAfter.setOnClickListener(this@TargetCustomizeFragment)
            flNext.setOnClickListener(this@TargetCustomizeFragment)
            llStartDate.setOnClickListener(this@TargetCustomizeFragment)
            layoutTitle.ivBack.setOnClickListener(this@TargetCustomizeFragment)
            contentLayout.setOnClickListener(this@TargetCustomizeFragment)
            planNameLayout.setOnClickListener(this@TargetCustomizeFragment)
            perWeekTitleLayout.setOnClickListener(this@TargetCustomizeFragment)
            dateLayout.setOnClickListener(this@TargetCustomizeFragment)
            playLengthTitleLayout.setOnClickListener(this@TargetCustomizeFragment)
            startDateLayout.setOnClickListener(this@TargetCustomizeFragment)
        }

        // Registers the PickerUtils callbacks for the start date and weekly calories.
        initPickerListener()
    }

    /**
     * 刷新布局
     */
    private fun refreshInitViewAndClearFocus() {
        dataBinding.apply {
            // Focus is cleared before the shared reset, so the name field loses focus for every
            // section tap.
            etPlanName.clearFocus()
        }
        refreshInitView()
    }

    /**
     * 刷新布局
     */
    private fun refreshInitView() {
        dataBinding.apply {
            // If the start-date picker is open, it is dismissed and asked to return its current
            // selection, so the shown value is not dropped.
            startDatePicker?.apply {
                if (isShowing) {
                    dismiss()
                    returnData()
                }
                // The start-date row is put back in its collapsed look, whether or not the picker
                // was open.
                arrowStatusChange(
                    true,
                    startDateLayout,
                    llStartDate,
                    tvStartDate,
                    ivStartDateArrow
                )
            }
            // All five sections go back to white; callers then outline the one section they want.
            planNameLayout.setBackgroundResource(CommonR.color.white)
            startDateLayout.setBackgroundResource(CommonR.color.white)
            playLengthTitleLayout.setBackgroundResource(CommonR.color.white)
            dateLayout.setBackgroundResource(CommonR.color.white)
            perWeekTitleLayout.setBackgroundResource(CommonR.color.white)
        }

    }

    /**
     * Most branches run the shared reset and then outline their own section; back, create and the
     * blank area do not outline anything.
     */
    override fun onViewClickEvent(view: View) {
        dataBinding.apply {
            when (view.id) {
                planNameLayout.id -> {
                    refreshInitViewAndClearFocus()
                    planNameLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }

                perWeekTitleLayout.id -> {
                    // 每周训练
                    refreshInitViewAndClearFocus()
                    perWeekTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }

                dateLayout.id -> {
                    refreshInitViewAndClearFocus()
                    dateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }

                playLengthTitleLayout.id -> {
                    refreshInitViewAndClearFocus()
                    playLengthTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }

                startDateLayout.id -> {
                    refreshInitViewAndClearFocus()
                    startDateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                }

                contentLayout.id -> {
                    KeyboardUtils.hideSoftInput(etPlanName)
                    refreshInitViewAndClearFocus()
                }

                layoutTitle.ivBack.id -> {
                    requireActivity().finish()
                }

                flAfter.id -> {//上月
                    refreshInitViewAndClearFocus()
                    dateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                    calendarView.scrollToPre()
                }
                flNext.id -> {//下月
                    refreshInitViewAndClearFocus()
                    dateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                    calendarView.scrollToNext()
                }

                ivAdd.id -> {// 增加
                    refreshInitViewAndClearFocus()
                    playLengthTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                    // Caps the length at 8 weeks; at the cap the value stays and only the images
                    // and highlight refresh.
                    if (playLength < 8) {// 最多8周
                        playLength += 1
                        changePlayLengthView()
                    }
                    changeOperationView(1, 8)
                }
                ivSub.id -> {// 减少
                    refreshInitViewAndClearFocus()
                    playLengthTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                    // Keeps the length at 1 or more, matching the minimum passed to
                    // changeOperationView.
                    if (playLength > 1) {
                        playLength -= 1
                        changePlayLengthView()
                    }
                    changeOperationView(1, 8)
                }
                llStartDate.id -> {
                    // 开始时间
                    val todayString = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    // Built once; its dismiss listener commits the selection, collapses the row
                    // and clears the name focus unless the keyboard is up.
                    if (startDatePicker == null) {
                        startDatePicker =
                            PickerUtils.initPlanStartDatePicker(
                                requireActivity(),
                                dataBinding.scrollStartDate,
                                todayString
                            )!!
                        startDatePicker!!.setOnDismissListener {
                            startDatePicker!!.returnData()
                            arrowStatusChange(
                                true,
                                dataBinding.startDateLayout,
                                dataBinding.llStartDate,
                                dataBinding.tvStartDate,
                                dataBinding.ivStartDateArrow
                            )
                            if (!isClickPlanName) {
                                dataBinding.etPlanName.clearFocus()
                            }
                        }
                    }
                    // Toggles: a second tap closes and commits, and the first tap resets other
                    // sections before showing the picker in its expanded look.
                    startDatePicker?.apply {
                        if (isShowing) {
                            dismiss()
                            returnData()
                            arrowStatusChange(
                                true,
                                startDateLayout,
                                llStartDate,
                                tvStartDate,
                                ivStartDateArrow
                            )
                        } else {
                            // The reset runs before show, because reset would dismiss the picker
                            // if it were already showing.
                            refreshInitViewAndClearFocus()
                            show(view, false)
                            arrowStatusChange(
                                false,
                                startDateLayout,
                                llStartDate,
                                tvStartDate,
                                ivStartDateArrow
                            )
                        }
                        // The keyboard is hidden on both open and close so it cannot cover the
                        // wheel.
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                }

                tvCreate.id -> {
                    // createPlan may stop early on a validation toast, but scheduledContent is
                    // still logged on every tap.
                    createPlan()
                    scheduledContent()
                }
            }
        }

    }

    override fun initData() {
        val bundle = arguments
        if (null != bundle) {
            // Both flags default to false when the argument is absent.
            substitute = bundle.getBoolean("substitute", false)
            isFromHome = bundle.getBoolean("isFromHome", false)
        }

        dataBinding.apply {
            // Reads the saved user JSON; if it does not parse, the three tier labels keep their
            // layout text.
            var userInfoBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if (userInfoBean != null) {
                // Example with a weight of 70 after division: beginner top is 28*70/200*40*5 =
                // 1960, intermediate top is 70*31.5/200*50*5 = 2756.25 → 2756, so the labels read
                // 0-1960, 1961-2756 and 2757+ before kcalFormate.
                val weight = UnitUtils.divide(userInfoBean.weight, 1000.0)
                val testHeight = 200.0
                val dayCalNum = 5.0
                // 新手
                tvBeginner.text =
                    "0-${NumberFormattingUtils.kcalFormate((28.0 * weight / testHeight * 40 * dayCalNum).toInt())}"
                // 中阶
                tvIntermediate.text = "${
                    NumberFormattingUtils.kcalFormate((28.0 * weight / testHeight * 40 * dayCalNum).toInt() + 1)
                }-${
                    NumberFormattingUtils.kcalFormate((weight * 31.5 / testHeight * 50 * dayCalNum).toInt())
                }"
                // 高阶
                tvAdvanced.text =
                    "${
                        NumberFormattingUtils.kcalFormate((weight * 31.5 / testHeight * 50 * dayCalNum).toInt() + 1)
                    }+"
            }
        }
    }

    override fun initDataListener() {
        // A reply whose plan id is null does nothing; otherwise it posts the success event and
        // shows the dialog before the one-second wait.
        viewModel.calendarPlanDetails.observe(this) {
            it.apply {
                var typeId = plan.id ?: return@apply
                EventBus.getDefault().post(PlanCreateSuccessEvent())
                successDialog.show()
                launch {
                    async(Dispatchers.IO) {
                        delay(1000)
                        successDialog.dismiss()
                        // The ongoing screen opens only when the plan has a name, but the activity
                        // finishes either way.
                        plan.name?.apply {
                            TargetCustomizeOnGoingActivity.startActivity(requireContext(), this, typeId)
                        }
                        activity?.finish()
                    }
                }
                // Logged right away, before the delayed block runs.
                WorkoutPlanBuriedPointUtils.targetPlanCreated(typeId)
            }
        }

        // Skips null data and a zero conversion value, which would otherwise be a divisor below.
        viewModel.convertLiveData.observe(viewLifecycleOwner, Observer {
            if (null == it) return@Observer
            if (it.convertValue == 0.0) {
                return@Observer
            }
            dataBinding.apply {
                kcalConvertLayout.visibility = View.VISIBLE
                // Example: kcal 500 with a conversion value of 250 gives 2 before formatting with
                // the argument 1.
                tvKcalConvert.text = "≈${UnitUtils.formateDoubleBy(kcal / it.convertValue, 1)}"
                ivKcalConvert.loadByGlide(
                    it.imgUrl, CommonR.drawable.ic_default_small
                )
            }
        })
    }

    /**
     * 滚动选择框的监听
     */
    private fun initPickerListener() {
        dataBinding.apply {
            // 开始时间
            PickerUtils.setBirthdayPickerListener { year, month, monthEnglish, day ->
                val sb = StringBuffer()
                // Builds MM-dd-yyyy with zero-padded month and day (month 3, day 7 gives "03-07-"
                // then the year), the pattern that changeCalendar and createPlan parse.
                if (month < 10) {
                    sb.append("0" + month)
                } else {
                    sb.append(month.toString())
                }
                if (day < 10) {
                    sb.append("-0" + day)
                } else {
                    sb.append("-" + day)
                }
                sb.append("-" + year)
                tvStartDate.text = sb.toString()
                // A new start date moves the marked days at once.
                changeCalendar()
            }
        }

        // 每周训练热量
        PickerUtils.setPerWeekCalPickerListener {
            // Stores the new weekly value; the conversion text refreshes only if non-zero
            // conversion data has already arrived.
            kcal = it
            viewModel.convertLiveData.value?.takeIf { it.convertValue != 0.0 }?.let {
                dataBinding.apply {
                    kcalConvertLayout.visibility = View.VISIBLE
                    tvKcalConvert.text = "≈${UnitUtils.formateDoubleBy(kcal / it.convertValue, 1)}"
                    ivKcalConvert.loadByGlide(
                        it.imgUrl, CommonR.drawable.ic_default_small
                    )
                }
            }
            refreshInitViewAndClearFocus()
            dataBinding.perWeekTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        }

    }

    /**
     * 修改训练时长的视图
     */
    private fun changePlayLengthView() {
        dataBinding.apply {
            // Uses the singular unit string for 1 and the plural one for any other length.
            tvPlayLength.text = playLength.toString()
            if (playLength == 1) {
                tvPlayLengthUnit.text = getString(CommonR.string.plan_create_length_unit)
            } else {
                tvPlayLengthUnit.text = getString(CommonR.string.plan_create_length_more_unit)
            }
            // The marked span depends on the length, so it is rebuilt on every change.
            changeCalendar()
        }

    }

    /**
     * 修改日历标记
     */
    private fun changeCalendar() {
        // Cleared first so a shorter length drops old marks; with no start date yet it returns
        // before updating the calendar view.
        schemeDates.clear()
        if (dataBinding.tvStartDate.text.isNullOrEmpty()) return
        val startTime = TimeUtils.string2Date(dataBinding.tvStartDate.text.toString(), "MM-dd-yyyy").time
        // 总日期数
        val totalDateCount = playLength * 7
        // Marks playLength*7 consecutive days from the start day itself; a 2-week plan marks days
        // 0 through 13.
        for (i in 0 until totalDateCount) {
            // 当前时间的日历
            val thisCal: java.util.Calendar = java.util.Calendar.getInstance()
            // Steps by whole calendar days from the parsed start.
            thisCal.timeInMillis = startTime
            // Each pass starts again from the parsed start and adds i days, so month and year
            // rollovers are handled by Calendar.
            thisCal.add(java.util.Calendar.DAY_OF_MONTH, i)
            val year = thisCal[java.util.Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added for the scheme calendar's month.
            val month: Int = thisCal[java.util.Calendar.MONTH] + 1
            val day = thisCal[java.util.Calendar.DAY_OF_MONTH]
            // 标记日历
            schemeDates[DateUtils.getSchemeCalendar(
                year, month, day, Color.WHITE, CalendarStatus.ONLY_PLAN.value
            ).toString()] = DateUtils.getSchemeCalendar(
                year, month, day, Color.WHITE, CalendarStatus.ONLY_PLAN.value
            )!!
        }
        // Replaces the calendar's marks with the rebuilt map.
        dataBinding.calendarView.setSchemeDate(schemeDates)
    }

    /**
     * 箭头变化
     */
    private fun arrowStatusChange(
        isShow: Boolean,
        backgroundLayout: View,
        allView: LinearLayout,
        titleView: TextView,
        arrowView: ImageView
    ) {
        // true gives the collapsed look (light background, dark text, open-arrow image); false
        // gives the expanded look, whose branch also outlines the section.
        if (isShow) {
            allView.setBackgroundResource(CommonR.drawable.bg_f6f7f9_shape_4)
            titleView.setTextColor(ColorUtils.getColor(CommonR.color.color_31426d))
            titleView.setHintTextColor(ColorUtils.getColor(CommonR.color.color_788494))
            arrowView.setBackgroundResource(R.drawable.plan_card_open)
        } else {
            allView.setBackgroundResource(CommonR.drawable.bg_31426d_shape_4)
            titleView.setTextColor(ColorUtils.getColor(CommonR.color.white))
            titleView.setHintTextColor(ColorUtils.getColor(CommonR.color.white))
            arrowView.setBackgroundResource(R.drawable.plan_card_close)
            backgroundLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        }
    }

    /**
     * 创建成功弹窗
     */
    private val successDialog by lazy {
        // Built on first use after a successful create; it cannot be closed by back or an outside
        // tap, so only the delayed dismiss closes it.
        MaterialDialog(requireActivity()).show {
            customView(
                CommonR.layout.common_dialog_plan_creat_success,
                noVerticalPadding = true,
                horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
        }
    }

    /**
     * 创建计划
     */
    private fun createPlan() {
        // 名称
        var planName = dataBinding.etPlanName.text.toString()
        // An empty name shows a toast and stops before any date checks.
        if (planName.isNullOrEmpty()) {
            ToastUtils.showShort(CommonR.string.plan_create_name_toast)
            return
        }
        // 开始日期
        var planStartDate: Long = dataBinding.tvStartDate.text.toString().ifEmpty {
            ToastUtils.showShort(CommonR.string.plan_create_date_toast)
            return
        }.let {
            TimeUtils.string2Date(it, "MM-dd-yyyy").time / 1000
        }
        // Today is formatted to a date-only string and parsed back, giving today's start in
        // seconds, so a start of today passes and any earlier day is rejected.
        val todayTime = TimeUtils.string2Date(
            TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd-yyyy"), "MM-dd-yyyy"
        )
            .time / 1000
        if (planStartDate < todayTime) {
            ToastUtils.showShort(CommonR.string.please_start_date_reload)
            return
        }

        // Asks the weekly picker to return its current selection before kcal is read below.
        perWeekPicker!!.returnData()
        // 强度等级
        val userInfoBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        var intensity = 1
        if (userInfoBean != null) {
            val weight = UnitUtils.divide(userInfoBean.weight, 1000.0)
            val testHeight = 200.0
            val dayCalNum = 5.0
            // 新手上限
            val unConform = (28.0 * weight / testHeight * 40 * dayCalNum)
            // 中阶上限
            val conform = (weight * 31.5 / testHeight * 50 * dayCalNum)
            // With a weight of 70 the bounds are 1960 and 2756.25: kcal 1500 gives 1, 2000 gives 2
            // and 3000 gives 3. A kcal exactly on the beginner bound falls to the final else and
            // gives 1, and with no user data the tier stays 1.
            intensity = if (unConform > kcal) {
                // 新手
                1
            } else if (kcal > unConform && kcal < conform) {
                // 中阶
                2
            } else if (kcal > conform) {
                // 高阶
                3
            } else {
                1
            }
        }

        // Positional arguments: name, length in weeks, start in seconds, intensity tier,
        // substitute, a constant 1, and kcal times 1000 as a Long.
        var createdCustomizeBean = CreatedTargetCustomizePlanBean(
            planName,
            playLength,
            planStartDate,
            intensity,
            substitute,
            1,
            kcal * 1000L,
        )

        viewModel.createCustomize(createdCustomizeBean)
    }

    /**
     * 加减的操作栏
     */
    private fun changeOperationView(minL: Int, maxL: Int) {
        // Draws the minus button in its end style at minL and the plus button in its end style at
        // maxL; both plus branches also re-run the reset and outline the length section.
        dataBinding.apply {
            // 减少
            if (playLength == minL) {
                ivSub.setBackgroundResource(R.drawable.plan_play_length_sub)
            } else {
                ivSub.setBackgroundResource(R.drawable.plan_play_length_sub_touch)
            }
            // 增加
            if (playLength == maxL) {
                refreshInitViewAndClearFocus()
                playLengthTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                ivAdd.setBackgroundResource(R.drawable.plan_play_length_add)
            } else {
                refreshInitViewAndClearFocus()
                playLengthTitleLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
                ivAdd.setBackgroundResource(R.drawable.plan_play_length_add_touch)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears PickerUtils, whose callbacks were registered in initPickerListener.
        PickerUtils.clear()
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Also runs for arrow paging, so the header follows scrollToPre and scrollToNext.
        dataBinding.tvMonth.text = "${DateUtils.formatMonthToEN(month)} $year"
        refreshInitViewAndClearFocus()
        dataBinding.dateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
    }

    fun scheduledContent() {
        // Any exception from the analytics call is printed and swallowed, so it cannot break the
        // create tap.
        try {
            PredefinedBuriedPointUtils.scheduledContent("course")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
