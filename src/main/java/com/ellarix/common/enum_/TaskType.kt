/*
 * Lists task kinds, each with an integer code; no lookup from a code back to an entry is defined,
 * so callers compare typeValue themselves.
 */
package com.ellarix.common.enum_

/**
 *  @Description: 任务类型
 * 1x : 新手任务
 * 2x : 日常任务
 * 3x : 新春任务
 */
enum class TaskType(val typeValue: Int) {

    COMPLETE_INFO(11),
    SURVEY(12),
    FIRST_BINDING_DEVICE(13),
    FIRST_DAILY_TEN(14),
    FIRST_CHALLENGE(15),
    CHECK_IN(21),
    POST(22),
    POST_REVIEW(23),
    POST_LIKE(24),
    COMPLETE_SPORT(25),
    INVITE_FRIEND(26),
    SHARE_SOCIAL(27),
    INVITE_SUCCESS(28),
    COMPLETED_DAILY_TEN(29),
    BROWSE_PAGE(30),

}
