/*
 * Fetches recommended courses a page at a time and publishes each page through recommendList,
 * whose state the fragment also watches for errors. Paging works by exclusion rather than by page
 * numbers: the ids of every course already received are serialized to JSON and sent with the next
 * request. isRefreshLoad records whether the latest request was a refresh.
 */
package com.ellarix.course.ui.recommended

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class RecommendListViewModel  : BaseViewModel() {

    private val courseRepository: CourseRepository by lazy { CourseRepository.getInstance(
        CourseNetWork.getInstance()
    ) }
    val recommendList = StateLiveData<List<CourseDetails>>()

    @get:JvmName("getIsRefreshLoad")
    var isRefreshLoad = true
        private set

    // Ids of courses already loaded, sent with each request so they are not returned again
    var excludeIdList = ArrayList<String>()

    val pageSize = 10

    fun getCourseRecommendList(isRefresh: Boolean = false, isShowDialog: Boolean = false) {
        // A refresh forgets every seen id. After two load-more pages of 10, the list holds 20 ids,
        // and all of them are dropped here.
        if (isRefresh) {
            excludeIdList.clear()
        }
        this.isRefreshLoad = isRefresh
        launchGo(
            {
                val bean = courseRepository.getCourseRecommendList(GsonUtils.toJson(excludeIdList), pageSize)
                LogUtils.v("Recommended Courses接口请求成功")
                recommendList.postValueAndSuccess(bean.records)
                for (details in bean.records) {
                    excludeIdList.add(details.id.toString())
                }
            }, {
                recommendList.postError()
            }, isShowDialog = isShowDialog
        )
    }
}
