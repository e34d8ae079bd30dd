/*
 * Fetches feed category data for the search result screen and posts it to filterBean, without
 * showing the loading dialog and without an error callback. keywordsId and searchContent hold the
 * current search state for callers, and start as 0 and an empty string.
 */
package com.ellarix.course.ui.coursesearch

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseHomeBean

class CourseSearchResultNewViewModel : BaseViewModel() {
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    val filterBean = MutableLiveData<CourseHomeBean>()

    var keywordsId: Long = 0
    var searchContent: String = ""

    fun getCourseFilterItem() {
        launchGo(
            { //请求体
                val bean = courseRepository.getFeedCategory()
                filterBean.postValue(bean)
                LogUtils.v("getFeedCategory")
            },
            //显示LoadingDialog
            isShowDialog = false
        )
    }
}
