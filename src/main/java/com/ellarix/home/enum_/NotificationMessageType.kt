/*
 * Maps ten kinds of notification message, such as news, topic, course reminder, challenge and
 * live, to integer codes 1–10, as listed in the comment above.
 */
package com.ellarix.home.enum_

/**
 *
 * @describe 1：资讯更新;2：话题更新;
 * 3：我的关注变化/我的关注更新（粉丝更新、点赞更新、关注变化）
 * 4：课程提醒;5：健身计划超过六点未更新提醒;
 * 6：个人记录有更新、打卡通知、青春时光变化、申请成绩证明/校正有状态更新;
 *   7：挑战赛申请更新/挑战赛审核进度更新;
 *   8：挑战赛审核状态要变化（进程、报告、结束、参与/未参与挑战赛状态推送、挑战赛排名更新）;
 *   9：健康中心敏感内容风险评估、健康状态仅针对float状态错误记录消息推送;
 *   10：直播开启通知
 */
enum class NotificationMessageType(val typeValue: Int) {
    NEWS(1),TOPIC(2),FOLLOW_STATUS(3),COURSE_REMINDER(4),WORKOUT_PLAN(5)
    ,GRADE(6),CHALLENGES(7),CHALLENGE_STATE(8),SENSITIVE_CONTENT(9),LIVE(10)
}
