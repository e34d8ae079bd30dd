/*
 * Loads the course category list and the condition filters for the search screen.
 * getCourseCategoryList_2 and getFilter each run through launchGo with the loading dialog shown
 * and post their results into LiveData. Only the category request sets isLoadFail on error.
 * getAllFilter reads the list that getFilter posted, and it returns null until that value has
 * arrived.
 */
package com.ellarix.course.ui.coursesearch

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.common.network.bean.worldtour.ConditionFilter
import com.ellarix.common.network.bean.worldtour.ConditionFilterX
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class CourseSearchViewModel : BaseViewModel() {
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    //课程搜索筛选分类列表
    val courseCategoryList = MutableLiveData<ArrayList<CourseCategoryBean>>()

    //是否加载失败
    val isLoadFail = MutableLiveData<Boolean>()


    val mConditionFilterLiveData = MutableLiveData<ArrayList<ConditionFilter>>()


    /**
     * Returns the conditionFilter of the first entry whose type is 1. It returns null when the
     * LiveData is empty or no entry matches. For example, the list [type 2, type 1, type 1] yields
     * the filter of the second entry.
     */
    fun getAllFilter(): ConditionFilterX? = mConditionFilterLiveData.value?.let { list ->
        for (con in list) {
            if (con.type == 1) return@let con.conditionFilter
        }
        null
    }

    /**
     * 获取筛选条件列表2
     */
    fun getCourseCategoryList_2() {
        launchGo(
            { //请求体
                courseCategoryList.postValue(courseRepository.getCourseCategoryList())

                LogUtils.v("getCourseFilterItem接口请求成功")
            },
            //请求异常回调
            {
                isLoadFail.postValue(true)
            },
            //显示LoadingDialog
            isShowDialog = true
        )
    }

    fun getFilter() {
        launchGo(
            { //请求体
                val filter = courseRepository.getFilter()
                // postValue applies the value later on the main thread, so a getAllFilter call
                // made right afterwards may still see the previous list.
                mConditionFilterLiveData.postValue(filter)
            },
            //显示LoadingDialog
            isShowDialog = true
        )
    }



}
