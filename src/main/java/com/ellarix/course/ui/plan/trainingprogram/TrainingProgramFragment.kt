/*
 * Collects a name, start date and daily reminder time for a training program plan, previews the
 * program's scheduled days on a month calendar, and submits the plan through the view model.
 * Arguments supply the course package, the substitute flag and the week list, and each start-date
 * pick rebuilds the calendar marks from those weeks. Tapping a section first calls
 * refreshInitView, which closes and commits an open picker and resets every outline, then outlines
 * the tapped section red, so one highlighted section is the normal state. When the view model
 * reports a plan with an id, the fragment posts a creation event, shows a success dialog, and
 * after a one-second delay opens the ongoing-plan screen and finishes its activity.
 */
package com.ellarix.course.ui.plan.trainingprogram

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean
import com.ellarix.common.utils.PickerUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.course.bean.workoutplan.TrainingProgramWeek
import com.ellarix.course.databinding.PlanFragmentTrainingProgramBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.event.TrainingProgramPlanCreateSuccessEvent
import com.ellarix.course.ui.plan.trainingprogram.ongoing.TrainingProgramOnGoingActivity
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 文件描述：训练计划
 */
class TrainingProgramFragment :
    BaseFragment<TrainingProgramViewModel, PlanFragmentTrainingProgramBinding>(),
    CalendarView.OnMonthChangeListener {
    /**
     * Read from the "substitute" argument and sent unchanged in the create request.
     */
    private var substitute = false

    /**
     * Read from the "coursePackageId" argument; stays 0 when the argument is absent, because
     * Bundle.getLong defaults to 0.
     */
    private var coursePackageId: Long = 0

    /**
     * Program weeks taken from the arguments; changeCalendar turns each entry's week number and
     * day numbers into calendar marks.
     */
    private val trainingProgramWeeks = arrayListOf<TrainingProgramWeek>()
    var isFromHome: Boolean = false

    /**
     * Calendar marks keyed by the scheme calendar's string form; cleared and refilled on every
     * start-date pick, so marks from an earlier date never remain.
     */
    var schemeDates = hashMapOf<String, Calendar>()

    /**
     * Each picker is created on the first tap of its row and reused afterwards; both are null
     * until then, which refreshInitView handles through safe calls.
     */
    var reminderTimeDatePicker: OptionsPickerView<String>? = null
    var startDatePicker: OptionsPickerView<String>? = null

    /**
     * Copied into the CalendarTimeTools singleton in initView.
     */
    var currentPage = CalendarHistoryEnum.CALENDAR_TRAINING_PROGRAM.typeValue

    companion object {
        /**
         * The bundle is attached as it is; initData reads "substitute", "coursePackageId",
         * "isFromHome" and "trainingProgramWeeks" from it.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): TrainingProgramFragment =
            TrainingProgramFragment().apply {
                this.arguments = bundle
            }
    }

    /**
     * 点击的是活动名称
     */
    private var isClickPlanName = false

    /**
     * Reminder time in seconds from midnight, built by the reminder listener as first value * 3600
     * + second value * 60; the default 32400 is 9 * 3600, which that formula reads as 09:00, and
     * it is sent if the user never picks a time.
     */
    var reminderTime = 32400

    override fun layoutResource(): Int = com.ellarix.course.R.layout.plan_fragment_training_program

    override fun viewModelClass(): Class<TrainingProgramViewModel> =
        TrainingProgramViewModel::class.java

    /**
     * Sets the month header from the calendar's current month and year, and ties keyboard
     * visibility to the plan-name section.
     */
    override fun initView() {
        CalendarTimeTools.getSingleton().currentPage = currentPage
        dataBinding.layoutTitle.tvTitle.setText(R.string.plan_type_program)
        dataBinding.tvMonth.setText(
            DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth)
                    + " " + dataBinding.calendarView.curYear
        )
        // A nonzero height means the soft keyboard is up, so the name field becomes the active
        // section: the other sections are reset and the name outline turns red. When the keyboard
        // closes, the flag is cleared and the field loses focus.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height != 0) {
                isClickPlanName = true
                refreshInitView()
                dataBinding.planNameLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            } else {
                isClickPlanName = false
                dataBinding.etPlanName.clearFocus()
            }
        }
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.llStartDate.setOnClickListener(this)
        dataBinding.llReminderTime.setOnClickListener(this)
        dataBinding.tvCreate.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        dataBinding.planNameLayout.setOnClickListener(this)
        dataBinding.dateLayout.setOnClickListener(this)
        dataBinding.reminderTimeLayout.setOnClickListener(this)
        dataBinding.startDateLayout.setOnClickListener(this)

        // Selecting a day counts as using the date section, so the same reset-then-highlight step
        // used for taps runs here.
        dataBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                refreshInitViewAndClearFocus()
                dataBinding.dateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            }

        })
        // Registers the PickerUtils result callbacks that write the start date and the reminder
        // time into their text views.
        initPickerListener()
    }

    /**
     * Focus is cleared first, so the name field is no longer active when the outlines are reset.
     */
    private fun refreshInitViewAndClearFocus() {
        dataBinding.etPlanName.clearFocus()
        refreshInitView()
    }

    /**
     * 初始化选项
     */
    private fun refreshInitView() {
        // An open picker is dismissed and returnData is called, so its current selection reaches
        // the callbacks from initPickerListener before the row returns to its idle style.
        startDatePicker?.apply {
            if (isShowing) {
                dismiss()
                returnData()
            }
            /**
             * 启动时间的原始状态
             */
            arrowStatusChange(
                true,
                dataBinding.startDateLayout,
                dataBinding.llStartDate,
                dataBinding.tvStartDate,
                dataBinding.ivStartDateArrow
            )
        }
        reminderTimeDatePicker?.apply {
            if (isShowing) {
                dismiss()
                returnData()
            }
            /**
             * 提醒时间原始状态
             */
            arrowStatusChange(
                true,
                dataBinding.reminderTimeLayout,
                dataBinding.llReminderTime,
                dataBinding.tvReminderTime,
                dataBinding.ivReminderTimeArrow
            )
        }

        // All four outlines go back to white; each caller then sets red on the one section it is
        // activating.
        dataBinding.planNameLayout.setBackgroundResource(R.color.white)
        dataBinding.startDateLayout.setBackgroundResource(R.color.white)
        dataBinding.dateLayout.setBackgroundResource(R.color.white)
        dataBinding.reminderTimeLayout.setBackgroundResource(R.color.white)
    }

    /**
     * Section taps share one pattern: reset everything, then outline only the tapped section.
     */
    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.planNameLayout.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.planNameLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            }

            dataBinding.dateLayout.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.dateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            }

            dataBinding.reminderTimeLayout.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.reminderTimeLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            }

            dataBinding.startDateLayout.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.startDateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
            }

            // Back closes the host activity, not only this fragment.
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }

            // The month arrows count as using the date section before the calendar scrolls; the
            // month change that follows also reaches onMonthChange.
            dataBinding.flAfter.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.dateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id -> {
                refreshInitViewAndClearFocus()
                dataBinding.dateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.tvCreate.id -> {
                createPlan()
            }
            // The reminder row toggles its picker: the first tap creates it, and later taps close
            // it when open or open it when closed.
            dataBinding.llReminderTime.id -> {
                if (reminderTimeDatePicker == null) {
                    reminderTimeDatePicker = PickerUtils.initReminderTimePicker(
                        requireActivity(),
                        dataBinding.scrollReminderTime
                    )
                    // However the picker closes, this listener commits its value and restores the
                    // idle arrow style.
                    reminderTimeDatePicker!!.setOnDismissListener {
                        reminderTimeDatePicker!!.returnData()

                        arrowStatusChange(
                            true,
                            dataBinding.reminderTimeLayout,
                            dataBinding.llReminderTime,
                            dataBinding.tvReminderTime,
                            dataBinding.ivReminderTimeArrow
                        )
                    }
                }
                reminderTimeDatePicker?.apply {
                    if (isShowing) {
                        dismiss()
                        returnData()

                        arrowStatusChange(
                            true,
                            dataBinding.reminderTimeLayout,
                            dataBinding.llReminderTime,
                            dataBinding.tvReminderTime,
                            dataBinding.ivReminderTimeArrow
                        )
                    } else {
                        // Runs while this picker is still closed, so it resets only the other
                        // picker and the outlines; the picker then opens and
                        // arrowStatusChange(false) gives this row its active style and red
                        // outline.
                        refreshInitViewAndClearFocus()
                        show(v, false)
                        arrowStatusChange(
                            false,
                            dataBinding.reminderTimeLayout,
                            dataBinding.llReminderTime,
                            dataBinding.tvReminderTime,
                            dataBinding.ivReminderTimeArrow
                        )
                    }
                    // The keyboard is hidden whether the picker opens or closes.
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
            dataBinding.llStartDate.id -> {


                // Today's date in yyyy-MM-dd is handed over only when the picker is created, so it
                // reflects the day of the first tap.
                val currentTime =
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")

                if (startDatePicker == null) {
                    startDatePicker = PickerUtils.initPlanStartDatePicker(
                        requireActivity(),
                        dataBinding.scrollStartDate,
                        currentTime
                    )
                    startDatePicker!!.setOnDismissListener {
                        startDatePicker!!.returnData()
                        arrowStatusChange(
                            true,
                            dataBinding.startDateLayout,
                            dataBinding.llStartDate,
                            dataBinding.tvStartDate,
                            dataBinding.ivStartDateArrow
                        )
                        // While the keyboard is up for the name field, the field keeps its focus;
                        // otherwise closing the start-date picker drops it.
                        if (!isClickPlanName) {
                            dataBinding.etPlanName.clearFocus()
                        }
                    }
                }
                startDatePicker?.apply {
                    if (isShowing) {
                        dismiss()
                        returnData()
                        arrowStatusChange(
                            true,
                            dataBinding.startDateLayout,
                            dataBinding.llStartDate,
                            dataBinding.tvStartDate,
                            dataBinding.ivStartDateArrow
                        )
                    } else {
                        refreshInitViewAndClearFocus()
                        show(v, false)
                        arrowStatusChange(
                            false,
                            dataBinding.startDateLayout,
                            dataBinding.llStartDate,
                            dataBinding.tvStartDate,
                            dataBinding.ivStartDateArrow
                        )
                    }
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
        }
    }

    /**
     * With no arguments the defaults stay: substitute and isFromHome false, coursePackageId 0, and
     * an empty week list, which yields no calendar marks.
     */
    override fun initData() {
        arguments?.apply {
            substitute = getBoolean("substitute", false)

            coursePackageId = getLong("coursePackageId")

            isFromHome = getBoolean("isFromHome", false)

            // The weeks are appended to the list; a missing list leaves it unchanged.
            getParcelableArrayList<TrainingProgramWeek>("trainingProgramWeeks")?.let {
                trainingProgramWeeks.addAll(it)
            }
        }
    }

    /**
     * Only a result whose plan has a non-null id counts as success; inside apply, this is that id.
     */
    override fun initDataListener() {
        viewModel.calendarPlanDetails.observe(this) {
            it.plan.id?.apply {
                EventBus.getDefault().post(PlanCreateSuccessEvent())
                successDialog.show()
                // The screen switch waits one second so the success dialog stays visible; then the
                // dialog is dismissed, the ongoing-plan screen opens with the plan's name and id
                // if the name is non-null, a second event is posted and the activity finishes.
                launch {
                    async(Dispatchers.IO) {
                        delay(1000)
                        successDialog.dismiss()
                        it.plan.name?.let { it1 ->
                            TrainingProgramOnGoingActivity.startActivity(
                                requireContext(),
                                it1,
                                this@apply
                            )
                        }
                        EventBus.getDefault().post(TrainingProgramPlanCreateSuccessEvent())
                        activity?.finish()
                    }
                }
                // Runs at once with the plan id, without waiting for the delayed block.
                WorkoutPlanBuriedPointUtils.trainingProgramPlanCreated(
                   this
                )
            }
        }
    }

    private fun initPickerListener() {
        // The start date is formatted with zero-padded month and day: month 3 and day 7 give
        // "03-07-" followed by the year, matching the MM-dd-yyyy pattern that changeCalendar and
        // createPlan parse.
        PickerUtils.setBirthdayPickerListener { year, month, _, day ->
            // Start date is shown as MM-dd-yyyy
            val planDate = StringBuffer()
            if (month < 10) {
                planDate.append("0${month}")
            } else {
                planDate.append("$month")
            }

            if (day < 10) {
                planDate.append("-0${day}")
            } else {
                planDate.append("-$day")
            }
            planDate.append("-$year")
            dataBinding.tvStartDate.setText(planDate.toString())
            changeCalendar()
        }
        // The two values named year and month are used as hour and minute: 7 and 5 show "07:05"
        // and set reminderTime to 7 * 3600 + 5 * 60 = 25500.
        PickerUtils.setReminderTimePickerListener { year, month ->
            val planTime = StringBuffer()
            if (year < 10) {
                planTime.append("0${year}:")
            } else {
                planTime.append("$year:")
            }

            if (month < 10) {
                planTime.append("0${month}")
            } else {
                planTime.append("$month")
            }


            reminderTime = year * 60 * 60 + month * 60
            dataBinding.tvReminderTime.setText(planTime.toString())
        }
    }

    /**
     * Each program day is placed (week - 1) * 7 + (day - 1) days after the start date; week 2, day
     * 3 lands 9 days after it.
     */
    private fun changeCalendar() {
        schemeDates.clear()

        // With no start date there is nothing to anchor the weeks to, so the cleared map is not
        // passed to the calendar.
        if(dataBinding.tvStartDate.text.toString().isNotEmpty()) {
            val time = TimeUtils.string2Date(
                dataBinding.tvStartDate.text.toString(),
                "MM-dd-yyyy"
            ).time

            // Weeks with a null week number or a null day list are skipped.
            trainingProgramWeeks.forEachIndexed { _, programWeek ->
                programWeek.week?.let { week ->
                    val timeForWeek = (week - 1) * 7

                    programWeek.days?.forEach { dayOfWeek ->
                        val timeForDays = (dayOfWeek - 1)

                        // Each day gets a fresh Calendar set to the start date, so offsets never
                        // build up from one day to the next.
                        val calendar = java.util.Calendar.getInstance()
                        calendar.timeInMillis = time
                        calendar.add(java.util.Calendar.DAY_OF_MONTH, timeForWeek + timeForDays)

                        val year = calendar.get(java.util.Calendar.YEAR)
                        // java.util.Calendar months are 0-based, so 1 is added before the scheme
                        // calendar is built.
                        val month = calendar.get(java.util.Calendar.MONTH) + 1
                        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)

                        val schemeCalendar =
                            DateUtils.getSchemeCalendar(year, month, day, -1, CalendarStatus.ONLY_PLAN.value)
                        val date = schemeCalendar.toString()

                        // Equal string keys overwrite each other, so a day listed twice gives one
                        // mark.
                        schemeDates[date] = schemeCalendar!!
                    }
                }
            }
            dataBinding.calendarView.setSchemeDate(schemeDates)
        }

    }

    /**
     * 创建训练计划
     */
    private fun createPlan() {
        // The checks run in order, name first and then start date, each with its own toast; the
        // reminder time always has a value.
        val name = dataBinding.etPlanName.text.toString()
        if (name.isNotEmpty()) {
            val beginDate = dataBinding.tvStartDate.text.toString()
            if (beginDate.isNotEmpty()) {

                // The start date as epoch seconds at its midnight, the unit sent in the request.
                val startTime =
                    TimeUtils.string2Date(beginDate, "MM-dd-yyyy").time / 1000
                // Formatting now as MM-dd-yyyy and parsing it back drops the time of day, giving
                // today's midnight in seconds, so a start of today passes and only earlier days
                // are rejected.
                val currentTime = TimeUtils.string2Date(
                    TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "MM-dd-yyyy"
                    ), "MM-dd-yyyy"
                ).time / 1000

                if (startTime < currentTime) {
                    ToastUtils.showShort(R.string.please_start_date_reload)
                    return
                }

                // The response arrives through calendarPlanDetails and is handled in
                // initDataListener.
                viewModel.createTrainingProgram(
                    CreatedTrainingProgramPlanBean(
                        name,
                        coursePackageId,
                        startTime,
                        substitute,
                        reminderTime
                    )
                )
            } else {
                ToastUtils.showShort(R.string.plan_create_date_toast)
            }
        } else {
            ToastUtils.showShort(R.string.plan_create_name_toast)
        }
    }

    /**
     * Updates the header and, like the arrows, treats a month change as using the date section.
     */
    override fun onMonthChange(year: Int, month: Int) {
        dataBinding.tvMonth.setText(DateUtils.formatMonthToEN(month) + " " + year)
        refreshInitViewAndClearFocus()
        dataBinding.dateLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
    }


    /**
     * Built on first use with a custom layout; the user cannot cancel it, so it is dismissed only
     * by the delayed block in initDataListener.
     */
    private val successDialog by lazy {
        MaterialDialog(requireActivity()).show {
            customView(
                R.layout.common_dialog_plan_creat_success,
                noVerticalPadding = true,
                horizontalPadding = false
            )
            this.cancelable(false)
            this.cancelOnTouchOutside(false)
        }
    }

    /**
     * @param isShow true 收起图标
     */
    private fun arrowStatusChange(
        isShow: Boolean,
        backgroundLayout: View,
        allView: LinearLayout,
        titleView: TextView,
        arrowView: ImageView,
    ) {
        // true gives the idle look: a light row, dark text and the open-arrow icon. false gives
        // the active look: a dark row, white text, the close-arrow icon and a red outline on
        // backgroundLayout. The true branch leaves the outline as it is, and refreshInitView
        // resets it separately.
        if (isShow) {
            allView.setBackgroundResource(R.drawable.bg_f6f7f9_shape_4)
            titleView.setTextColor(ColorUtils.getColor(R.color.color_31426d))
            titleView.setHintTextColor(ColorUtils.getColor(R.color.color_788494))
            arrowView.setBackgroundResource(com.ellarix.course.R.drawable.plan_card_open)
        } else {
            allView.setBackgroundResource(R.drawable.bg_31426d_shape_4)
            titleView.setTextColor(ColorUtils.getColor(R.color.white))
            titleView.setHintTextColor(ColorUtils.getColor(R.color.white))
            arrowView.setBackgroundResource(com.ellarix.course.R.drawable.plan_card_close)
            backgroundLayout.setBackgroundResource(R.drawable.bg_white_line_ee4343_8dp)
        }
    }

    /**
     * PickerUtils is called statically rather than owned by this fragment, and initPickerListener
     * sets callbacks on it, so it is cleared here when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PickerUtils.clear()
    }
}
