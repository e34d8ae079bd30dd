/*
 * Backs a video post details screen. It builds request maps for the video feed and calls the
 * comment, share, friends and block repositories through launchGo. Each result or failure is
 * published on its own MutableLiveData for the screen to observe. The three feed loaders share
 * postId, which is cleared after a successful load, and the paging loader keeps two cursors, one
 * for each end of the list. Like, follow and comment submissions each check a busy flag, so a
 * second tap is dropped while the first request is still running.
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
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.ReviewMoreBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DynamicVideoDetailsVideModel : BaseViewModel() {

    /**
     * 当前的帖子id
     */
    var postId: Long? = null

    /**
     * The post whose comments are paged, posted and replied to. It stays 0 until a caller sets it,
     * and getReviewMore and reviewPost send it as it is.
     */
    var commonPostId = 0L
    /**
     * Paging position for getReviewMore. While null, the request carries no cursor; after each
     * page it is replaced by that response's cursor.
     */
    var commentCursor: Long? = null
    /**
     * Sent when loading further with getPageVideoDynamicList types 0 and 1. cursorFirst is sent
     * only for a pull-down refresh, so the two ends of the list page independently.
     */
    var cursor: Long? = null
    var cursorFirst: Long? = null
    /**
     * When set, every getPageVideoDynamicList request is filtered by this user; the other two
     * loaders don't send it.
     */
    var userId: Long? = null
    /**
     * Target of repliesPost; a null value goes out as 0.
     */
    var repliesId: Long? = null
    val pageSize = 10

    /**
     * getVideoDynamicList sends this list as excludePostIds whenever it holds at least one id.
     */
    val browseRecordIdsList = ArrayList<Long>()

    /**
     * Each repository is built on first use from its singleton network client, so one that a
     * screen never uses is never created here.
     */
    private val blockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }

    internal val commentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance());
    }

    private val commentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance());
    }

    private val friendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance());
    }

    internal val shareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance());
    }

    //拿到列表数据
    val videoListLiveData = MutableLiveData<List<Post>?>()

    //失败
    val videoFailLiveData = MutableLiveData<Boolean>()


    //文章点赞完成
    val favorPostSuccess = MutableLiveData<Boolean>()
    val favorPostSuccessToast = MutableLiveData<String>()
    val cancelFavorPostSuccess = MutableLiveData<Boolean>()

    /**
     * Shared by favorPost and cancelfavorPost. While it is true, both return without a request, so
     * a like and an unlike can't overlap.
     */
    val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Shared by rightFollow and cancelFollow in the same way as isLikeLoading.
     */
    val isFollowLoading = MutableLiveData<Boolean>().apply { value = false }

    val followChangeEvent = MutableLiveData<FollowChangeEvent>()

    // post 分享图片 url
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareImgUrlFail = MutableLiveData<Boolean>()


    val reviewMoreBean = MutableLiveData<ReviewMoreBean>()

    //评论 请求一级评论
    val commentPageSize = 5
    val reviewPostFirst = MutableLiveData<ReviewFirst>()
    /**
     * Shared by reviewPost and repliesPost, so a top-level comment and a reply can't be submitted
     * at the same time.
     */
    val isReviewLoading = MutableLiveData<Boolean>().apply { value = false }

    // 发表二级评论
    val reviewPostSecond = MutableLiveData<ReviewSecond>()

    val reportReviewSuccess = MutableLiveData<Boolean>()

    val deleteReviewSuccessWithId = MutableLiveData<DeleteReviewChangeEvent>()

    val blockLiveData = MutableLiveData<FollowBean>()

    val cancelBlockLiveData = MutableLiveData<FollowBean>()

    /**
     *  根据postId获取信息
     */
    fun getMessageVideoDynamicList(isShowDialog: Boolean = false) {
        // Fetches a single post with rows 1 and sortType 1. If postId is null, the body map goes
        // out empty.
        val bodyMap: MutableMap<String, Any> = mutableMapOf()
        val pageMap: MutableMap<String, Any> = mutableMapOf()
        postId?.let {
            bodyMap["postId"] = it
        }
        pageMap["sortType"] = 1
        pageMap["rows"] = 1
        launchGo(
            {
                val videoList = commentRepository.getVideoList(bodyMap, pageMap);
                // Cleared only on success, so the next load no longer targets this post. After a
                // failure it stays set, and a retry asks for the same post.
                postId = null
                videoListLiveData.postValue(videoList.posts)
            }, {
                videoFailLiveData.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        );
    }

    /**
     *
     * 访问推荐列表
     */
    fun getVideoDynamicList(isShowDialog: Boolean = false) {
        val bodyMap: MutableMap<String, Any> = mutableMapOf()
        val pageMap: MutableMap<String, Any> = mutableMapOf()
        // An empty history leaves out the excludePostIds key entirely rather than sending an empty
        // list.
        if (browseRecordIdsList.isNotEmpty()) {
            bodyMap["excludePostIds"] = browseRecordIdsList
        }
        postId?.let {
            // The requested post is wrapped in a one-element list, so postId 42 sends includeIds
            // [42].
            val arrayListOf = arrayListOf<Long>()
            arrayListOf.add(it)
            bodyMap["includeIds"] = arrayListOf
        }
        pageMap["sortType"] = 3
        pageMap["rows"] = pageSize
        launchGo(
            {
                val videoList = commentRepository.getVideoList(bodyMap, pageMap);
                postId = null
                videoListLiveData.postValue(videoList.posts)
            }, {
                videoFailLiveData.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     *
     * 刷新 上拉加载
     */
    //0 重置刷新 1上拉加载 2 下拉刷新
    fun getPageVideoDynamicList(isShowDialog: Boolean = false, type: Int) {
        val bodyMap: MutableMap<String, Any> = mutableMapOf()
        val pageMap: MutableMap<String, Any> = mutableMapOf()
        postId?.let {
            bodyMap["postId"] = it
        }
        // 用户主页的videoList
        userId?.let {
            bodyMap["userId"] = it
        }
        // Type 2 (pull-down) sends sortType 1 with cursorFirst; every other type sends sortType 2
        // with cursor. For example, a reset returning cursor 500 sets both cursors to 500. A
        // load-more then sends 500 and gets 490 back, so cursor becomes 490. A later pull-down
        // still sends 500.
        if (type == 2) {
            pageMap["sortType"] = 1
            pageMap["rows"] = pageSize
            cursorFirst?.let {
                pageMap["cursor"] = it
            }
        } else {
            pageMap["sortType"] = 2
            pageMap["rows"] = pageSize
            cursor?.let {
                pageMap["cursor"] = it
            }
        }
        launchGo(
            {
                val videoList = commentRepository.getVideoList(bodyMap, pageMap);
                // A null cursor in the response leaves both stored cursors unchanged. Any type
                // other than 0 or 1 is requested like a load-more but updates cursorFirst.
                if (type == 0) {
                    videoList.cursor?.let {
                        cursorFirst = it
                        cursor = it
                    }
                } else if (type == 1) {
                    videoList.cursor?.let {
                        cursor = it
                    }
                } else {
                    videoList.cursor?.let {
                        cursorFirst = it
                    }
                }
                postId = null
                videoListLiveData.postValue(videoList.posts)
            }, {
                videoFailLiveData.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        );
    }

    //文章点赞
    fun favorPost(pid: Long, isShowDialog: Boolean = false) {
        // A null flag also blocks the call, because only an explicit false passes this check.
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    // The toast text is posted only when both toast and content are non-null.
                    // favorPostSuccess is posted even when the repository returns null.
                    commentRepository.favorPost(pid)?.let { favorBean ->
                        favorBean.toast?.let {
                            it.content?.let {
                                favorPostSuccessToast.postValue(it)
                            }
                        }
                    }
                    favorPostSuccess.postValue(true)
                    isLikeLoading.value = false
                    LogUtils.v("favorPost请求成功")
                }, {
                    errorToast(it)
                    isLikeLoading.value = false
                },
                isShowDialog = isShowDialog
            );
        }
    }

    //文章取消点赞
    fun cancelfavorPost(pid: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo(
                {
                    isLikeLoading.value = true
                    commentRepository.cancelfavorPost(pid)
                    cancelFavorPostSuccess.postValue(true)
                    isLikeLoading.value = false
                    LogUtils.v("cancelfavorPost请求成功")
                }, {
                    errorToast(it)
                    isLikeLoading.value = false
                },
                isShowDialog = isShowDialog
            );
        }

    }

    //取消关注
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    // The repository's FollowChangeEvent is forwarded as it is, so observers
                    // receive the server's resulting follow state.
                    followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("cancelFollow请求成功")
                }, {
                    errorToast(it)
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            );
        }

    }

    //关注
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo(
                {
                    isFollowLoading.value = true
                    followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                    isFollowLoading.value = false
                    LogUtils.v("rightFollow请求成功")
                }, {
                    errorToast(it)
                    isFollowLoading.value = false
                },
                isShowDialog = isShowDialog
            );
        }

    }


    /**
     * post 分享url 转成 短网址
     */
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                var shortUrl = ""
                var picUrl = ""
                // The short link and image URL are fetched in a separate child coroutine with its
                // own handler. A failure in either call posts shareImgUrlFail there, and the outer
                // error block covers only failures before that launch.
                defUI.showAsyncDialog.call()
                val handler = CoroutineExceptionHandler { _, _ ->
                    shareImgUrlFail.postValue(true)
                }
                viewModelScope.launch(handler) {
                    // The order matters: the image request needs the short link returned by the
                    // first call.
                    shortUrl = shareRepository.getShortLink(2, url)
                    picUrl = shareRepository.getShareImgUrl(shortUrl)
                    sharePicUrlBean.postValue(SharePicUrlBean(shortUrl, picUrl))
                }
            },
            {
                shareImgUrlFail.postValue(true)
            },
            {},
            isShowDialog
        )
    }


    /**
     * 获取更多评论
     */
    fun getReviewMore(isShowDialog: Boolean = false) {
        launchGo(
            {
                val reviewMoreBean =
                        commentRepository.getReviewMore(
                                commonPostId, commentCursor, commentPageSize)
                this@DynamicVideoDetailsVideModel.reviewMoreBean.postValue(reviewMoreBean)
                // Advanced only after a successful page, so a failed request can be retried from
                // the same position.
                commentCursor = reviewMoreBean.cursor
                LogUtils.v("getReviewMore请求成功")
            }, {
                //错误提示
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    fun reviewPost(content: String, isShowDialog: Boolean = true) {
        // A pending submission makes this call return silently; the content is not queued.
        if (isReviewLoading.value == true) {
            return
        }
        launchGo(
            {
                isReviewLoading.value = true
                reviewPostFirst.postValue(commentRepository.reviewPost(content, commonPostId))
                isReviewLoading.value = false
                LogUtils.v("reviewPost请求成功")
            }, {
                //错误提示
                errorToast(it)
                isReviewLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }

    fun repliesPost(content: String, isShowDialog: Boolean = true) {
        if (isReviewLoading.value == true) {
            return
        }
        launchGo(
            {
                isReviewLoading.value = true
                // repliesId is read at send time, so it must be set before calling.
                reviewPostSecond.postValue(commentRepository.repliesPost(content, repliesId ?: 0L))
                isReviewLoading.value = false
                LogUtils.v("repliesPost请求成功")
            }, {
                //错误提示
                errorToast(it)
                isReviewLoading.value = false
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 举报回复
     */
    fun reportReview(postId: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                commentCommonRepository.reportReview(postId);
                reportReviewSuccess.postValue(true)
                LogUtils.v("reportReview请求成功")
            }, {
                //错误提示
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 删除回复
     */
    fun deleteReview(fatherId: Long, secondId: Long, isSecond: Boolean, isShowDialog: Boolean = true) {
        launchGo(
            {
                // Arguments go to deleteReviewRequest as isSecond, secondId and fatherId, in that
                // order.
                deleteReviewRequest(isSecond, secondId, fatherId)
            }, {
                //错误提示
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 屏蔽用户
     */
    fun addBlockList(fid: Long, nickname: String) {
        launchGo(
            {
                // Only a success block is passed here. The toast names the nickname given by the
                // caller and is shown after the result is posted.
                val addBlockList = blockRepository.addBlockList(fid)
                blockLiveData.postValue(addBlockList)
                ToastUtils.showLong(
                    StringUtils.getString(R.string.blcok_successful, nickname)
                )
            }, isShowDialog = true
        )
    }

    /**
     * 取消屏蔽用户
     */
    fun cancelBlockList(fid: Long, nickname: String) {
        launchGo(
            {
                // Mirrors addBlockList with the unblock request and its own LiveData and message.
                val cancelBlockList = blockRepository.cancelBlockList(fid)
                cancelBlockLiveData.postValue(cancelBlockList)
                ToastUtils.showLong(
                    StringUtils.getString(R.string.unblcok_successful, nickname)
                )
            }, isShowDialog = true
        )
    }

}
