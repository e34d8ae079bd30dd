/*
 * Integer view-type codes for the home feed cards, one per card kind, which
 * ProviderHomeAdapter.getItemType returns for each data class. The values run from 0x1 to 0x10
 * with no repeats, and the adapter uses -1 for unknown items. A new code must not reuse an
 * existing value or -1.
 */
package com.ellarix.home.adapter

class HomeItemType {
    companion object {
        /**
         * 广告位卡片
         */
        const val HOME_TOP_TYPE_INT = 0X0001

        /**
         * 动作视频
         */
        const val HOME_COURSES_TYPE_INT = 0X0002

        /**
         * 最新的Blog
         */
        const val HOME_TIPS_TYPE_INT = 0X0003

        /**
         * Connect最新动态
         */
        const val HOME_SOCIAL_TYPE_INT = 0X0004
        /**
         * ProviderHomeAdapter returns this code for any List item in the feed, whatever its
         * element type.
         */
        const val HOME_CHALLENGES_TYPE_INT = 0X0005

        /**
         * 专题
         */
        const val HOME_SUBJECT_TYPE_INT = 0X0007

        /**
         * 最近的计划
         */
        const val HOME_UPCOMING_TYPE_INT = 0X0006
        /**
         * 每日任务
         */
        const val HOME_DAILY_TASKS_TYPE_INT = 0X0008
        /**
         * 营销页面
         */
        const val HOME_MARKETING_TYPE_INT = 0X0009

        /**
         * 挑战状态
         */
        const val CHALLENGE_STATUS_TYPE_INT = 0X000A
        /**
         * 每日计划
         */
        const val HOME_PLAN_TYPE_INT = 0X000B
        /**
         * 计划空状态
         */
        const val HOME_PLAN_EMPTY_TYPE_INT = 0X000C

        /**
         * 邀请好友
         */
        const val HOME_INVITE_FRIENDS_TYPE_INT = 0X000D
        /**
         * workout类
         */
        const val HOME_WORKOUT_CLASSES_TYPE_INT = 0X000E
        /**
         * Action类
         */
        const val HOME_ACTIONABLE_TASKS_TYPE_INT = 0X000F
        /**
         * 数据类
         */
        const val HOME_HEALTH_DATA_TYPE_INT = 0X0010
    }
}
