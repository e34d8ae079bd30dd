/*
 * Loads pages of course history and removes entries through CourseRepository. Each call runs
 * through launchGo, and results reach the fragment only through the LiveData fields.
 */
package com.ellarix.course.ui.history

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.CourseHistoryPageBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class HistoryCoursesListViewModel : BaseViewModel() {

    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    val listBean = MutableLiveData<CourseHistoryPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()

    val position = MutableLiveData<Int>()

    val removeCourseId = MutableLiveData<Long>()

    /**
     * cursorId is passed straight through as the page cursor; a success posts the page to listBean
     * and any failure posts true to isLoadFail.
     */
    fun getCourseHistoryList(cursorId: Long? = null, isShowDialog: Boolean = true){
        launchGo({
            val course = courseRepository.getCourseHistoryList(1, cursorId)
            LogUtils.v("getCollectionList接口请求成功")
            listBean.postValue(course)
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun removeCourseHistory(courseId: Long, isShowDialog: Boolean = true){
        launchGo({
            courseRepository.removeCourseHistory(courseId, 1)
            // Posted only after the repository call returns; the failure handler is empty, so a
            // failed removal leaves the list unchanged.
            removeCourseId.postValue(courseId)
        }, {

        }, isShowDialog = isShowDialog)
    }

}
