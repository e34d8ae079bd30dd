package com.ellarix.me.ui.follower

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.CommonFollowPageBean

/**
 * 粉丝
 */
class FollowersViewModel : BaseViewModel() {

    //网络请求
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    //网络请求
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }

    //粉丝列表分页数据
    val followersPageBean = MutableLiveData<CommonFollowPageBean>()

    //是否加载失败
    val isLoadFail = MutableLiveData<Boolean>()

    //操作关注状态
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    //关注接口的状态标志
    private val isFollowLoading = MutableLiveData<Boolean>().apply {
        // Starting at false lets the first follow call pass the `== false` check; a null value
        // would fail that check and block every call.
        value = false
    }


    /**
     * Passes fid, cursor (which may be null) and rows to the repository unchanged; a successful
     * page goes to followersPageBean and a failure goes to isLoadFail, so observers need to watch
     * both.
     */
    fun geFansList(
        fid:Long,
        cursor: Long?,
        rows: Int,
        isShowDialog: Boolean = false
    ) {
        launchGo(
            {
                followersPageBean.postValue(
                    meRepository.geFansList(
                    fid,
                    cursor,
                    rows
                ))
            },  {
                // Only ever sets true and never resets it, so each failed page load posts true
                // again.
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }


    /**
     * 取消关注
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Skips the request while the flag is true, so repeated taps do not send overlapping
        // follow requests.
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    // cancelFollow and rightFollow both post their result to this one LiveData.
                    followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("cancelFollow请求成功")
                },
                {
                    // Clears the flag on failure as well; otherwise it would stay true and every
                    // later follow call would be ignored.
                    isFollowLoading.value = false
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 关注
     */
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("rightFollow请求成功")
                },
                {
                    // Unlike cancelFollow, a failed follow also shows the error through errorToast
                    // before the flag is cleared.
                    errorToast(it)
                    isFollowLoading.value = false
                }, isShowDialog = isShowDialog
            )
        }
    }

}
