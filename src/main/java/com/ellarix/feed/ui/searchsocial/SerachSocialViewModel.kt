/*
 * Runs the social search screen's network actions and publishes their results as LiveData for the
 * UI to observe. Each public method hands a success block and a failure block to the base class's
 * launchGo. Success blocks post the server result or the id that was passed in, and most failure
 * blocks call errorToast. Liking and unliking share isLikeLoading, and following and unfollowing
 * share isFollowLoading: a call is skipped while its flag is true. Shielding and reporting have no
 * such guard.
 */
package com.ellarix.feed.ui.searchsocial

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.TopicListBean

class SerachSocialViewModel : BaseViewModel() {

    /**
     * Built on first use from the network singletons, so a screen that never calls these actions
     * never fetches them.
     */
    private val commentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance()) }

    private val friendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }

    private val commentCommonRepository by lazy { CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance()) }

    val topicListBean = MutableLiveData<TopicListBean>()

    /**
     * Only ever set to true here; nothing in this class sets it back to false.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    val favorChangeBean = MutableLiveData<FavorChangeBean>()

    val favorPostSuccessToast = MutableLiveData<String>()

    val shieldPostId = MutableLiveData<Long>()

    val shieldUserId = MutableLiveData<Long>()

    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    val reportPostSuccess = MutableLiveData<Boolean>()

    // 点赞是否正在加载
    private val isLikeLoading = MutableLiveData(false)
    // 关注是否正在加载
    private val isFollowLoading = MutableLiveData(false)

    /**
     * The cursors are passed through unchanged, and unlike the other methods the dialog is shown
     * by default.
     */
    fun getPostList(cursor:Long?, firstCursor:Long?, rows:Int, type:Int, isShowDialog:Boolean = true){
        launchGo(
            {
                val result = commentRepository.getPostList(cursor, firstCursor, rows, type)
                topicListBean.postValue(result)
                LogUtils.v("newPost请求成功")
            },
            {
                // Failure only flags the load and shows no toast.
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }

    fun favorPost(pid:Long, count:Long, isShowDialog:Boolean = false){
        // The flag is compared with false, so a null value would also skip the request; it starts
        // as false.
        if(isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                // A toast is posted only when the response, its toast and its content are all
                // non-null.
                commentRepository.favorPost(pid)?.toast?.content?.let {
                    favorPostSuccessToast.postValue(it)
                }
                // The new count is worked out from the caller's count rather than read from the
                // server, so a count of 5 is posted as 6 with state 1.
                favorChangeBean.postValue(FavorChangeBean(pid, count + 1, 1))
                // Cleared on both paths, otherwise every later like or unlike would be skipped.
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            }, {
                errorToast(it)
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    fun cancelFavorPost(pid:Long, count:Long, isShowDialog:Boolean = false){
        if(isLikeLoading.value == false){
            launchGo({
                isLikeLoading.value = true
                commentRepository.cancelfavorPost(pid)
                // A count of 6 is posted as 5 with state 0, and unlike favorPost a failure shows
                // no toast.
                favorChangeBean.postValue(FavorChangeBean(pid, count - 1, 0))
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            },{
                isLikeLoading.value = false
            },isShowDialog = isShowDialog)
        }
    }

    fun cancelFollow(userId: Long, isShowDialog:Boolean = false){
        if(isFollowLoading.value == false){
            launchGo({
                isFollowLoading.value = true
                // Posts whatever event the repository returns, without checking it.
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            },{
                // A failed unfollow is silent; only the flag is cleared.
                isFollowLoading.value = false
            },isShowDialog = isShowDialog)
        }
    }

    fun rightFollow(userId: Long, isShowDialog:Boolean = false){
        if(isFollowLoading.value == false){
            launchGo({
                isFollowLoading.value = true
                followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("rightFollow请求成功")
            },{
                errorToast(it)
                isFollowLoading.value = false
            },isShowDialog = isShowDialog)
        }
    }

    fun shieldPost(postId: Long, isShowDialog:Boolean = false){
        launchGo({
            commentRepository.shieldPost(postId)
            // Posted only after the request returns without throwing. On failure observers see
            // nothing, and an error toast is shown instead.
            shieldPostId.postValue(postId)
            LogUtils.v("shieldPost请求成功")
        },{
            errorToast(it)
        },isShowDialog = isShowDialog)
    }

    fun shieldUser(objUid: Long, isShowDialog:Boolean = false){
        launchGo({
            commentRepository.shieldUser(objUid)
            // As with shieldPostId, the user id is posted only when the request returns without
            // throwing.
            shieldUserId.postValue(objUid)
            LogUtils.v("shieldUser请求成功")
        },{
            errorToast(it)
        },isShowDialog = isShowDialog)
    }

    fun reportPost(postId: Long, isShowDialog:Boolean = false){
        launchGo({
            commentCommonRepository.reportPost(postId)
            // Only true is ever posted, so observers see each successful report and never an
            // explicit failure.
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        },{
            errorToast(it)
        },isShowDialog = isShowDialog)
    }

}
