/*
 * Fetches pages of upcoming bookings and cancels bookings through a lazily created
 * CourseRepository, and reports the results to the fragment through LiveData. Each call runs
 * through launchGo. On success it posts the page or the removed index. When a page load fails it
 * posts isLoadFail, while a failed cancel posts nothing.
 */
package com.ellarix.course.ui.plan.upcominglist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.CourseScheduledListBean

import org.greenrobot.eventbus.EventBus

class PlanUpcomingListViewModel : BaseViewModel() {
    private val courseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }

    val listBean = MutableLiveData<CourseScheduledListBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    /**
     * Index of the row whose booking was cancelled; the fragment removes that row.
     */
    val position = MutableLiveData<Int>()

    fun getCourseUpcomingList(cursorId: Long? = null,isShowDialog: Boolean = true) {
        launchGo(
            {
                val curPageListBean = courseRepository.getCourseUpcomingList(cursorId)
                LogUtils.v("UpcomingList接口请求成功")
                // postValue allows posting off the main thread, but if several values arrive
                // before the main thread runs, observers see only the latest one.
                listBean.postValue(curPageListBean)
            }, {
                isLoadFail.postValue(true)
            },isShowDialog = isShowDialog
        )
    }

    fun cancelCourseSubscribe(index: Int,subscribeId: Long,courseId: Long,isShowDialog: Boolean = true) {
        launchGo(
            {
                courseRepository.cancelCourseSubscribe(subscribeId)
                LogUtils.v("UpcomingList接口请求成功")
                position.postValue(index)
                // Sent only after a successful cancel, so other subscribers learn the id of the
                // cancelled course.
                EventBus.getDefault().post(UpcomingCountInSuccessBean(courseId))
            }, {
                // A cancel failure is only logged; the loaded list stays as it is.
                LogUtils.e("cancelCourseSubscribe failed")
            },isShowDialog = isShowDialog
        )
    }

}
