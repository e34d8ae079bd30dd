/*
 * Wraps two network calls for the invite screen: reporting an invite through the comment
 * repository and fetching a shortened link through the short-link repository. Both run through
 * launchGo with isShowDialog false, and only getShortLink reports back, by posting an
 * InviteFriendsShortLinkBean to shortLinkBean.
 */
package com.ellarix.feed.ui.invite

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ShortLinkNetWork
import com.ellarix.common.network.ShortLinkRepository
import com.ellarix.common.utils.KLogUtils
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.InviteFriendsShortLinkBean

class InviteFriendsViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never calls inviteFriends never creates the comment
     * repository.
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }

    val shortLinkBean = MutableLiveData<InviteFriendsShortLinkBean>()

    private val shortLinkRepository: ShortLinkRepository by lazy {
        ShortLinkRepository.getInstance(ShortLinkNetWork.getInstance())
    }

    fun inviteFriends() {
        launchGo(
            {
                commentRepository.inviteFriends()
                LogUtils.v("inviteFriends请求成功")
            },
            {
                //empty
            },
            isShowDialog = false
        )
    }

    /**
     * isClick is copied unchanged into the posted bean in both blocks, so the observer can tell a
     * tap-driven request from any other.
     */
    fun getShortLink(isClick: Boolean, type: Int, url: String) {
        launchGo(
            {
                val shortUrl = shortLinkRepository.getShortLink(type, url)
                val inviteFriendsShortLinkBean = InviteFriendsShortLinkBean()
                KLogUtils.e("InviteFriendsViewModel", "shortUrl:${shortUrl}")
                inviteFriendsShortLinkBean.shortLink = shortUrl
                inviteFriendsShortLinkBean.isClick = isClick
                // postValue may be called off the main thread; if several values are posted before
                // the main thread runs, observers see only the last.
                shortLinkBean.postValue(inviteFriendsShortLinkBean)
                LogUtils.v("getShortLink请求成功")
            },
            {
                val inviteFriendsShortLinkBean = InviteFriendsShortLinkBean()
                inviteFriendsShortLinkBean.isClick = isClick
                inviteFriendsShortLinkBean.isSuccess = false
                shortLinkBean.postValue(inviteFriendsShortLinkBean)
            },
            isShowDialog = false
        )
    }
}
