/*
 * Reports events on the trainer page: a tap on a trainer, the reminder button, a course on the
 * trainer page, and how long the page was viewed. Each method puts its arguments into a new list
 * of key/value BuriedPointEventBean pairs, turning numbers into text with toString. It then passes
 * that list with an event name to MultiPlatformBuriedPointUtils.buriedPointEvent. No state is kept
 * between calls.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.TrainerDetailsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 首页Trainer Details相关埋点
 */
object TrainerDetailsBuriedPointUtils {

    /**
     * 点击教练
     * @param userId 教练的UserId
     */
    fun trainerDetailsClick(userId:Long){
        // The user id is sent as text, so 1024L becomes "1024". Its key comes from
        // TrainerDetailsLogEventEnum, not from CommonLogEventEnum.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(TrainerDetailsLogEventEnum.USER_ID.value,userId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainerDetailsLogEventEnum.TRAINER_TRAINER_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 教练主页Reminder
     * @param userId 教练的UserId
     */
    fun trainerDetailReminderClick(userId:Long){
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(TrainerDetailsLogEventEnum.USER_ID.value,userId.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainerDetailsLogEventEnum.TRAINER_DETAIL_REMINDER_CLICK.value, buriedPointEventBeans)
    }

    /**
     * 教练主页Course课程
     * @param courseId 课程的Id
     * @param type 筛选参数
     */
    fun trainerDetailReminderClick(courseId:Long, type:String){
        // This overload has the same name as the reminder method, but it takes a course id and a
        // filter String and reports TRAINER_DETAIL_COURSE_CLICK. Kotlin chooses it by the (Long,
        // String) arguments, and the type string is passed on unchanged.
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.COURSE_ID.value,courseId.toString()),
            BuriedPointEventBean(TrainerDetailsLogEventEnum.TRAINER_DETAIL_FILTER_PARAM.value,type),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainerDetailsLogEventEnum.TRAINER_DETAIL_COURSE_CLICK.value, buriedPointEventBeans)
    }


    /**
     * 教练主页详情浏览时长
     * @param userId 教练的UserId
     * @param duration 浏览时长
     */
    fun trainerDetailScreenview(userId:Long, duration:Long){
        // Both keys here come from CommonLogEventEnum. The duration is sent as given, so 3500L
        // becomes "3500".
        val buriedPointEventBeans = arrayListOf(
            BuriedPointEventBean(CommonLogEventEnum.USER_ID.value,userId.toString()),
            BuriedPointEventBean(CommonLogEventEnum.SCREENVIEW_TIME.value,duration.toString()),
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(TrainerDetailsLogEventEnum.TRAINER_DETAIL_SCREENVIEW.value, buriedPointEventBeans)
    }

}
