/*
 * ViewModel for an upcoming course screen that loads course details, subscribes to a course and
 * fetches two share images. Each action passes a request block and a failure block to
 * BaseViewModel's launchGo, and results reach the screen through LiveData posted from coroutines.
 * Subscribing is guarded by isOperationing, which is cleared on both success and failure. The
 * share image fetch starts its own coroutine in viewModelScope, where two requests run together
 * and both URLs are posted as one bean.
 */
package com.ellarix.course.ui.upcoming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UpcomingDetailsViewModel : BaseViewModel() {

    /**
     * Set while a subscribe request is running; a call made while it is true returns without
     * sending a request.
     */
    var isOperationing = false//防止多次点击

    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    internal val shareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }

    val courseDetails = MutableLiveData<CourseDetails>() //课程详情

    val isLoadFail = MutableLiveData<Boolean>()

    val isCourseSubscribeSuccess = MutableLiveData<Boolean>()

    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>() //分享内外层的图片

    val shareImgUrlFail = MutableLiveData<Boolean>()//获取课程 分享图片失败


    /**
     * 课程 详情
     *
     */
    fun getCourseDetails(courseId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                // Posts the repository result; if the request fails, the failure block posts true
                // to isLoadFail instead.
                courseDetails.postValue(courseRepository.getCourseDetails(courseId))
            }, {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     * 课程预约
     *
     */
    fun courseSubscribe(courseId: Long, startDate: Long, type: Int, isShowDialog: Boolean = true) {
        launchGo(
            {
                if (isOperationing) return@launchGo

                isOperationing = true
                //预约课程
                courseRepository.courseSubscribe(courseId, startDate, type)
                // Cleared before posting success so a later tap can subscribe again.
                isOperationing = false
                isCourseSubscribeSuccess.postValue(true)
                //发送预约课程成功的通知
                EventBus.getDefault().post(UpcomingCountInSuccessBean(courseId))
            }, {
                isOperationing = false
            }, isShowDialog = isShowDialog
        )
    }


    /**
     * 获取分享内层、外层图片
     */
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                // Both strings are filled by the async blocks and read only after awaitAll
                // returns.
                var insideStr = ""
                var outsideStr = ""
                // Shown here directly, since isShowDialog defaults to false for this call.
                defUI.showAsyncDialog.call()
                // Catches failures that escape the try block in the child coroutine and closes the
                // dialog for them.
                val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
                    defUI.dismissAsyncDialog.call()
                }
                // Runs apart from launchGo's own block; failures of the two requests end in this
                // catch, which posts shareImgUrlFail, and the dialog closes.
                viewModelScope.launch(handler) {
                    try {
                        val insideDeferred = async {
                            //内层地址分享
                            insideStr = shareRepository.getShareImgUrl(url + "0")
                        }

                        val outsideDeferred = async {
                            outsideStr = shareRepository.getShareImgUrl(url + "1")
                        }

                        //开始同时执行，
                        awaitAll(insideDeferred, outsideDeferred)

                        // Built with the inside URL first and the outside URL second.
                        sharePicUrlBean.postValue(SharePicUrlBean(insideStr, outsideStr))

                    } catch (e: Exception) {
                        //异常时通知失败并关闭弹窗
                        shareImgUrlFail.postValue(true)
                    } finally {
                        defUI.dismissAsyncDialog.call()
                    }
                }
            },
            {
                // launchGo's failure block posts the same failure flag as the catch below.
                shareImgUrlFail.postValue(true)
            },
            {},
            isShowDialog = isShowDialog
        )
    }

}
