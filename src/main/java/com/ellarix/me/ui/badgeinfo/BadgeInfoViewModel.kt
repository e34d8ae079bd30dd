/*
 * Backs a badge info screen by running badge, follow, share-image and unblock requests through the
 * base class's launchGo and publishing each outcome on an observable holder. Four repositories are
 * obtained lazily from singletons on first access, so a screen that never follows, shares or
 * unblocks never creates those. Each public method is independent and may be called in any order;
 * results arrive through postValue after the request returns. Both badge loads share isLoadFail,
 * and follow and unfollow share followChangeEvent, so an observer cannot tell which call produced
 * a value.
 */
package com.ellarix.me.ui.badgeinfo

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.badge.BadgeDetail
import com.ellarix.common.bean.badge.BadgeDetailBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.kunminx.architecture.domain.message.MutableResult

class BadgeInfoViewModel : BaseViewModel() {
    private val blockRepository: BlockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }
    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }
    val badgeDetailList = MutableResult<BadgeDetailBean>()
    /**
     * Set to true by either badge load when it fails; it is never set to false here and carries no
     * error detail.
     */
    val isLoadFail = MutableResult<Boolean>()
    val badgeDetail = MutableResult<BadgeDetail>()
    val configUserBadgeLivedata = MutableResult<Boolean>()
    val removeUserBadgeLivedata = MutableResult<Boolean>()
    val followChangeEvent = MutableResult<FollowChangeEvent>()
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareImgUrlFail = MutableLiveData<Boolean>()
    val cancelBlockLiveData = MutableLiveData<FollowBean>()


    fun getBadgeDetailList(bid: Long, isShowDialog: Boolean = false) {
        launchGo({
            // The repository result is posted only after the call returns; if the call throws, the
            // log line is skipped and the failure lambda posts isLoadFail instead.
            badgeDetailList.postValue(
                meRepository.getBadgeDetailList(bid)
            )
            LogUtils.v("getBadgeDetail请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun getBadgeDetail(uid: Long, bid: Long, isShowDialog: Boolean = false) {
        launchGo({
            badgeDetail.postValue(
                meRepository.getBadgeDetail(uid, bid)
            )
            LogUtils.v("getBadgeDetail请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun configUserBadge(bid: Long){
       launchGo({
           // No failure lambda is passed, so this method posts nothing on failure; observers see
           // only true, after the repository call succeeds.
           meRepository.configUserBadge(bid)
           configUserBadgeLivedata.postValue(true)
       }, isShowDialog = true)
    }

    fun removeUserBadge(bid: Long){
        launchGo({
            meRepository.removeUserBadge(bid)
            removeUserBadgeLivedata.postValue(true)
        }, isShowDialog = true)
    }

    fun follow(userId: Long) {
        launchGo({
            // The FollowChangeEvent returned by the repository is posted unchanged, so observers
            // read the new follow state from that event.
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            LogUtils.v("follow请求成功")
        },{
            // On failure the message is shown as a long toast and the same error is also passed to
            // errorToast.
            ToastUtils.showLong(it.errMsg)
            errorToast(it)
        }, isShowDialog = true)
    }

    fun cancelFollow(userId: Long) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            LogUtils.v("cancelFollow请求成功")
        },{
            ToastUtils.showLong(it.errMsg)
            errorToast(it)
        }, isShowDialog = true)
    }

    fun getShareImgUrl(bid: Long, isShowDialog: Boolean = false) {
        launchGo({
            LogUtils.v("获取分享地址Url")
            // The badge id is first turned into a share URL, and that URL, not the id, is what is
            // sent to the share repository.
            val shareUrl = ShareUrlUtils.shareBadgeResultsCardForInside(bid)
            val result = shareRepository.getShareImgUrl(shareUrl)
            // The single returned value fills both constructor arguments of SharePicUrlBean.
            sharePicUrlBean.postValue(SharePicUrlBean(result, result))
        }, {
            shareImgUrlFail.postValue(true)
        }, {}, isShowDialog = isShowDialog)
    }

    fun cancelBlockList(fid: Long){
        launchGo({
            // The FollowBean returned by the unblock call is posted unchanged; with no failure
            // lambda, nothing is posted if the call fails.
            val result = blockRepository.cancelBlockList(fid)
            cancelBlockLiveData.postValue(result)
        }, isShowDialog = true)
    }

}
