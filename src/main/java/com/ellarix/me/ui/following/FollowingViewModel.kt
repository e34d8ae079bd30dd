/*
 * Loads pages of followed users through the me repository and follows or unfollows users through
 * the friends repository, both created lazily on first use. Each operation hands launchGo a
 * success block and a failure block, and results reach observers only through the LiveData fields.
 * Follow and unfollow share the isFollowLoading flag, so either call is ignored while that flag is
 * true.
 */
package com.ellarix.me.ui.following

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.CommonFollowPageBean

class FollowingViewModel : BaseViewModel() {
    private val meRepository by lazy {
        MeRepository.getInstance(
            MeNetWork.getInstance()
        )
    }
    private val friendsRepository by lazy {
        FriendsRepository.getInstance(
            FriendsNetWork.getInstance()
        )
    }
    val followingPageBean = MutableLiveData<CommonFollowPageBean>()
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()
    /**
     * Only ever set to true, on a failed page load; nothing here sets it back to false.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    // 防止重复提交，正在加载关注信息
    private val isFollowLoading = MutableLiveData(false)

    fun geFollowingList(
        fid: Long,
        cursor: Long?,
        rows: Int,
        isShowDialog: Boolean = false
    ) {
        launchGo(
            {
                // The cursor is passed through unchanged, including null, and the returned page is
                // posted whole to observers.
                followingPageBean.postValue(
                    meRepository.geFollowingList(
                        fid,
                        cursor,
                        rows
                    )
                )
            },
            {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }

    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Compares with false, not truthiness, because the LiveData value type is nullable.
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    followChangeEvent.postValue(
                        friendsRepository.cancelFollow(
                            userId
                        )
                    )
                    isFollowLoading.value = false
                    LogUtils.v("cancelFollow请求成功")
                },
                {
                    // Clearing the flag on failure matters: if it stayed true, every later follow
                    // or unfollow call would be skipped. Unlike rightFollow, no error toast is
                    // shown here.
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }
    }

    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    followChangeEvent.postValue(
                        friendsRepository.rightFollow(
                            userId
                        )
                    )
                    isFollowLoading.value = false
                    LogUtils.v("rightFollow请求成功")
                },
                {
                    // The failure is reported to the user before the flag is cleared.
                    errorToast(it)
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }
    }
}
