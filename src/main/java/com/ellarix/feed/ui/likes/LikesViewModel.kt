/*
 * Backs the likes screen by running repository requests through the inherited launchGo and
 * publishing results as LiveData for the UI to observe. getFavorList fills likesPage or flags
 * isLoadFail. The follow, unfollow and unblock actions all post to the shared followChangeEvent,
 * so observers get one stream of relationship changes. Repositories are built lazily on first use.
 */
package com.ellarix.feed.ui.likes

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
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.LikesPageBean

class LikesViewModel : BaseViewModel() {

    /**
     * 仓库层
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(
            CommentNetWork.getInstance()
        )
    }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(
            FriendsNetWork.getInstance()
        )
    }
    private val blockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance()) }


    /**
     * Set with postValue, so it can be updated from a background thread.
     */
    val likesPage: MutableLiveData<LikesPageBean> = MutableLiveData()

    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    /**
     * Only ever set to true in this class.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    fun getFavorList(
        cursor: Long?,
        rows: Int,
        pid: Long,
        isShowDialog: Boolean = true,
    ) {
        launchGo({
            likesPage.postValue(commentRepository.getFavorList(cursor, rows, pid))
            LogUtils.v("getFavorList请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     * Unlike getFavorList, the dialog flag defaults to false here.
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            LogUtils.v("cancelFollow请求成功")
        }, {
            // On failure this calls errorToast instead of setting a LiveData flag.
            errorToast(it)
        },
            isShowDialog = isShowDialog)
    }

    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            LogUtils.v("rightFollow请求成功")
        }, {
            errorToast(it)
        },
            isShowDialog = isShowDialog)
    }

    fun cancelBlockList(fid: Long,nickname:String) {
        launchGo({
            // The unblock response becomes a FollowChangeEvent with its fid and followType, so
            // unblocks reach observers the same way follow changes do.
            followChangeEvent.postValue(blockRepository.cancelBlockList(fid)!!.run {
                FollowChangeEvent(this.fid, followType)
            })
            // nickname is the format argument of the success string.
            ToastUtils.showLong(StringUtils.getString(R.string.unblcok_successful,nickname))
        },
            isShowDialog = true)
    }
}
