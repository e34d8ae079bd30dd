package com.ellarix.main.eventbus

/**
 * Asks the challenges tab at this pager position to load its content for the first time.
 */
data class ChallengesInitLoadEvent(
    var position: Int
)
