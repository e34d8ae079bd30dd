/*
 * Static navigation helpers that open course, plan, trainer, search and list screens. Almost every
 * method looks up the CourseService implementation through ARouter and passes its arguments
 * straight on. The `?.` call means that if no CourseService is found, the method does nothing and
 * reports no error. A few methods decide where to go first: goCourseOrUpcomingDetails chooses
 * between the detail page and the upcoming page, and goCommonOrRealCourseDetails dispatches a
 * PostCourse by its course type to course details, real-scene details or a challenge. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.ellarix.common.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.Record
import com.ellarix.common.enumtype.PostCourseTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.comment.PostCourse
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.routerservice.CourseService
import java.util.ArrayList

class CourseListJumpUtils {
    companion object {
        /**
         * 去所有课程
         */
        fun jumpAllCourseList(classType: Int = -1) {
            // classType defaults to -1 and reaches goAllCourseList unchanged, because this method
            // does no checking of its own.
            ARouter.getInstance().navigation(CourseService::class.java)?.goAllCourseList(classType)
        }

        /**
         * 去课程列表
         * @param titleName 标题名称
         * @param tagIds 标签id列表
         */
        fun jumpCourseList(titleName: String, tagIds: ArrayList<Int>, type: Int = -1) {
            // The service takes type before tagIds, which is a different order from this method's
            // parameters. Keep that mapping when editing either signature.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goCourseList(titleName, type, tagIds)
        }

        /**
         * 去课程即将上架列表
         */
        fun jumpCourseUpcomingList() {
            ARouter.getInstance().navigation(CourseService::class.java)?.goCourseUpcomingList()
        }


        /**
         * 去计划即将上架列表
         */
        fun goPlanUpcomingList() {
            ARouter.getInstance().navigation(CourseService::class.java)?.goPlanUpcomingList()
        }

        /**
         * 去课程
         * @param courseId 课程id
         * @param isUpcoming 课程是否即将上架
         */
        fun goCourseOrUpcomingDetails(courseId: Long, isUpcoming: Int = 0) {
            //是否即将上架 0否 1是
            if (isUpcoming == 0) {
                // Only 0 reaches the regular detail page. Here goCourseDetails runs with its
                // defaults (isOtherEnable false, isTenCourse false, rootIndex 1, isActive 0).
                goCourseDetails(courseId)
            } else {
                // Any non-zero isUpcoming lands here, not just 1. For example, 2 or -1 also opens
                // the upcoming page.
                goUpComingDetails(courseId)
            }
        }

        /**
         * 去课程or真实Scene
         * @param postCourse 内容中的课程或者Scene
         */
        fun goCommonOrRealCourseDetails(postCourse: PostCourse) {
            //课程类型 1课程 2视频(真实scene) 3挑战赛
            if (postCourse.courseType == PostCourseTypeEnum.COURSE.type) {
                // Plain courses reuse the upcoming check, so a PostCourse with isUpcoming 1 opens
                // the upcoming page rather than the details.
                goCourseOrUpcomingDetails(postCourse.cid, postCourse.isUpcoming)
            } else if (postCourse.courseType == PostCourseTypeEnum.WORLD_TOUR.type) {
                // The real-scene screen gets a Record built only from postCourse.cid and the
                // constant 1. Every other field is an empty string or zero, including an
                // ImageDetails with empty strings and ratio 0.0.
                val details = ImageDetails("", "", "", "", "", "", ratio = 0.0)
                val record = Record(0.0, "", 0L, postCourse.cid, 1, "", "", "", details)
                // goKinomapCourseDetails builds the same Record and makes the same call, so a
                // change to this construction must be repeated there.
                RrouterCourseModuleJump.jumpRealSceneDetailsActivity(record)
            } else if (postCourse.courseType == PostCourseTypeEnum.CHALLENGE.type) {
                // isNullOrEmpty treats a null teamId and an empty one alike. Both go out as "", so
                // jumpChallenge never gets null from this branch. If courseType matches none of
                // the three enum values, the method does nothing at all.
                if (postCourse.teamId.isNullOrEmpty()) {
                    RrouterLoginModuleJump.jumpChallenge(postCourse.cid, "")
                } else {
                    RrouterLoginModuleJump.jumpChallenge(postCourse.cid, postCourse.teamId)
                }
            }
        }

        /**
         * 去到课程即将上架页面
         */
        fun goUpComingDetails(courseId: Long) {
            // This is the target that goCourseOrUpcomingDetails uses for any non-zero isUpcoming.
            ARouter.getInstance().navigation(CourseService::class.java)?.goUpComingDetails(courseId)
        }

        /**
         * 去Kinomap课程详情（真实Scene）
         */
        fun goKinomapCourseDetails(courseId: Long) {
            val details = ImageDetails("", "", "", "", "", "", ratio = 0.0)
            val record = Record(0.0, "", 0L, courseId, 1, "", "", "", details)
            // This builds the same Record as the world-tour branch of goCommonOrRealCourseDetails,
            // with courseId in the cid position.
            RrouterCourseModuleJump.jumpRealSceneDetailsActivity(record)
        }

        /**
         * 去课程详情
         * @param courseId 课程id
         */
        fun goCourseDetails(
            courseId: Long,
            isOtherEnable: Boolean = false,
            isTenCourse: Boolean = false,
            rootIndex: Int = 1,
            isActive: Int = 0
        ) {
            // All five values are forwarded in declaration order. Callers that pass only courseId
            // get isOtherEnable false, isTenCourse false, rootIndex 1 and isActive 0.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goCourseDetails(courseId, isOtherEnable, isTenCourse, rootIndex, isActive)
        }

        /**
         * 去课程详情
         * @param isOtherEnable 热门列表的锁定规则
         */
        fun goCourseDetails(courseDetails: CourseDetails, isOtherEnable: Boolean = false) {
            // Types 1 and 2 both open goCourseDetails with the same id and flag, while rootIndex,
            // isTenCourse and isActive keep their defaults. Any other type value produces no
            // navigation.
            when (courseDetails.type) {
                1 -> goCourseDetails(courseDetails.id, isOtherEnable)//课程
                2 -> goCourseDetails(courseDetails.id, isOtherEnable)//计划
            }
        }

        /**
         * 去计划详情
         * @param isFromWeb 是否是从web带过来
         */
        fun goPlanDetails(planId: Long, isFromWeb: Boolean = false) {
            // isFromWeb defaults to false, so ordinary in-app callers can pass only planId.
            ARouter.getInstance().navigation(CourseService::class.java)?.goPlanDetails(planId, isFromWeb)
        }

        /**
         * 去计划详情 去Target Customize
         */
        fun goPlanTragetCustomize(planName: String, planId: Long,) {
            // This method and the five plan variants below take (planName, planId) and differ only
            // in the service method they call. The Finished variants map to their separately named
            // service methods.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanTragetCustomize(planName, planId)
        }

        /**
         * 去计划详情 去Ai Recommended
         */
        fun goPlanAiRecommended(planName: String, planId: Long,) {
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanAiRecommended(planName, planId)
        }

        /**
         * 去计划详情 去Training Program
         */
        fun goPlanTrainingProgram(planName: String, planId: Long,) {
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanTrainingProgram(planName, planId)
        }

        /**
         * 去计划详情 去Target Customize（已完成）
         */
        fun goPlanTragetCustomizeFinished(planName: String, planId: Long    ) {
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanTragetCustomizeFinished(planName, planId)
        }

        /**
         * 去计划详情 去Ai Recommended（已完成）
         */
        fun goPlanAiRecommendedFinished(planName: String, planId: Long    ) {
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanAiRecommendedFinished(planName, planId)
        }

        /**
         * 去计划详情 去Training Program（已完成）
         */
        fun goPlanTrainingProgramFinished(planName: String, planId: Long    ) {
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goPlanTrainingProgramFinished(planName, planId)
        }

        /**
         * 去训练计划 去 Workout Plan主界面
         */
        fun goWorkoutPlan() {
            // This takes no arguments, so which Workout Plan screen state appears is decided
            // entirely on the service side.
            ARouter.getInstance().navigation(CourseService::class.java)?.goWorkoutPlan()
        }

        /**
         * 去推荐的课程列表
         */
        fun goRecommendedCoursesList(contentPlan: String) {
            // contentPlan is a String and is forwarded unchanged, with no parsing or validation
            // here.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goRecommendedCoursesList(contentPlan)
        }

        /**
         * 去课程或训练主题的教练详情
         * @param tid 教练id
         * @param isFromPage 是否从当前页面过来
         */
        fun goTrainerDetails(tid: Long, isFromPage: Boolean = false) {
            // isFromPage defaults to false and is forwarded together with the trainer id tid.
            ARouter.getInstance().navigation(CourseService::class.java)?.goTrainerDetails(tid, isFromPage)
        }

        /**
         * 去课程或训练主题的教练列表
         */
        fun goTrainerList() {
            ARouter.getInstance().navigation(CourseService::class.java)?.goTrainerList()
        }

        /**
         * 去收藏列表
         */
        fun goCollectionList() {
            ARouter.getInstance().navigation(CourseService::class.java)?.goCollectionList()

        }

        /**
         * 去我的历史
         */
        fun goMyHistoryList() {
            ARouter.getInstance().navigation(CourseService::class.java)?.goMyHistoryList()

        }

        /**
         * 去按条件筛选条件列表页
         * @param classType 课程分类  目标强度(0) 部位训练(1) 训练工具(2) 训练时长(3)
         * @param position 分类索引(用于点击目标锻炼) 下半身(0) 核心与背部(1) 全身(2) 心肺(3)
         */
        fun goCourseTargetList(classType: Int, titleName: String, position: Int) {
            // classType and position are passed through unchecked, so values outside the
            // documented ranges reach the service unchanged.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goCourseTargetList(classType, titleName, position)
        }

        /**
         * 点击推送链接跳转
         * @param tagGroupId 标签组id
         * @param classType 筛选条件分类  0目标强度  1部位训练  2训练工具  3分配时长
         */
        fun jumpPushCourseList(tagGroupId: String, classType: Int) {
            // Unlike jumpCourseList, which takes a list of Int tag ids, the push entry passes a
            // single tag group id as a String.
            ARouter.getInstance().navigation(CourseService::class.java)?.jumpPushCourseList(tagGroupId, classType)
        }

        /**
         * 去课程包介绍
         */
        fun goCourseKitInfo(programId: Long) {
            ARouter.getInstance().navigation(CourseService::class.java)?.goCourseKitInfo(programId)
        }

        /**
         * 去选择计划
         */
        fun goSelectPlan(isFromHome:Boolean=false) {
            // This method, goTargetCustomize, goAiPlan and goTrainingProgram each forward only an
            // isFromHome flag that defaults to false. Home-screen callers must set it to true
            // themselves.
            ARouter.getInstance().navigation(CourseService::class.java)?.goSelectPlan(isFromHome)
        }

        /**
         * 去热门列表详情
         */
        fun goPopularListDetails(pId: Long = 0) {
            // pId defaults to 0 and is forwarded even when the caller leaves it out.
            ARouter.getInstance().navigation(CourseService::class.java)?.goPopularListDetails(pId)
        }

        /**
         * 去热身课程列表
         * @param tagId 默认全部  传进来什么就显示什么
         */
        fun goWarmUpCourseList(tagId: String = "") {
            // Warm-up and cool-down lists share the same shape: one String tagId forwarded
            // unchanged, with the default value set here.
            ARouter.getInstance().navigation(CourseService::class.java)?.goWarmUpCourseList(tagId)
        }

        /**
         * 去放松课程列表
         * @param tagId 默认全部  传进来什么就显示什么
         */
        fun goCoolDownCourseList(tagId: String = "") {
            ARouter.getInstance().navigation(CourseService::class.java)?.goCoolDownCourseList(tagId)
        }

        // 去Adjust Plan
        fun goAdjustPlan(pId: Long, isShowDelete: Boolean = false) {
            // isShowDelete defaults to false, so a caller must pass true explicitly for the adjust
            // screen to receive it.
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goAdjustPlan(pId, isShowDelete)
        }

        /**
         * 去Target Customize
         */
        fun goTargetCustomize(isFromHome:Boolean=false){
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goTargetCustomize(isFromHome)
        }

        /**
         * 去Ai Plan
         */
        fun goAiPlan(isFromHome:Boolean=false){
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goAiPlan(isFromHome)
        }

        /**
         * 去Training Program
         */
        fun goTrainingProgram(isFromHome:Boolean=false){
            ARouter.getInstance().navigation(CourseService::class.java)
                ?.goTrainingProgram(isFromHome)
        }

        /**
         * This method and the two below take no arguments and only forward to the service method
         * of the same name.
         */
        fun goCourseSearch(){
            ARouter.getInstance().navigation(CourseService::class.java)?.goCourseSearch()
        }

        fun goWorldTourSearch(){
            ARouter.getInstance().navigation(CourseService::class.java)?.goWorldTourSearch()
        }

        fun goPlanHistoryList(){
            ARouter.getInstance().navigation(CourseService::class.java)?.goPlanHistoryList()
        }
    }
}
