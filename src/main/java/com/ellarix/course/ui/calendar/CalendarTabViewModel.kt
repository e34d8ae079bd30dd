/*
 * Fetches the latest upcoming time from CourseRepository inside launchGo, with no dialog, and
 * posts it to redPointBean, where the calendar tab compares it with its saved value. The error
 * block is empty, so a failed request leaves redPointBean unchanged.
 */
package com.ellarix.course.ui.calendar

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class CalendarTabViewModel : BaseViewModel() {
    /**
     * The repository is created on the first request.
     */
    private val courseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }
    val redPointBean = MutableLiveData<Long>() // 最后次Upcoming时间

    // 获取最后次Upcoming时间
    fun getUpcomingLastTime() {
        launchGo({
            val upcomingLastTime = courseRepository.getUpcomingLastTime()
            redPointBean.postValue(upcomingLastTime)
            LogUtils.v("UpcomingList接口请求成功")
        }, {
        }, isShowDialog=false)
    }
}
