/*
 * Requests share data for a workout and exposes the results as LiveData for views to observe.
 * getShareImgUrl builds a report URL from the workout id and posts the returned image URL. If its
 * error block runs, it posts true to shareImgUrlFail instead. getShortLink fills shortaUrl on the
 * bean it is given, either directly or from the repository, and posts that same bean back.
 * marketPointInvitePost only sends a request and logs how it turned out.
 */
package com.ellarix.common.ui.share

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.ShortLinkBean
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.utils.ShareUrlUtils

class WorkoutDataShareViewModel : BaseViewModel() {

    private val shareRepository: ShareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }
    private val courseRepository: ShareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }

    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    /**
     * Only the error block of getShareImgUrl sets this, always to true, and nothing here resets
     * it.
     */
    val shareImgUrlFail = MutableLiveData<Boolean>()
    var shortLink = MutableLiveData<ShortLinkBean>()
    /**
     * isShowDialog is passed straight to launchGo and defaults to false.
     */
    fun getShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                val shareImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResults(workoutId))
                sharePicUrlBean.postValue(SharePicUrlBean("", shareImgUrl))
            }, {
                shareImgUrlFail.postValue(true)
            }, {}, isShowDialog
        )
    }

    /**
     * 分享动态成功
     */
    fun marketPointInvitePost() {
        LogUtils.v("在哪里  --> 分享动态成功接口 请求 ")
        launchGo(
            {
                courseRepository.marketPointInvitePost()
                LogUtils.v("在哪里  --> 分享动态成功接口 请求成功 ")
            }, {
                LogUtils.v("在哪里  --> 分享动态成功接口 请求失败  ")
            }, isShowDialog = false
        )
    }

    fun getShortLink(shortlinkbean: ShortLinkBean) {
        LogUtils.v("在哪里  --> 获取短链接 请求-->  $shortlinkbean  ")
        // Request type 0 needs no shortening; the complete URL is used as is
        if(shortlinkbean.requestType==0){
            shortlinkbean.shortaUrl=shortlinkbean.completeUrl
            shortLink.postValue(shortlinkbean)
            LogUtils.v("在哪里  --> 获取短链接 拦截了-->  $shortlinkbean  ")
        }else{
            launchGo(
                {
                    // Any requestType other than 0 goes to the repository along with the complete
                    // URL.
                    val shortLink = courseRepository.getShortLink(shortlinkbean.requestType,shortlinkbean.completeUrl)
                    LogUtils.v("在哪里  --> 获取短链接 -->  $shortLink  ")
                    shortlinkbean.shortaUrl=shortLink
                    // The qualified name is needed because the local val shortLink shadows the
                    // LiveData property.
                    this@WorkoutDataShareViewModel.shortLink.postValue(shortlinkbean)
                    LogUtils.v("在哪里  --> 获取短链接 请求成功-->  $shortlinkbean  ")
                }, {
                    // On failure the complete URL is used as shortaUrl, so observers still receive
                    // the bean with a usable link.
                    shortlinkbean.shortaUrl=shortlinkbean.completeUrl
                    this@WorkoutDataShareViewModel.shortLink.postValue(shortlinkbean)
                    LogUtils.v("在哪里  --> 获取短链接 请求失败-->  $shortlinkbean  ")
                }
            )
        }
    }

}
