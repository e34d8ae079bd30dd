/*
 * Collects ARouter navigation calls into course and home screens. Each call builds a route path
 * and attaches the extras that screen reads, under fixed key names. Methods that take optional
 * warm-up and cool-down CourseDetails add those extras only when they are non-null, so the target
 * finds the key missing rather than null. The result-page method hands off to
 * RrouterCommonModuleJump instead of using a course route.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.Record
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.bean.worldtour.ConditionFilter
import com.ellarix.common.network.bean.worldtour.FilterExt

object RrouterCourseModuleJump {

    /**
     * 无器械热身
     */
    fun jumpVideoSportsActivity(warmUpBean: WarmUpBean) {
        ARouter.getInstance().build("/course/VideoSportsActivity")
            .withParcelable("WarmUpBean", warmUpBean)
            .navigation()
    }

    /**
     * 无器械冷身
     */
    fun jumpVideoNoEquipmentActivity(warmUpBean: WarmUpBean) {
        ARouter.getInstance().build("/course/VideoNoEquipmentActivity")
            .withParcelable("WarmUpBean", warmUpBean)
            .navigation()
    }

    /**
     * 无器械热身 带列表
     */
    fun jumpListVideoSportsActivity(
        warmUpBean: WarmUpBean,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null,
    ) {
        // The postcard is kept in a variable so extras can be added conditionally; navigation() is
        // called only after all extras are attached.
        val postcard = ARouter.getInstance().build("/course/ListVideoSportsActivity")
            .withParcelable("WarmUpBean", warmUpBean)
        if (warmUpCourseDetails != null) {
            postcard.withParcelable("WarmUpCourseBean", warmUpCourseDetails)
        }
        if (coolDownCourseDetails != null) {
            postcard.withParcelable("CoolDownCourseBean", coolDownCourseDetails)
        }
        postcard.navigation()
    }

    /**
     * 无器械冷身 带列表
     */
    fun jumpListVideoNoEquipmentActivity(
        warmUpBean: WarmUpBean,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null,
    ) {
        // This uses the same extra keys as jumpListVideoSportsActivity, so both target screens
        // read WarmUpCourseBean and CoolDownCourseBean the same way.
        val postcard =
            ARouter.getInstance().build("/course/ListVideoNoEquipmentActivity")
                .withParcelable("WarmUpBean", warmUpBean)
        if (warmUpCourseDetails != null) {
            postcard.withParcelable("WarmUpCourseBean", warmUpCourseDetails)
        }
        if (coolDownCourseDetails != null) {
            postcard.withParcelable("CoolDownCourseBean", coolDownCourseDetails)
        }
        postcard.navigation()
    }

    /**
     * 跳转H5结果页
     */
    fun jumpCourseResultsPageActivity(
        requestExerciseBean: ExerciseResultBean,
    ) {
        RrouterCommonModuleJump.jumpH5ResultPage(requestExerciseBean);
    }

    /**
     * 结果页数据分享
     */
    fun jumpCourseResultsPageShareActivity(
        courseData: HeanData,
        courseId: Long,
        requestExerciseBean: ExerciseResultBean? = null
    ) {
        // requestExerciseBean may be null and is passed on as is, so the target screen must handle
        // a null ResultsPageSportsDataBean.
        ARouter.getInstance().build("/course/CourseResultPageShareActivity")
            .withParcelable("ResultsPageShareCourseDataBean", courseData)
            .withLong("ResultsPageShareCourseDataId", courseId)
            .withParcelable("ResultsPageSportsDataBean", requestExerciseBean)
            .navigation()
    }

    /**
     * 真实场景列表
     */
    fun jumpCourseWordTourActivity(
        worldTourType: Int = 1,
        tag: FilterExt? = null,
        conditionFilter: ArrayList<ConditionFilter>? = null
    ) {
        // worldTourType defaults to 1, and tag and conditionFilter default to null. All three are
        // put under the RealScene keys even when null.
        ARouter.getInstance().build("/course/WordTourActivity")
            .withInt("RealSceneCategory", worldTourType)
            .withParcelable("RealSceneFilter", tag)
            .withParcelableArrayList("RealSceneFilterList", conditionFilter)
            .navigation()
    }

    /**
     * 进入真实场景详情
     */
    fun jumpRealSceneDetailsActivity(record: Record) {
        // Both overloads open the same route. This one passes the whole list item and the other
        // passes only courseId, so the target must accept either key.
        ARouter.getInstance().build("/course/RealSceneDetailsActivity")
            .withParcelable("RealSceneListItem", record)
            .navigation()
    }

    /**
     * 进入真实场景详情
     */
    fun jumpRealSceneDetailsActivity(courseId: Long) {
        ARouter.getInstance().build("/course/RealSceneDetailsActivity")
            .withLong("courseId", courseId)
            .navigation()
    }

    /**
     * 无器械训练
     */
    fun jumpWarmUpWithoutEquipmentActivity(
        courseDetails: CourseDetails,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null,
    ) {
        // The main course goes under CourseDetails. Warm-up and cool-down use the same keys as the
        // list video screens.
        val postcard =
            ARouter.getInstance().build("/course/WarmUpWithoutEquipmentActivity")
                .withParcelable("CourseDetails", courseDetails)
        if (warmUpCourseDetails != null) {
            postcard.withParcelable("WarmUpCourseBean", warmUpCourseDetails)
        }
        if (coolDownCourseDetails != null) {
            postcard.withParcelable("CoolDownCourseBean", coolDownCourseDetails)
        }
        postcard.navigation()
    }

    /**
     * Challenges视频列表页面
     */
    fun jumpChallengesListActivity() {
        ARouter.getInstance().build("/course/ChallengesListActivity")
            .navigation()
    }

    /**
     * Unlike most methods here, this one and jumpWTSubjectListActivity open routes in the home
     * group.
     */
    fun jumpSubjectListActivity() {
        ARouter.getInstance().build("/home/SubjectListListActivity")
            .navigation()
    }

    fun jumpWTSubjectListActivity() {
        ARouter.getInstance().build("/home/WTSubjectListActivity")
            .navigation()
    }

    /**
     * 历史记录
     */
    fun jumpChallengesHistoryListActivity(
    ) {
        ARouter.getInstance().build("/course/ChallengesHistoryListActivity")
            .navigation()
    }

    /**
     * 推荐的视频列表页面
     */
    fun jumpRecommendListActivity()
    {
        ARouter.getInstance().build("/course/RecommendListActivity")
            .navigation()
    }

    /**
     * 进阶课程列表页面
     */
    fun jumpAdvancedCoursesListActivity(tagId: String="") {
        // The empty default tagId is still sent under targetId.
        ARouter.getInstance().build("/course/AdvancedCoursesListActivity")
            .withString("targetId",tagId)
            .navigation()
    }

    /**
     * 按目标筛选的课程列表页面
     */
    fun jumpCourseTagerListActivity(tagId: String="") {
        // isFromDeepLink is always true for this call. The tag goes under targetId, the same key
        // the advanced course list uses.
        ARouter.getInstance().build("/course/CourseTargetListActivity")
            .withBoolean("isFromDeepLink",true)
            .withString("targetId",tagId)
            .navigation()
    }
}
