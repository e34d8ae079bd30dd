/*
 * Loads course lists, result counts and filter options through a lazily built repository and
 * publishes them to LiveData for observers. Plain list and target requests go through the base
 * class's launchGo, with a success block, an optional failure block and a dialog flag. The two
 * count methods share one Job, so each new count call cancels any count still waiting.
 * Filter-option results are also handed to static popup screening controllers.
 */
package com.ellarix.course.ui.courselist

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.bean.CourseScreeningCallbackBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseHomeBean
import com.ellarix.course.bean.CourseListBean
import com.ellarix.course.bean.CourseListBeanTag
import com.ellarix.course.view.popup.coursescreening.PopupAudioCourseScreeningController
import com.ellarix.course.view.popup.coursescreening.PopupCourseScreeningController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * <pre>
 *     desc   : 课程列表-ViewModel
 * </pre>
 */
class CourseListViewModel : BaseViewModel() {

    //返回的是否是切换tab
    var isChangePage = false

    //课程仓库
    private val courseRepository: CourseRepository by lazy {
        // Built on first use from the network singleton, so no repository exists until a request
        // runs.
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    //课程数据
    val courseListBean = MutableLiveData<CourseListBean>()

    //课程数据
    val courseListBeanTag = MutableLiveData<CourseListBeanTag>()

    //是否请求出错
    val isLoadFail = MutableLiveData<Boolean>()

    //目标类型变更刷新列表
    var optType = MutableLiveData<Int>()

    //课程目标筛选选中项回传
    var courseScreeningCallbackBean = MutableLiveData<CourseScreeningCallbackBean>()

    //有声课程筛选选中项回传
    val audioCourseFilterBean = MutableLiveData<CourseListBean>()

    /**
     * Holds the pending count request from either getAudioCourseFilterNum or getCourseFilterNumV3,
     * so a newer call of either one cancels the older.
     */
    private var job: Job? = null

    /**
     * 课程列表
     */
    fun getCourseList(
        cursorId: Long? = null,
        classType: Int? = null,
        tagIds: ArrayList<Int>? = null,
        allTagIds: ArrayList<Int>? = null,
        timeRange: ArrayList<Int>? = null,
        type: Int? = null,
        isShowDialog: Boolean = true
    ) = launchGo({
        // If this call throws, the failure block below posts true to isLoadFail, and
        // courseListBean is not updated.
        val courseListBean = courseRepository.getCourseList(
            cursorId, classType, tagIds, allTagIds, timeRange, type
        )
        LogUtils.v("getCourseList请求成功")
        // The qualifier is needed because the local val of the same name shadows the LiveData
        // property.
        this@CourseListViewModel.courseListBean.postValue(courseListBean)
    }, {
        isLoadFail.postValue(true)
    }, isShowDialog = isShowDialog)

    /**
     * 课程目标更新v2
     */
    fun getCourseListTargetV2(
        optTypeDetails: Int,
        cursorId: Long? = null,
        classType: Int? = null,
        timeRange: ArrayList<Int>? = null,
        type: Int? = null,
        tagGroupId: String? = null,
        isShowDialog: Boolean = true
    ) = launchGo({
        val courseListBean =
            courseRepository.getCourseListV2(cursorId, classType, timeRange, type, tagGroupId)
        LogUtils.v("getCourseListTarget接口请求成功")
        // The result is paired with optTypeDetails so the observer receives the target type
        // together with its list.
        this@CourseListViewModel.courseListBeanTag.postValue(CourseListBeanTag(courseListBean, optTypeDetails))
    }, {
        //请求失败
        this@CourseListViewModel.optType.postValue(optTypeDetails)
    }, isShowDialog = isShowDialog)

    /**
     * 课程目标更新v3
     */
    fun getCourseListTargetV3(
        request: CourseFilterRequestBean,
        optTypeDetails: Int,
        isShowDialog: Boolean = true
    ) = launchGo({
        val courseListBean =
            courseRepository.getCourseListV3(request)
        LogUtils.v("getCourseFilterNum接口请求成功")
        // Same pairing as the v2 call, but the failure block is empty, so no observer hears of an
        // error.
        this@CourseListViewModel.courseListBeanTag.postValue(CourseListBeanTag(courseListBean, optTypeDetails))
    }, {
        //请求失败
    }, isShowDialog = isShowDialog)

    /**
     * 有声课程筛选数量
     */
    fun getAudioCourseFilterNum(
        cursorId: Long? = null,
        classType: Int? = null,
        tagIds: ArrayList<Int>? = null,
        allTagIds: ArrayList<Int>? = null,
        timeRange: ArrayList<Int>? = null,
        type: Int? = null,
        callback: (Int) -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Debounce: with calls at 0 ms and 300 ms, the first is cancelled during its delay and
        // only the second requests, at about 800 ms.
        job?.cancel()
        job = launchUI {
            //延迟500毫秒
            delay(500)
            val courseListBean = kotlin.runCatching {
                courseRepository.getCourseList(
                    cursorId, classType, tagIds, allTagIds, timeRange, type
                )
            }.onFailure {
                it.printStackTrace()
                // An error sets isLoadFail, and the null from getOrNull ends the coroutine without
                // calling the callback.
                isLoadFail.postValue(true)
            }.getOrNull() ?: return@launchUI
            // The callback runs only on success and receives total converted to Int.
            callback(courseListBean.total.toInt())
        }
    }

    /**
     * 课程筛选数量v3
     */
    fun getCourseFilterNumV3(request: CourseFilterRequestBean, callback: (Int) -> Unit) {
        job?.cancel()
        job = launchUI {
            //延迟500毫秒
            delay(500)
            val courseListBean = kotlin.runCatching {
                courseRepository.getCourseListV3(request)
            }.onFailure {
                // Unlike the audio variant, a failure is only printed and isLoadFail is left
                // untouched.
                it.printStackTrace()
            }.getOrNull() ?: return@launchUI
            callback(courseListBean.total.toInt())
        }
    }

    /**
     * 获取课程筛选项
     */
    val filterBean = MutableLiveData<CourseHomeBean>()
    fun getCourseFilterItem() = launchGo({
        val courseHomeBean = courseRepository.getFeedCategory()
        filterBean.postValue(courseHomeBean)
        // Besides updating filterBean, the same object is stored in the screening popup
        // controller.
        PopupCourseScreeningController.setCourseHomeBean(courseHomeBean)
        LogUtils.v("getCourseFilterItem接口请求成功")
    }, isShowDialog = false)

    /**
     * 获取课程筛选项
     */
    fun getAudioCourseFilterItem() = launchGo({
        // This result goes only to the audio popup controller, and no LiveData is posted.
        val courseHomeBean = courseRepository.getCourseFilterItem()
        PopupAudioCourseScreeningController.setCourseHomeBean(courseHomeBean)
        LogUtils.v("getCourseFilterItem接口请求成功")
    }, isShowDialog = false)
}
