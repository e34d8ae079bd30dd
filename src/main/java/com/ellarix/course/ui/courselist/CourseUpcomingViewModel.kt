/*
 * Loads the upcoming-course list and subscribes the user to courses and live sessions, each call
 * running its repository request inside launchGo. Results reach the screen in three ways: list
 * data and load failures go to the LiveData fields, a course subscription posts an EventBus event,
 * and a live subscription invokes a caller-supplied callback.
 */
package com.ellarix.course.ui.courselist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.common.network.LiveNetWork
import com.ellarix.common.network.LiveRepository
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseUpcomingListBean

import org.greenrobot.eventbus.EventBus

class CourseUpcomingViewModel : BaseViewModel() {

    /**
     * Built on first use, so the singleton lookup runs only when a request is actually made.
     */
    private val courseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    private val liveRepository by lazy {
        LiveRepository.getInstance(LiveNetWork.getInstance())
    }
    val listBean = MutableLiveData<CourseUpcomingListBean>()
    /**
     * Set to true on any failed list request; it is never reset here, so observers must handle
     * repeated true values.
     */
    val isLoadFail = MutableLiveData<Boolean>()
    fun getCourseUpcomingList(
        cursorId: Long? = null,
        liveCursorId: Long? = null,
        date: Int? = null,
        isShowDialog: Boolean = true,
    ) {
        // The optional cursors and date are passed straight through, so null arguments request the
        // first page.
        launchGo(
            block = {
                val bean = courseRepository.getCourseUpcomingList(cursorId, date, liveCursorId)
                LogUtils.v("UpcomingList接口请求成功")
                listBean.postValue(bean)
            }, error = { _, _ ->
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    fun courseSubscribe(
        courseId: Long,
        startDate: Long,
        type: Int,
        isShowDialog: Boolean = true,
    ) {
        // Success is announced only through UpcomingCountInSuccessBean carrying courseId, and the
        // empty error handler reports nothing on failure.
        launchGo(
            block = {
                val courseSubscribe =
                    courseRepository.courseSubscribe(courseId, startDate, type)
                EventBus.getDefault().post(UpcomingCountInSuccessBean(courseId))
            },
            error = { _, _ -> },
            isShowDialog = isShowDialog
        )
    }

    fun liveSubscribe(liveId: Long,callback:()->Unit) {
        launchGo(
            block = {
                liveRepository.subscribeLive(liveId)
                callback.invoke()
            }
        )
    }
}
