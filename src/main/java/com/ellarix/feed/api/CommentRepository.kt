/*
 * Exposes the feed's server calls as suspend functions. Each function forwards its arguments
 * unchanged to the held CommentNetWork, and all but one pass that call through netCall inherited
 * from BaseModel, returning its result. uploadFile alone calls the network layer directly and
 * returns its String as is. Callers reach the one shared instance through getInstance, so every
 * screen using this repository shares the same CommentNetWork.
 */
package com.ellarix.feed.api

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.PostsListBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.DynamicVideoListBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.base.IBaseResponse
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.feed.bean.CommunityTopicPageBean
import com.ellarix.feed.bean.DeleteReviewResultBean
import com.ellarix.feed.bean.LikesPageBean
import com.ellarix.feed.bean.RepliesMoreBean
import com.ellarix.feed.bean.ReviewMoreBean
import com.ellarix.feed.bean.Topic
import com.ellarix.feed.bean.TopicConfigBean
import com.ellarix.feed.bean.TopicListBean
import com.ellarix.feed.bean.TopicPageBean
import com.ellarix.feed.bean.TopicSelectBean
import okhttp3.RequestBody

//网络请求
class CommentRepository private constructor(private val commentNetWork: CommentNetWork) :
    BaseModel() {

    /**
     * Holds the process-wide instance using double-checked locking, so the lock is only taken
     * while the instance is still null.
     */
    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others on the unlocked first
         * check, so they don't read a stale null.
         */
        @Volatile
        private var INSTANCE: CommentRepository? = null

        /**
         * Only the first call's commentNetWork is kept. If a later call passes a different network
         * object, it is ignored and the earlier instance is returned.
         */
        fun getInstance(commentNetWork: CommentNetWork): CommentRepository {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each building and storing an instance.
                INSTANCE ?: CommentRepository(commentNetWork).also { INSTANCE = it }
            }
        }
    }

    /**
     * Takes no arguments, so the result depends only on what the network layer sends back.
     */
    suspend fun getCommunityTopList(): List<TopicSelectBean> {
        return netCall {
            commentNetWork.getCommunityTopList()
        }
    }

    /**
     * Both parameters default to null, so getCommunityPost() forwards two nulls. Any filtering or
     * first-page meaning of null rests with CommentNetWork.
     */
    suspend fun getCommunityPost(cursor: Long? = null, tids: String? = null): CommunityTopicPageBean {
        return netCall {
            commentNetWork.getCommunityPost(cursor, tids)
        }
    }

    /**
     * Only cursor may be null here; rows and tid must always be supplied.
     */
    suspend fun getTopPage(cursor: Long?, rows: Int, tid: Long): TopicPageBean {
        return netCall {
            commentNetWork.getTopPage(cursor, rows, tid)
        }
    }

    /**获取话题列表*/
    suspend fun getTopList(page: Int, rows: Int, topic: String): List<TopicSelectBean> {
        // page is an Int page number, unlike the Long cursors used for paging elsewhere in this
        // class.
        return netCall {
            commentNetWork.getTopList(page, rows, topic)
        }
    }

    /**发布新的帖子*/
    suspend fun sendNewPost(request: NewPostRequest): SendPostSuccessBean {
        return netCall {
            commentNetWork.sendNewPost(request)
        }
    }

    /**修改帖子*/
    suspend fun updatePost(
        pid: Long,
        request: NewPostRequest,
        imagesUrlStr: String
    ): SendPostSuccessBean {
        // pid and imagesUrlStr are forwarded alongside the request, so image URLs travel as a
        // separate string rather than inside NewPostRequest.
        return netCall {
            commentNetWork.updatePost(pid, request, imagesUrlStr)
        }
    }

    /**获取帖子显示列表*/
    suspend fun getPostList(
        cursor: Long?,
        firstCursor: Long?,
        rows: Int,
        type: Int
    ): TopicListBean {
        // Forwards both cursor and firstCursor, so the network layer receives both ends of the
        // paging state on each call.
        return netCall {
            commentNetWork.getPostList(cursor, firstCursor, rows, type)
        }
    }

    /**获取帖子显示列表V2*/
    suspend fun getPostListV2(cursor: Long?): PostsListBean {
        return netCall {
            commentNetWork.getPostListV2(cursor)
        }
    }

    /**获取首页feed流*/
    suspend fun getPostHomeData(cursor: Long?): SocialHomeBean {
        return netCall {
            commentNetWork.getPostHomeData(cursor)
        }
    }

    /**获取关注列表*/
    suspend fun getFollowingListV2(cursor: Long?): PostsListBean {
        return netCall {
            commentNetWork.getFollowingListV2(cursor)
        }
    }

    /**帖子或动态详情*/
    suspend fun getPostDetails(pid: Long, reviewRows: Int?): PostDetails {
        // reviewRows is nullable and forwarded as is, so callers may leave the review count to the
        // network layer.
        return netCall {
            commentNetWork.getPostDetails(pid, reviewRows)
        }
    }

    /**点赞*/
    suspend fun favorPost(pid: Long): FavorSuccessBean {
        return netCall {
            commentNetWork.favorPost(pid)
        }
    }

    /**撤销点赞*/
    suspend fun cancelfavorPost(pid: Long): Any {
        // Returns Any, so callers get no typed payload and can only rely on the call completing.
        return netCall {
            commentNetWork.cancelfavorPost(pid)
        }
    }

    /**获取点赞用户列表*/
    suspend fun getFavorList(cursor: Long?, rows: Int, pid: Long): LikesPageBean {
        return netCall {
            commentNetWork.getFavorList(cursor, rows, pid)
        }
    }

    /**发表一级评论*/
    suspend fun reviewPost(content: String, objId: Long): ReviewFirst {
        return netCall {
            commentNetWork.reviewPost(content, objId)
        }
    }

    /**发表二级回复*/
    suspend fun repliesPost(content: String, objId: Long): ReviewSecond {
        return netCall {
            commentNetWork.repliesPost(content, objId)
        }
    }

    /**加载更多评论*/
    suspend fun getReviewMore(pid: Long, cursor: Long?, rows: Int): ReviewMoreBean {
        return netCall {
            commentNetWork.getReviewMore(pid, cursor, rows)
        }
    }

    /**加载回复*/
    suspend fun repliesExpand(parentId: Long, cursor: Long?, rows: Int): RepliesMoreBean {
        return netCall {
            commentNetWork.repliesExpand(parentId, cursor, rows)
        }
    }

    /**屏蔽帖子*/
    suspend fun shieldPost(postId: Long): Any {
        return netCall {
            commentNetWork.shieldPost(postId)
        }
    }

    /**屏蔽用户*/
    suspend fun shieldUser(objUid: Long): Any {
        return netCall {
            commentNetWork.shieldUser(objUid)
        }
    }

    /**删除帖子*/
    suspend fun removePost(pid: Long): Any {
        return netCall {
            commentNetWork.removePost(pid)
        }
    }

    /**邀请好友*/
    suspend fun inviteFriends(): Any {
        return netCall {
            commentNetWork.inviteFriends()
        }
    }

    /**删除评论*/
    suspend fun removeReview(pid: Long, id: Long, type: Long): DeleteReviewResultBean {
        // type is a Long here and is passed through without checks alongside pid and id.
        return netCall {
            commentNetWork.removeReview(pid, id, type)
        }
    }

    /**查询当前用户的话题配置*/
    suspend fun getTopicSetting(): TopicConfigBean {
        return netCall {
            commentNetWork.getTopicSetting()
        }
    }

    /**
     * Takes the same page, rows and topic inputs as getTopList, but yields List<Topic> instead of
     * List<TopicSelectBean>.
     */
    suspend fun getBrowseTopicsTopList(page: Int, rows: Int, topic: String): List<Topic> {
        return netCall {
            commentNetWork.getBrowseTopicsTopList(page, rows, topic)
        }
    }

    /**保存话题配置*/
    suspend fun saveTopicSetting(tids: List<Long>): Any {
        // The list of topic ids is forwarded as given; empty or duplicate ids reach the network
        // layer unchanged.
        return netCall {
            commentNetWork.saveTopicSetting(tids)
        }
    }

    /**检查话题信息参数是否合法*/
    suspend fun checkTopicVerify(topicListStr: String): String {
        // Returns a raw String, so any structure in the verification result must be parsed by the
        // caller.
        return netCall {
            commentNetWork.checkTopicVerify(topicListStr)
        }
    }

    /**获取上传url*/
    suspend fun getUploadUrl(fileName: String, thumbnail: String): UploadUrlBean {
        return netCall {
            commentNetWork.getUploadUrl(fileName, thumbnail)
        }
    }

    /**上传文件*/
    suspend fun uploadFile(url: String, putFileRequestBody: RequestBody): String {
        // Not wrapped in netCall, so the network layer's result or exception reaches the caller
        // directly.
        return commentNetWork.uploadFile(url, putFileRequestBody)
    }

    /**获取视频列表*/
    suspend fun getVideoList(
        bodyMap: Map<String, Any> = mutableMapOf(),
        map: Map<String, Any> = mutableMapOf()
    ): DynamicVideoListBean {
        // Default map arguments are evaluated on each call, so every call without arguments gets
        // two new empty maps.
        return netCall {
            commentNetWork.getVideoList(bodyMap, map)
        }
    }
}
