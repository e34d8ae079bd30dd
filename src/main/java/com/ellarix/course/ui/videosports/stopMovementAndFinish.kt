/*
 * Cancels motion, stops movement, then finishes the activity, pausing between each step.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun VideoSportsFragment.stopMovementAndFinish() {
    viewModel.multiEndMotionCancel()
    delay(300)
    stopMovement(true)
    delay(500)
    activity?.finish()
}
