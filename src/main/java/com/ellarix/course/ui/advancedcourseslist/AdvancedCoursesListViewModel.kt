/*
 * Loads the advanced-course home data and paged course lists, posting each result to its own
 * LiveData for observers. Each fetch runs its repository call inside launchGo with an empty error
 * handler, so a failed request posts nothing and observers keep their previous value.
 */
package com.ellarix.course.ui.advancedcourseslist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.PremiumHomeBean
import com.ellarix.common.bean.PremiumListBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class AdvancedCoursesListViewModel : BaseViewModel() {
    val advancedCoursesHomeBean: MutableLiveData<PremiumHomeBean> = MutableLiveData()
    /**
     * Built lazily, so the repository singleton is only looked up on the first fetch.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    val advancedCoursesList: MutableLiveData<PremiumListBean> = MutableLiveData()

    fun getAdvancedCoursesHome() {
        launchGo({

            val advancedCoursesHome = courseRepository.getAdvancedCoursesHome()
            LogUtils.v("getAdvancedCoursesHome")
            advancedCoursesHomeBean.postValue(advancedCoursesHome)
        }, { errorMsg ->
        })
    }

    /**
     * Page size defaults to 15 items; isShowDialog is handed to launchGo unchanged.
     */
    fun getAdvancedCoursesList(
        type: Int,
        page: Long,
        pageSize: Long = 15,
        isShowDialog: Boolean = false
    ) {
        launchGo({
            val advancedCoursesList = courseRepository.getAdvancedCoursesList(type, page, pageSize)
            LogUtils.v("getAdvancedCoursesList")
            // The local val shadows the property of the same name, so the qualified this is needed
            // to reach the LiveData.
            this@AdvancedCoursesListViewModel.advancedCoursesList.postValue(advancedCoursesList)
        }, { errorMsg ->
        }, isShowDialog = isShowDialog)
    }

}
