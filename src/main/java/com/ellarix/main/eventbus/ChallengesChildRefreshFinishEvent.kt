/*
 * Mutable holder pairing a condition type with a challenge tab id.
 */
package com.ellarix.main.eventbus

data class ChallengesChildRefreshFinishEvent(
    var conditionType: Int,
    var challengesTabId: Long
)
