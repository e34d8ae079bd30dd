/*
 * Loads a page of scheduled items through the course repository and cancels a subscription through
 * the other repository, with both running through launchGo from the base view model. A load either
 * publishes its bean to listBean or sets isLoadFail to true. A successful cancel publishes the
 * caller's index to position, so an observer can drop that row.
 */
package com.ellarix.course.ui.plan.kinomaplist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.CourseScheduledListBean

/**
 * Results reach the view only through LiveData; isLoadFail reports a failed list load.
 */
class PlanKinomapListViewModel : BaseViewModel() {
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }
    private val kinomapRepository by lazy { KinomapRepository.getInstance(KinomapNetWork.getInstance()) }
    val listBean = MutableLiveData<CourseScheduledListBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    val position = MutableLiveData<Int>()

    /**
     * A null cursorId is passed to the repository unchanged, and isShowDialog is forwarded to
     * launchGo.
     */
    fun getCourseScheduleList(cursorId: Long?=null,isShowDialog: Boolean = true) {
        launchGo(
            {
                val upcomingList = courseRepository.getKinomapList(cursorId)
                LogUtils.v("UpcomingList接口请求成功")
                listBean.postValue(upcomingList)
            }, {
                isLoadFail.postValue(true)
            },isShowDialog = isShowDialog
        )
    }
    /**
     * The index is not checked here. It is only echoed back on success so the view can match the
     * result to its row.
     */
    fun cancelCourseSubscribe(index: Int, subscribeId: Long,isShowDialog: Boolean = true) {
        launchGo(
            {
                kinomapRepository.cancelCourseSubscribeKinamap(subscribeId)
                LogUtils.v("UpcomingList接口请求成功")
                position.postValue(index)
            }, {
                // A cancel failure is only logged; the loaded list stays as it is.
                LogUtils.e("cancelCourseSubscribe failed")
            },isShowDialog = isShowDialog
        )
    }

}
