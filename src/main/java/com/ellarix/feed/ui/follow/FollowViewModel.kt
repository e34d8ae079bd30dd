/*
 * Backs a following-feed screen: each public method starts one request through launchGo on a
 * repository and reports the outcome by posting to a MutableLiveData field that the UI observes.
 * The repositories are created lazily, so each is built only when a method first needs it. Like
 * and unlike share the isLikeLoading flag, and unfollow uses isFollowLoading, so a call of the
 * same kind is skipped while its flag is true. Shield, report and block calls keep no flag and can
 * overlap.
 */
package com.ellarix.feed.ui.follow

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.TopicListBean

class FollowViewModel : BaseViewModel() {

    //拉黑仓库
    private val blockRepository: BlockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }

    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }
    private val commentCommonRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    //取消关注
    val followChangeEvent: MutableLiveData<FollowChangeEvent> = MutableLiveData()

    //帖子列表
    val topicListBean: MutableLiveData<TopicListBean> = MutableLiveData()

    //列表接口是否挂了
    val isLoadFail: MutableLiveData<Boolean> = MutableLiveData()

    //eventbus 更新赞
    val favorChangeBean: MutableLiveData<FavorChangeBean> = MutableLiveData()

    //点赞成功提示
    val favorPostSuccessToast: MutableLiveData<String> = MutableLiveData()

    //屏蔽帖子
    val shieldPostId: MutableLiveData<Long> = MutableLiveData()

    //屏蔽用户
    val shieldUserId: MutableLiveData<Long> = MutableLiveData()

    //举报帖子
    val reportPostSuccess: MutableLiveData<Boolean> = MutableLiveData()

    //是否在请求中
    private val isLikeLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    //是否在请求中
    private val isFollowLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    //添加用户拉黑
    val blockLiveData: MutableLiveData<FollowBean> = MutableLiveData()

    //取消拉黑
    val cancelBlockLiveData: MutableLiveData<FollowBean> = MutableLiveData()


    /**
     * 获取帖子列表
     */
    fun getPostList(cursor: Long?, firstCursor: Long?, rows: Int, type: Int, isShowDialog: Boolean = true) {
        // Success posts the fetched page to topicListBean, while failure only posts true to
        // isLoadFail; nothing in this class posts false back, so observers should treat each
        // emission as a new failure.
        launchGo({
            topicListBean.postValue(commentRepository.getPostList(cursor, firstCursor, rows, type))
            LogUtils.v("newPost请求成功")
        }, error = {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }


    /**
     * 点赞帖子
     */
    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        // The request starts only when the flag reads false. The flag starts at false so the first
        // tap passes, and both the success and error paths clear it, otherwise every later like or
        // unlike would be ignored.
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                // The new count is computed locally from the caller's count, not read from the
                // response: a count of 5 is posted as 6 with state 1 under the SOCIAL_FOLLOWING
                // type.
                val favorPostBean = commentRepository.favorPost(pid)
                // The toast text is posted only when the response, its toast and that toast's
                // content are all non-null.
                favorPostBean?.toast?.let {
                    it.content?.let { content ->
                        favorPostSuccessToast.postValue(content)
                    }
                }
                //点赞 1
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid,
                        count + 1,
                        1,
                        FavorTypeEnum.SOCIAL_FOLLOWING.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            }, error = {
                errorToast(it)
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    /**
     * 取消点赞帖子
     */
    fun cancelfavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                // Unliking posts count minus one with state 0, so 5 becomes 4; the value is not
                // clamped, so a count of 0 posts -1.
                commentRepository.cancelfavorPost(pid)
                //取消点赞 0
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid,
                        count - 1,
                        0,
                        FavorTypeEnum.SOCIAL_FOLLOWING.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            }, error = {
                errorToast(it)
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }


    /**
     * 取消关注
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Uses the same guard pattern as liking but a separate flag, so a pending like does not
        // block an unfollow.
        if (isFollowLoading.value == false) {
            launchGo({
                isFollowLoading.value = true
                // The FollowChangeEvent returned by the repository is forwarded unchanged to
                // followChangeEvent.
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            }, error = {
                isFollowLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }


    /**
     * 屏蔽帖子
     */
    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        // The error handler is empty, so a failed shield posts nothing and shieldPostId keeps its
        // previous value.
        launchGo({
            commentRepository.shieldPost(postId)
            shieldPostId.postValue(postId)
            LogUtils.v("shieldPost请求成功")
        }, error = {
        }, isShowDialog = isShowDialog)
    }

    /**
     * 屏蔽用户
     */
    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        // As with shieldPost, only success posts the user id, so observers can remove that user's
        // posts without rechecking.
        launchGo({
            commentRepository.shieldUser(objUid)
            shieldUserId.postValue(objUid)
            LogUtils.v("shieldUser请求成功")
        }, error = {
        }, isShowDialog = isShowDialog)
    }


    /**
     * 举报帖子
     */
    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        // reportPostSuccess only ever receives true, and a failure leaves it untouched.
        launchGo({
            commentCommonRepository.reportPost(postId)
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        }, error = {
        }, isShowDialog = isShowDialog)
    }


    /**
     * 添加用户拉黑
     */
    fun addBlockList(fid: Long) {
        // No error handler is passed, and the dialog is always shown whatever the caller wants;
        // the FollowBean returned by the repository is posted to blockLiveData.
        launchGo({
            val addBlockList = blockRepository.addBlockList(fid)
            blockLiveData.postValue(addBlockList)
        }, isShowDialog = true)
    }

    /**
     * 取消拉黑
     */
    fun cancelBlockList(fid: Long) {
        // Mirrors addBlockList but posts the repository's FollowBean to cancelBlockLiveData, so
        // one observer can tell blocking from unblocking by which field changed.
        launchGo({
            val cancelBlockList = blockRepository.cancelBlockList(fid)
            cancelBlockLiveData.postValue(cancelBlockList)
        }, isShowDialog = true)
    }
}
