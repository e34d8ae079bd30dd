/*
 * A view model that runs the course home page requests through launchGo and hands the results to
 * the UI through LiveData. Each method passes launchGo a request block, an error block and the
 * isShowDialog flag. Home data and World Tour data each have a flag that is posted true when their
 * request fails. A course subscription posts an EventBus event instead of a LiveData value.
 */
package com.ellarix.course.ui.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.bean.worldtour.WorldTourHomeBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseHomeBean
import org.greenrobot.eventbus.EventBus

/**
 *
 * 描述      首页接口
 *
 */
class CourseViewModel : BaseViewModel() {

    /**
     * Created lazily on first use; it serves the home, World Tour and sign-in card requests, while
     * the common repository below serves only subscriptions.
     */
    private val courseHomeRepository: CourseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    private val courseRepository: CourseCommonRepository by lazy { CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance()) }

    val courseHomeBean: MutableLiveData<CourseHomeBean> = MutableLiveData()

    val worldTourLiveData: MutableLiveData<WorldTourHomeBean> = MutableLiveData()

    //首页接口请求失败时置为 true
    val isFinishFail = MutableLiveData<Boolean?>()

    /**
     * Posted true only by the World Tour error block; nothing here posts false, so the flag keeps
     * true after a later success.
     */
    val isWtFinishFail = MutableLiveData<Boolean?>()

    val courseSignInCardBean = MutableLiveData<DailyTenBean>()

    fun getWorkOutCourseData(isShowDialog: Boolean = true) {
        launchGo(
            {
                //请求接口，捕获异常
                val data = courseHomeRepository.getWorkOutCourseData()

                LogUtils.v("首页接口请求成功")
                // postValue rather than setValue lets this run off the main thread; observers get
                // the value on the main thread.
                courseHomeBean.postValue(data)
            }, { throwable ->
                isFinishFail.postValue(true)

            }, isShowDialog = isShowDialog
        )
    }

    /**
     * World Tour首页接口  -- > 请求接口
     */
    fun getWorkoutWorldTourData(isShowDialog: Boolean = true) {
        launchGo(
            {
                //请求接口，捕获异常
                val data = courseHomeRepository.getWorkoutWorldTourData()

                LogUtils.v("首页接口请求成功")
                worldTourLiveData.postValue(data)
            }, { throwable ->
                isWtFinishFail.postValue(true)

            }, isShowDialog = isShowDialog
        )
    }

    /**
     * The returned data is unused; a successful subscription is announced with the courseId
     * through EventBus, and the empty error block drops failures silently.
     */
    fun courseSubscribe(courseId: Long, startDate: Long, type: Int, isShowDialog: Boolean = false) {
        launchGo(
            {
                //请求接口，捕获异常
                val data = courseRepository.courseSubscribe(courseId, startDate, type)
                EventBus.getDefault().post(UpcomingCountInSuccessBean(courseId))
            }, {}, isShowDialog = isShowDialog
        )
    }

    /**
     * 获取当前课程签到打卡卡片和课程句子
     */
    fun getCourseAndSentence(isShowDialog: Boolean = false) {
        launchGo(
            {
                val data = courseHomeRepository.getCourseAndSentence()
                // Failures are ignored, so this LiveData keeps its previous value when the request
                // fails.
                courseSignInCardBean.postValue(data)
            }, { throwable: ResponseThrowable? -> }, isShowDialog = isShowDialog
        )
    }
}
