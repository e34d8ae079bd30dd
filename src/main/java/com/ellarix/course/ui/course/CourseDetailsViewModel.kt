/*
 * Backs the course details screen by running each request through BaseViewModel.launchGo against
 * one of several repositories, then posting the outcome to a LiveData or event field that the
 * screen observes. Control flows one way: the view calls a method, the repository result or a
 * boolean or int status lands in a field, and a failure posts a failure flag, shows an error toast
 * or is dropped. Most repositories are built lazily on first use, while the pay and other-platform
 * ones are built with the view model. Like and unlike share the isLikeLoading flag as a gate,
 * refusing a new call while it is true. The share-image path starts its own viewModelScope
 * coroutine and reports through shareImgUrlFail and sharePosterContent.
 */
package com.ellarix.course.ui.course

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.course.PostList
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseSubscribeListBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseDetailsViewModel : BaseViewModel() {
    /**
     * Obtained from InjectorUtil when the view model is constructed, unlike the lazy repositories
     * below.
     */
    private var payRepository: PayRepository = InjectorUtil.getPayNetWork()

    /**
     * Created on the first request that needs it, so a screen that never calls these methods never
     * builds it.
     */
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    /**
     * Besides calendar queries, this repository also serves the post like and unlike calls further
     * down.
     */
    private val calendarRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance())
    }
    /**
     * Public, unlike the other repositories, so code outside the view model can reach it directly.
     */
    val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }
    /**
     * Only ever set to true, by a failed getCourseDetails; a later successful load does not reset
     * it.
     */
    val isLoadFail = MutableLiveData<Boolean>()
    val courseDetails = MutableLiveData<CourseDetails>()
    val isCourseSubscribeSuccess = MutableLiveData<Boolean>()
    val isCourseFavoriteSuccess = MutableLiveData<Boolean>()
    /**
     * Shared by getCalendarAll and getAllSubscribedDates, so whichever of those requests completes
     * last decides what an observer sees.
     */
    val calendarAllDataDetails = MutableLiveData<List<CalendarDataDetails>?>()
    val saveWarmUpCourseDetails = MutableLiveData<List<CourseDetails>>()
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareImgUrlFail = MutableLiveData<Boolean?>()
    //健康币最新总数
    val mLatestPoints = MutableLiveData<LatestPointsBean>()

    // 兑换积分
    val mRedemptionPoints = MutableLiveData<Boolean>()

    val postList = MutableLiveData<PostList>()

    /**
     * Starts at false because the like guards test value == false; left null, the test would fail
     * and no like or unlike request would ever be sent.
     */
    val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }
    val favorPostSuccess = MutableLiveData<Long>()

    val favorPostSuccessToast = MutableLiveData<String>()

    val cancelFavorPostSuccess = MutableLiveData<Long>()

    /**
     * A single event field for both follow and cancelFollow, so the field alone does not tell an
     * observer which call produced a value.
     */
    val followChangeEvent = MutableResult<FollowChangeEvent>()

    /**
     * 关注
     */
    fun follow(userId: Long) {
        // Posts the repository result unchanged and shows a loading dialog; a failure only shows
        // an error toast.
        launchGo(
            block = {
                followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                LogUtils.v("rightFollow请求成功")
            },
            error = {
                errorToast(it)
            },
            isShowDialog = true
        )
    }

    /**
     *取消关注用户
     */
    fun cancelFollow(userId: Long) {
        // Logs the same text as follow, so the log line does not distinguish the two calls.
        launchGo(
            block = {
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                LogUtils.v("rightFollow请求成功")
            },
            error = {
                errorToast(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 获取课程详情
     */
    fun getCourseDetails(courseId: Long, isShowDialog: Boolean = true) {
        // On failure, isLoadFail is set before the toast; callers pass isShowDialog false for a
        // refresh without the loading dialog.
        launchGo(
            block = {
                courseDetails.postValue(
                    courseRepository.getCourseDetails(
                        courseId
                    )
                )
            },
            error = {

                isLoadFail.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 课程订阅
     */
    fun courseSubscribe(
        courseId: Long,
        startDate: Long,
        type: Int,
        isShowDialog: Boolean = true
    ) {
        // Only success is reported: true is posted after the request returns, and a failure posts
        // nothing, so observers see no change.
        launchGo(
            block = {
                courseRepository.courseSubscribe(
                    courseId, startDate,
                    type
                )
                isCourseSubscribeSuccess.postValue(true)
            },
            error = { },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 课程订阅(多选)
     */
    fun courseSubscribeMultiple(listBean: CourseSubscribeListBean) {
        launchGo(
            block = {
                courseRepository.courseSubscribeMultiple(listBean)
                if (listBean.startDateList.isNotEmpty()) {
                    //有数据才刷新
                    isCourseSubscribeSuccess.postValue(true)
                } else {
                    // The request has already been sent even with an empty date list; false tells
                    // the observer there is nothing to refresh.
                    isCourseSubscribeSuccess.postValue(false)
                }
            },
            error = { },
            isShowDialog = true
        )
    }

    /**
     * 课程收藏
     */
    fun courseFavorite(courseId: Long, type: Int, isShowDialog: Boolean = true) {
        // As with subscribing, only success posts true; the empty error block drops failures.
        launchGo(
            block = {
                courseRepository.courseFavorite(
                    courseId,
                    type
                )
                isCourseFavoriteSuccess.postValue(true)
            },
            error = { },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 获取范围内的所有日程
     * @param [startTime] 开始时间
     * @param [endTime] 结束时间
     */
    fun getCalendarAll(startTime: Int, endTime: Int, isShowDialog: Boolean = false) {
        launchGo(
            block = {
                val rangeCalendarAll = calendarRepository.getRangeCalendarAll(
                    startTime,
                    endTime
                )
                LogUtils.v("获取范围内的所有日程接口请求成功")
                calendarAllDataDetails.postValue(rangeCalendarAll)
            },
            error = {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 获取订阅的日程接口
     */
    fun getAllSubscribedDates(courseId: Long) {
        // Posts into the same field as getCalendarAll, so its observer treats subscribed dates and
        // range results alike.
        launchGo(
            block = {
                val rangeCalendarAll = calendarRepository.getAllSubscribedDates(
                    courseId
                )
                LogUtils.v("获取范围内的所有日程接口请求成功")
                calendarAllDataDetails.postValue(rangeCalendarAll)
            },
            error = {
                errorToast(it)
            },
            isShowDialog = true
        )
    }

    /** 获取多个课程信息
     * @param [courseIds] 课程 id
     */
    fun getCourseMultiple(courseIds: String, isShowDialog: Boolean = false) {
        // The course list is posted whole; the empty error block means a failure leaves the
        // previous value in place.
        launchGo(
            block = {
                LogUtils.v("获取多个课程信息")
                saveWarmUpCourseDetails.postValue(courseRepository.getCourseMultiple(courseIds))
            },
            error = { },
            isShowDialog = isShowDialog
        )
    }

    /** 分享海报地址前缀，加 "0"/"1" 分别取内、外分享图 */
    var sharePosterContent: String? = null

    /** 显示加载框后执行 block，加载框由 block 结束时关闭 */
    fun loading(block: () -> Unit) {
        // Shows the dialog and runs block synchronously on the caller's thread; nothing here
        // dismisses the dialog, so that is up to block.
        defUI.showAsyncDialog.call()
        block()
    }

    /** 发起请求（不另显示加载框），失败时回调 errorBlockResult */
    fun req(block: suspend CoroutineScope.() -> Unit, errorBlockResult: (ResponseThrowable) -> Unit) {
        // Passes block, the wrapped error callback and an empty completion positionally, with the
        // loading dialog turned off.
        launchGo(block, { errorBlockResult(it) }, {}, isShowDialog = false)
    }

    /**获取分享地址Url  */
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        // The download runs in its own child coroutine with its own CoroutineExceptionHandler. An
        // exception thrown there reaches that handler, not this launchGo error block, and both
        // paths end by posting true to shareImgUrlFail; the handler also closes the loading dialog.
        launchGo(
            block = {
                LogUtils.v("获取分享地址Url")


                var backgroundImgUrl = ""
                var shareUrl = ""

                defUI.showAsyncDialog.call()


                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    shareImgUrlFail.postValue(true)
                    // Runs when the download coroutine throws, including the exception raised
                    // below for a failed download with a non-empty url.
                    defUI.dismissAsyncDialog.call()
                }) {
                    // The launchGo block returns as soon as this coroutine is started, so
                    // launchGo's error callback only sees failures that happen before the download
                    // begins.
                    val resultDownload = downloadImgFromUrlNew(imgUrl = url)
                    // errCode 0 marks success, and imgUrl then holds a local file path that
                    // BitmapFactory can decode.
                    if (resultDownload.errCode == 0) {
                        //下载成功
                        LogUtils.eTag("downloadImgFromUrlNew错误", "获取ShareUrl:  下载背景素材成功")
                        // BitmapFactory.decodeFile returns null when the file cannot be decoded;
                        // the bitmap is turned into a string by FileUtils.bitmapToString.
                        backgroundImgUrl =
                            FileUtils.bitmapToString(BitmapFactory.decodeFile(resultDownload.imgUrl))
                        // msg is logged even on success, under the same tag as the failures.
                        LogUtils.eTag("downloadImgFromUrlNew错误", resultDownload.msg)
                        // The share pictures are made from this page address, "0" inside and "1"
                        // outside; the loader posts them and closes the dialog shown above.
                        sharePosterContent = url
                        // Passes the download coroutine's own scope, so the loader runs under the
                        // same exception handler.
                        loadShareImgUrl(this)
                    } else {
                        //下载失败
                        //url为空
                        if (url == "") {
                            // With an empty url a failed download ends here without throwing, so
                            // the handler never runs and shareImgUrlFail is not posted.
                            return@launch
                        }
                        // For a non-empty url, the exception below is what routes the failure to
                        // the handler above.
                        LogUtils.eTag("downloadImgFromUrlNew错误", resultDownload.msg)
                        //抛出异常
                        throw IllegalArgumentException("downloadImgFromUrlNew错误" + resultDownload.imgUrl)
                    }

                }
            },
            error = { shareImgUrlFail.postValue(true) },
            complete = { },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 获取当前健康币最新总数
     */
    fun getLatestPoints() {
        // Passes only the block, so the dialog and error handling are launchGo's defaults.
        launchGo(
            block = {
                val data = payRepository.getLatestPoints()
                mLatestPoints.postValue(data)
            }
        )
    }

    /**
     *兑换积分
     */
    fun redemptionPoints(commodityId: String) {
        // True is posted only after the redemption call returns without throwing; a failure posts
        // nothing here.
        launchGo(
            block = {
                payRepository.redemptionPoints(commodityId)
                mRedemptionPoints.postValue(true)
            }
        )
    }

    /**
     *  课程更多评论
     */
    fun getCourseCommentMore(courseId: Long, cursor: Long, isShowDialog: Boolean = false) {
        // Each page replaces postList's value, and cursor is passed through unchanged for the
        // repository to select the next page.
        launchGo(
            block = {
                val data = courseRepository.getCourseCommentMore(courseId, cursor)

                postList.postValue(data)
            },
            error = { },
            isShowDialog = isShowDialog
        )
    }


    /**
     * 点赞
     *
     * @param pid                           动态id
     */
    fun favorPost(pid: Long, isShowDialog: Boolean = false) {
        //没有进行中的点赞请求时才执行
        if (isLikeLoading.value == false) {
            // isLikeLoading is set with value rather than postValue, so the guard sees it at once.
            // It is cleared on both success and error, so later taps go through again.
            launchGo(
                block = {
                    isLikeLoading.value = true

                    val favorResult = calendarRepository.favorPost(pid)

                    if (favorResult != null) {
                        // The toast text is posted only when both toast and content are non-null,
                        // while favorPostSuccess below is posted in every successful case.
                        favorResult.toast?.content?.let {
                            favorPostSuccessToast.postValue(it)
                        }
                    }

                    favorPostSuccess.postValue(pid)
                    isLikeLoading.value = false

                    LogUtils.v("favorPost请求成功")
                },
                error = {
                    isLikeLoading.value = false

                },
                isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 取消点赞
     */
    fun cancelfavorPost(pid: Long, isShowDialog: Boolean = false) {
        // Uses the same gate as favorPost, so an unlike is refused while a like is still pending,
        // and the reverse.
        if (isLikeLoading.value == false) {
            launchGo(
                block = {
                    isLikeLoading.value = true

                    calendarRepository.cancelfavorPost(pid)

                    cancelFavorPostSuccess.postValue(pid)
                    isLikeLoading.value = false

                    LogUtils.v("cancelfavorPost请求成功")
                },
                error = {
                    isLikeLoading.value = false

                },
                isShowDialog = isShowDialog
            )
        }
    }

    /**
     * Obtained when the view model is constructed, in declaration order with the other fields.
     */
    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()


    /**
     * 多端运动状态互斥判断
     */
    private val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()

    /**
     * Returns the private StateLiveData so the screen can observe both the success value and the
     * error state.
     */
    fun getMultiEndMotionCheckBean() = multiEndMotionCheckBean
    fun multiEndMotionCheck() {
        // The current time is sent in whole seconds: 12_345_678 ms divided by 1_000 gives 12_345.
        // Success posts the data with a success state; a failure logs and posts the error state.
        launchGo(
            block = {
                val data = otherPlatformsRepository.multiEndMotionCheck(TimeUtils.getNowMills() / 1_000L)
                multiEndMotionCheckBean.postValueAndSuccess(data)
            },
            error = {
                LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
                multiEndMotionCheckBean.postError()
            }
        )
    }



    /**
     * 多端运动状态互斥选择返回
     */
    private val mMultiEndMotionSelectReturn = StateLiveData<Int>()

    /**
     * Exposes the selection result, where 1 means the selection call succeeded and 2 means it
     * failed.
     */
    fun getMMultiEndMotionSelectReturn() = mMultiEndMotionSelectReturn
    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        // Both outcomes are posted as plain values rather than as StateLiveData states, so
        // observers must read the number.
        launchGo(
            block = {
                otherPlatformsRepository.multiEndMotionSelect(discardUuid, reserveUuid)
                mMultiEndMotionSelectReturn.postValue(1)
            },
            error = {
                LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
                mMultiEndMotionSelectReturn.postValue(2)
            }
        )
    }



    /**
     * 多端运动状态互斥取消运动
     */
    fun multiEndMotionCancel(discardUuid: String) {
        // Neither success nor failure is posted and no dialog is shown, so callers get no
        // completion signal.
        launchGo(
            block = {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)

            },
            error = { },
            isShowDialog = false
        )
    }

}
