/*
 * Fetches one page of combined-play courses from CourseRepository inside launchGo and publishes
 * the result through LiveData. A successful page goes to courseListBean and any failure sets
 * isLoadFail. The fragment observes both to fill its list or show errors.
 */
package com.ellarix.course.ui.warmupandcooldown

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseListBean

class CourseWarmUpViewModel :BaseViewModel() {
    /**
     * The repository is created lazily on the first request.
     */
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }
    val courseListBean = MutableLiveData<CourseListBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    fun getCourseCombiList(
        cursorId: Long? = null,
        combiTags: String? = null,
      type: Int? = null,
      trainerId: Long? = null,
        isShowDialog: Boolean = true
    ) {
        // The first block runs the request, the second runs on failure, and isShowDialog controls
        // the loading dialog.
        launchGo(
            {
                var courseList = courseRepository.getCourseCombiList(
                     cursorId,
                    combiTags,
                    type ,
                    trainerId
                )
                LogUtils.v("getCourseList请求成功")
                // postValue hands the page to main-thread observers even when this block runs off
                // the main thread.
                courseListBean.postValue(courseList)

            },
            {
                // Only true is ever posted, so observers treat every emission as a failure.
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }

}
