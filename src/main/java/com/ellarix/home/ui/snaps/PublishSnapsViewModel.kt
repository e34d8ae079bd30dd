/*
 * Requests a short link for a type and url and publishes the result on shortLinkBean as an
 * InviteFriendsShortLinkBean. The caller's isClick flag is copied into every bean, success or
 * failure, so observers can tell which request produced it.
 */
package com.ellarix.home.ui.snaps

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ShortLinkNetWork
import com.ellarix.common.network.ShortLinkRepository
import com.ellarix.common.utils.KLogUtils
import com.ellarix.home.bean.InviteFriendsShortLinkBean

class PublishSnapsViewModel:BaseViewModel() {
    private val shortLinkRepository: ShortLinkRepository by lazy {
        ShortLinkRepository.getInstance(ShortLinkNetWork.getInstance())
    }

    val shortLinkBean = MutableLiveData<InviteFriendsShortLinkBean>()

     /**
      * On success the bean holds the returned link. On error it gets isSuccess false and no link,
      * so observers should check isSuccess before reading shortLink. No progress dialog is shown.
      */
     fun getShortLink(isClick:Boolean,type:Int,url:String) {
        launchGo(block = {
            val shortUrl =  shortLinkRepository.getShortLink(type,url)
            val dataBean = InviteFriendsShortLinkBean()
            KLogUtils.e("InviteFriendsViewModel", "shortUrl:${shortUrl}")
            dataBean.shortLink = shortUrl
            dataBean.isClick = isClick
            shortLinkBean.postValue(dataBean)
            LogUtils.v( "getShortLink请求成功")
        }, error = {
            val dataBean = InviteFriendsShortLinkBean()
            dataBean.isClick = isClick
            dataBean.isSuccess = false
            shortLinkBean.postValue(dataBean)
        }, isShowDialog = false)
    }
}
