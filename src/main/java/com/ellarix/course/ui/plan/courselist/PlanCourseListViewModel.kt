/*
 * Loads scheduled course pages and cancels subscriptions through the lazily created course
 * repository, and reports results through LiveData that the fragment observes. Both requests run
 * in launchGo with a success block and a failure block, and both pass isShowDialog through.
 */
package com.ellarix.course.ui.plan.courselist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.CourseScheduledListBean

class PlanCourseListViewModel : BaseViewModel() {
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }
    val listBean = MutableLiveData<CourseScheduledListBean>()
    /**
     * This is posted true on any failed page request and is exposed only through isLoadFail().
     */
    private val isLoadFail = MutableLiveData<Boolean>()
    fun isLoadFail() = isLoadFail
    /**
     * Carries the list index of a cancelled item back to the fragment after the cancel succeeds.
     */
    val position = MutableLiveData<Int>()

    /**
     * cursorId is passed to the repository as given, and the fragment always supplies a value.
     */
    fun getCourseScheduleList(cursorId: Long? = null, isShowDialog: Boolean = true) {
        launchGo({
            val bean = courseRepository.getCourseScheduleList(cursorId)
            LogUtils.v("UpcomingList接口请求成功")
            listBean.postValue(bean)
        }, {
            isLoadFail().postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun cancelCourseSubscribe(index: Int, subscribeId: Long, isShowDialog: Boolean = true) {
        launchGo({
            courseRepository.cancelCourseSubscribe(subscribeId)
            LogUtils.v("UpcomingList接口请求成功")
            position.postValue(index)

        }, {
            // A cancel failure is only logged; the loaded list stays as it is.
            LogUtils.e("cancelCourseSubscribe failed")
        }, isShowDialog = isShowDialog)
    }
}
