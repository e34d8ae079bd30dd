/*
 * Backs a share screen. queryDeviceData posts the ShareDataBean after filling its device name from
 * the local device database, and it picks one of three detail requests that all post into
 * courseDetails. Observers read every result from LiveData fields: short links, share image URLs,
 * the report-saved flag and the failure flag. Most requests run through launchGo from
 * BaseViewModel. getShareImgUrl also starts its own viewModelScope coroutine, which runs two
 * requests in parallel.
 */
package com.ellarix.common.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.db.DeviceDatabase
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ShareViewModel : BaseViewModel() {

    /**
     * Built with the same ShareRepository.getInstance(ShareNetWork.getInstance()) call as
     * shareRepository. It serves course details, short links and the invite post.
     */
    private val courseRepository: ShareRepository by lazy {
        ShareRepository.getInstance(
            ShareNetWork.getInstance()
        )
    }

    /**
     * Assigned once in init, so it is set before any method can call getChallengeDetails.
     */
    private var challengeRepository: ChallengeRepository

    private val kinomaprepository: KinomapRepository by lazy {
        KinomapRepository.getInstance(KinomapNetWork.getInstance())
    }

    private val outdoorRepository: OutdoorRepository by lazy {
        OutdoorRepository.getInstance(OutdoorNetWork.getInstance())
    }

    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    init {
        //初始化 并依赖注入
        challengeRepository = InjectorUtil.geChallengeRepository()
    }

    //课程 详情
    var courseDetails = MutableLiveData<CourseDetails>()

    //短链接
    var shortLink = MutableLiveData<ShortLinkBean>()

    /**
     * Stays mutable only inside this class. It is posted true once the upload and the report fetch
     * have both returned.
     */
    private val _saveReportLiveData = MutableLiveData<Boolean>()
    val saveReportLiveData: LiveData<Boolean> = _saveReportLiveData

    /**
     * -- 点击分享  数据
     * */
    var shareDataBean = MutableLiveData<ShareDataBean>()

    /**
     * -- 分享图片地址
     * */
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()

    /**
     * Set to true by either failure path in getShareImgUrl.
     */
    val shareImgUrlFail = MutableLiveData<Boolean>()

    /**
     * 查询 设备 数据
     * */
    fun queryDeviceData(bean: ShareDataBean) {
        // This coroutine is launched, not awaited, so the detail request below starts without
        // waiting for the database lookup. shareDataBean and courseDetails may therefore be posted
        // in either order.
        viewModelScope.launch {
            // With no deviceId, or no matching row, the bean is posted with its deviceName
            // unchanged.
            bean.resultBean?.deviceId?.let {
                //查询本地数据库
                val mDeviceDao = DeviceDatabase.instanse.deviceLocaDatabase()
                val queryDeviceBean = mDeviceDao.queryDevice(it)
                queryDeviceBean?.let {
                    LogUtils.v("在哪里  --> " + "查询设备数据 --> 设备名字 --> " + it.name + "  ")
                    bean.deviceName = it.name
                }
            }
            LogUtils.v("在哪里  --> " + "查询设备数据 --> 修改后 --> " + bean.deviceName + "  ")
            shareDataBean.postValue(bean)
        }

        //您正在打卡挑战
        if (bean.type == ShareType.Course) {
            // A challenge takes precedence over a course. For example, activityId 5 and courseId
            // 12 fetch only challenge 5.
            bean.resultBean?.bizExt?.activityId?.let {
                getChallengeDetails(it)
                // The return leaves queryDeviceData itself, not just the lambda. The device lookup
                // launched above keeps running.
                return
            }
            bean.resultBean?.courseId?.let {
                // Mode 30 routes the courseId to the Kinomap request. Any other mode, or a null
                // mode, fetches a regular course.
                if (bean.resultBean?.mode == 30) {
                    getKinomapVideoDetails(it)
                } else {
                    getCourseDetails(it)
                }
            }
        }
    }

    //挑战详情
    fun getChallengeDetails(activityId: Long) {
        launchGo({
            val resultBean = challengeRepository.getChallengeDetails(activityId)
            //转换
            courseDetails.postValue(CourseDetails.challengeDetailsToCourseDetails(resultBean))
        })
    }

    //课程 详情
    fun getCourseDetails(courseId: Long) {
        launchGo({
            val resultBean = courseRepository.getCourseDetails(courseId)
            courseDetails.postValue(resultBean)
        })
    }

    //Kinomap视频详情
    fun getKinomapVideoDetails(id: Long) {
        launchGo({
            val resultBean = kinomaprepository.getKinomapVideoDetails(id)
            LogUtils.v("在哪里  -->  Kinomap视频详情  请求成功  " + resultBean)
            //转换
            courseDetails.postValue(CourseDetails.getConversionCourseDetails(resultBean))
        })
    }

    fun getShortLink(shortlinkbean: ShortLinkBean) {
        LogUtils.v("在哪里  --> " + "获取短链接 请求-->  " + shortlinkbean + "  ")
        // A requestType of 0 skips the network. The complete URL is copied into shortaUrl and
        // posted straight away.
        if (shortlinkbean.requestType == 0) {
            shortlinkbean.shortaUrl = shortlinkbean.completeUrl
            shortLink.postValue(shortlinkbean)
            LogUtils.v("在哪里  --> " + "获取短链接 拦截了-->  " + shortlinkbean + "  ")
            return
        }

        launchGo({
            val shortUrl =
                courseRepository.getShortLink(shortlinkbean.requestType, shortlinkbean.completeUrl)
            LogUtils.v("在哪里  --> " + "获取短链接 -->  " + shortUrl + "  ")
            shortlinkbean.shortaUrl = shortUrl
            shortLink.postValue(shortlinkbean)
            LogUtils.v("在哪里  --> " + "获取短链接 请求成功-->  " + shortlinkbean + "  ")
        }, {
            // On failure the full URL is posted as the short link, so the observer still receives
            // a usable link.
            shortlinkbean.shortaUrl = shortlinkbean.completeUrl
            shortLink.postValue(shortlinkbean)
            LogUtils.v("在哪里  --> " + "获取短链接 请求失败-->  " + shortlinkbean + "  ")
        })
    }

    fun marketPointInvitePost() {
        LogUtils.v("在哪里  --> " + "分享动态成功接口 请求 ")
        // Passes isShowDialog = false, and the result is only logged.
        launchGo({
            val data = courseRepository.marketPointInvitePost()
            LogUtils.v("在哪里  --> " + "分享动态成功接口 请求成功 ")
        }, {
            LogUtils.v("在哪里  --> " + "分享动态成功接口 请求失败  ")
        }, isShowDialog = false)
    }

    /**
     * 上传 分享图片 获取报告
     */
    fun uploadImgReturnReport(workoutId: Long, syncToSnaps: Boolean, multipartFile: File) {
        // The steps run in order. If the upload throws, getReports and the true post are skipped.
        launchGo({
            outdoorRepository.uploadImgReturnReport(workoutId, syncToSnaps, multipartFile)
            outdoorRepository.getReports(workoutId)
            _saveReportLiveData.postValue(true)
        })
    }

    //图片地址
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        // The launchGo block returns once it has started the inner coroutine. Result and dialog
        // handling happen inside that coroutine.
        launchGo({
            LogUtils.v("获取分享地址Url")
            var insideUrl = ""
            var outsideUrl = ""
            defUI.showAsyncDialog.call()
            // Failures of the async children are also reported to the enclosing launch. The
            // handler then dismisses the dialog for them, on top of the finally block.
            val handler = CoroutineExceptionHandler { _, _ ->
                //取消所有加载框
                defUI.dismissAsyncDialog.call()
            }

            // Failures of the two requests are caught inside this coroutine and do not reach
            // launchGo's failure block, so the catch below posts shareImgUrlFail for them.
            viewModelScope.launch(handler) {
                try {
                    val taskA = async {
                        // The two requests differ only by a digit appended to url. For example,
                        // "p/" gives "p/0" for insideUrl and "p/1" for outsideUrl.
                        insideUrl = shareRepository.getShareImgUrl(url + 0)
                    }
                    val taskB = async {
                        outsideUrl = shareRepository.getShareImgUrl(url + 1)
                    }
                    // Both requests must succeed before a SharePicUrlBean is posted. If either
                    // fails, shareImgUrlFail is posted instead.
                    awaitAll(taskA, taskB)
                    // 请求成功通知
                    sharePicUrlBean.postValue(SharePicUrlBean(insideUrl, outsideUrl))
                } catch (e: Exception) {
                    // 失败时通知并关闭加载框
                    shareImgUrlFail.postValue(true)
                } finally {
                    defUI.dismissAsyncDialog.call()
                }
            }
        }, {
            // Posts the failure flag when launchGo reports its own block as failed.
            shareImgUrlFail.postValue(true)
        }, {
        }, isShowDialog)
    }

}
