/*
 * Exposes course-related server calls to the rest of the app through one shared CourseNetWork
 * instance, with every public method forwarding to a CourseApi service object built from
 * RetrofitClient. Read methods pass their arguments straight through and return the service's
 * result unchanged. getCourseListV3 is the exception: it unpacks a CourseFilterRequestBean into
 * separate arguments. Write methods (subscribe, favorite, abandon plan, remove history) first
 * serialize their inputs with Gson into a JSON request body. The service object is the only shared
 * state and is built lazily on the first request, and every method is suspend, so callers must
 * invoke them from a coroutine.
 */
package com.ellarix.course.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.bean.CourseHistoryPageBean
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.bean.PremiumHomeBean
import com.ellarix.common.bean.PremiumListBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.bean.popurlist.PopurListDetailsBean
import com.ellarix.common.network.RetrofitClient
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
import com.ellarix.course.bean.CourseSubscribeListBean
import com.ellarix.course.bean.CourseUpcomingListBean
import com.ellarix.course.bean.workoutplan.CourseKitDetails
import com.ellarix.course.bean.workoutplan.CourseScheduledListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 课程
 */
class CourseNetWork {

    /**
     * Holds the single CourseNetWork instance; callers reach it only through getInstance, since
     * nothing else in the companion creates or replaces it.
     */
    companion object {
        /**
         * Volatile ensures that a thread reading netWork outside the lock sees the instance
         * another thread assigned, which the lock-free fast path in getInstance depends on.
         */
        @Volatile
        private var netWork: CourseNetWork? = null

        /**
         * Double-checked locking: once netWork is set, the first elvis returns it without taking
         * the lock. Only callers that see null contend for synchronized(this) on the companion
         * object.
         */
        fun getInstance(): CourseNetWork =
            netWork ?: synchronized(this) {
                // The second null check inside the lock matters when two threads both saw null:
                // the one that enters second finds the instance the first one stored and returns
                // it instead of building another.
                netWork ?: CourseNetWork().also {
                    // The field is written inside also while the lock is still held, so the
                    // instance is stored before any waiting thread re-checks netWork.
                    netWork = it
                }
            }
    }

    /**
     * Kotlin's default lazy mode is synchronized, so the service object is created exactly once
     * even if several coroutines make their first request at the same time. Building a
     * CourseNetWork therefore does no network setup until a method is called.
     */
    private val mService by lazy {
        // Asks the shared RetrofitClient instance for an implementation of CourseApi; every method
        // below sends its request through this one object.
        RetrofitClient.instance.create(CourseApi::class.java)
    }


    /**
     * 健身 课程首页
     */
    suspend fun getWorkOutCourseData(): BaseResult<CourseHomeBean> =
        mService.getWorkOutCourseData()

    /**
     * 课程列表
     * @params cursorId 列表游标，初始为空
     * @param classType 分类，0直播，1录播
     * @param tagIds 内容标签
     * @param allTagIds 所有Tab的标签
     * @param timeRange 时长筛选，可不传表示不限，空字符串代表不限，15表示15分钟、30表示30分钟、45表示45分钟、60表示1小时、其他表示1小时20分钟
     * @param type 排序方式，0综合排序、1最受欢迎
     */
    suspend fun getCourseList(
        cursorId: Long? = null,
        classType: Int? = null,
        tagIds: ArrayList<Int>? = null,
        allTagIds: ArrayList<Int>? = null,
        timeRange: ArrayList<Int>? = null,
        type: Int? = null
    ): BaseResult<CourseListBean> =
        mService.getCourseList(
            cursorId = cursorId,
            classType = classType,
            tagIds = tagIds,
            allTagIds = allTagIds,
            timeRange = timeRange,
            type = type
        )

    /**
     * 课程列表
     * @params cursorId 列表游标，初始为空
     * @param classType 分类，0直播，1录播
     * @param timeRange 时长筛选，可不传表示不限，空字符串代表不限，15表示15分钟、30表示30分钟、45表示45分钟、60表示1小时、其他表示1小时20分钟
     * @param type 排序方式，0综合排序、1最受欢迎
     * @param tagGroupId 标签ID
     */
    suspend fun getCourseListV2(
        cursorId: Long? = null,
        classType: Int? = null,
        timeRange: ArrayList<Int>? = null,
        type: Int? = null,
        tagGroupId: String? = null,
    ): BaseResult<CourseListBean> =
        mService.getCourseListV2(
            cursorId = cursorId,
            classType = classType,
            timeRange = timeRange,
            type = type,
            tagGroupId = tagGroupId
        )

    /**
     * 课程列表筛选
     */
    suspend fun getCourseListV3(
        bean: CourseFilterRequestBean,
    ): BaseResult<CourseListBean> =
        mService.getCourseListV3(
            categoryId = bean.categoryId,
            classType = bean.classType,
            cursorId = bean.cursorId,
            filterId = bean.filterId,
            mediaType = bean.mediaType,
            starCourse = bean.starCourse,
            timeRange = bean.timeRange,
            tagGroupId = bean.tagGroupId,
        )

    /**
     * 课程搜索结果
     * @params name 搜索关键字
     * @params cursorId 加载更多游标
     * @param timeRange 时长筛选，可不传表示不限，空字符串代表不限，15表示15分钟、30表示30分钟、45表示45分钟、60表示1小时、其他表示1小时20分钟
     */
    suspend fun getCourseSearchList(
        name: String? = null,
        keywordsId: Long? = null,
        cursorId: Long? = null,
        timeRange: ArrayList<Int>? = null,
        tagGroupId: String? = null
    ): BaseResult<CourseSearchListBean> =
        mService.getCourseSearchList(name, keywordsId, cursorId, timeRange, tagGroupId)

    /**
     * 课程搜索结果
     * @params name 搜索关键字
     * @params cursorId 加载更多游标
     */
    suspend fun getCourseSearchListV3(
        categoryId: Int? = null,
        classType: Int? = null,
        cursorId: Long? = null,
        filterId: Int? = null,
        mediaType: List<Int>? = null,
        starCourse: List<Int>? = null,
        timeRange: List<Int>? = null,
        tagGroupId: String? = null,
        keywordsId: Int? = null,
        name: String? = null
    ): BaseResult<CourseSearchListBean> =
        mService.getCourseSearchListV3(
            categoryId,
            classType,
            cursorId,
            filterId,
            mediaType,
            starCourse,
            timeRange,
            tagGroupId,
            keywordsId,
            name
        )

    /**
     * Arguments are passed positionally in the order cursorId, date, liveCursorId, so that order
     * must match the service method's parameters. The one-argument getCourseUpcomingList below
     * shares this name but returns CourseScheduledListBean. Kotlin resolves an overload call to
     * the candidate that leaves the fewest default parameters unspecified. As a result, calls with
     * no arguments or with only cursorId reach the one-argument overload, and this version is
     * reached only when date or liveCursorId is passed.
     */
    suspend fun getCourseUpcomingList(
        cursorId: Long? = null,
        date: Int? = null,
        liveCursorId: Long? = null
    ): BaseResult<CourseUpcomingListBean> =
        mService.getCourseUpcomingList(cursorId, date, liveCursorId)

    /**
     * 课程详情
     * @params courseId 课程Id
     */
    suspend fun getCourseDetails(
        courseId: Long
    ): BaseResult<CourseDetails> =
        mService.getCourseDetails(courseId)

    /**
     * 同款课程-课程列表
     * @params cursorId 列表游标，初始为空
     * @param courseId 课程Id
     * @param trainerId 教练id
     */
    suspend fun getCourseKitsList(
        cursorId: Long? = null,
        courseId: Long? = null,
        trainerId: Long? = null
    ): BaseResult<CourseListBean> =
        mService.getCourseKitsList(cursorId, courseId, trainerId)

    /**
     * 猜你喜欢
     * @params excludeIdsStr 不匹配的课程 id 列表 （逗号分隔）
     * @param pageSize 每页大小
     */
    suspend fun getCourseRecommendList(
        excludeIdsStr: String? = null,
        pageSize: Int? = null
    ): BaseResult<CourseListBean> =
        mService.getCourseRecommendList(excludeIdsStr, pageSize)

    /**
     * AI 推荐
     * @params cursorId 列表游标，初始为空
     * @param tagIds 推荐标签列表
     * @param useEquip 是否适用器械，true是，false否
     * @param intensity 课程强度，1初级、2中级、3高级
     */
    suspend fun getAICourseRecommendList(
        cursorId: Long? = null,
        tagIds: String? = null,
        useEquip: Boolean? = null,
        intensity: Int? = null
    ): BaseResult<CourseListBean> =
        mService.getAICourseRecommendList(cursorId, tagIds, useEquip, intensity)


    /**
     * 直播过的课程
     * @params cursorId 列表游标，初始为空
     */
    suspend fun getCourseScheduleList(
        cursorId: Long? = null
    ): BaseResult<CourseScheduledListBean> =
        mService.getCourseScheduleList(cursorId)

    /**
     * 课程预约列表
     * @params cursorId 列表游标，初始为空
     */
    suspend fun getCourseUpcomingList(
        cursorId: Long? = null
    ): BaseResult<CourseScheduledListBean> =
        mService.getCourseUpcomingList(cursorId)

    /**
     * Kino map列表
     * @params cursorId 列表游标，初始为空
     */
    suspend fun getKinomapList(
        cursorId: Long? = null
    ): BaseResult<CourseScheduledListBean> =
        mService.getKinomapList(cursorId)

    /**
     * 课程预约
     * @params courseId 课程Id
     * @param startDate 预约开始时间
     * @param type 预约类型 0:取消预约 1:预约
     */
    suspend fun courseSubscribe(
        courseId: Long,
        startDate: Long,
        type: Int
    ): BaseResult<String> {
        // The body is built from a HashMap of strings, so all three numbers are sent as JSON
        // strings. For example, courseId 42 and type 1 appear as "courseId":"42" and "type":"1".
        // The order of keys in the JSON follows HashMap iteration and is not fixed.
        return mService.courseSubscribe(
            GsonUtils.toJson(hashMapOf<String, String>().also {
                // Each value goes through toString before it is stored, because the map is typed
                // String to String; a numeric value could not be stored without this conversion.
                it.put("courseId", courseId.toString())
                it.put("startDate", startDate.toString())
                // Per the doc comment, type 1 books the course and type 0 cancels the booking, so
                // the same endpoint serves both actions.
                it.put("type", type.toString())
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * 课程预约（批量）
     */
    suspend fun courseSubscribeMultiple(
        bena: CourseSubscribeListBean
    ): BaseResult<String> {
        // The batch request uses the same courseSubscribe endpoint as the single booking. Here the
        // whole CourseSubscribeListBean is serialized by Gson, so the JSON field names come from
        // that bean rather than from the fixed keys used above.
        return mService.courseSubscribe(
            GsonUtils.toJson(bena).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * 课程收藏
     * @params courseId 课程Id
     * @param type 操作类型 0:取消收藏 1:收藏
     */
    suspend fun courseFavorite(
        courseId: Long,
        type: Int
    ): BaseResult<String> {
        // Follows the same pattern as courseSubscribe: a two-key string map serialized to a JSON
        // body, where type 1 adds a favorite and type 0 removes it.
        return mService.courseFavorite(
            GsonUtils.toJson(hashMapOf<String, String>().also {
                // Both values are sent as JSON strings; courseId 42 with type 0 becomes
                // "courseId":"42" and "type":"0".
                it.put("courseId", courseId.toString())
                it.put("type", type.toString())
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * 个人收藏列表
     * @params cursorId 列表游标，初始为空
     */
    suspend fun getCollectionList(
        cursorId: Long? = null
    ): BaseResult<CollectionListBean> =
        mService.getCollectionList(cursorId)

    /**
     * 课程包详情
     * @params coursePackageId 课程包Id
     */
    suspend fun getCourseKit(
        coursePackageId: Long? = null
    ): BaseResult<CourseKitDetails> =
        mService.getCourseKit(coursePackageId)

    /**
     * 当前是否有训练计划
     * @params type 0：做课workout，1：训练计划workoutplan
     */
    suspend fun isHavePlan(
        type: Int
    ): BaseResult<Plan> =
        mService.isHavePlan(type)


    /**
     * 取消课程预约
     * @params subscribeId 预约Id（可从预约列表接口获取）此处只能取消单个预约
     */
    suspend fun cancelCourseSubscribe(
        subscribeId: Long
    ): BaseResult<String> =
        mService.cancelCourseSubscribe(subscribeId)

    /**
     * 获取课程完课排名
     * @params courseId 课程Id
     * @params scene 课程场景（可从课程详情获取场景字段）1-side-by-side，2-Multiple cameras,3-Single-cam
     */
    suspend fun getSportsRankingCourse(
        courseId: Long,
        type: Int,
        scene: Int,
    ): BaseResult<RankingBean> =
        mService.getSportsRankingCourse(courseId, type, scene)

    /**
     * 健身首页世界巡回
     */
    suspend fun getWorkoutWorldTourData(): BaseResult<WorldTourHomeBean> =
        mService.getWorkoutWorldTourData()

    /**
     * 放弃计划
     * @params planId 课表id
     */
    suspend fun abandonPlan(
        planId: Long
    ): BaseResult<Any> =
        mService.abandonPlan(
            GsonUtils.toJson(hashMapOf<String, String>().also {
                // The plan id is sent under the key "id", not "planId". For example, planId 7
                // produces the body {"id":"7"}.
                it.put("id", planId.toString())
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    /**
     * course 首页筛选
     */
    suspend fun getCourseFilterItem(): BaseResult<CourseHomeBean> =
        mService.getCourseFilterItem()

    /**
     * 视频搜索
     */
    suspend fun getFeedCategory() =
        mService.getFeedCategory()

    /**
     * course 首页筛选(列表)
     */
    suspend fun getCourseFilterItemV2() =
        mService.getCourseFilterItemV2()

    /**
     * 课程组合列表
     * cursor- 滑动游标
     * combiTags- 内容标签 'xxx,xxx'
     * type- 排序方式 0：综合排序 1：最受欢迎
     */
    suspend fun getCourseCombiList(
        cursorId: Long? = null,
        combiTags: String? = null,
        type: Int? = null,
        trainerId: Long? = null
    ): BaseResult<CourseListBean> =
        mService.getCourseCombiList(cursorId, combiTags, type, trainerId)

    /**
     * 获取多个课程详情
     * @params courseIds- 视频id: "xxx,xxx"
     */
    suspend fun getCourseMultiple(
        courseIds: String
    ): BaseResult<ArrayList<CourseDetails>> =
        mService.getCourseMultiple(courseIds)

    /**
     * 加载更多课程评论
     * @params courseId- 课程id
     * @params cursor- 游标（当前视频最底部视频id）
     */
    suspend fun getCourseCommentMore(
        courseId: Long,
        cursor: Long
    ): BaseResult<PostList> =
        mService.getCourseCommentMore(courseId, cursor)

    /**
     * 获取每日一句
     */
    suspend fun getCourseAndSentence(): BaseResult<DailyTenBean> =
        mService.getCourseAndSentence()

    /**
     * 获取热门榜单详情
     * id 榜单id
     * page 第几页
     */
    suspend fun getPopularListDetails(id: Long, page: Long) = mService.getPopularListDetails(id, page)

    /**
     * 获取高级课程首页
     */
    suspend fun getAdvancedCoursesHome(): BaseResult<PremiumHomeBean> =
        mService.getAdvancedCoursesHome()

    /**
     * 获取高级课程列表
     * type 大类标签id
     * page 第几页
     * pageSize 第几页总条数
     */
    suspend fun getAdvancedCoursesList(type: Int, page: Long, pageSize: Long): BaseResult<PremiumListBean> =
        mService.getAdvancedCoursesList(type, page, pageSize)

    /**
     * 获取训练调查问卷
     */
    suspend fun getQuestionnaire(cid: Long, time: Int): BaseResult<QuestionnaireBean> =
        mService.getQuestionnaire(cid, time)

    /**
     * 获取课程分类列表
     */
    suspend fun getCourseCategoryList(): BaseResult<ArrayList<CourseCategoryBean>> =
        mService.getCourseCategoryList()

    /**
     * 浏览记录
     * @param type 浏览记录类型，0课程，1内容feed，2赛程
     * @param cursorId 列表游标，初始值为空
     */
    suspend fun getCourseHistoryList(type: Int, cursorId: Long? = null): BaseResult<CourseHistoryPageBean> =
        mService.getCourseHistoryList(type, cursorId)

    /**
     * 删除浏览记录
     * @param courseId 课程ID
     * @param type 浏览记录类型，0课程，1内容feed，2赛程
     */
    suspend fun removeCourseHistory(courseId: Long, type: Int) =
        mService.removeCourseHistory(
            GsonUtils.toJson(hashMapOf<String, String>().also {
                // Builds the same two-key string body as courseFavorite. Here type selects which
                // kind of history entry is removed (0 course, 1 content feed, 2 schedule), and
                // courseId names the entry.
                it.put("courseId", courseId.toString())
                // The return type is inferred from the service call, so whatever result type
                // CourseApi declares for removeCourseHistory reaches callers unchanged.
                it.put("type", type.toString())
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    /**
     * Takes no arguments and forwards directly. Its return type is inferred from CourseApi, so
     * changing the service signature changes what callers receive.
     */
    suspend fun getUpcomingLastTime() =
        mService.getUpcomingLastTime()

    /**
     * Also a direct forward with an inferred return type and no parameters. Unlike
     * getCourseListV3, it builds no request bean and performs no serialization.
     */
    suspend fun getFilter() =
        mService.getFilter()
}
