/*
 * Exposes the community feed screen's server calls as LiveData streams: each public method runs
 * one repository call through launchGo and posts the result to a matching MutableLiveData on
 * success. On failure a method flags an error stream, shows errorToast, does both or does nothing.
 * The three repositories are built lazily on first use. Like and unlike share one loading flag and
 * follow and unfollow share another, so a call made while its flag is true returns at once. No
 * method returns a value, so callers must observe the fields.
 */
package com.ellarix.feed.ui.community

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.CommunityTopicPageBean
import com.ellarix.feed.bean.TopicListBean
import com.ellarix.feed.bean.TopicSelectBean

class CommunityViewModel : BaseViewModel() {

    /**
     * Built on first access only; feed, like, shield and topic calls all go through this one
     * instance.
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }
    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }
    private val commentCommonRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    /** 最新动态数据 */
    val topicListBean = MutableLiveData<TopicListBean>()

    /**  是否加载失败（错误页） */
    val isLoadFail = MutableLiveData<Boolean>()
    /**  获取话题tag列表是否加载失败（错误页） */
    val isLoadTopListFail = MutableLiveData<Boolean>()

    /** 点赞成功 */
    val favorChangeBean = MutableLiveData<FavorChangeBean>()

    /** 点赞成功 */
    val favorPostSuccessToast = MutableLiveData<String>()

    /** 屏蔽成功id */
    val shieldPostId = MutableLiveData<Long>()
    /** 屏蔽用户id */
    val shieldUserId = MutableLiveData<Long>()
    /** 投诉返回 */
    val reportPostSuccess = MutableLiveData<Boolean>()

    /** 跟踪 */
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    /**
     * 获取社区列表等所有分类
     */
    val communityTopList = MutableLiveData<List<TopicSelectBean>>()

    /**
     * Filled by getCommunityPost, with selectTopId set from the requested tid.
     */
    val communityTopicPageBean = MutableLiveData<CommunityTopicPageBean>()

    /** 点赞按钮是否loading */
    private val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }
    /** 跟踪按钮是否loading */
    private val isFollowLoading = MutableLiveData<Boolean>().apply { value = false }


    /**
     * 获取社区列表等所有分类
     */
    fun getTopList(isShowDialog: Boolean = true) {
        launchGo({
            // postValue may be called off the main thread; observers receive the list on the main
            // thread.
            communityTopList.postValue(commentRepository.getCommunityTopList())
            LogUtils.v("getCommunityTopList请求成功")
        }, { error ->
            isLoadTopListFail.postValue(true)
            // Failure both flags the topic list and toasts, whereas the feed calls below set
            // isLoadFail and show no toast.
            errorToast(error)
        }, isShowDialog = isShowDialog)
    }

    fun getCommunityPost(cursor: Long?, tid: String?, isShowDialog: Boolean = true) {
        launchGo({
            val result = commentRepository.getCommunityPost(cursor, tid)
            // Null and empty tid both store "" in selectTopId, e.g. tid = null gives "" and tid =
            // "12" gives "12", so the stored value is never null.
            if (tid.isNullOrEmpty()) {
                result.selectTopId = ""
            } else {
                result.selectTopId = tid
            }
            communityTopicPageBean.postValue(result)
            LogUtils.v("getCommunityPost请求成功")
        }, {
            // Shared with getPostList, so an observer of isLoadFail cannot tell which of the two
            // requests failed.
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 获取最新/最热的动态列表
     * @param cursor Long?
     * @param firstCursor Long?
     * @param rows Int
     * @param type Int
     * @param isShowDialog Boolean
     */
    fun getPostList(cursor: Long?, firstCursor: Long?, rows: Int, type: Int, isShowDialog: Boolean = true) {
        launchGo({
            // Each successful call replaces the previous value of topicListBean rather than adding
            // to it.
            topicListBean.postValue(commentRepository.getPostList(cursor, firstCursor, rows, type))
            LogUtils.v("newPost请求成功")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     *点赞
     * @param pid Long    动态或评论的id
     * @param count Long 当前点赞数量
     * @param isShowDialog Boolean  默认false
     */
    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        // Only true or null block; the flag starts false. Because cancelFavorPost checks the same
        // flag, a pending like also blocks an unlike.
        if (isLikeLoading.value != false) {
            return
        }

        launchGo({
            // Uses setValue, which LiveData allows only on the main thread, so this block must run
            // there.
            isLikeLoading.value = true
            // The toast text is posted only if the response, its toast and its content are all
            // non-null; a null at any level skips the toast, but the like is still reported below.
            commentRepository.favorPost(pid)?.toast?.content?.let {
                favorPostSuccessToast.postValue(it)
            }
            // The new count is computed locally, not read from the response, e.g. count 5 posts 6
            // with status 1; cancelFavorPost posts count - 1 with 0.
            favorChangeBean.postValue(FavorChangeBean(pid, count + 1, 1, FavorTypeEnum.SOCIAL_COMMUNITY.type))
            isLikeLoading.value = false
            LogUtils.v("favorPost请求成功")
        }, { error ->
            errorToast(error)
            // Clearing the flag on error is what lets the user retry; without it every later like
            // and unlike would return early.
            isLikeLoading.value = false
        }, isShowDialog = isShowDialog)
    }

    /**
     *取消点赞
     * @param pid Long 动态或评论id
     * @param count Long 当前点赞数量
     * @param isShowDialog Boolean
     */
    fun cancelFavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value != false) {
            return
        }

        launchGo({
            isLikeLoading.value = true
            // The response is ignored; success is inferred from the call not throwing.
            commentRepository.cancelfavorPost(pid)
            favorChangeBean.postValue(FavorChangeBean(pid, count - 1, 0, FavorTypeEnum.SOCIAL_COMMUNITY.type))
            isLikeLoading.value = false
            LogUtils.v("cancelfavorPost请求成功")
        }, {
            // Clears the flag only, with no errorToast as favorPost shows.
            isLikeLoading.value = false
        }, isShowDialog = isShowDialog)
    }

    /**
     * 取消跟踪
     * @param userId  跟踪用户的Id
     * @param isShowDialog Boolean
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // Same guard as the like methods, but on the follow flag shared with rightFollow.
        if (isFollowLoading.value != false) {
            return
        }
        launchGo({
            isFollowLoading.value = true
            // The repository's FollowChangeEvent is posted as is, so follow and unfollow results
            // arrive on the same stream.
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            isFollowLoading.value = false
            LogUtils.v("cancelFollow请求成功")
        }, {
            // No toast on unfollow failure; only the flag is cleared.
            isFollowLoading.value = false
        }, isShowDialog = isShowDialog)
    }

    /**
     * 跟踪
     * @param userId Long  跟踪用户的Id
     * @param isShowDialog Boolean
     */
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value != false) {
            return
        }
        launchGo({
            isFollowLoading.value = true
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            isFollowLoading.value = false
            LogUtils.v("rightFollow请求成功")
        }, { error ->
            errorToast(error)
            isFollowLoading.value = false
        }, isShowDialog = isShowDialog)
    }

    /**
     *  屏蔽动态
     * @param postId Long 动态id
     * @param isShowDialog Boolean
     */
    fun shieldPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentRepository.shieldPost(postId)
            // The id is posted only after the call returns; the empty error handler means
            // observers get no signal on failure.
            shieldPostId.postValue(postId)
            LogUtils.v("shieldPost请求成功")
        }, {  }, isShowDialog = isShowDialog)
    }

    /**
     *  屏蔽用户
     * @param objUid Long 用户id
     * @param isShowDialog Boolean
     */
    fun shieldUser(objUid: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentRepository.shieldUser(objUid)
            // Posts the objUid that was passed in, not a value from the response.
            shieldUserId.postValue(objUid)
            LogUtils.v("shieldUser请求成功")
        }, {  }, isShowDialog = isShowDialog)
    }

    /**
     * 投诉
     * @param postId Long 动态或评论id
     * @param isShowDialog Boolean
     */
    fun reportPost(postId: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentCommonRepository.reportPost(postId)
            // Only ever posts true; a failure leaves reportPostSuccess unchanged, so observers
            // never see false from this method.
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        }, {  }, isShowDialog = isShowDialog)
    }

}
