/*
 * Loads share data for a year report screen and exposes it through LiveData for observers.
 * getShareImgUrl builds a report URL and fetches an image URL, then posts either a SharePicUrlBean
 * or a true flag on shareImgUrlFail. getShortLink fills the given bean's shortaUrl and posts it to
 * shortLink. marketPointInvitePost only logs what happens. Network calls run inside launchGo from
 * BaseViewModel, and postValue lets results be set from any thread.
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

class YearDataShareViewModel : BaseViewModel() {

    //跳分享接口仓库
    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(
            ShareNetWork.getInstance()
        )
    }



    //对应接口服务类
    private val courseRepository: ShareRepository by lazy {
        // Built with the same getInstance call and arguments as shareRepository.
        ShareRepository.getInstance(
            ShareNetWork.getInstance()
        )
    }

    //获取图片地址
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    //获取图片地址失败
    val shareImgUrlFail = MutableLiveData<Boolean>()
    //获取图片短链接（拿不到时用完整链接）
    var shortLink = MutableLiveData<ShortLinkBean>()


    fun getShareImgUrl(userId: Long,isShowDialog: Boolean = false){
        launchGo(
            {

                LogUtils.v("获取分享地址Url")
                // The current time in milliseconds is passed along with userId, so each call
                // builds a new URL.
                val completeUrl =  ShareUrlUtils.shareYearReportResults(userId, System.currentTimeMillis())
                val imgUrl = shareRepository.getShareImgUrl(completeUrl)
                // Only the second field carries the fetched image URL; the first is left empty.
                sharePicUrlBean.postValue(SharePicUrlBean("",imgUrl))
            },
            {
                // Observers get true here instead of a SharePicUrlBean, and nothing in this class
                // sets it back to false.
                shareImgUrlFail.postValue(true)
            },{},isShowDialog
        )


    }

    fun marketPointInvitePost() {
        LogUtils.v( "在哪里  --> 分享动态成功接口 请求 ")
        launchGo(
            {
                val bean = courseRepository.marketPointInvitePost()
                LogUtils.v( "在哪里  --> 分享动态成功接口 请求成功 ")
            },
            {
                LogUtils.v( "在哪里  --> 分享动态成功接口 请求失败  ")
            },
            isShowDialog = false
        )
    }

    fun getShortLink(shortlinkbean: ShortLinkBean) {
        LogUtils.v( "在哪里  --> 获取短链接 请求-->  $shortlinkbean  ")
        //requestType 为 0 时不请求，直接用完整链接
        if (shortlinkbean.requestType == 0){
            // The caller's bean is changed in place and then posted, so here the observed
            // shortaUrl is a copy of completeUrl.
            shortlinkbean.shortaUrl = shortlinkbean.completeUrl
            shortLink.postValue(shortlinkbean)
            LogUtils.v( "在哪里  --> 获取短链接 拦截了-->  $shortlinkbean  ")
            return
        }
        launchGo(
            {
                // requestType is passed straight to the repository, and any value other than 0
                // reaches this call.
                val shortUrl = courseRepository.getShortLink(shortlinkbean.requestType,shortlinkbean.completeUrl)
                LogUtils.v( "在哪里  --> 获取短链接 -->  $shortUrl  ")
               shortlinkbean.shortaUrl = shortUrl
                shortLink.postValue(shortlinkbean)
                LogUtils.v( "在哪里  --> 获取短链接 请求成功-->  $shortlinkbean  ")
            },
            {
                // Falls back to completeUrl in the same way as the requestType 0 branch, so
                // shortLink still receives a link.
                shortlinkbean.shortaUrl = shortlinkbean.completeUrl
                shortLink.postValue(shortlinkbean)
                LogUtils.v( "在哪里  --> 获取短链接 请求失败-->  $shortlinkbean  ")
            }
        )

    }
}
