/*
 * View-model state for a comment details screen: it loads pages of replies, posts a reply, reports
 * or deletes a review, and blocks or unblocks a user. It talks to three lazily built repositories.
 * Every call runs through launchGo with a success block, and most also pass an error block.
 * Results go out through MutableLiveData fields that the screen observes. isReviewLoading is
 * shared state that stops a new reply from being sent while one is still in flight.
 */
package com.ellarix.feed.ui.dynamicdetails

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.RepliesMoreBean
import com.ellarix.feed.enum_.ReviewTypeEnum

class CommentDetailsViewModel : BaseViewModel() {

    /**
     * Each repository is created on first use from its network singleton, so screens that never
     * block or report don't build those objects.
     */
    private val blockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance()) }


    private val commentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance()) }

    private val commentCommonRepository by lazy { CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance()) }

    ///回复数据回调
    val repliesMoreBean = MutableLiveData<RepliesMoreBean>()

    ///评论成功回传
    val reviewPostSecond = MutableLiveData<ReviewSecond>()

    val reportReviewSuccess = MutableLiveData<Boolean>()

    //是否正在评论
    val isReviewLoading = MutableLiveData<Boolean>()

    val getReliesMoreFail = MutableLiveData<Boolean>()

    ///删除评论成功
    val deleteReviewSuccessWithId = MutableLiveData<DeleteReviewChangeEvent>()

    val blockLiveData = MutableLiveData<FollowBean>()
    val cancelBlockLiveData = MutableLiveData<FollowBean>()



    /**
     * Starts at false so observers get a defined idle state before any reply is sent.
     */
    init {
        isReviewLoading.value = false
    }

    /**
     * The nullable cursor is handed to repliesExpand unchanged. A failure posts true to
     * getReliesMoreFail instead of showing a toast, so the screen decides how to react.
     */
    fun getReliesMore(
        parentId: Long,
        cursor: Long?,
        rows: Int,
        isShowDialog: Boolean = false,
    ) {
        launchGo({
            repliesMoreBean.postValue(
                commentRepository.repliesExpand(
                    parentId,
                    cursor,
                    rows
                )
            )
            LogUtils.v("getReviewMore请求成功")
        }, {
            getReliesMoreFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun repliesPost(content: String, objId: Long, isShowDialog: Boolean = false) {
        // A call made while a reply is still being sent returns at once, so repeated taps don't
        // submit the same content twice.
        if (isReviewLoading.value == true) return
        launchGo({
            // The flag is assigned with value rather than postValue, so this block must run on the
            // main thread.
            isReviewLoading.value = true
            reviewPostSecond.postValue(commentRepository.repliesPost(content, objId))
            isReviewLoading.value = false
            LogUtils.v("repliesPost请求成功")
        }, {
            errorToast(it)
            // The flag is cleared on the error path too; otherwise one failed request would block
            // every later reply.
            isReviewLoading.value = false
        }, isShowDialog = isShowDialog)
    }

    fun reportReview(postId: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentCommonRepository.reportReview(postId)
            reportReviewSuccess.postValue(true)
            LogUtils.v("reportReview请求成功")
        }, {
            errorToast(it)

        }, isShowDialog = isShowDialog)

    }

    /**
     * isSecond picks which id is removed. For a top-level review, fatherId goes with FIRST; for a
     * reply, secondId goes with SECOND. For example, isSecond=false and fatherId=7 calls
     * removeReview(pId, 7, FIRST), and secondId is not used.
     */
    fun deleteReview(
        pId: Long, fatherId: Long, secondId: Long,
        isSecond: Boolean, isShowDialog: Boolean = true,
    ) {
        launchGo({
            val bean = if (!isSecond) {
                commentRepository.removeReview(
                    pId,
                    fatherId,
                    ReviewTypeEnum.FIRST.typeValue
                )
            } else {
                commentRepository.removeReview(
                    pId,
                    secondId,
                    ReviewTypeEnum.SECOND.typeValue
                )
            }
            // The event carries every id and the server's updated reviewCount, so observers can
            // drop the right item and refresh the count.
            deleteReviewSuccessWithId.postValue(
                DeleteReviewChangeEvent(
                    pId, fatherId, secondId, isSecond, bean.reviewCount
                )
            )
            LogUtils.v("deleteReview请求成功")
        }, {
            errorToast(it)

        }, isShowDialog = isShowDialog)
    }


    /**
     * No error block is passed, so failures are handled only by launchGo's default path. On
     * success the nickname is formatted into the toast text.
     */
    fun addBlockList(fid: Long, nickname: String) {
        launchGo({
            val bean = blockRepository.addBlockList(fid)
            blockLiveData.postValue(bean)
            ToastUtils.showLong(
                StringUtils.getString(
                    com.ellarix.common.R.string.blcok_successful,
                    nickname
                )
            )
        }, isShowDialog = true)
    }

    fun cancelBlockList(fid: Long, nickname: String?) {
        launchGo({
            val bean = blockRepository.cancelBlockList(fid)
            cancelBlockLiveData.postValue(bean)
            ToastUtils.showLong(
                StringUtils.getString(
                    com.ellarix.common.R.string.unblcok_successful,
                    nickname
                )
            )
        }, isShowDialog = true)
    }

}
