/*
 * Backs a post detail screen by running each server call through launchGo from BaseViewModel, with
 * a success block and usually an error block, and publishing each result in one of the
 * MutableLiveData fields the view observes. Like, follow and comment calls share three loading
 * flags that make the method return early while a request of the same kind is in flight. Each flag
 * is set to true inside the launched block and set back to false on both the success and the error
 * path. Repositories are built lazily from singleton instances on first use.
 */
package com.ellarix.feed.ui.dynamicdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.common.utils.KLogUtils
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.ReviewMoreBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DynamicDetailsViewModel : BaseViewModel() {
    /**
     * Holds the full post returned by getPostDetails, which the view observes to draw the post and
     * its first page of comments.
     */
    val postDetails = MutableLiveData<PostDetails>()


    val favorPostSuccess = MutableLiveData<Boolean>()
    /**
     * Carries only the toast text the server sends back from favorPost, apart from the plain
     * success signal in favorPostSuccess.
     */
    val favorPostSuccessToast = MutableLiveData<String>()
    val cancelFavorPostSuccess = MutableLiveData<Boolean>()
    val reviewMoreBean = MutableLiveData<ReviewMoreBean>()
    val reviewPostFirst = MutableLiveData<ReviewFirst>()
    val reviewPostSecond = MutableLiveData<ReviewSecond>()
    val removePostSuccess = MutableLiveData<Boolean>()
    /**
     * Carries the id that was shielded rather than a Boolean, so the observer knows which post or
     * user to hide.
     */
    val shieldPostId = MutableLiveData<Long>()
    val shieldUserId = MutableLiveData<Long>()
    val reportPostSuccess = MutableLiveData<Boolean>()
    val reportReviewSuccess = MutableLiveData<Boolean>()  //判断是否举报评论成功
    val deleteReviewSuccessWithId = MutableLiveData<DeleteReviewChangeEvent>()
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()
    /**
     * Each loading flag starts at false because the guards in favorPost, cancelfavorPost,
     * cancelFollow and rightFollow only proceed when the value is exactly false.
     */
    val isLikeLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isFollowLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isReviewLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Created only when first read, and internal so other code in the same module can reuse this
     * view model's repository.
     */
    internal val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }
    private val blockRepository: BlockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }
    private val commentCommonRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }

    //数据请求失败，数据被删除了
    val getPostDetailsFail = MutableLiveData<Boolean>()
    /**
     * Signals that the post is gone. getPostDetails sets it when the error code is 303, while
     * every other error code goes to getPostDetailsFail.
     */
    val postDetailsDeleteSuccess = MutableLiveData<Boolean>()


    /**
     * reviewRows is passed to the repository unchanged and may be null. A loading dialog is shown
     * by default, unlike most other calls here.
     */
    fun getPostDetails(pid: Long, reviewRows: Int?, isShowDialog: Boolean = true) {
        launchGo(
            {
                val response = commentRepository.getPostDetails(pid, reviewRows)
                postDetails.postValue(response)
                LogUtils.v("getPostDetails请求成功")
            },
            {
                KLogUtils.e("getPostDetails", "getPostDetails:${it.code}")
                // Error code 303 means the post itself has been removed, so the view can show a
                // deleted state instead of a generic failure.
                if (it.code == 303) {
                    postDetailsDeleteSuccess.postValue(true)
                } else {
                    getPostDetailsFail.postValue(true)
                }
            },
            isShowDialog = isShowDialog
        )
    }


    fun favorPost(pid: Long, isShowDialog: Boolean = false) {
        // Returns when the flag is true or null. This guard is shared with cancelfavorPost, so
        // liking and unliking cannot overlap.
        if (isLikeLoading.value != false) {
            return
        }
        launchGo(
            {
                isLikeLoading.value = true
                val response = commentRepository.favorPost(pid)
                // The toast is posted only when the response, its toast and its content are all
                // non-null. favorPostSuccess is posted either way.
                response?.toast?.content?.let {
                    favorPostSuccessToast.postValue(it)
                }
                favorPostSuccess.postValue(true)
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            },
            {
                errorToast(it)
                isLikeLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }


    /**
     * Mirrors favorPost and is gated by the same isLikeLoading flag. It posts
     * cancelFavorPostSuccess without looking at the response.
     */
    fun cancelfavorPost(pid: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value != false) {
            return
        }
        launchGo(
            {
                isLikeLoading.value = true
                commentRepository.cancelfavorPost(pid)
                cancelFavorPostSuccess.postValue(true)
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            },
            {
                errorToast(it)
                isLikeLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }


    fun reviewPost(content: String, objId: Long, isShowDialog: Boolean = false) {
        // Unlike the like and follow guards, this one returns only when the flag is true, so a
        // null flag does not block. The flag is shared with repliesPost.
        if (isReviewLoading.value == true) {
            return
        }
        launchGo(
            {
                isReviewLoading.value = true
                // Posts the new top-level comment object from the server so the view can insert
                // it, instead of reloading the whole post.
                reviewPostFirst.postValue(commentRepository.reviewPost(content, objId))
                isReviewLoading.value = false
                LogUtils.v("reviewPost请求成功")
            },
            {
                errorToast(it)
                isReviewLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * Posts a second-level reply to objId into reviewPostSecond. It shares isReviewLoading with
     * reviewPost, so a comment and a reply cannot be sent at once.
     */
    fun repliesPost(content: String, objId: Long, isShowDialog: Boolean = false) {
        if (isReviewLoading.value == true) {
            return
        }
        launchGo(
            {
                isReviewLoading.value = true
                reviewPostSecond.postValue(commentRepository.repliesPost(content, objId))
                isReviewLoading.value = false
                LogUtils.v("repliesPost请求成功")
            },
            {
                errorToast(it)
                isReviewLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * Loads one page of comments after cursor, taking up to rows items. The caller keeps track of
     * the next cursor from each ReviewMoreBean.
     */
    fun getReviewMore(pid: Long, cursor: Long, rows: Int, isShowDialog: Boolean = false) {
        launchGo(
            {
                reviewMoreBean.postValue(commentRepository.getReviewMore(pid, cursor, rows))
                LogUtils.v("getReviewMore请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    //删除
    fun removePost(pid: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                commentRepository.removePost(pid)
                removePostSuccess.postValue(true)
                LogUtils.v("getReviewMore请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    //屏蔽
    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        // Posts the shielded postId on success so the observer can drop that post.
        launchGo(
            {
                commentRepository.shieldPost(postId)
                shieldPostId.postValue(postId)
                LogUtils.v("shieldPost请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }


    //屏蔽用户
    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        // Posts the shielded user id on success so the observer can hide that user's content.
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


    //举报动态
    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        // Goes through commentCommonRepository rather than commentRepository.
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

    //举报评论
    fun reportReview(postId: Long, isShowDialog: Boolean = false) {
        // The parameter is named postId, but it is passed to reportReview as the id of the comment
        // being reported.
        launchGo(
            {
                commentCommonRepository.reportReview(postId)
                reportReviewSuccess.postValue(true)
                LogUtils.v("reportReview请求成功")
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }



    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Shares isFollowLoading with rightFollow, so follow and unfollow requests cannot run at
        // the same time.
        if (isFollowLoading.value != false) {
            return
        }
        launchGo(
            {
                isFollowLoading.value = true
                // The repository result is posted straight into followChangeEvent as the
                // follow-state change for observers.
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            },
            {
                errorToast(it)
                isFollowLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }

    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value != false) {
            return
        }
        launchGo(
            {
                isFollowLoading.value = true
                // Same as cancelFollow, but it posts the event returned by rightFollow.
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

    /**
     * A loading dialog is shown by default. Errors are only logged, with no toast.
     */
    fun deleteReview(
        pId: Long,
        fatherId: Long,
        secondId: Long,
        isSecond: Boolean,
        isShowDialog: Boolean = true
    ) {
        launchGo(
            {
                // Calls a deleteReview overload that takes this view model first. Its argument
                // order is isSecond, pId, secondId, fatherId, which is not this method's parameter
                // order, so keep the two aligned when changing either.
                deleteReview(this@DynamicDetailsViewModel, isSecond, pId, secondId, fatherId)
            },
            {
                LogUtils.e(it)
            },
            isShowDialog = isShowDialog,
        )
    }

    val shareImgUrlFail = MutableLiveData<Boolean>()

    internal val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()

    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                var bitmap: String = ""
                var postId: String = ""
                defUI.showAsyncDialog.call()
                // The two image requests run in a separate coroutine on viewModelScope. The outer
                // launchGo block returns as soon as that coroutine is started, and a failure
                // inside it reaches the CoroutineExceptionHandler rather than launchGo's error
                // block.
                viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                    shareImgUrlFail.postValue(true)
                }) {
                    // The requests run one after the other with the suffixes 0 and 1, so a url of
                    // abc fetches abc0, then abc1. The bean is posted only if both succeed.
                    sharePicUrlBean.postValue(SharePicUrlBean(shareRepository.getShareImgUrl("${url}0"), shareRepository.getShareImgUrl("${url}1")))
                }
            },
            {
                // Covers only failures in the outer block. Request failures are handled by the
                // exception handler above.
                shareImgUrlFail.postValue(true)
            },
            {},
            isShowDialog
        )
    }

    /**---------------------------------------屏蔽拉黑begin--------------------------------------------*/

    private val blockLiveData: MutableLiveData<FollowBean> = MutableLiveData()

    /**
     * Hands out the mutable LiveData itself, so callers can also write to it.
     */
    fun getBlockLiveData(): MutableLiveData<FollowBean> {
        return blockLiveData
    }

    /**
     * No error block is passed here, so a failure shows neither this toast nor a posted value. The
     * toast text is a formatted string with the nickname filled in.
     */
    fun addBlockList(fid: Long, nickname: String) {
        launchGo({
            val followBean = blockRepository.addBlockList(fid)
            blockLiveData.postValue(followBean)
            ToastUtils.showLong(StringUtils.getString(R.string.blcok_successful, nickname))
        }, isShowDialog = true)
    }

    private val cancelBlockLiveData: MutableLiveData<FollowBean> = MutableLiveData()

    fun getCancelBlockLiveData(): MutableLiveData<FollowBean> {
        return cancelBlockLiveData
    }

    /**
     * Mirrors addBlockList for removing a user from the block list. It posts into
     * cancelBlockLiveData and uses the unblock string resource for the toast.
     */
    fun cancelBlockList(fid: Long, nickname: String) {
        launchGo({
            val followBean = blockRepository.cancelBlockList(fid)
            cancelBlockLiveData.postValue(followBean)
            ToastUtils.showLong(StringUtils.getString(R.string.unblcok_successful, nickname))
        }, isShowDialog = true)
    }

}
