/*
 * Requests one page of course kits from the repository and publishes the outcome as LiveData for
 * the fragment to observe. A successful page is posted to courseListBean, and any failure posts
 * true to isLoadFail. launchGo takes a request block and an error block, and isShowDialog is
 * passed through to it.
 */
package com.ellarix.course.ui.plan.coursekits

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseListBean

class CourseKitsViewModel : BaseViewModel() {
    /**
     * The repository is built on the first request, not when the view model is created.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    val courseListBean = MutableLiveData<CourseListBean>()
    /**
     * This only ever receives true, so observers react to each failure without checking the value.
     */
    val isLoadFail: MutableLiveData<Boolean> = MutableLiveData()

    fun getCourseKitsList(cursorId: Long? = null, courseId: Long? = null, trainerId: Long? = null, isShowDialog: Boolean = true) {
        launchGo({
            // 0 means "not set" and is sent as null
            val courseId = if (courseId == 0L) null else courseId
            // For example, a trainerId of 0 becomes null, so the filter is left out of the
            // request.
            val trainerId = if (trainerId == 0L) null else trainerId
            val courseListBean = courseRepository.getCourseKitsList(cursorId, courseId, trainerId)
            LogUtils.v("UpcomingList接口请求成功")
            // postValue can be called from any thread.
            this@CourseKitsViewModel.courseListBean.postValue(courseListBean)
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }
}
