/*
 * Loads course search results for a query and filter set, and separately counts matches with a
 * debounce. getCourseList runs through launchGo and either posts the fetched bean to
 * courseSearchListBean or sets isLoadFail to true. getCourseNum shares the single job field, so
 * only the latest count request survives, and it reports through a callback rather than LiveData.
 * Both methods pass the same arguments to getCourseSearchListV3.
 */
package com.ellarix.course.ui.coursesearch

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseSearchListBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CourseSearchResultListViewModel : BaseViewModel() {
    /**
     * Holds the pending count request; each getCourseNum call cancels it and replaces it.
     */
    private var job: Job? = null
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    //是否加载失败
    val isLoadFail = MutableLiveData<Boolean>()

    val courseSearchListBean = MutableLiveData<CourseSearchListBean>()

    fun getCourseList(
        name: String,
        keywordsId: Long,
        request: CourseFilterRequestBean,
        isShowDialog: Boolean = true,
    ) {
        launchGo(
            { //请求体
                // keywordsId is narrowed with toInt, so a Long outside the Int range wraps around.
                val bean = courseRepository.getCourseSearchListV3(
                    request.categoryId,
                    request.classType,
                    request.cursorId,
                    request.filterId,
                    request.mediaType,
                    request.starCourse,
                    request.timeRange,
                    request.tagGroupId,
                    keywordsId.toInt(),
                    name,
                )

                LogUtils.v("getCourseListTarget接口请求成功")
                courseSearchListBean.postValue(bean)
            },
            //请求异常回调
            {
                isLoadFail.postValue(true)
            },
            //显示LoadingDialog
            isShowDialog = isShowDialog
        )
    }

    fun getCourseNum(
        name: String,
        keywordsId: Long,
        request: CourseFilterRequestBean,
        callback: (Int) -> Unit,
    ) {
        // Cancelling first means three calls made 200 ms apart produce one request, sent 500 ms
        // after the third call.
        job?.cancel()
        job = launchUI {
            // debounce: a newer call cancels this job before the request starts
            delay(500)
            // A failure is only printed. The callback is not invoked, and isLoadFail is left
            // unchanged.
            runCatching {
                return@runCatching courseRepository.getCourseSearchListV3(
                    request.categoryId,
                    request.classType,
                    request.cursorId,
                    request.filterId,
                    request.mediaType,
                    request.starCourse,
                    request.timeRange,
                    request.tagGroupId,
                    keywordsId.toInt(),
                    name,
                )
            }.onSuccess {
                // A response with status 2 reports 0 whatever its total. Otherwise total is
                // converted to Int, so a total of 37 gives 37.
                callback(if (it.status == 2) 0 else it.total.toInt())
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
