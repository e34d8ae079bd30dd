/*
 * Fetches calendar data through a repository and publishes each result to a LiveData field for the
 * screen to observe. Both fetch methods follow one pattern: launchGo runs the request block, the
 * success path logs and posts the data, and failures go to errorToast. Each fetch can suppress the
 * dialog through isShowDialog, which is passed straight to launchGo.
 */
package com.ellarix.course.ui.calendar

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.course.api.CalendarNetWork
import com.ellarix.course.api.CalendarRepository

class CalendarViewModel : BaseViewModel() {
    /**
     * Built lazily, so no repository or network instance is requested until the first fetch call
     * runs.
     */
    private val calendarRepository by lazy {
        CalendarRepository.getInstance(CalendarNetWork.getInstance())
    }
    /**
     * Filled with postValue, so if several results arrive in quick succession observers may only
     * see the latest list.
     */
    val calendarAllDataDetails = MutableLiveData<List<CalendarDataDetails>>()
    val calendarPlanDetails = MutableLiveData<CalendarPlanDetails>()

    /**
     * 获取范围内的所有日程
     */
    fun getCalendarAll(
        startTime: Int,
        endTime: Int,
        isShowDialog: Boolean = true
    ) {
        // startTime and endTime are handed to the repository unchanged; their units and whether
        // the range is inclusive are decided there.
        launchGo(
            {
                val data = calendarRepository.getCalendarAll(
                    startTime,
                    endTime
                )
                LogUtils.v("获取范围内的所有日程接口请求成功")
                // postValue lets the success block publish from a background thread; observers
                // receive the value later on the main thread.
                calendarAllDataDetails.postValue(data)
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 获取特定计划
     */
    fun getCalendarPlan(
        planId: Long,
        isShowDialog: Boolean = true
    ) {
        // Same flow as getCalendarAll, keyed by a single planId.
        launchGo(
            {
                val data = calendarRepository.getCalendarPlan(planId)
                LogUtils.v("获取特定计划接口请求成功")
                calendarPlanDetails.postValue(data)
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

}
