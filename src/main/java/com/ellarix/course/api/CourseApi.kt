/*
 * Declares the course-related HTTP endpoints as Retrofit suspend functions: listing, searching and
 * filtering courses, subscriptions, schedules, plans, favourites, history, rankings and
 * questionnaires. Retrofit turns each annotated method into one request, and the response is
 * decoded into a BaseResult wrapper around the typed payload. Nullable query parameters default to
 * null, and Retrofit leaves null queries out of the URL, so callers pass only the filters they
 * need. The interface holds no state and enforces no call order, and paging is driven by the
 * cursor or page values that callers pass back in.
 */
package com.ellarix.course.api

import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.common.bean.CourseHistoryPageBean
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.bean.PremiumHomeBean
import com.ellarix.common.bean.PremiumListBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.bean.popurlist.PopurListDetailsBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.RankingBean
import com.ellarix.common.network.bean.collection.CollectionListBean
import com.ellarix.common.network.bean.course.PostList
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.network.bean.worldtour.ConditionFilter
import com.ellarix.common.network.bean.worldtour.WorldTourHomeBean
import com.ellarix.course.bean.CourseFilterBean
import com.ellarix.course.bean.CourseHomeBean
import com.ellarix.course.bean.CourseListBean
import com.ellarix.course.bean.CourseSearchListBean
import com.ellarix.course.bean.CourseUpcomingListBean
import com.ellarix.course.bean.workoutplan.CourseKitDetails
import com.ellarix.course.bean.workoutplan.CourseScheduledListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method is a suspend function, so it must be called from a coroutine.
 */
interface CourseApi {

    /**
     * The caller builds the whole request body, including its media type; this interface does not
     * check or serialize its contents.
     */
    @POST("/course/subscribe")
    suspend fun courseSubscribe(@Body route: RequestBody): BaseResult<String>

    /**
     * The subscription id is placed in the URL path rather than the body, so unsubscribing needs
     * only this id.
     */
    @POST("/course/unsubscribe/{subscribeId}")
    suspend fun cancelCourseSubscribe(@Path("subscribeId") subscribeId: Long): BaseResult<String>

    /**
     * Retrofit expands each list-valued query into repeated parameters, so tagIds of [3, 7]
     * becomes tagIds=3&tagIds=7. A null list omits the parameter entirely.
     */
    @GET("/course/list")
    suspend fun getCourseList(
        @Query("cursorId") cursorId: Long? = null,
        @Query("classType") classType: Int? = null,
        @Query("tagIds") tagIds: ArrayList<Int>? = null,
        @Query("allTagIds") allTagIds: ArrayList<Int>? = null,
        @Query("timeRange") timeRange: ArrayList<Int>? = null,
        @Query("type") type: Int? = null
    ): BaseResult<CourseListBean>

    /**
     * combiTags is sent as one string, so any joining of several tags happens in the caller.
     */
    @GET("/course/combiList")
    suspend fun getCourseCombiList(
        @Query("cursorId") cursorId: Long? = null,
        @Query("combiTags") combiTags: String? = null,
        @Query("type") type: Int? = null,
        @Query("trainerId") trainerId: Long? = null
    ): BaseResult<CourseListBean>

    /**
     * These two overloads share a name but hit different endpoints and return different types.
     * Calls that pass date or liveCursorId can only reach this one.
     */
    @GET("/v2/course/v2.3/upcoming")
    suspend fun getCourseUpcomingList(
        @Query("cursorId") cursorId: Long? = null,
        @Query("date") date: Int? = null,
        @Query("liveCursorId") liveCursorId: Long? = null,
    ): BaseResult<CourseUpcomingListBean>

    /**
     * This overload accepts only cursorId, so a call that passes just that argument binds here and
     * not to the three-parameter version.
     */
    @GET("/course/my/upcoming")
    suspend fun getCourseUpcomingList(
        @Query("cursorId") cursorId: Long? = null
    ): BaseResult<CourseScheduledListBean>

    @GET("/v2/course/upcoming/last/time")
    suspend fun getUpcomingLastTime(): BaseResult<Long>

    /**
     * A full URL in the annotation replaces the Retrofit base URL, so this request goes to a
     * different host from the other methods.
     */
    @GET("https://courses.example/kc/course/my/subscribe")
    suspend fun getKinomapList(@Query("cursorId") cursorId: Long? = null): BaseResult<CourseScheduledListBean>

    /**
     * The Boolean useEquip is written into the query as true or false. It is left out when null.
     */
    @GET("/course/v2/tag")
    suspend fun getAICourseRecommendList(
        @Query("cursorId") cursorId: Long? = null,
        @Query("tagIds") tagIds: String? = null,
        @Query("useEquip") useEquip: Boolean? = null,
        @Query("intensity") intensity: Int? = null
    ): BaseResult<CourseListBean>

    @GET("/course/my/course")
    suspend fun getCourseScheduleList(@Query("cursorId") cursorId: Long? = null): BaseResult<CourseScheduledListBean>

    /**
     * Both courseId and trainerId are optional, so the caller can narrow the kit list by either
     * one, by both or by neither.
     */
    @GET("/course/package/v3/list")
    suspend fun getCourseKitsList(
        @Query("cursorId") cursorId: Long? = null,
        @Query("courseId") courseId: Long? = null,
        @Query("trainerId") trainerId: Long? = null
    ): BaseResult<CourseListBean>

    /**
     * BaseResult<Any> means the payload is not decoded into a specific type, so callers should
     * rely only on the wrapper's fields.
     */
    @POST("/plan/abandon")
    suspend fun abandonPlan(@Body route: RequestBody): BaseResult<Any>

    @POST("/v2/course/remove")
    suspend fun removeCourseHistory(@Body route: RequestBody): BaseResult<Any>

    /**
     * Both parameters are non-null, so courseId and cursor are always sent. The caller supplies
     * the cursor for each page of posts.
     */
    @GET("/course/post/list")
    suspend fun getCourseCommentMore(@Query("courseId") courseId: Long, @Query("cursor") cursor: Long): BaseResult<PostList>

    @POST("/course/favorite")
    suspend fun courseFavorite(@Body route: RequestBody): BaseResult<String>

    @GET("/course/get")
    suspend fun getCourseDetails(@Query("courseId") courseId: Long): BaseResult<CourseDetails>

    /**
     * When type is null it is omitted, and the server applies its own default.
     */
    @GET("/plan/valid")
    suspend fun isHavePlan(@Query("type") type: Int? = null): BaseResult<Plan>

    @GET("/course/package/v3/{coursePackageId}")
    suspend fun getCourseKit(@Path("coursePackageId") coursePackageId: Long? = null): BaseResult<CourseKitDetails>

    @GET("/course/keywords/list")
    suspend fun getCourseCategoryList(): BaseResult<ArrayList<CourseCategoryBean>>

    /**
     * type defaults to 1 and is non-null, so it is always sent even when the caller leaves it out.
     */
    @GET("/v2/course/workout/favorite/type")
    suspend fun getCollectionList(@Query("cursorId") cursorId: Long? = null, @Query("type") type: Int = 1): BaseResult<CollectionListBean>

    /**
     * This method pages by page and pageSize instead of a cursor, and all three values are
     * required.
     */
    @GET("/premium/courses")
    suspend fun getAdvancedCoursesList(@Query("type") type: Int, @Query("page") page: Long, @Query("pageSize") pageSize: Long): BaseResult<PremiumListBean>

    @GET("/premium/home")
    suspend fun getAdvancedCoursesHome(): BaseResult<PremiumHomeBean>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path rather than replacing that path.
     */
    @GET("v2/course/signIn/courseAndSentence")
    suspend fun getCourseAndSentence(): BaseResult<DailyTenBean>

    /**
     * type and classType are non-nullable with defaults of -1 and 0, so they appear in every
     * search request, while the nullable filters are dropped when null.
     */
    @GET("/course/search/list")
    suspend fun getCourseSearchList(
        @Query("name") name: String? = null,
        @Query("keywordsId") keywordsId: Long? = null,  // 关键字id
        @Query("cursorId") cursorId: Long? = null,
        @Query("timeRange") timeRange: ArrayList<Int>?=null,
        @Query("tagGroupId") tagGroupId: String? = null,
        @Query("type") type: Int = -1,
        @Query("classType") classType: Int = 0
    ): BaseResult<CourseSearchListBean>

    /**
     * This method and the next call the same endpoint but decode the response into different bean
     * types. The caller's choice decides which model is parsed.
     */
    @GET("/course/filter/item")
    suspend fun getCourseFilterItem(): BaseResult<CourseHomeBean>

    @GET("/course/filter/item")
    suspend fun getCourseFilterItemV2(): BaseResult<CourseFilterBean>

    @GET("/course/v2/list")
    suspend fun getCourseListV2(
        @Query("cursorId") cursorId: Long? = null,
        @Query("classType") classType: Int? = null,
        @Query("timeRange") timeRange: ArrayList<Int>? = null,
        @Query("type") type: Int? = null,
        @Query("tagGroupId") tagGroupId: String? = null
    ): BaseResult<CourseListBean>

    /**
     * The v3 list and v3 search methods share the same filter parameters, and the search version
     * adds keywordsId and name. List parameters expand into repeated query keys.
     */
    @GET("/course/v3/list")
    suspend fun getCourseListV3(
            @Query("categoryId") categoryId: Int? = null,
            @Query("classType") classType: Int? = null,
            @Query("cursorId") cursorId: Long? = null,
            @Query("filterId") filterId: Int? = null,
            @Query("mediaType") mediaType: List<Int>? = null,
            @Query("starCourse") starCourse: List<Int>? = null,
            @Query("timeRange") timeRange: List<Int>? = null,
            @Query("tagGroupId") tagGroupId: String? = null
    ): BaseResult<CourseListBean>

    @GET("/course/v3/search/list")
    suspend fun getCourseSearchListV3(
            @Query("categoryId") categoryId: Int? = null,
            @Query("classType") classType: Int? = null,
            @Query("cursorId") cursorId: Long? = null,
            @Query("filterId") filterId: Int? = null,
            @Query("mediaType") mediaType: List<Int>? = null,
            @Query("starCourse") starCourse: List<Int>? = null,
            @Query("timeRange") timeRange: List<Int>? = null,
            @Query("tagGroupId") tagGroupId: String? = null,
            @Query("keywordsId") keywordsId: Int? = null,  // 关键字id
            @Query("name") name: String? = null
    ): BaseResult<CourseSearchListBean>

    // workout course recommend
    @GET("/v2/workout/course/recommend/list")
    suspend fun getCourseRecommendList(@Query("excludeIdsStr") cursorId: String? = null, @Query("pageSize") pageSize: Int? = null): BaseResult<CourseListBean>

    // workout world tour feed
    @GET("/v2/workout/wt/feed")
    suspend fun getWorkoutWorldTourData(): BaseResult<WorldTourHomeBean>


    // workout course feed
    @GET("/v2/workout/course/feed")
    suspend fun getWorkOutCourseData(): BaseResult<CourseHomeBean>

    // Workout World Tour Filter
    @GET("/v2/wt/filter")
    suspend fun getFilter(): BaseResult<ArrayList<ConditionFilter>>

    /**
     * Both cid and time are required and always appear in the query.
     */
    @GET("/course/questionnaire/get")
    suspend fun getQuestionnaire(@Query("cid") cid:Long,@Query("time") time:Int): BaseResult<QuestionnaireBean>

    /**
     * All three parameters are non-null, so every ranking request carries courseId, type and
     * scene.
     */
    @GET("/workout/rank/course")
    suspend fun getSportsRankingCourse(@Query("courseId") courseId:Long,@Query("type") type:Int, @Query("scene") scene:Int
    ):BaseResult<RankingBean>

    /**
     * courseIds is sent as a single string, so the caller must join several ids itself. The
     * response is a list of course details.
     */
    @GET("/course/multiple")
    suspend fun getCourseMultiple(@Query("courseIds") courseIds:String):BaseResult<ArrayList<CourseDetails>>


    @GET("/v2/feed/category")
    suspend fun getFeedCategory():BaseResult<CourseHomeBean>

    /**
     * This endpoint pages by a numeric page value, not by a cursor.
     */
    @GET("/course/popularList/detail")
    suspend fun getPopularListDetails(@Query("id")id:Long,@Query("page")page:Long):BaseResult<PopurListDetailsBean>

    // 获取课程历史
    @GET("/v2/course/workout/history/type")
    suspend fun getCourseHistoryList(
        @Query("type") type: Int,
        @Query("cursorId") cursorId: Long? = null
    ): BaseResult<CourseHistoryPageBean>

}
