/*
 * Shows the user's point total, a strip of daily check-in items and a month calendar that marks
 * check-in records. initView fills the month names and limits the calendar to a 13-month window.
 * initViewListener sends debounced clicks to onViewClickEvent and reloads check-ins on each month
 * change. initData requests the point page, and initDataListener turns the two LiveData results
 * into calendar scheme marks and adapter items. Posting a DailyTasksFinishBean closes the host
 * activity.
 */
package com.ellarix.me.ui.point

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentSunnyFitPointBinding
import com.haibin.calendarview.Calendar
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.DailyTasksFinishBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.buriedpointutils.SunnyFitPointsMeRewardsBuriedPointUtils
import com.ellarix.me.adapter.PointDailyCheckAdapter
import com.ellarix.me.ui.dailytasks.DailyTasksActivity
import com.ellarix.me.ui.record.RecordActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SunnyFitPointFragment : BaseFragment<PointViewModel, FragmentSunnyFitPointBinding>() {

    /*点击滚动过的月数*/
    private var monthPosition = 0
    /**
     * Becomes true on the first expand and is never reset here, so only that first expand fetches
     * the current month; later months load through the month-change listener.
     */
    private var isShow = false
    private val pointAdapter by lazy { PointDailyCheckAdapter() }

    /**
     * Indexed as month - 1, so the string array needs at least twelve entries; it must be filled
     * before setRange or the month listener read it.
     */
    private lateinit var monthArr: MutableList<String>


    override fun layoutResource() = R.layout.fragment_sunny_fit_point
    override fun viewModelClass() = PointViewModel::class.java


    override fun initView() {
        // Must run before setRange, which reads monthArr straight away.
        monthArr = resources.getStringArray(com.ellarix.common.R.array.month_foreign_language1).toMutableList()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.includeTitle.title)
        dataBinding.includeTitle.tvTitle.setText(com.ellarix.common.R.string.point_mt)
        dataBinding.includeTitle.ivRight.visibility = View.VISIBLE
        dataBinding.includeTitle.ivRight.setImageResource(R.drawable.me_icon_ntroduction)

        dataBinding.rvDailyCheckIn.adapter = pointAdapter
        setRange()
    }


    /**
     * Sets a 13-month window ending one month after the current one, which matches the arrow
     * limits of -11 and +1 on monthPosition; for May 2024 it runs from 1 June 2023 to the last day
     * of June 2024.
     */
    private fun setRange() {
        val curMonth = dataBinding.calendarView.curMonth
        val curYear = dataBinding.calendarView.curYear

        dataBinding.tvCurrentMonth.setText(monthArr[curMonth - 1] + " " + curYear)
        val startYear: Int
        val endYear: Int
        val startMonth: Int
        val endMonth: Int
        // December wraps, so December 2024 gives January 2024 to January 2025.
        if (curMonth == 12) {
            startMonth = 1
            endMonth = 1
            startYear = curYear
            endYear = curYear + 1
        } else {
            startMonth = curMonth + 1
            endMonth = curMonth + 1
            startYear = curYear - 1
            endYear = curYear
        }
        // The end day count is taken from endMonth in endYear.
        val endDays = DateUtils.getSupportEndDayOfMonth2(endMonth, endYear)
        dataBinding.calendarView.setRange(startYear, startMonth, 1, endYear, endMonth, endDays)
        // After the range changes, this moves the calendar back to today's month.
        dataBinding.calendarView.scrollToCurrent()
    }

    /**
     * Works out the month's begin and end bounds with DateUtils and hands them to the view model;
     * both must be non-null because !! throws on null.
     */
    private fun getCheckInInfo(month: Int, year: Int) {
        val startDayOfMonth = DateUtils.getSupportBeginDayOfMonth1(month, year)
        val endDayOfMonth = DateUtils.getSupportEndDayOfMonth1(month, year)
        LogUtils.e("时间${startDayOfMonth}   $endDayOfMonth")
        viewModel.getCheckInInfo(startDayOfMonth!!, endDayOfMonth!!)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.includeTitle.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.includeTitle.ivRight, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvHistory, this)
        ClickUtils.applySingleDebouncing(dataBinding.historyView, this)
        ClickUtils.applySingleDebouncing(dataBinding.dailyTasksLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.starContentLayout, this)
        // The arrows get a 500 ms debounce so monthPosition and the calendar scroll move one step
        // per tap.
        ClickUtils.applySingleDebouncing(dataBinding.ivPre, 500L, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivNext, 500L, this)
        ClickUtils.applySingleDebouncing(dataBinding.showLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.hideLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.challengeLayout, this)

        // Runs on every month change of the calendar; it updates the heading and requests that
        // month's check-ins, whose results arrive in checkInInfoLivaData.
        dataBinding.calendarView.setOnMonthChangeListener { year, month ->
            dataBinding.tvCurrentMonth.setText(monthArr[month - 1] + " " + year)
            getCheckInInfo(month, year)
        }

    }


    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.challengeLayout.id -> {
                JumpUtils.goTabChallenges()
                // Closes this screen after switching to the challenges tab.
                requireActivity().finish()
            }

            // Expands the calendar and hides the daily strip; hideLayout below reverses each
            // visibility.
            dataBinding.showLayout.id -> {
                val curMonth = dataBinding.calendarView.curMonth
                val curYear = dataBinding.calendarView.curYear
                if (!isShow) {
                    getCheckInInfo(curMonth, curYear)
                }
                isShow = true
                dataBinding.calendarView.visibility = View.VISIBLE
                dataBinding.showLayout.visibility = View.GONE
                dataBinding.hideLayout.visibility = View.VISIBLE
                dataBinding.rvDailyCheckIn.visibility = View.GONE
                dataBinding.checkInTitleLayout.visibility = View.VISIBLE
            }

            dataBinding.hideLayout.id -> {
                dataBinding.calendarView.visibility = View.GONE
                dataBinding.showLayout.visibility = View.VISIBLE
                dataBinding.hideLayout.visibility = View.GONE
                dataBinding.rvDailyCheckIn.visibility = View.VISIBLE
                dataBinding.checkInTitleLayout.visibility = View.GONE
            }

            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.includeTitle.ivRight.id -> {
                // Opens a fixed web page through the login module's web activity.
                RrouterLoginModuleJump.jumpWebActivity("https://h5.points-app.example/share/state-point.html")
            }

            dataBinding.historyView.id, dataBinding.tvHistory.id -> {
                RecordActivity.startActivity(requireContext())
            }

            dataBinding.ivPre.id -> {
                // At -11 the calendar is already at the first month of the range from setRange, so
                // the tap only shows a hint.
                if (monthPosition <= -11) {
                    ToastUtils.showLong(getString(R.string.scroll_month_min_hint))
                    return
                }
                monthPosition--
                dataBinding.calendarView.scrollToPre()
            }

            dataBinding.ivNext.id -> {
                // At +1 the calendar is on the last month of the range, one past the current
                // month.
                if (monthPosition >= 1) {
                    ToastUtils.showLong(getString(R.string.scroll_month_max_hint))
                    return
                }
                monthPosition++
                dataBinding.calendarView.scrollToNext()
            }

            dataBinding.dailyTasksLayout.id -> {
                SunnyFitPointsMeRewardsBuriedPointUtils.meRewardsDailyTasksClick()
                DailyTasksActivity.startActivity(requireContext())
            }
            dataBinding.starContentLayout.id -> {
                SunnyFitPointsMeRewardsBuriedPointUtils.meRewardsStarContentClick()
                RrouterCourseModuleJump.jumpAdvancedCoursesListActivity()
            }
        }
    }


    override fun initData() {
        // Its result arrives in pointPageBean, which is observed in initDataListener.
        viewModel.getMyPointPage(true)

    }

    override fun initDataListener() {
        //签到信息加载
        viewModel.checkInInfoLivaData.observe(viewLifecycleOwner) {
            // Keys come from Calendar.toString(), so two records on the same date give one entry
            // and the later one wins.
            val map = HashMap<String, Calendar>()

            it.forEach {
                // The record time is in seconds and is multiplied by 1000 to get milliseconds, so
                // 1700000000 becomes 1700000000000; year, month and day are each formatted with a
                // pattern and then parsed to Int.
                val year = DateUtils.getDateTimeFromMillisecond(it.time * 1000, "yyyy").toInt()
                val month = DateUtils.getDateTimeFromMillisecond(it.time * 1000, "MM").toInt()
                val day = DateUtils.getDateTimeFromMillisecond(it.time * 1000, "dd").toInt()
                val schemeCalendar = getSchemeCalendar(year, month, day, GsonUtils.toJson(it))
                map[schemeCalendar.toString()] = schemeCalendar
            }
            // Replaces the calendar's marks with this month's set.
            dataBinding.calendarView.setSchemeDate(map)
        }

        viewModel.pointPageBean.observe(viewLifecycleOwner) {
            dataBinding.tvPoint.setText(it.point.toString())
            dataBinding.tvPointToday.setText(StringUtils.getString(com.ellarix.common.R.string.point_today, it.todayPoint))
            dataBinding.tvContinuousDays.setText(it.continuousDay.toString())
            // Marks items in list order up to and including the first one with flag 1; for flags
            // [2, 2, 1, 0] the first three are checked, and if no item has flag 1 every item is
            // checked.
            if (!it.dailyTaskCheckItems.isNullOrEmpty()) {
                for (daily in it.dailyTaskCheckItems) {
                    daily.isCheck = true
                    if (daily.flag == 1) {
                        //要么未签要到等于1，要么全部已签到
                        break
                    }
                }
                // Hands over the same list that was just changed, so the adapter shows the checked
                // state.
                pointAdapter.setNewInstance(it.dailyTaskCheckItems)
            }
        }
    }

    /**
     * The scheme holds the whole record as JSON text, so whatever draws the day can read the
     * record back from it.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = text
        return calendar
    }

    /**
     * Runs on the main thread and closes the host activity, which makes finishing the daily tasks
     * end this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dailyTasksFinish(bean: DailyTasksFinishBean) {
        requireActivity().finish()
    }

    companion object {
        /**
         * Sets args unchanged as the fragment arguments; null leaves the fragment with no
         * arguments.
         */
        fun newInstance(args: Bundle? = null): SunnyFitPointFragment {
            val fragment = SunnyFitPointFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Returning true opts into BaseFragment's event bus handling, which dailyTasksFinish needs in
     * order to receive events.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

}
