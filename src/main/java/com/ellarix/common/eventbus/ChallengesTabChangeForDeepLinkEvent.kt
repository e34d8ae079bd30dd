/*
 * Carries one Long tab value, which defaults to zero when the caller omits it.
 */
package com.ellarix.common.eventbus

data class ChallengesTabChangeForDeepLinkEvent(
    val challengeTab: Long = 0
)
