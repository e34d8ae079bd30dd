/*
 * Gives the feed screens one entry point for post, comment, favor, topic, shielding and upload
 * requests, each a suspend call into a CommentApi service that RetrofitClient builds on first use.
 * Most methods pass their arguments straight through. The rest first shape a request body: they
 * put fields in a HashMap and serialize it with GsonUtils into a UTF-8 JSON body, or they wrap
 * image files as multipart parts. The lazily created service and the singleton from getInstance
 * are the only shared state, and calls need no set order.
 */
package com.ellarix.feed.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.PostsListBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.DynamicVideoListBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.RetrofitClient
import com.ellarix.common.network.base.BaseResult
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommentNetWork {

    /**
     * lazy defers creating the service proxy until the first request, and its default synchronized
     * mode means concurrent first calls still build only one proxy.
     */
    private val mService: CommentApi by lazy {
        RetrofitClient.instance.create(CommentApi::class.java)
    }

    suspend fun getCommunityTopList(): BaseResult<List<TopicSelectBean>> {
        return mService.getCommunityTopList()
    }

    /**
     * Both arguments default to null, so a bare getCommunityPost() forwards null for cursor and
     * for tids.
     */
    suspend fun getCommunityPost(
        cursor: Long? = null,
        tids: String? = null
    ): BaseResult<CommunityTopicPageBean> {
        // the second API parameter keeps its default value
        return mService.getCommunityPost(cursor, tids = tids)
    }

    suspend fun getTopPage(
        cursor: Long?,
        rows: Int,
        tid: Long
    ): BaseResult<TopicPageBean> {
        return mService.getTopPage(cursor, rows, tid)
    }

    suspend fun getTopList(
        page: Int,
        rows: Int,
        topic: String?,
    ): BaseResult<List<TopicSelectBean>> {
        return mService.getTopList(page, rows, topic)
    }

    /**
     * Turns each file in request.images into its own part under the same form field "images", so
     * two files a.jpg and b.jpg give two "images" parts named a.jpg and b.jpg; a null or empty
     * list still sends an empty part list.
     */
    suspend fun sendNewPost(request: NewPostRequest): BaseResult<SendPostSuccessBean> {
        val imageList = mutableListOf<MultipartBody.Part>()
        if (request.images?.isNotEmpty() == true) {
            request.images?.forEach { file ->
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("images", file.name, requestBody)
                imageList.add(part)
            }
        }

        return mService.sendNewPost(
            request.content,
            request.shareType,
            request.tagId,
            request.newTopic,
            request.cid,
            request.courseType,
            request.source,
            request.tagList,
            imageList,
            request.videoListStr
        )
    }

    /**
     * Builds image parts the same way as sendNewPost but forwards a different field set: it omits
     * tagId and newTopic, and passes pid and imagesUrlStr as given beside the new file parts.
     */
    suspend fun updatePost(pid: Long, request: NewPostRequest, imagesUrlStr: String?): BaseResult<SendPostSuccessBean> {
        val imageList = mutableListOf<MultipartBody.Part>()
        if (request.images?.isNotEmpty() == true) {
            request.images?.forEach { file ->
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("images", file.name, requestBody)
                imageList.add(part)
            }
        }

        return mService.updatePost(
            pid,
            request.content,
            request.shareType,
            request.cid,
            request.courseType,
            request.source,
            request.tagList,
            imagesUrlStr,
            imageList,
            request.videoListStr
        )
    }

    suspend fun getPostList(cursor: Long?, firstCursor: Long?, rows: Int, type: Int): BaseResult<TopicListBean> {
        return mService.getPostList(cursor, firstCursor, rows, type)
    }

    suspend fun getPostListV2(cursor: Long?): BaseResult<PostsListBean> {
        return mService.getPostListV2(cursor)
    }

    suspend fun getPostHomeData(cursor: Long?): BaseResult<SocialHomeBean> {
        return mService.getPostHomeData(cursor)
    }

    suspend fun getFollowingListV2(cursor: Long?): BaseResult<PostsListBean> {
        return mService.getFollowingListV2(cursor)
    }

    suspend fun getPostDetails(pid: Long, reviewRows: Int?): BaseResult<PostDetails> {
        return mService.getPostDetails(pid, reviewRows)
    }

    suspend fun favorPost(pid: Long): BaseResult<FavorSuccessBean> {
        // Serialized by Gson into a JSON object, so pid 42 becomes {"pid":42} with the id as a
        // JSON number.
        val bodyMap = HashMap<String, Any>().apply {
            put("pid", pid)
        }
        return mService.favorPost(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    suspend fun cancelfavorPost(pid: Long): BaseResult<Any> {
        val bodyMap = HashMap<String, Any>().apply {
            put("pid", pid)
        }
        return mService.cancelfavorPost(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    suspend fun getFavorList(cursor: Long?, rows: Int, pid: Long): BaseResult<LikesPageBean> {
        return mService.getFavorList(cursor, rows, pid)
    }

    suspend fun reviewPost(content: String?, objId: Long): BaseResult<ReviewFirst> {
        val bodyMap = HashMap<String, Any?>().apply {
            put("content", content)
            // objId is turned into a string first, so objId 42 is sent as "objId":"42", unlike the
            // numeric pid in the favor and remove bodies.
            put("objId", objId.toString())
        }
        return mService.reviewPost(
            GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Builds the same content and objId body as reviewPost and differs only in the service method
     * and the ReviewSecond result.
     */
    suspend fun repliesPost(content: String?, objId: Long): BaseResult<ReviewSecond> {
        val bodyMap = HashMap<String, Any?>().apply {
            put("content", content)
            put("objId", objId.toString())
        }
        return mService.repliesPost(
            GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun getReviewMore(pid: Long, cursor: Long?, rows: Int): BaseResult<ReviewMoreBean> {
        // A null cursor becomes an empty string and 15 becomes "15", while repliesExpand below
        // forwards its nullable Long cursor unchanged.
        return mService.getReviewMore(pid, cursor?.toString() ?: "", rows)
    }

    suspend fun repliesExpand(parentId: Long, cursor: Long?, rows: Int): BaseResult<RepliesMoreBean> {
        return mService.repliesExpand(parentId, cursor, rows)
    }

    /**
     * shieldPost and shieldUser send one numeric field each, postId or objUid, in the same JSON
     * body form.
     */
    suspend fun shieldPost(postId: Long): BaseResult<Any> {
        val bodyMap = HashMap<String, Any>().apply {
            put("postId", postId)
        }
        return mService.shieldPost(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun shieldUser(objUid: Long): BaseResult<Any> {
        val bodyMap = HashMap<String, Any>().apply {
            put("objUid", objUid)
        }
        return mService.shieldUser(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    suspend fun removePost(pid: Long): BaseResult<Any> {
        val bodyMap = HashMap<String, Any>().apply {
            put("pid", pid)
        }
        return mService.removePost(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    suspend fun inviteFriends(): BaseResult<Any> {
        // The map stays empty, so the body is just {}.
        val bodyMap = HashMap<String, Any>().apply {
        }
        return mService.inviteFriends(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    /**
     * The keys come from named map entries, so argument order does not matter; pid 5, id 9, type 1
     * serialize to an object holding id 9, pid 5 and type 1, with key order set by the HashMap.
     */
    suspend fun removeReview(pid: Long,id: Long,type: Long): BaseResult<DeleteReviewResultBean> {
        val bodyMap = HashMap<String, Any>().apply {
            put("id", id)
            put("pid", pid)
            put("type", type)
        }
        return mService.removeReview(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun getTopicSetting(): BaseResult<TopicConfigBean> {
        return mService.getTopicSetting()
    }

    suspend fun getBrowseTopicsTopList(
        page: Int,
        rows: Int,
        topic: String?,
    ): BaseResult<List<Topic>> {
        return mService.getBrowseTopicsTopList(page, rows, topic)
    }

    suspend fun saveTopicSetting(tids: List<Long>): BaseResult<Any> {
        val bodyMap = HashMap<String, Any>().apply {
            // The list becomes a JSON array, so tids [3, 7] are sent as {"tids":[3,7]}.
            put("tids", tids)
        }
        return mService.saveTopicSetting(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    suspend fun checkTopicVerify(topicListStr: String?): BaseResult<String> {
        val bodyMap = HashMap<String, Any?>().apply {
            // topicListStr goes in as a plain string value, so text that is already JSON, such as
            // [1], is sent as a quoted string ("topicList":"[1]") and not as a nested array.
            put("topicList", topicListStr)
        }
        return mService.checkTopicVerify(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun getUploadUrl(fileName: String?,thumbnail: String?): BaseResult<UploadUrlBean> {
        val bodyMap = HashMap<String, Any?>().apply {
            // The file name is sent under "key", and both content types are fixed here, so every
            // upload-URL request asks for a JPEG thumbnail and an MPEG-4 video.
            put("key", fileName)
            put("thumbnail", thumbnail)
            put("thumbnailContentType", "image/jpeg")
            put("videoContentType", "video/mpeg4")

        }
        return mService.getUploadUrl(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Unlike the other methods, this returns the service's String directly with no BaseResult
     * wrapper; the caller builds the body and supplies the target url.
     */
    suspend fun uploadFile(url: String, putFileRequestBody: RequestBody): String {
        return mService.uploadFile(url, putFileRequestBody)
    }

    suspend fun getVideoList(bodyMap: Map<String, Any>, map: Map<String, Any>): BaseResult<DynamicVideoListBean> {
        // Only bodyMap is serialized into the JSON body; the second map goes to the service call
        // unchanged.
        return mService.getVideoList(GsonUtils.toJson(bodyMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()),map)
    }


    companion object {
        @Volatile
        private var netWork: CommentNetWork? = null

        fun getInstance(): CommentNetWork {
            // The first check skips the lock once the instance exists; the second check inside the
            // lock stops two threads that both saw null from each creating an instance.
            return netWork ?: synchronized(this) {
                netWork ?: CommentNetWork().also { netWork = it }
            }
        }
    }
}
