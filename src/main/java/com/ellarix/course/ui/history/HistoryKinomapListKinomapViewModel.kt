/*
 * Wraps the course repository for the history screen. Each call runs in launchGo and reports
 * through LiveData that the fragment observes. A failed page fetch posts true to isLoadFail, while
 * a failed removal posts nothing. Nothing in this class posts to position.
 */
package com.ellarix.course.ui.history

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.CourseHistoryPageBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class HistoryKinomapListKinomapViewModel : BaseViewModel() {
    /**
     * Built on first use from the shared network instance.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }
    val listBean = MutableLiveData<CourseHistoryPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    val position = MutableLiveData<Int>()
    val removeCourseId = MutableLiveData<Long>()
    /**
     * cursorId defaults to null, and isShowDialog is passed through to launchGo.
     */
    fun getCourseHistoryList(
        cursorId: Long? = null,
        isShowDialog: Boolean = true
    ) {
        launchGo({
            val bean = courseRepository.getCourseHistoryList(2, cursorId)
            LogUtils.v("getCollectionList接口请求成功")
            listBean.postValue(bean)
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun removeCourseHistory(courseId: Long, isShowDialog: Boolean = true, ) {
        launchGo({
            courseRepository.removeCourseHistory(courseId, 2)
            // Posted only after the repository call returns without throwing, so the fragment
            // removes the row only on success.
            removeCourseId.postValue(courseId)
        }, {

        }, isShowDialog = isShowDialog)
    }
}
