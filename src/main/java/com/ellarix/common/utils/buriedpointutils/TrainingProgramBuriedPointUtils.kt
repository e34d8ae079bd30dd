/*
 * Reports training-program events together with social-feed events. The program events cover a
 * program tap, a course inside a program, finishing setup, and view time on the detail page. The
 * social events cover follow buttons, course taps inside posts, and the add-topic steps of
 * creating a post. Each method builds a new list of BuriedPointEventBean key/value pairs, turning
 * ids and counts into text, and passes it with a TrainingProgramsLogEventEnum value to
 * MultiPlatformBuriedPointUtils.buriedPointEvent. The two add-topic methods send no list. Keys
 * come from TrainingProgramsLogEventEnum, from CommonLogEventEnum or from plain string literals,
 * depending on the method.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.TrainingProgramsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 训练计划相关埋点
 */
object TrainingProgramBuriedPointUtils {

    /**
     * 训练计划Program
     * @param programID 计划的ID
     */
    fun programProgramClick(programID:Long){
        // This program id key comes from TrainingProgramsLogEventEnum. programSetupDone and
        // programDetailScreenview use CommonLogEventEnum.PROGRAM_ID instead, so the keys match
        // only if both entries hold the same value.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(TrainingProgramsLogEventEnum.PROGRAM_ID.value,programID.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.PROGRAM_PROGRAM_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 训练计划详情Program Course
     * @param courseId 课程的Id
     */
    fun programDetailCourseClick(courseId:Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(TrainingProgramsLogEventEnum.COURSE_ID.value,courseId.toString()),
        )
        // This course id key is TrainingProgramsLogEventEnum.COURSE_ID, while the trainer-page and
        // upcoming-page methods use CommonLogEventEnum.COURSE_ID.
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.PROGRAM_DETAILS_COURSE_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 设置完成之后的点击事件
     * @param programId 计划的ID
     */
    fun programSetupDone(programId:Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.PROGRAM_ID.value,programId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.PROGRAM_SETUP_DONE.value, buriedPointEventBeans)
    }

    /**
     * 训练计划详情浏览时长
     * @param programId 计划的ID
     * @param duration 浏览时长
     */
    fun programDetailScreenview(programId:Long, duration:Long){
        // Two pairs are sent, id first and view time second. For example, programId 7 and duration
        // 1200 send "7" and "1200" under the PROGRAM_ID and SCREENVIEW_TIME keys.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.PROGRAM_ID.value,programId.toString()),
            BuriedPointEventBean(CommonLogEventEnum.SCREENVIEW_TIME.value,duration.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.PROGRAM_DETAIL_SCREENVIEW.value, buriedPointEventBeans)
    }

    /**
     * 推荐帖子页作者关注按钮点击
     */
    fun socialRecomFollowClick(followType: Int){
        // The follow type is an Int sent as decimal text, so 1 becomes "1". The key is the literal
        // "follow_type", so renaming an enum entry does not change it, and it must be spelled the
        // same way in all three follow methods.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("follow_type",followType.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_RECOM_FOLLOW_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 推荐帖子页点击课程
     * @param postId 帖子Id
     * @param courseId 课程的Id
     */
    fun socialRecomCourseClick(postId:Long,courseId:Long){
        // The post id pair comes before the course id pair. Both keys are literals shared with the
        // post-detail, follow-page and personal-center course methods, which differ from this one
        // only in their event name.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("post_id",postId.toString()),
            BuriedPointEventBean("course_id",courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_RECOM_COURSE_CLICK.value, buriedPointEventBeans)
    }


    /**
     * 帖子详情页作者关注按钮点击
     * @param followType 关注类型
     */
    fun socialPostDetailFollowClick(followType: Int){
        // This sends the same literal "follow_type" pair as socialRecomFollowClick and differs
        // only in the SOCIAL_POST_DETAIL_FOLLOW_CLICK event name.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("follow_type",followType.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_POST_DETAIL_FOLLOW_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 帖子详情页点击课程
     * @param postId 帖子Id
     * @param courseId 课程的Id
     */
    fun socialPostDetailCourseClick(postId: Long,courseId: Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("post_id",postId.toString()),
            BuriedPointEventBean("course_id",courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_POST_DETAIL_COURSE_CLICK.value, buriedPointEventBeans)
    }


    /**
     * 关注页帖子列表点击课程
     * @param postId 帖子Id
     * @param courseId 课程的Id
     */
    fun socialFollowCourseClick(postId: Long,courseId: Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("post_id",postId.toString()),
            BuriedPointEventBean("course_id",courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_FOLLOW_COURSE_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 个人中心页点击帖子中的课程按钮
     * @param postId 帖子Id
     * @param courseId 课程的Id
     */
    fun socialPersonalCenterCourseClick(postId: Long,courseId: Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("post_id",postId.toString()),
            BuriedPointEventBean("course_id",courseId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_PERSONAL_CENTER_COURSE_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 个人中心帖子列表页作者关注按钮点击
     * @param followType 关注类型
     */
    fun socialPersonalCenterFollowClick(followType: Int){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean("follow_type",followType.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_PERSONAL_CENTER_FOLLOW_CLICK.value, buriedPointEventBeans)
    }

    /**
     *【Social】CreatePost页面 点击添加话题按钮
     */
    fun socialCreatePostAddTopicType(){
        // There is no payload here, only the event name, sent through the single-argument form of
        // buriedPointEvent.
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_CREATE_POST_ADDTOPIC_TYPE.value)
    }


    /**
     *【Social】CreatePost页面 添加话题Click
     */
    fun socialCreatePostAddTopicClick(){
        // This reports the tap that adds a topic, which is a separate event from
        // SOCIAL_CREATE_POST_ADDTOPIC_TYPE above. Both send only the event name.
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainingProgramsLogEventEnum.SOCIAL_CREATE_POST_ADDTOPIC_CLICK.value)
    }
}
