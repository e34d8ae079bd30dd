/*
 * Loads a page of posts for a topic-selection screen and performs like, follow, shield and report
 * actions through three repositories that are each created on first use. Each action is handed to
 * launchGo as two blocks: one runs the request and publishes the result on a LiveData field the
 * screen observes, and the other handles failure. Like and cancel-like share one busy flag, and
 * follow and unfollow share another, so a new call is ignored while that flag is true. Shield and
 * report calls have no such flag and publish only after the repository call returns.
 */
package com.ellarix.feed.ui.selecttopic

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

/**
 * @desc 选择话题列表
 */
class SelectTopicViewModel : BaseViewModel() {

    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }

    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }

    private val commentCommonRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    /**
     * Holds only the most recent page; each successful getPostList replaces the value rather than
     * adding to earlier pages.
     */
    val topicListBean = MutableLiveData<TopicListBean>()

    /**
     * Only ever set to true, on a failed load; nothing in this class resets it to false.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    //点赞数变更事件
    val favorChangeBean = MutableLiveData<FavorChangeBean>()

    /**
     * Receives the server's toast text from a like response; it stays unchanged when the response
     * carries none.
     */
    val favorPostSuccessToast = MutableLiveData<String>()

    //屏蔽动态id
    val shieldPostId = MutableLiveData<Long>()

    //屏蔽用户id
    val shieldUserId = MutableLiveData<Long>()

    //关注状态变化
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    //举报
    val reportPostSuccess = MutableLiveData<Boolean>()

    /**
     * Both flags start as false because callers test `value == false`, and a null value would
     * block every action.
     */
    private val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }
    private val isFollowLoading = MutableLiveData<Boolean>().apply { value = false }


    /**
     * cursor, firstCursor, rows and type go to the repository unchanged; unlike the other actions,
     * this one shows the dialog by default.
     */
    fun getPostList(
        cursor: Long?,
        firstCursor: Long?,
        rows: Int,
        type: Int,
        isShowDialog: Boolean = true
    ) {
        launchGo(
            {
                topicListBean.postValue(commentRepository.getPostList(cursor, firstCursor, rows, type))
                LogUtils.v("newPost请求成功")
            },
            {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 点赞
     */
    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    // The published count is computed from the caller's count rather than read
                    // from the response, so a post with 5 likes is reported as 6 with state 1.
                    val bean = commentRepository.favorPost(pid)
                    bean?.toast?.content?.apply { favorPostSuccessToast.postValue(this) }

                    //点赞成功
                    favorChangeBean.postValue(FavorChangeBean(pid, count + 1, 1))
                    isLikeLoading.value = false
                    LogUtils.v("favorPost请求成功")
                },
                {
                    // Clearing the flag on failure keeps later like or cancel-like taps from being
                    // ignored for good.
                    errorToast(it)
                    isLikeLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }


    }

    /**
     * 取消点赞
     */
    fun cancelFavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    // The response is not used, and the event again comes from the caller's count:
                    // 6 becomes 5 with state 0.
                    commentRepository.cancelfavorPost(pid)
                    favorChangeBean.postValue(FavorChangeBean(pid, count - 1, 0))
                    isLikeLoading.value = false
                    LogUtils.v("cancelfavorPost请求成功")
                },
                {
                    // Unlike favorPost, a failure here shows no error toast; it only clears the
                    // flag.
                    isLikeLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }



    }

    /**
     * 取消关注用
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    // Whatever event the repository returns is published as is, so the screen gets
                    // the follow state the server reports.
                    followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("cancelFollow请求成功")
                },
                {
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }

    }

    /**
     * 关注用户
     */
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        // This uses the same flag as cancelFollow, so a follow is ignored while an unfollow is
        // still running, and the other way round.
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("rightFollow请求成功")
                },
                {
                    errorToast(it)
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            )
        }


    }


    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                commentRepository.shieldPost(postId)
                // The id is posted only after the request returns. Failures show an error toast.
                shieldPostId.postValue(postId)
                LogUtils.v("shieldPost请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * There is no busy flag here, so each call sends its own request, and observers get the user
     * id only after that request succeeds.
     */
    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                commentRepository.shieldUser(objUid)
                shieldUserId.postValue(objUid)
                LogUtils.v("shieldUser请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }


    /**
     * 举报
     */
    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        // This call goes through commentCommonRepository, and reportPostSuccess is only ever set
        // to true; a failure shows a toast and leaves it unchanged.
        launchGo(
            {
                commentCommonRepository.reportPost(postId)
                reportPostSuccess.postValue(true)
                LogUtils.v("reportPost请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

}
