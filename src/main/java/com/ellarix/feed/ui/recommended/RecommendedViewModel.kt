/*
 * Backs a social feed screen with two feeds, following and recommended, and the actions taken on
 * their posts. Each public method runs a repository request inside launchGo and publishes the
 * result to a MutableLiveData that the screen observes. Some methods also pass a second block that
 * receives the error, to flag a failed load or show an error toast. Both feeds share one cursor:
 * getPostHomeData restarts it at the first page, and getPostListV2 continues from it. Like and
 * follow requests are each gated by a private loading flag, so another request of the same kind is
 * skipped until the pending one finishes.
 */
package com.ellarix.feed.ui.recommended

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.PostsListBean
import com.ellarix.common.bean.SocialFollowAvatar
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository

/**
 * 推荐
 */
class RecommendedViewModel : BaseViewModel() {

    /**
     * cursor 分页
     */
    var cursor: Long? = null

    /**
     * Each repository is fetched through its getInstance call only when first used.
     */
    private val blockRepository: BlockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance()) } //屏蔽
    private val commentRepository: CommentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance()) }
    private val friendsRepository: FriendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }
    private val commentCommonRepository: CommentCommonRepository by lazy { CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance()) }

    /**
     * Both getPostHomeData and getPostListV2 post their pages here, so the first page and later
     * pages arrive on the same stream.
     */
    val topicListBean = MutableLiveData<PostsListBean>()
    val follows = MutableLiveData<ArrayList<SocialFollowAvatar>>()
    val banners = MutableLiveData<List<BannerDataBean>>()
    /**
     * Only the failure blocks of the two feed loaders set this, always to true, and nothing here
     * resets it.
     */
    val isLoadFail = MutableLiveData<Boolean>()
    val favorChangeBean = MutableLiveData<FavorChangeBean>()
    val favorPostSuccessToast = MutableLiveData<String>()
    val shieldPostId = MutableLiveData<Long>()
    val shieldUserId = MutableLiveData<Long>()
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()
    val reportPostSuccess = MutableLiveData<Boolean>()
    /**
     * Shared by favorPost and cancelFavorPost, so only one like or unlike runs at a time; it
     * starts false so the first call is allowed.
     */
    private val isLikeLoading = MutableLiveData<Boolean>()
        .apply {
            value = false
        }
    /**
     * Same gate for rightFollow and cancelFollow, starting false.
     */
    private val isFollowLoading = MutableLiveData<Boolean>()
        .apply {
            value = false
        }
    val blockLiveData = MutableLiveData<FollowBean>()
    val cancelBlockLiveData = MutableLiveData<FollowBean>()

    /**
     * Loads the page after the stored cursor; the cursor is shared by both feeds, so call it for
     * the same feed that getPostHomeData last loaded.
     */
    fun getPostListV2(isFollowing: Boolean) {
        launchGo({
            println("==============> key = $isFollowing cursor = $cursor")
            val data = if (isFollowing) {
                commentRepository.getFollowingListV2(cursor)
            } else {
                commentRepository.getPostListV2(cursor)
            }

            topicListBean.postValue(data)
            // Saved after posting the page so the next call continues from where this one ended.
            cursor = data.cursor
            LogUtils.v("newPost请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = false)
    }


    /**
     * 获取关注/推荐
     * isFollowing: true 关注 false 推荐
     * */
    fun getPostHomeData(isFollowing: Boolean, isShowDialog: Boolean = false) {
        launchGo({
            // Resetting to null makes the request below fetch the first page and drop any earlier
            // paging position.
            cursor = null
            val data = if (!isFollowing) {
                commentRepository.getPostHomeData(cursor)
            } else {
                commentCommonRepository.getFollowingHomeData(cursor)
            }

            // The cursor comes from the nested posts object, unlike getPostListV2, which reads it
            // from the page itself.
            cursor = data.posts.cursor
            // Only the following feed publishes followed avatars, and only the recommended feed
            // publishes banners.
            if (isFollowing) {
                follows.postValue(data.follows)
            } else {
                banners.postValue(data.banner)
            }
            topicListBean.postValue(data.posts)
            LogUtils.v("newPost请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }


    /***
     * 点赞
     */
    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        // While a like request is pending the flag is true, so this call does nothing.
        if (isLikeLoading.value == false) {
            launchGo( {
                isLikeLoading.value = true
                val favorSuccessBean = commentRepository.favorPost(pid)
                // A toast is published only when the response carries toast content; a null
                // response or null content skips it.
                when (favorSuccessBean?.toast?.content != null) {
                    true -> {
                        favorPostSuccessToast.postValue(favorSuccessBean?.toast?.content)
                    }
                    false -> {}
                }

                // The count is adjusted locally rather than reread: count 10 is published as 11
                // with isFavor 1.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid = pid, count = count + 1L, isFavor = 1,
                        currentPage = FavorTypeEnum.SOCIAL_RECOMMENDED.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            }, {
                it.errorToast()
                // Cleared on failure too, otherwise the gate would stay closed and block later
                // likes.
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }

    }

    /***
     * 取消点赞
     */
    fun cancelFavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                commentRepository.cancelfavorPost(pid)
                // Mirrors favorPost: count 10 is published as 9 with isFavor 0.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid = pid, count = count - 1L, isFavor = 0,
                        currentPage = FavorTypeEnum.SOCIAL_RECOMMENDED.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            }, {
                // On failure only the gate is reopened and no error toast is shown.
                isLikeLoading.value = false
            }, isShowDialog = isShowDialog)
        }

    }

    /**
     * 取消 关注
     * */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Skipped while a follow or unfollow is still pending.
        if (isFollowLoading.value == false){
            launchGo( {
                isFollowLoading.value = true
                // The repository's result is forwarded unchanged as the follow change event.
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            }, {
                isFollowLoading.value = false
            }, isShowDialog = isShowDialog)
        }

    }

    /**
     * 关注
     * */
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        // Uses the same gate as cancelFollow, so follow and unfollow cannot overlap.
        if (isFollowLoading.value == false) {
            launchGo( {
                isFollowLoading.value = true
                followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("rightFollow请求成功")
            }, {
                it.errorToast()
                isFollowLoading.value = false
            }, isShowDialog = isShowDialog)
        }
    }

    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo( {
            commentRepository.shieldPost(postId)
            // The id is published only after the request returns without throwing.
            shieldPostId.postValue(postId)
            LogUtils.v("shieldPost请求成功")
        }, {
            it.errorToast()
        }, isShowDialog = isShowDialog)
    }

    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        launchGo( {
            commentRepository.shieldUser(objUid)
            // The user id is published only after the request returns without throwing.
            shieldUserId.postValue(objUid)
            LogUtils.v("shieldUser请求成功")
        }, {
            it.errorToast()
        }, isShowDialog = isShowDialog)
    }

    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo( {
            commentCommonRepository.reportPost(postId)
            // Published only on success; failures show an error toast instead.
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        }, {
            it.errorToast()
        }, isShowDialog = isShowDialog)
    }

    /**
     * 屏蔽
     */
    fun addBlockList(fid: Long) {
        // No failure block is passed, and the dialog is always shown for this request.
        launchGo({
            blockLiveData.postValue(blockRepository.addBlockList(fid))
        }, isShowDialog = true)
    }

    /**
     * 取消屏蔽
     */
    fun cancelBlockList(fid: Long) {
        // Like addBlockList, it always shows the dialog and passes no failure block.
        launchGo({
            cancelBlockLiveData.postValue(blockRepository.cancelBlockList(fid))
        }, isShowDialog = true)
    }
}
