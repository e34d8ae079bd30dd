/*
 * Loads one page of a popular list through the course repository inside launchGo, posting the
 * result to popurListDetailsBean on success or true to isLoadFail on error; the fragment observes
 * both and decides what the page number means.
 */
package com.ellarix.course.ui.popularlistdetails

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.popurlist.PopurListDetailsBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

/**
 * 热门精选课程列表
 */
class PopularListDetailsViewModel : BaseViewModel() {

    /**
     * Built on first request from the shared network instance.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }
    val popurListDetailsBean = MutableLiveData<PopurListDetailsBean>()
    val isLoadFail = MutableLiveData<Boolean>()

    /**
     * isShowDialog defaults to true; the fragment's refresh and load-more calls pass false.
     */
    fun getPopularListDetails(pId: Long, page: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                val returnData = courseRepository.getPopularListDetails(pId, page)
                popurListDetailsBean.postValue(returnData)
            },
            error = {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }
}
