/*
 * Backs a training history screen with four period views (day, week, month and year), each keeping
 * its own request time, date range and paging cursor. getData(type) loads one page of per-period
 * statistics into the matching statistics LiveData and, for day, week and month, moves that
 * period's request time back for the next page. Month and year pages are first laid out as one
 * pre-filled bean per month or year, and returned items then overwrite the slots they match.
 * getListData(type) loads exercise records for a selected statistics bean into the matching list
 * LiveData: a refresh resets the cursor and range, and later calls page on with the cursor the
 * repository returned. Any type other than day, week or month is handled as year.
 */
package com.ellarix.me.ui.traininghistory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.me.enum_.TrainingHistoryEnum
import java.util.Calendar

class TrainingHistoryViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the repository is looked up only when the first request runs.
     */
    private val exerciseRecordRepository: ExerciseRecordRepository by lazy {
        InjectorUtil.getExerciseRecordRepository()
    }
    /**
     * Passed unchanged to every repository call, including when it is null.
     */
    var planId: Long? = null

    /*区间列表*/
    var dayRequestTime = TimeUtils.getNowMills() / 1000
    /**
     * The range bounds stay 0 until a refresh with non-null data sets them. A cursor of 0 requests
     * the first page, and each load replaces it with the returned cursorId.
     */
    var dayStartDate = 0L
    var dayEndDate = 0L
    var dayCursorId = 0L

    /**
     * All request times are epoch seconds starting at now.
     */
    var weekRequestTime = TimeUtils.getNowMills() / 1000
    var weekStartDate = 0L
    var weekEndDate = 0L
    var weekCursorId = 0L

    var monthRequestTime = TimeUtils.getNowMills() / 1000
    var monthStartDate = 0L
    var monthEndDate = 0L
    var monthCursorId = 0L

    var yearRequestTime = TimeUtils.getNowMills() / 1000
    var yearStartDate = 0L
    var yearEndDate = 0L
    var yearCursorId = 0L


    /*日统计列表*/
    val dayNewStatistics: MutableLiveData<List<AnalysisBean>> = MutableLiveData()
    /*周统计列表*/
    val weekNewStatistics: MutableLiveData<List<AnalysisBean>> = MutableLiveData()
    /*月统计列表*/
    val monthNewStatistics: MutableLiveData<List<AnalysisBean>> = MutableLiveData()
    /*年统计列表*/
    val yearNewStatistics: MutableLiveData<List<AnalysisBean>> = MutableLiveData()

    /*日历史区间列表*/
    val dayListData: MutableLiveData<List<ExerciseResultBean>> = MutableLiveData()
    /*周区间列表*/
    val weekListData: MutableLiveData<List<ExerciseResultBean>> = MutableLiveData()
    /**
     * When true, the next week list load runs without the loading dialog.
     */
    private var isWeekFirst = true
    /*月区间列表*/
    val monthListData: MutableLiveData<List<ExerciseResultBean>> = MutableLiveData()
    private var isMonthFirst = true
    /*年区间列表*/
    val yearListData: MutableLiveData<List<ExerciseResultBean>> = MutableLiveData()
    private var isYearFirst = true


    /**
     * 获取统计数据
     */
    fun getData(type: Int, isShowDialog: Boolean = false) {
        when (type) {
            TrainingHistoryEnum.DAY.value -> {
                getDayData(isShowDialog)
            }
            TrainingHistoryEnum.WEEK.value -> {
                getWeekData(isShowDialog)
            }
            TrainingHistoryEnum.MONTH.value -> {
                getMonthData(isShowDialog)
            }
            else -> {
                getYearData(isShowDialog)
            }
        }
    }

    /**
     * 获取日期统计数据
     */
    fun getDayData(isShowDialog: Boolean) {
        launchGo({
            val statisticsList = exerciseRecordRepository.getSportsStatisticsList(
                planId, dayRequestTime,
                TrainingHistoryEnum.DAY.value
            )
            // Runs before posting, so by the time observers get this page, the next request time
            // already points one month before its first item.
            requestTimeUpdateDay(statisticsList)
            dayNewStatistics.postValue(statisticsList)

        }, isShowDialog = isShowDialog)
    }

    /**
     * 日列表：将下次请求的时间戳设为第一条数据的上一月一号
     */
    fun requestTimeUpdateDay(list: List<AnalysisBean>) {
        val calendar: Calendar = Calendar.getInstance()
        // The first item fixes the next request; an empty list falls back to the current request
        // time. Times are in seconds and are scaled to milliseconds here.
        calendar.timeInMillis = (list.firstOrNull()?.time ?: dayRequestTime) * 1000
        // Kotlin's indexed set calls Calendar.set(year, month, date), which keeps the time of day.
        // For example, a first item on 15 March gives 1 February. A January item gives month -1,
        // which the default lenient Calendar rolls to December of the previous year.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1] = 1
        val date = calendar.time
        /*上一月一号*/
        val millis = date.time
        // Stored back in seconds, as the repository expects for the request time.
        dayRequestTime = millis / 1000
    }

    /**
     * 获取周统计数据
     */
    fun getWeekData(isShowDialog: Boolean) {
        launchGo({
            val statisticsList = exerciseRecordRepository.getSportsStatisticsList(
                planId, weekRequestTime,
                TrainingHistoryEnum.WEEK.value
            )
            // The next week page is requested at whatever TimeEnhanceUtils.getTodayOfLastMonth
            // derives from the current request time.
            weekRequestTime = TimeEnhanceUtils.getTodayOfLastMonth(weekRequestTime)
            weekNewStatistics.postValue(statisticsList)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 获取月统计数据
     */
    fun getMonthData(isShowDialog: Boolean) {
        launchGo({
            val statisticsList = exerciseRecordRepository.getSportsStatisticsList(
                planId, monthRequestTime,
                TrainingHistoryEnum.MONTH.value
            )
            val list = ArrayList<AnalysisBean>()
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = monthRequestTime * 1000
            // On the first page nothing has been posted yet, so slots run from January up to the
            // request month. For example, an April request time gives 4 slots. Later pages get all
            // 12.
            val month = if (monthNewStatistics.value.isNullOrEmpty()) {
                // 当前月份
                calendar.get(Calendar.MONTH) + 1
            } else {
                12
            }
            /*初始化默认占位日期*/
            for (i in 1..month) {
                val bean = AnalysisBean.newInstance()
                bean.placeholder = false
                /*当前的年，新的月，日设置为一号*/
                calendar[calendar.get(Calendar.YEAR), i - 1] = 1
                val date = calendar.time
                val millis = date.time
                val timestamp: Long = millis / 1000
                bean.time = timestamp
                list.add(bean)
            }
            for (item in statisticsList) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.time * 1000
                // Each returned item replaces the slot at its own 0-based month index, so a
                // January item goes to 0. Months without data keep the pre-filled bean.
                list[calendar.get(Calendar.MONTH)] = item
            }

            // Moves the request time back for the next page; the list built above still carries
            // the year of the old value.
            monthRequestTime = TimeEnhanceUtils.getLastYearToday(monthRequestTime)
            monthNewStatistics.postValue(list)
        }, isShowDialog = isShowDialog)
    }

    /*默认起始年份*/
    private val defaultYear = 2021
    /**
     * 获取年统计数据
     */
    fun getYearData(isShowDialog: Boolean) {
        launchGo({
            val statisticsList = exerciseRecordRepository.getSportsStatisticsList(
                planId, yearRequestTime,
                TrainingHistoryEnum.YEAR.value
            )

            // Only the first load builds and posts a list. Once yearNewStatistics holds items,
            // later calls still fetch but post nothing and leave yearRequestTime unchanged.
            if (yearNewStatistics.value.isNullOrEmpty()) {
                val list = ArrayList<AnalysisBean>()
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = yearRequestTime * 1000
                // Slots run from defaultYear to this year inclusive, so 2021 to 2024 gives four
                // beans. A current year before 2021 gives an empty list, and the next call then
                // builds it again.
                val currentYear = TimeEnhanceUtils.getCurrentYear(yearRequestTime)
                /*初始化默认占位日期*/
                for (i in defaultYear..currentYear) {
                    /*新的年，当前的月日*/
                    calendar[i, calendar.get(Calendar.MONTH)] = calendar.get(Calendar.DAY_OF_MONTH)
                    val date = calendar.time
                    val millis = date.time

                    val bean = AnalysisBean.newInstance()
                    bean.placeholder = false
                    bean.time = millis / 1000
                    list.add(bean)
                }

                for (item in statisticsList) {
                    calendar.timeInMillis = item.time * 1000
                    val year = calendar.get(Calendar.YEAR)
                    for (i in list.indices) {
                        // Matching is by year only. Items from years outside the slot range are
                        // dropped, and a later item of the same year overwrites an earlier one.
                        if (year == TimeEnhanceUtils.getCurrentYear(list[i].time)){
                            list[i] = item
                        }
                    }
                }

                yearNewStatistics.postValue(list)
            }
        }, isShowDialog = isShowDialog)
    }


    fun getListData(type: Int, data: AnalysisBean?, isRefresh: Boolean) {
        when (type) {
            TrainingHistoryEnum.DAY.value -> {
                getDayListData(data, isRefresh)
            }
            TrainingHistoryEnum.WEEK.value -> {
                getWeekListData(data, isRefresh)
            }
            TrainingHistoryEnum.MONTH.value -> {
                getMonthListData(data, isRefresh)
            }
            else -> {
                getYearListData(data, isRefresh)
            }
        }
    }

    /**
     * 获取日期的列表详细数据
     * @param data 上级菜单数据
     */
    fun getDayListData(data: AnalysisBean?, isRefresh: Boolean) {
        // A refresh restarts paging from cursor 0. With null data the previous day range is
        // reused, and calls without refresh continue the same range from the stored cursor.
        if (isRefresh) {
            dayCursorId = 0
            data?.let {
                dayStartDate = TimeEnhanceUtils.getTodayStartTime(data.time)
                dayEndDate = TimeEnhanceUtils.getTodayEndTime(data.time)
            }
        }
        launchGo({
            val bean = exerciseRecordRepository.getIntervalRangeExerciseHistory(planId, dayCursorId, dayStartDate, dayEndDate)
            // The cursor advances only when the response arrives. A next-page call made before
            // then sends the same cursor again.
            dayCursorId = bean.cursorId
            LogUtils.v("在哪里  -->   获取数据列表 --> 长度 ${bean.records.size} ")
            dayListData.postValue(bean.records)
        }, isShowDialog = true)

    }

    /**
     * 获取周的列表详细数据
     * @param data 上级菜单数据
     */
    fun getWeekListData(data: AnalysisBean?, isRefresh: Boolean) {
        if (isRefresh) {
            weekCursorId = 0
            data?.let {
                // The range runs from the start of the bean's startDate day to the end of its
                // endDate day, so the whole last day is included.
                weekStartDate = TimeEnhanceUtils.getTodayStartTime(data.startDate)
                weekEndDate = TimeEnhanceUtils.getTodayEndTime(data.endDate)
                Log.e("dadaffdgsgs", "startDate:${data.startDate}")
                Log.e("dadaffdgsgs", "endDate:${data.endDate}")
                Log.e("dadaffdgsgs", "weekStartDate:${weekStartDate}")
                Log.e("dadaffdgsgs", "weekEndDate:${weekEndDate}")
            }
        }
        launchGo({
            val bean = exerciseRecordRepository.getIntervalRangeExerciseHistory(planId, weekCursorId, weekStartDate, weekEndDate)
            weekCursorId = bean.cursorId
            LogUtils.v("在哪里  -->   获取数据列表 --> 长度 ${bean.records.size} ")
            weekListData.postValue(bean.records)
        }, isShowDialog = !isWeekFirst)
        // Cleared as soon as the first load is launched, not when it completes, so every later
        // week load shows the dialog even if the first one failed.
        isWeekFirst = false

    }

    /**
     * 获取月的列表详细数据
     * @param data 上级菜单数据
     */
    fun getMonthListData(data: AnalysisBean?, isRefresh: Boolean) {
        if (isRefresh) {
            monthCursorId = 0
            data?.let {
                // The range covers the whole month containing the bean's time.
                monthStartDate = TimeEnhanceUtils.getMonthStartTime(data.time)
                monthEndDate = TimeEnhanceUtils.getMonthEndTime(data.time)
                LogUtils.v("在哪里  -->   月开始时间:${monthStartDate}    月结束时间: ${monthEndDate}")
            }
        }
        launchGo({
            val bean = exerciseRecordRepository.getIntervalRangeExerciseHistory(planId, monthCursorId, monthStartDate, monthEndDate)
            monthCursorId = bean.cursorId
            LogUtils.v("在哪里  -->   获取数据列表 --> 长度 ${bean.records.size} ")
            monthListData.postValue(bean.records)
        }, isShowDialog = !isMonthFirst)
        // Same timing as the week flag: only the first month list load skips the dialog.
        isMonthFirst = false

    }

    /**
     * 获取年的列表详细数据
     * @param data 上级菜单数据
     */
    fun getYearListData(data: AnalysisBean?, isRefresh: Boolean) {
        if (isRefresh) {
            yearCursorId = 0
            data?.let {
                // The range covers the whole year containing the bean's time.
                yearStartDate = TimeEnhanceUtils.getYearStartTime(data.time)
                yearEndDate = TimeEnhanceUtils.getYearEndTime(data.time)
                LogUtils.v("在哪里  -->   年开始时间:${yearStartDate}    年结束时间: ${yearEndDate}")
            }
        }
        launchGo({
            val bean = exerciseRecordRepository.getIntervalRangeExerciseHistory(planId, yearCursorId, yearStartDate, yearEndDate)
            yearCursorId = bean.cursorId
            LogUtils.v("在哪里  -->   获取数据列表 --> 长度 ${bean.records.size} ")
            yearListData.postValue(bean.records)
        }, isShowDialog = !isYearFirst)
        // Only the first year list load skips the dialog; every later one shows it.
        isYearFirst = false

    }
}
