/*
 * Backs a friend-search screen with fan search, follow, unfollow and unblock actions, each run
 * through launchGo and reported through LiveData. searchFans keeps a page counter that a refresh
 * resets and a load-more advances. Follow and unfollow results both go to followChangeEvent, so
 * observers tell them apart from the event itself.
 */
package com.ellarix.me.ui.searchfriends

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository

class SearchFriendsViewModel : BaseViewModel() {
    private val blockRepository: BlockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance()) }
    private val meRepository: MeRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(
            FriendsNetWork.getInstance()
        )
    }

    /**
     * Last requested search page, shared by successive searchFans calls; public, so callers can
     * read or reset it.
     */
    var page: Long = 1
    val searchFansBean: StateLiveData<List<FollowBean>> = StateLiveData()

    //关注
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()
    //解除拉黑
    val cancelBlockLiveData = MutableLiveData<FollowBean>()

    /**
     * Example: refresh sets page to 1, a load-more then requests 2, and if that request fails page
     * returns to 1.
     */
    fun searchFans(nickname: String, refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            ++page
        }
        launchGo(
            {
                val searchFans = meRepository.searchFans(nickname, page)
                searchFansBean.postValue(searchFans)
                LogUtils.v("在哪里     搜索用户 请求成功")
            }, {
                // Only a load-more is rolled back, so the next attempt retries the same page; a
                // refresh stays at 1.
                if (!refresh) {
                    --page
                }
                LogUtils.v("在哪里     搜索用户 请求失败")
            }, isShowDialog = true
        )
    }

    //取消关注
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            val cancelFollow = friendsRepository.cancelFollow(userId)
            // Posts to the same LiveData as rightFollow.
            followChangeEvent.postValue(cancelFollow)
            LogUtils.v("在哪里    取消关注  请求成功")
        }, {
            // An unfollow failure, like a follow failure, also shows a toast.
            errorToast(it)
            LogUtils.v("在哪里    取消关注  请求失败")
        }, isShowDialog = isShowDialog)
    }

    //关注
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            val rightFollow = friendsRepository.rightFollow(userId)
            followChangeEvent.postValue(rightFollow)
            LogUtils.v("在哪里    关注  请求成功")
        }, {
            errorToast(it)
            LogUtils.v("在哪里    关注  请求失败")
        }, isShowDialog = isShowDialog)
    }


    /**
     * No error handler is passed, so a failed unblock shows no toast here; nickname is used only
     * in the success message.
     */
    fun cancelBlockList(fid: Long, nickname: String) {
        launchGo({
            val bean = blockRepository.cancelBlockList(fid)
            // The bean is posted before the toast, so observers can update the list for the
            // unblocked user.
            cancelBlockLiveData.postValue(bean)
            ToastUtils.showLong(
                StringUtils.getString(
                    R.string.unblcok_successful,
                    nickname
                )
            )
        }, isShowDialog = true)
    }
}
