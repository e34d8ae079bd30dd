/*
 * Exposes the course feature's server requests as suspend functions, with one shared
 * CourseRepository for all callers. Every function except getCourseSearchListV3 forwards its
 * arguments unchanged to the same-named CourseNetWork function. It does so inside a lambda handed
 * to netCall, or to netCallResponse for isHavePlan; both are inherited from BaseModel. The
 * constructor is private, so the repository can only be obtained through the companion object's
 * getInstance. That function keeps whichever CourseNetWork it receives first.
 */
package com.ellarix.course.api

import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.bean.CourseHistoryPageBean
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.bean.PremiumHomeBean
import com.ellarix.common.bean.PremiumListBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.bean.popurlist.PopurListDetailsBean
import com.ellarix.common.network.base.BaseModel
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

/**
 * Holds no state besides the CourseNetWork it was built with. No function here catches anything,
 * so whatever netCall raises or returns reaches the caller as is.
 */
class CourseRepository private constructor(private val courseNetWork: CourseNetWork) : BaseModel() {
    //获取首页运动数据
    suspend fun getWorkoutWorldTourData(): WorldTourHomeBean = netCall {  courseNetWork.getWorkoutWorldTourData() }

    //获取运动课程
    suspend fun getWorkOutCourseData(): CourseHomeBean = netCall {
        courseNetWork.getWorkOutCourseData()
    }

    //分页获取课程
    suspend fun getCourseList(cursorId: Long? = null, classType: Int? = null,tagIds: ArrayList<Int>? = null, allTagIds: ArrayList<Int>? = null,timeRange: ArrayList<Int>? = null,type: Int? = null): CourseListBean = netCall {
        // Arguments are passed by position in declaration order, so a parameter reordered here or
        // in CourseNetWork must be reordered on both sides. A null filter is forwarded as null
        // rather than dropped.
        courseNetWork.getCourseList(cursorId,classType,tagIds,allTagIds,timeRange,type)
    }


    //分页获取课程
    suspend fun getCourseListV2(cursorId: Long? = null, classType: Int? = null,timeRange: ArrayList<Int>? = null,type: Int? = null,tagGroupId: String? = null): CourseListBean = netCall {
        // Unlike getCourseList, tag filtering goes through a single tagGroupId string instead of
        // the tagIds and allTagIds lists.
        courseNetWork.getCourseListV2(cursorId,classType,timeRange,type,tagGroupId)
    }

    /*
     * 按筛选条件获取课程
     * */
    suspend fun getCourseListV3(bean: CourseFilterRequestBean):CourseListBean = netCall {
        // All filter values travel in one CourseFilterRequestBean, so adding a filter means
        // changing that bean rather than this signature.
        courseNetWork.getCourseListV3(bean)
    }

    //搜索课程
    suspend fun getCourseSearchList(name: String? = null,
                                    keywordsId: Long? = null,
                                    cursorId: Long? = null,
                                    timeRange: ArrayList<Int>? = null,
                                    tagGroupId: String? = null
    ): CourseSearchListBean = netCall {
        // name and keywordsId are both forwarded even when both are set; this layer does not
        // choose between them.
        courseNetWork.getCourseSearchList(name, keywordsId,cursorId,timeRange,tagGroupId)
    }

    /**
     * Filters here are typed as List rather than ArrayList, and keywordsId is an Int, whereas
     * getCourseSearchList takes a Long.
     */
    suspend fun getCourseSearchListV3(categoryId: Int? = null,
                                      classType: Int? = null,
                                      cursorId: Long? = null,
                                      filterId: Int? = null,
                                      mediaType: List<Int>? = null,
                                      starCourse: List<Int>? = null,
                                      timeRange: List<Int>? = null,
                                      tagGroupId: String? = null,
                                      keywordsId: Int? = null,
                                      name: String? = null
    ): CourseSearchListBean = netCall {
        //关键词id为0时不传
        var mKeywordsId = keywordsId
        // Example: keywordsId 0 becomes null before sending, keywordsId 5 is sent as 5, and a null
        // keywordsId stays null.
        if(keywordsId!=null && keywordsId==0){
            mKeywordsId=null
        }
        // The argument order must match CourseNetWork.getCourseSearchListV3, with mKeywordsId sent
        // in place of the raw keywordsId.
        courseNetWork.getCourseSearchListV3(categoryId, classType, cursorId, filterId, mediaType, starCourse, timeRange, tagGroupId, mKeywordsId, name)
    }

    //即将开播列表
    suspend fun getCourseUpcomingList(cursorId: Long? = null,date: Int? = null,liveCursorId: Long? = null): CourseUpcomingListBean = netCall {
        courseNetWork.getCourseUpcomingList(cursorId,date,liveCursorId)
    }

    //获取课程详情数据
    suspend fun getCourseDetails(courseId: Long): CourseDetails = netCall {
        courseNetWork.getCourseDetails(courseId)
    }

    //获取课程包
    suspend fun getCourseKitsList(cursorId: Long? = null, courseId: Long? = null, trainerId: Long? = null): CourseListBean = netCall {
        courseNetWork.getCourseKitsList(cursorId,courseId,trainerId)
    }

    //获取推荐课程
    suspend fun getCourseRecommendList(excludeIdsStr: String? = null, pageSize: Int? = null): CourseListBean = netCall {
        courseNetWork.getCourseRecommendList(excludeIdsStr,pageSize)
    }

    //获取AI推荐课程
    suspend fun getAICourseRecommendList(cursorId: Long? = null, tagIds: String? = null, useEquip: Boolean? = null, intensity: Int? = null): CourseListBean = netCall {
        courseNetWork.getAICourseRecommendList(cursorId,tagIds,useEquip,intensity)
    }

    //获取预约课程
    suspend fun getCourseScheduleList(cursorId: Long? = null): CourseScheduledListBean = netCall {
        courseNetWork.getCourseScheduleList(cursorId)
    }

    //分页获取即将开播列表
    suspend fun getCourseUpcomingList(cursorId: Long? = null): CourseScheduledListBean = netCall {
        // This overload of getCourseUpcomingList returns CourseScheduledListBean, while the
        // three-parameter version returns CourseUpcomingListBean. A call that names date or
        // liveCursorId can only resolve to the other overload.
        courseNetWork.getCourseUpcomingList(cursorId)
    }

    //获取Kinomap列表
    suspend fun getKinomapList(cursorId: Long? = null): CourseScheduledListBean = netCall {
        courseNetWork.getKinomapList(cursorId)
    }

    //课程预约
    suspend fun courseSubscribe(courseId: Long,startDate: Long,type:Int): String = netCall {
        courseNetWork.courseSubscribe(courseId,startDate,type)
    }

    //课程下多条预约
    suspend fun courseSubscribeMultiple(bena: CourseSubscribeListBean): String = netCall {
        // Sends several subscriptions in one request as a CourseSubscribeListBean, where
        // courseSubscribe takes a single courseId and startDate.
        courseNetWork.courseSubscribeMultiple(bena)
    }

    //课程收藏
    suspend fun courseFavorite(courseId: Long,type: Int): String = netCall {
        courseNetWork.courseFavorite(courseId,type)
    }

    //获取收藏列表
    suspend fun getCollectionList(cursorId: Long? = null): CollectionListBean = netCall {
        courseNetWork.getCollectionList(cursorId)
    }

    //获取课包详细
    suspend fun getCourseKit(coursePackageId: Long? = null): CourseKitDetails = netCall {
        courseNetWork.getCourseKit(coursePackageId)
    }

    //是否激活训练计划
    suspend fun isHavePlan(type: Int): BaseResult<Plan> = netCallResponse {
        // netCallResponse is used instead of netCall, so the caller receives the whole BaseResult
        // wrapper around Plan rather than a bare Plan.
        courseNetWork.isHavePlan(type)
    }

    //取消课程预约
    suspend fun cancelCourseSubscribe(subscribeId: Long): String = netCall {
        courseNetWork.cancelCourseSubscribe(subscribeId)
    }

    //课排行榜
    suspend fun getSportsRankingCourse(courseId: Long,  type: Int, scene: Int): RankingBean = netCall {
        courseNetWork.getSportsRankingCourse(courseId,type,scene)
    }

    //删除计划
    suspend fun abandonPlan(planId: Long): Any = netCall {
        // The declared type is Any, so callers get no typed result and can rely only on the call
        // completing; removeCourseHistory follows the same pattern.
        courseNetWork.abandonPlan(planId)
    }


    //获取课程筛选项
    suspend fun getCourseFilterItem(): CourseHomeBean = netCall {
        courseNetWork.getCourseFilterItem()
    }

    //获取动态分类
    suspend fun getFeedCategory(): CourseHomeBean = netCall {
        courseNetWork.getFeedCategory()
    }

    //获取课程筛选项V2
    suspend fun getCourseFilterItemV2(): CourseFilterBean = netCall {
        courseNetWork.getCourseFilterItemV2()
    }

    //获取课程组合列表
    suspend fun getCourseCombiList(cursorId: Long? = null, combiTags: String? = null,type: Int? = null,trainerId: Long? = null): CourseListBean = netCall {
        courseNetWork.getCourseCombiList(cursorId,combiTags,type,trainerId)
    }
    //批量获取课程详情
    suspend fun getCourseMultiple(courseIds: String): ArrayList<CourseDetails> = netCall {
        // courseIds is a single String carrying every id, and the result is a list of
        // CourseDetails rather than the single object getCourseDetails returns.
        courseNetWork.getCourseMultiple(courseIds)
    }
    //获取评论列表
    suspend fun getCourseCommentMore(courseId: Long,cursor:Long): PostList = netCall {
        courseNetWork.getCourseCommentMore(courseId,cursor)
    }
    //获取课程和语句
    suspend fun getCourseAndSentence(): DailyTenBean = netCall {
        courseNetWork.getCourseAndSentence()
    }

    //获取热门列表详细
    suspend fun getPopularListDetails(id: Long,page: Long): PopurListDetailsBean = netCall {
        // Here page is a Long page number, unlike most list functions in this class, which page
        // with a nullable cursorId.
        courseNetWork.getPopularListDetails(id, page)
    }


    //获取进阶课程首页
    suspend fun getAdvancedCoursesHome(): PremiumHomeBean = netCall {
        courseNetWork.getAdvancedCoursesHome()
    }

    //分页获取进阶课程列表
    suspend fun getAdvancedCoursesList(type: Int,page:Long,pageSize: Long): PremiumListBean = netCall {
        // Both page and pageSize are required for this endpoint; neither has a default.
        courseNetWork.getAdvancedCoursesList(type,page,pageSize)
    }

    //获取问卷
    suspend fun getQuestionnaire(cid: Long,time: Int): QuestionnaireBean = netCall {
        courseNetWork.getQuestionnaire(cid, time)
    }

    //获取课程分类
    suspend fun getCourseCategoryList(): ArrayList<CourseCategoryBean> = netCall {
        courseNetWork.getCourseCategoryList()
    }
    //分页获取课程历史记录
    suspend fun getCourseHistoryList(type: Int,cursorId: Long? = null): CourseHistoryPageBean = netCall {
        courseNetWork.getCourseHistoryList(type, cursorId)
    }
    //移除课程历史记录
    suspend fun removeCourseHistory(courseId: Long,type: Int): Any = netCall {
        courseNetWork.removeCourseHistory(courseId, type)
    }

    //获取即将开播的最近时间
    suspend fun getUpcomingLastTime(): Long = netCall {
        courseNetWork.getUpcomingLastTime()
    }
    //获取筛选条件
    suspend fun getFilter(): ArrayList<ConditionFilter> = netCall {
        courseNetWork.getFilter()
    }

    companion object {

        @Volatile
        private var instance: CourseRepository? = null

        fun getInstance(courseNetWork: CourseNetWork) :CourseRepository{
            // The first null check runs without locking, so once the repository exists, later
            // calls return it without entering synchronized.
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a repository. Example: getInstance(a) stores a repository built on a,
                // and a later getInstance(b) returns that same repository still using a.
                instance ?: CourseRepository(courseNetWork).also { instance = it }
            }
        }
    }


}
