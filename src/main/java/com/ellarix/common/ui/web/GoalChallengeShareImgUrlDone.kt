/*
 * Declares a suspend extension on CoroutineScope that takes no arguments and does nothing.
 */
package com.ellarix.common.ui.web

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onGoalChallengeShareImgUrlDone() {
}
