/*
 * Loads data for the course kit detail screen and publishes it through LiveData fields. Each
 * method runs its repository call inside launchGo and posts the result, so the UI observes these
 * fields instead of reading return values. Only getCourseKit signals failure, through isLoadFail.
 * The other calls leave their field unchanged when the call throws.
 */
package com.ellarix.course.ui.plan.coursekits.info

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.CourseKitDetails

class CourseKitsInfoViewModel : BaseViewModel() {
    /**
     * Built on first use, unlike payRepository, which is fetched when the view model is
     * constructed.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }
    private var payRepository: PayRepository = InjectorUtil.getPayNetWork()
    val courseDetails = MutableLiveData<CourseKitDetails>()
    val isLoadFail = MutableLiveData<Boolean>()
    val planDetails = MutableLiveData<BaseResult<Plan>>()

    /**获取课套课程列表数据*/
    fun getCourseKit(coursePackageId: Long, isShowDialog: Boolean = true) {
        launchGo({
            val details = courseRepository.getCourseKit(coursePackageId)
            courseDetails.postValue(details)
        }, {
            // Only ever posts true, and a later success does not reset it.
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun isHavePlan(type: Int, isShowDialog: Boolean = true) {
        launchGo({
            val result = courseRepository.isHavePlan(type)
            planDetails.postValue(result)
        }, {
        }, isShowDialog = isShowDialog)
    }

    val mLatestPoints = MutableLiveData<LatestPointsBean>()
    // 获取用户最新积分
    fun getLatestPoints() {
        launchGo({
            val bean = payRepository.getLatestPoints()
            mLatestPoints.postValue(bean)
        })
    }

    val mRedemptionPoints = MutableLiveData<Boolean>()
    // 兑换积分折扣
    fun redemptionPoints(commodityId: String) {
        launchGo({
            payRepository.redemptionPoints(commodityId)
            // Reached only when redemptionPoints returns without throwing, so true means the
            // exchange call completed.
            mRedemptionPoints.postValue(true)
        })
    }
}
