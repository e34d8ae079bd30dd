/*
 * Shows an AI-recommended plan for editing before it is created. The plan bean comes in through
 * the arguments and the view model loads its per-day courses. Those days are marked on a month
 * calendar and listed in a RecyclerView backed by planEditCourses. Add and change actions open
 * picker activities with the day index and course id lists, and their results come back in
 * onActivityResult, which edits planEditCourses in place and refreshes the adapter. Swaps can also
 * arrive as a PlanCourseChangeEvent on EventBus. createPlan turns the edited days into DayCourse
 * entries and sends the bean to the view model, whose success result shows a dialog and then opens
 * the ongoing-plan screen.
 */
package com.ellarix.course.ui.plan.airecommended

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.eventbus.PlanCourseChangeEvent
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.network.bean.plan.DayCourse
import com.ellarix.common.network.bean.plan.PlanCoursesBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.PlanCourseEditItemAdapter
import com.ellarix.course.databinding.PlanFragmentAiRecommendedChangeBinding
import com.ellarix.course.event.AiRecommendedPlanCreateSuccessEvent
import com.ellarix.course.ui.plan.airecommended.ongoing.AiRecommendedOnGoingActivity
import com.ellarix.course.utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnMonthChangeListener so that the month label follows the calendar as it is scrolled.
 */
class AiRecommendedChangeFragment :
    BaseFragment<AiRecommendedChangeViewModel, PlanFragmentAiRecommendedChangeBinding>(),
    CalendarView.OnMonthChangeListener {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AiRecommendedChangeFragment {
            // The bundle is expected to carry "planBean" and "isFromHome", which initData reads.
            return AiRecommendedChangeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_ai_recommended_change
    }

    override fun viewModelClass(): Class<AiRecommendedChangeViewModel> {
        return AiRecommendedChangeViewModel::class.java
    }

    /**
     * The bean's fields are changed in place by goSwapList and createPlan, so later sends carry
     * any values set earlier.
     */
    var planBean: CreatedAiRecommendedPlanBean? = null
    var isFromHome = false
    /**
     * Keyed by the toString of each scheme Calendar and handed as a whole to the calendar view.
     */
    var schemeDates = HashMap<String, Calendar>()
    /**
     * This same list object is given to the adapter in initView, so it is only cleared and
     * refilled, never reassigned; a new list would leave the adapter showing the old one.
     */
    var planEditCourses = arrayListOf<PlanCoursesBean>()

    var planCourseEditItemAdapter = PlanCourseEditItemAdapter(R.layout.plan_course_edit_item_view)
    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text=getString(com.ellarix.common.R.string.plan_type_ai)
        //初始化当前月份
        dataBinding.tvMonth.text =
            DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth) + " " + dataBinding.calendarView.curYear

        dataBinding.rvCourse.apply {
            layoutManager = LinearLayoutManager(this@AiRecommendedChangeFragment.context).apply { orientation = RecyclerView.VERTICAL }
            adapter = planCourseEditItemAdapter
            // Binds the adapter to the planEditCourses reference, which may still be empty at this
            // point.
            planCourseEditItemAdapter.setNewInstance(planEditCourses)
            planCourseEditItemAdapter.setOnItemClickListener { _, view, position ->
                when (view.id) {
                    R.id.rl_add -> {
                        // dayCourses holds the tapped day's regular course ids, and planCourses
                        // holds the regular course ids of every day, including that one; addCourse
                        // ids go into neither list here.
                        val dayCourses = ArrayList<Long>()
                        val planCourses = ArrayList<Long>()
                        planEditCourses.forEachIndexed { index, planCoursesBean ->
                            if (index == position) {
                                planCoursesBean.courses.forEach {
                                    dayCourses.add(it.id)
                                    //筛选需要避免的course
                                    planCourses.add(it.id)
                                }
                            } else {
                                planCoursesBean.courses.forEach {
                                    //筛选需要避免的course
                                    planCourses.add(it.id)
                                }
                            }
                        }
                        val intent = Intent().setClass(requireContext(), AiRecommendedAddCoursesActivity::class.java)
                        intent.putExtra("fIndex", position)
                        intent.putExtra("dayCourses", dayCourses)
                        intent.putExtra("planCourses", planCourses)
                        this@AiRecommendedChangeFragment.startActivityForResult(intent, 1000) // the fragment's: inside apply, android-all's hidden View.startActivityForResult was picked
                    }
                    R.id.tv_delete -> {
                        // Delete clears only the day's extra course; the regular courses stay.
                        planEditCourses[position].addCourse = null
                        planCourseEditItemAdapter.notifyDataSetChanged()
                    }
                    R.id.tv_change -> {
                        // Opens the change flow for the day's extra course: stretchFlag 1 makes
                        // goSwapList count every course duration, and onActivityResult then
                        // replaces addCourse instead of a regular course.
                        goSwapList(position, 0, 1)
                    }
                }

            }
        }
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        dataBinding.tvCreate.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.flAfter.id -> {
                // Scrolling fires onMonthChange, which updates the month label.
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id -> {
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.tvCreate.id -> {
                createPlan()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            planBean = it.getParcelable("planBean")
            isFromHome = it.getBoolean("isFromHome", false)
            planBean?.let { bean ->
                dataBinding.etPlanName.setText(bean.name)
                // The result comes back through the planCourses LiveData observed in
                // initDataListener.
                viewModel.getPlanCourse(bean)
            }
        }
    }

    override fun initDataListener() {
        // Each emission rebuilds both the calendar marks and the course list.
        viewModel.planCourses.observe(viewLifecycleOwner) {
            changeCalendar(it)
        }
        // Observed with the fragment itself as owner, unlike planCourses, which uses
        // viewLifecycleOwner.
        viewModel.calendarPlanDetails.observe(this) { it ->
            val planId = it.plan.id
            // Only a non-null plan id is treated as a successful create.
            if (planId != null) {
                EventBus.getDefault().post(PlanCreateSuccessEvent())
                // The first access of the lazy dialog already calls show() inside its builder.
                successDialog.show()
                launch {
                    // After a one-second delay the dialog is dismissed and the ongoing screen is
                    // opened; that step is skipped if the plan name is null. A create-success
                    // event is then posted and the host activity finished.
                    async(Dispatchers.IO) {
                        delay(1000)
                        successDialog.dismiss()
                        it.plan.name?.let { it1 ->
                            AiRecommendedOnGoingActivity.startActivity(requireContext(), it1, planId)
                        }
                        EventBus.getDefault().post(AiRecommendedPlanCreateSuccessEvent())
                        activity?.finish()
                    }
                }
                // Logged at once, without waiting for the delayed block.
                WorkoutPlanBuriedPointUtils.aiRecommendedPlanCreated(planId)
            }
        }
    }


    /**
     * 转换当月日历
     */
    private fun changeCalendar(planList: ArrayList<PlanCoursesBean>) {
        // Both collections are cleared first, so a repeated emission replaces the data instead of
        // appending to it.
        schemeDates.clear()
        planEditCourses.clear()
        planList.forEach { it ->
            val instance = java.util.Calendar.getInstance()
            // The time is in seconds and is scaled to milliseconds for java.util.Calendar.
            instance.timeInMillis = it.time * 1000
            val year: Int = instance.get(java.util.Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
            val month: Int = instance.get(java.util.Calendar.MONTH) + 1
            val day: Int = instance.get(java.util.Calendar.DAY_OF_MONTH)
            val calendar: Calendar? = DateUtils.getSchemeCalendar(year, month, day, -1, CalendarStatus.ONLY_PLAN.value)
            // The value is a second call with the same arguments as the one used for the key.
            schemeDates[calendar.toString()] = DateUtils.getSchemeCalendar(year, month, day, -1, CalendarStatus.ONLY_PLAN.value)!!
            planEditCourses.add(it)
        }
        dataBinding.calendarView.setSchemeDate(schemeDates)
        // The adapter holds the same list, so a plain refresh shows the new days.
        planCourseEditItemAdapter.notifyDataSetChanged()
    }

    /**
     * 日历月份回调监听
     */
    override fun onMonthChange(year: Int, month: Int) {
        // Produces "<English month> <year>", the same format initView uses.
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(month) + " " + year
    }

    /**
     * 创建plan
     */
    private fun createPlan() {
        // Each day becomes one DayCourse: its regular course ids in order, then the addCourse id
        // if there is one. For example, courses 11 and 12 with addCourse 30 give [11, 12, 30].
        val dayCourses = arrayListOf<DayCourse>()
        planEditCourses.forEach {
            val courses = arrayListOf<Long>()
            it.courses.forEach { it2 ->
                courses.add(it2.id)
            }
            it.addCourse?.let { bean -> courses.add(bean.id) }
            dayCourses.add(DayCourse(courses, it.time))
        }
        // With no planBean nothing is sent; the create result arrives through calendarPlanDetails.
        planBean?.let {
            it.dayCourses = dayCourses
            viewModel.createQuest(it, true)
        }
    }

    /**
     * Collects the ids and remaining duration that the change picker needs for day fIndex.
     * stretchFlag 0 means the regular course at cIndex is being replaced; any other value means
     * the extra course is.
     */
    private fun goSwapList(fIndex: Int, cIndex: Int, stretchFlag: Int) {
        var startTime = 0L
        var remainDurations = 0L
        val dayCourses = ArrayList<Long>() //当天的全部course（含加练course），作为需要排除的course
        val planCourses = ArrayList<Long>() //整个plan下的全部course，保证plan里面没有重复course
        planEditCourses.forEachIndexed { index, it ->
            if (index == fIndex) {
                startTime = it.time
                it.courses.forEachIndexed { pos, course ->
                    dayCourses.add(course.id)
                    planCourses.add(course.id)
                    if (stretchFlag != 0 || pos != cIndex) {
                        // Sums the durations of every course on that day, leaving out the one at
                        // cIndex only when stretchFlag is 0.
                        // For example, durations 600, 900 and 300 with cIndex 0 give 1500.
                        remainDurations += course.duration
                    }
                }
                // The day's extra course is excluded from the picker but is not added to
                // planCourses.
                it.addCourse?.let { it1 -> dayCourses.add(it1.id) }
            } else {
                // Other days contribute only their regular course ids, not their addCourse.
                it.courses.forEachIndexed { _, course ->
                    planCourses.add(course.id)
                }
            }
        }
        val intent = Intent().setClass(requireContext(), AiRecommendedChangeCoursesActivity::class.java)
        planBean?.let {
            // Sets the day's start time, remaining duration, exclusions and flag on the shared
            // bean before it is passed as an extra.
            it.time = startTime
            it.remainDuration = remainDurations
            it.excludeCourseIds = dayCourses
            it.stretchFlag = stretchFlag

            intent.putExtra("fIndex", fIndex)
            intent.putExtra("cIndex", cIndex)
            intent.putExtra("dayCourses", dayCourses)
            intent.putExtra("planCourses", planCourses)
            intent.putExtra("planBean", it)
            intent.putExtra("stretchFlag", stretchFlag)
            // The reply is matched in onActivityResult by resultCode; the request code 1000 is not
            // checked.
            startActivityForResult(intent, 1000)
        }

    }
    /**
     * Built on first use. It cannot be cancelled by back or by tapping outside, so only the
     * delayed dismiss in initDataListener closes it.
     */
    private val successDialog: MaterialDialog by lazy {
        MaterialDialog(requireActivity()).apply {
            customView(com.ellarix.common.R.layout.common_dialog_plan_creat_success, noVerticalPadding = true, horizontalPadding = false)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
    }
    /**
     * EventBus 替换课程事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun planCourseChangeEvent(event: PlanCourseChangeEvent) {
        // This path always replaces the regular course at cIndex, so that course's duration is
        // left out of remainDuration.
        goSwapList(event.fIndex, event.cIndex, 0)
    }


    /**
     * activity回调，根据 resultCode 处理加练课程或替换课程的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode only; any request code reaches here.
        if (resultCode == AiRecommendedChangeActivity.addCourseRequest) {
            KLogUtils.e("AiRecommendedResultCode", "addCourseRequest")
            data?.let {
                // A missing index falls back to 0, the first day.
                val fIndex = it.getIntExtra("fIndex", 0)
                val selsetCourse = it.getParcelableExtra<CourseDetails>("selsetCourseDetails")
                selsetCourse?.let { bean ->
                    planEditCourses[fIndex].addCourse = bean
                    planCourseEditItemAdapter.notifyDataSetChanged()
                    WorkoutPlanBuriedPointUtils.aiRecommendedPlanAddClick(bean.id)
                }
            }

        } else if (resultCode == AiRecommendedChangeActivity.changeCourseRequest) {
            KLogUtils.e("AiRecommendedResultCode", "changeCourseRequest")
            data?.let {
                val fIndex = it.getIntExtra("fIndex", 0)
                val cIndex = it.getIntExtra("cIndex", 0)
                val stretchFlag = it.getIntExtra("stretchFlag", 0)
                val selsetCourse = it.getParcelableExtra<CourseDetails?>("selsetCourseDetails")
                selsetCourse?.let {
                    // Flag 0 overwrites the regular course at cIndex. Otherwise the day's
                    // addCourse is replaced, and the change is logged only when an earlier
                    // addCourse existed.
                    if (stretchFlag == 0) {
                        val oldCourseId = planEditCourses[fIndex].courses[cIndex].id
                        planEditCourses[fIndex].courses[cIndex] = selsetCourse
                        WorkoutPlanBuriedPointUtils.aiRecommendedPlanChangeClick(
                            oldCourseId,
                            selsetCourse.id
                        )
                    } else {
                        planEditCourses[fIndex].addCourse?.let { course ->
                            WorkoutPlanBuriedPointUtils.aiRecommendedPlanChangeClick(
                                course.id,
                                selsetCourse.id
                            )
                        }
                        planEditCourses[fIndex].addCourse = selsetCourse

                    }
                    planCourseEditItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun isOpenEventBus(): Boolean = true

}
