/*
 * Mutable data holder carrying a challenge id, condition type and tab id.
 */
package com.ellarix.main.eventbus

data class ChallengesChildClickEvent(
    var challengesId: Long,
    var conditionType: Int,
    var challengesTabId: Long
)
