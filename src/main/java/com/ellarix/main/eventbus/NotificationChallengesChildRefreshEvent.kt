/*
 * Carries a condition type and tab id, plus a flag that defaults to false.
 */
package com.ellarix.main.eventbus

data class NotificationChallengesChildRefreshEvent(
    var conditionType: Int,
    var challengesTabId: Long,
    var isFromDetails: Boolean = false
)
