/*
 * A view model for a community post feed that loads pages of posts and runs like, unlike,
 * unfollow, block and report requests through three lazily built repositories, publishing each
 * outcome on its own LiveData field for the screen to observe. Every request goes through launchGo
 * from BaseViewModel, with a success block, an error block and a dialog flag. Like and unlike
 * share one in-progress flag, and unfollow has its own, so a repeat tap while a request is pending
 * is dropped.
 */
package com.ellarix.feed.ui.community

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.TopicListBean

class CommunityNewViewModel : BaseViewModel() {

    /**
     * Each repository is built from its network singleton only on first use, so a screen that
     * never likes or blocks never creates those objects.
     */
    private val commentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance()) }
    private val friendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }
    private val commentCommonRepository by lazy { CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance()) }


    val followChangeEvent = MutableLiveData<FollowChangeEvent?>()

    val topicListBean = MutableLiveData<TopicListBean>()

    val isLoadFail = MutableLiveData<Boolean?>()

    val favorChangeBean = MutableLiveData<FavorChangeBean?>()

    val favorPostSuccessToast = MutableLiveData<String?>()

    val shieldPostId = MutableLiveData<Long>()

    val shieldUserId = MutableLiveData<Long?>()

    val reportPostSuccess = MutableLiveData<Boolean?>()

    /**
     * Both guards start at false and calls proceed only on an exact false, so a null value would
     * also block them.
     */
    private val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }
    private val isFollowLoading = MutableLiveData<Boolean>().apply { value = false }

    fun getPostList(cursor: Long?, firstCursor: Long?, rows: Int, type: Int, isShowDialog: Boolean = true) {
        launchGo({
            topicListBean.postValue(commentRepository.getPostList(cursor, firstCursor, rows, type))
            LogUtils.v("newPost请求成功")
        }, {
            // Only true is ever posted here; nothing in this class resets the flag to false after
            // a later successful load.
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                val toastBean = commentRepository.favorPost(pid)
                // A toast is posted only when the response carries non-null content.
                toastBean.toast?.content?.let { favorPostSuccessToast.postValue(it) }
                // The new count comes from the caller's count, not from the server, so a post
                // shown with 12 likes becomes 13 with isFavor 1.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid = pid,
                        count = count + 1,
                        isFavor = 1,
                        currentPage = FavorTypeEnum.SOCIAL_FOLLOWING.type
                    )
                )
                // The flag is cleared on both the success and error paths; if either skipped it,
                // every later like or unlike would be ignored.
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            }, {
                errorToast(it)
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    fun cancelfavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                commentRepository.cancelfavorPost(pid)
                // Mirrors favorPost, so 13 becomes 12 with isFavor 0, but the error path shows no
                // toast.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid = pid,
                        count = count - 1,
                        isFavor = 0,
                        currentPage = FavorTypeEnum.SOCIAL_FOLLOWING.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            }, {
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo({
                isFollowLoading.value = true
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            }, {
                isFollowLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo({
            // The id is posted only after the repository call returns, and a failure posts nothing
            // because the error block is empty.
            commentRepository.shieldPost(postId)
            shieldPostId.postValue(postId)
            LogUtils.v("shieldPost请求成功")
        }, {

        }, isShowDialog = isShowDialog)
    }

    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentRepository.shieldUser(objUid)
            shieldUserId.postValue(objUid)
            LogUtils.v("shieldUser请求成功")
        }, {

        }, isShowDialog = isShowDialog)
    }

    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentCommonRepository.reportPost(postId)
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        }, {

        }, isShowDialog = isShowDialog)
    }
}
