/*
 * Home screen view model that loads home data in two versions, subscribes to courses, likes and
 * unlikes posts, refreshes user info and abandons plans. Each action runs through BaseViewModel's
 * launchGo, which takes a success block, a failure block and a dialog flag. Results reach the UI
 * as LiveData values or reach other listeners as EventBus events. The five repositories are built
 * lazily on first use, each from its singleton network source. Like and unlike share the
 * isLikeLoading flag, which each call checks before it starts.
 */
package com.ellarix.home.ui.home

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.common.eventbus.UpdateHomeUserInfoEvent
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.MeCommentNetWork
import com.ellarix.common.network.MeCommentRepository
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.utils.SpUtils
import com.ellarix.home.api.HomeNetWork
import com.ellarix.home.api.HomeRepository
import com.ellarix.home.bean.HomeBean
import com.ellarix.home.bean.HomeBeanV2

import org.greenrobot.eventbus.EventBus

class HomeViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy {
        HomeRepository.getInstance(
            HomeNetWork.getInstance()
        )
    }

    private val courseRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(
            CourseCommonNetWork.getInstance()
        )
    }

    private val commentCommonRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(
            CommentCommonNetWork.getInstance()
        )
    }

    private val meRepository: MeCommentRepository by lazy {
        MeCommentRepository.getInstance(
            MeCommentNetWork.getInstance()
        )
    }

    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(
            PlanNetWork.getInstance()
        )
    }

    val homeBean = MutableLiveData<HomeBean>()

    val homeBeanV2 = MutableLiveData<HomeBeanV2>()

    /**
     * Set to true by the failure block of either home data call; nothing in this class sets it
     * back to false.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    // 点赞请求进行中时忽略新的点赞/取消请求
    private val isLikeLoading = MutableLiveData<Boolean>().apply {
        value = false
    }

    // favor 状态变化
    val favorChangeBean = MutableLiveData<FavorChangeBean>()

    // 喜欢成功showToast
    val favorPostSuccessToast = MutableLiveData<String>()

    // planDelete
    val planDeleteSuccess = MutableLiveData<Boolean>()

    /**
     * On success the HomeBean goes out through postValue, which can be called from any thread; on
     * failure only isLoadFail changes, so observers must watch both values.
     */
    fun getHomeData(isShowDialog: Boolean = true) {
        launchGo(
            {
                val homeBean = homeRepository.getHomeData()
                LogUtils.v("首页接口请求成功")
                this@HomeViewModel.homeBean.postValue(homeBean)
            },
            {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     * Same flow as getHomeData, but it fills homeBeanV2 from the V2 request and shares isLoadFail
     * with it.
     */
    fun getHomeDataV2(isShowDialog: Boolean = true) {
        launchGo(
            {
                val homeBeanV2 = homeRepository.getHomeDataV2()
                LogUtils.v("首页接口V2请求成功")
                this@HomeViewModel.homeBeanV2.postValue(homeBeanV2)
            },
            {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    fun courseSubscribe(
        courseId: Long,
        startDate: Long,
        type: Int,
        isShowDialog: Boolean = false
    ) {
        launchGo(
            {
                val courseSubscribeBean =
                    courseRepository.courseSubscribe(courseId, startDate, type)
                // The event carries only the course id and is posted only after the subscribe call
                // returns. A failed subscribe posts nothing and shows no message.
                EventBus.getDefault().post(UpcomingCountInSuccessBean(courseId))
            },
            {
            }, isShowDialog = isShowDialog
        )
    }

    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        // While a like or unlike is marked as running, a new call is dropped rather than queued.
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    val favorSuccessBean = commentCommonRepository.favorPost(pid)
                    favorSuccessBean?.toast?.content?.let {
                        favorPostSuccessToast.postValue(it)
                    }
                    // The new count is worked out here and not read from the server: a count of 5
                    // becomes 6 with state 1.
                    favorChangeBean.postValue(
                        FavorChangeBean(
                            pid,
                            count + 1,
                            1
                        )
                    )
                    isLikeLoading.value = false
                    LogUtils.v("favorPost请求成功")
                },
                {
                    // Clearing the flag on failure keeps one failed request from blocking every
                    // later like or unlike.
                    isLikeLoading.value = false
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * Mirrors favorPost, but sends no toast and lowers the count.
     */
    fun cancelFavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    commentCommonRepository.cancelfavorPost(pid)
                    // A count of 5 becomes 4 with state 0.
                    favorChangeBean.postValue(
                        FavorChangeBean(
                            pid,
                            count - 1,
                            0
                        )
                    )
                    isLikeLoading.value = false
                    LogUtils.v("cancelfavorPost请求成功")
                },
                {
                    isLikeLoading.value = false
                }, isShowDialog = isShowDialog
            )
        }
    }

    fun getMeUserBean() {
        launchGo(
            {
                val meUserBean =
                    meRepository.getMeUserBean()
                LogUtils.v("Home-userInfo接口请求成功")
                // The user is saved before the event is posted because the event carries no data,
                // so listeners must read the new values from storage.
                SpUtils.saveUserInformation(meUserBean.user)
                EventBus.getDefault().post(UpdateHomeUserInfoEvent())
            },
            {
            }, isShowDialog = false
        )
    }

    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                // planDeleteSuccess becomes true only after the repository call returns; on
                // failure, errorToast receives the error instead.
                planRepository.abandonPlan(planId)
                planDeleteSuccess.postValue(true)
            },
            {
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }
}
