/*
 * Serves a user's friends, following and follower pages, follow and unfollow actions, and
 * unblocking to the UI through LiveData. Each public call runs a repository request inside
 * BaseViewModel's launchGo. On success it posts the result to a matching LiveData; for the three
 * lists, a failure posts true to that list's own fail flag. Follow and unfollow both post to
 * followChangeEvent, and the three repositories are fetched by getInstance only on first use.
 */
package com.ellarix.me.ui.friends

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.CommonFollowPageBean

class FriendsViewModel : BaseViewModel() {
    val isLoadFail = MutableLiveData<Boolean>()
    val followingPageBean = MutableLiveData<CommonFollowPageBean>()
    val followersPageBean = MutableLiveData<CommonFollowPageBean>()
    val friendsPageBean = MutableLiveData<CommonFollowPageBean>()

    private val blockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance()) }
    private val meRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }
    /**
     * This class only ever posts true to the per-list fail flags and never resets them.
     */
    val isLoadFollowingFail = MutableLiveData<Boolean>()

    val isLoadFollowersFail = MutableLiveData<Boolean>()

    val isLoadFriendsFail = MutableLiveData<Boolean>()
    /**
     * The type is nullable because the repository result is posted as it is, so observers must
     * handle a null event.
     */
    val followChangeEvent = MutableLiveData<FollowChangeEvent?>()
    private val friendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }
    val cancelBlockLiveData = MutableLiveData<FollowBean>()
    /**
     * Here fid may be null and is passed through unchanged. postValue works from any thread, so
     * results can be posted wherever launchGo runs the block.
     */
    fun geFriendsList(fid: Long? = null, cursor: Long?, rows: Int, isShowDialog: Boolean = false) {
        launchGo({
            friendsPageBean.postValue(meRepository.geFriendsList(fid, cursor, rows))
        }, {
            isLoadFriendsFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun geFollowingList(fid: Long, cursor: Long?, rows: Int, isShowDialog: Boolean = false) {
        launchGo({
            followingPageBean.postValue(meRepository.geFollowingList(fid, cursor, rows))
        }, {
            isLoadFollowingFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun geFansList(fid: Long, cursor: Long?, rows: Int, isShowDialog: Boolean = false) {
        launchGo({
            followersPageBean.postValue(meRepository.geFansList(fid, cursor, rows))
        }, {
            isLoadFollowersFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     * Unfollow and follow share followChangeEvent, so one observer sees both kinds of change.
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            // Unfollow failures are shown through errorToast.
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            // The log runs only if the repository call returned without throwing.
            LogUtils.v("cancelFollow请求成功")
        }, { errorToast(it) }, isShowDialog = isShowDialog)
    }

    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            // Follow failures, like unfollow failures, are shown through errorToast.
            LogUtils.v("rightFollow请求成功")
        }, { errorToast(it) }, isShowDialog = isShowDialog)
    }

    /**
     * 取消黑名单
     */

    fun cancelBlockList(fid: Long, nickname: String) {
        // With no error handler passed, failures go to launchGo's default handling. The toast,
        // with nickname filled into the string resource, shows only after a successful unblock.
        launchGo({
            val bean = blockRepository.cancelBlockList(fid)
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
