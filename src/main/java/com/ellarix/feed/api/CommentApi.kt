/*
 * Declares the Retrofit service for the social feed. It covers listing and paging posts, topics,
 * likes and replies; liking, reviewing, removing and shielding; publishing and editing posts; and
 * fetching a media upload URL. Every call is a suspend function, so it must run in a coroutine,
 * and Retrofit builds each request from the annotations. Nullable query parameters left null are
 * omitted from the URL, so passing null for a cursor requests the first page. Write calls take a
 * RequestBody the caller has already encoded, and most responses are wrapped in BaseResult.
 */
package com.ellarix.feed.api

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.PostsListBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.DynamicVideoListBean
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.comment.Post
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path segment the base URL carries.
 */
interface CommentApi {
    /**
     *获取小圈子话题列表
     */
    @GET("/social/post/topic/list")
    suspend fun getTopList(@Query("page") page:Int?=null,@Query("rows") rows:Int?=null,@Query("topic") topic:String?=null):BaseResult<List<TopicSelectBean>>
    @PUT
    suspend fun uploadFile(@Url url: String, @Body file: RequestBody, @Header("thumbnailContentType") tType:String="image/jpeg", @Header("videoContentType") vType:String="video/mpeg"):String

    /**
     * Hits the same endpoint with the same parameters as getTopList; only the element type
     * differs, so the same JSON is decoded as Topic instead of TopicSelectBean.
     */
    @GET("/social/post/topic/list")
    suspend fun getBrowseTopicsTopList(@Query("page") page:Int?=null,@Query("rows") rows:Int?=null,@Query("topic") topic:String?=null):BaseResult<List<Topic>>

    /**
     * The cursor and firstCursor parameters are independent and each is dropped when null, so a
     * first-page call can send only rows and type.
     */
    @GET("/social/post/list")
    suspend fun getPostList(@Query("cursor") cursor: Long? = null, @Query("firstCursor") firstCursor: Long? = null, @Query("rows") rows: Int? = null, @Query("type") type: Int? = null): BaseResult<TopicListBean>

    /**
     * 获取发现页数据 关注社区种草
     */
    @GET("/v2/social/index")
    suspend fun getPostHomeData(@Query("cursor") cursor: Long? = null): BaseResult<SocialHomeBean>
    /**
     * 获取关注数据
     */
    @GET("/v2/social/following/list")
    suspend fun getFollowingListV2(@Query("cursor") cursor: Long? = null): BaseResult<PostsListBean>
    /**
     * Paged by cursor alone; unlike getPostList, no rows or type parameter is sent.
     */
    @GET("/v2/social/post/list")
    suspend fun getPostListV2(@Query("cursor") cursor: Long? = null): BaseResult<PostsListBean>

    /**
     * 获取用户是否开启话题功能
     */
    @GET("/social/post/topic/config/get")
    suspend fun getTopicSetting(): BaseResult<TopicConfigBean>
    /**
     * 保存话题功能
     */
    @POST("/social/post/topic/config/save")
    suspend fun saveTopicSetting(@Body route: RequestBody): BaseResult<Any>
    /**
     * 话题校验
     */
    @POST("/social/post/topic/verify")
    suspend fun checkTopicVerify(@Body route: RequestBody): BaseResult<String>
    /**
     * 进入社区热门话题默认帖子
     */
    @GET("/social/post/community/post")
    suspend fun getCommunityPost(@Query("cursor") cursor: Long? = null,@Query("rows") rows :Int= 10,@Query("tid") tids:String?=null): BaseResult<CommunityTopicPageBean>

    //获取动态列表 筛选话题标签
    @GET("/social/post/community/topic")
    suspend fun getCommunityTopList(@Query("rows") rows :Int= 10): BaseResult<List<TopicSelectBean>>

    /**
     * 获取动态的点赞列表
     */
    @GET("/social/post/favor/list")
    suspend fun getFavorList(@Query("cursor") cursor: Long? = null,@Query("rows") rows: Int? = null,@Query("pid") pid: Long): BaseResult<LikesPageBean>

    /**
     * The Kotlin parameter rows is sent as reviewRows, and it is omitted when null.
     */
    @GET("/social/post/get")
    suspend fun getPostDetails(@Query("pid") pid:Long,@Query("reviewRows") rows: Int? = null): BaseResult<PostDetails>

    //获取回复更多
    @GET("/social/post/review/list")
    suspend fun repliesExpand(@Query("parentId") parentId: Long,@Query("cursor") cursor: Long?=null, @Query("rows") rows: Int): BaseResult<RepliesMoreBean>

    /**
     * 点赞
     */
    @POST("/social/post/favor")
    suspend fun favorPost(@Body route: RequestBody): BaseResult<FavorSuccessBean>

    /**
     * 展开回复
     */
    @GET("/social/post/review/view")
    suspend fun getReviewMore(@Query("pid") pid:Long, @Query("cursor") cursor:String="",@Query("rows") rows:Int): BaseResult<ReviewMoreBean>

    /**
     * 取消点赞
     */
    @POST("/social/post/favor/cancel")
    suspend fun cancelfavorPost(@Body route: RequestBody): BaseResult<Any>

    /**
     * Unlike most list calls, rows and tid are required here, and only the cursor may be left out.
     */
    @GET("/social/post/topic/get")
    suspend fun getTopPage(@Query("cursor") cursor:Long?=null,@Query("rows") rows:Int,@Query("tid") tid:Long): BaseResult<TopicPageBean>

    /**
     * Paged by page number rather than cursor, with page and rows typed Long. It returns a bare
     * list with no page wrapper, so an empty list is the only end-of-data signal visible here.
     */
    @GET("/social/post/like_list")
   suspend fun getPostLikeList(@Query("content") content:String,@Query("page") page:Long,@Query("rows") rows:Long): BaseResult<List<Post>>

   /**
    * This call and the next two send a caller-built body and type the payload as Any, so callers
    * can rely only on the BaseResult envelope.
    */
   @POST("/social/post/shield/post")
    suspend fun shieldPost(@Body route: RequestBody):BaseResult<Any>
   @POST("/social/post/remove")
    suspend fun removePost(@Body route: RequestBody):BaseResult<Any>
    @POST("/social/post/shield/user")
    suspend fun shieldUser(@Body route: RequestBody):BaseResult<Any>
    /**
     * Unlike the other removal calls, this one returns a typed payload, DeleteReviewResultBean.
     */
    @POST("/social/post/review/remove")
    suspend fun  removeReview(@Body route: RequestBody):BaseResult<DeleteReviewResultBean>
     /**
     * 回复回复：链接:/social/post/replies
     */
    @POST("/social/post/replies")
    suspend fun  repliesPost(@Body route: RequestBody):BaseResult<ReviewSecond>

    /**
     * 评论：链接:/social/post/review
     */
    @POST("/social/post/review")
    suspend fun reviewPost(@Body route: RequestBody):BaseResult<ReviewFirst>

    /**
     * 邀请好友并带入：链接:/market/point/invite/friend
     */
    @POST("/market/point/invite/friend")
    suspend fun inviteFriends(@Body route: RequestBody):BaseResult<Any>
 @Multipart
    @POST("/social/post/share")
    suspend fun sendNewPost(@Part("content") content: String? = null, @Part("shareType") shareType: Int, @Part("tagId") tagId: Long?=null, @Part("newTopic") newTopic: String?=null, @Part("cid") cid: Long? = null, @Part("courseType") courseType: Int? = null,@Part("source") source: Int,@Part("tagListStr") tagList: String? = null,@Part  images: List<MultipartBody.Part>, @Part("videoListStr") videoListStr:String? = null): BaseResult<SendPostSuccessBean>

    /**
     * Mirrors sendNewPost but adds the required pid and the imagesUrlStr string part, and drops
     * tagId and newTopic.
     */
    @Multipart
    @POST("/social/post/update")
    suspend fun updatePost(@Part("pid") pid:Long,@Part("content") content: String? = null, @Part("shareType") shareType: Int, @Part("cid") cid: Long? = null, @Part("courseType") courseType: Int? = null,@Part("source") source: Int,@Part("tagListStr") tagList: String? = null,@Part("imagesUrlStr") imagesUrlStr: String? = null, @Part images: List<MultipartBody.Part>, @Part("videoListStr") videoListStr:String? = null): BaseResult<SendPostSuccessBean>
 /**
  * Combines a JSON body with a query map; each map entry is appended to the URL as
  * key=value.toString().
  */
 @POST("/social/post/video/list")
    suspend fun getVideoList(@Body route: RequestBody,@QueryMap map: Map<String, Any>): BaseResult<DynamicVideoListBean>

/**
 * This path lies outside /social; the returned UploadUrlBean is the only upload-related payload in
 * this interface.
 */
@POST("/aws/sts/gen/video_presigned_url")
suspend fun getUploadUrl(@Body route: RequestBody): BaseResult<UploadUrlBean>


}
