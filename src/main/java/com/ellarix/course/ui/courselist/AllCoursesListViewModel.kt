/*
 * Loads course lists in cursor-based pages through the repository, posting each page to courseList
 * or an error on failure. Callers set the filter fields before calling getCourseList. A refresh
 * resets the cursor to 0, and each response's cursor is saved for the next call.
 * getCourseFilterItem stores the fetched filter options in PopupCourseScreeningController instead
 * of LiveData.
 */
package com.ellarix.course.ui.courselist

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.view.popup.coursescreening.PopupCourseScreeningController

class AllCoursesListViewModel : BaseViewModel() {

    private val courseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }


    /**
     * The next non-refresh call reads this value, which each response overwrites, so pages follow
     * on from one another.
     */
    var cursorId: Long? = null
    var classType: Int? = null
    var tagIds: ArrayList<Int>? = null
    var timeRange: ArrayList<Int>? = null

    //数据
    val courseList = StateLiveData<List<CourseDetails>>()

    /**
     * Set at the start of each load, so observers can tell whether the list they receive came from
     * a refresh.
     */
    var isRefresh = true

    fun getIsRefresh(): Boolean = isRefresh

    fun getCourseList(refresh: Boolean) {
        launchGo(
            block = {
                isRefresh = refresh
                if (refresh) {
                    // Restarts paging from cursor 0 before the request is built.
                    cursorId = 0L
                }
                val bean = courseRepository.getCourseList(
                    cursorId,
                    classType,
                    tagIds,
                    null,
                    timeRange,
                    -1
                )
                cursorId = bean.cursorId
                courseList.postValueAndSuccess(bean.records)
            },
            error = {
                courseList.postError()
            }
        )
    }

    fun getCourseFilterItem() {
        launchGo(
            block = {
                val bean = courseRepository.getCourseFilterItem()
                PopupCourseScreeningController.setCourseHomeBean(bean)
                LogUtils.v("getCourseFilterItem接口请求成功")
            },
            isShowDialog = true

        )
    }
}
