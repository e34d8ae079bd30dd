/*
 * Calls multiEndMotionCancel, stops movement 300 ms later, then finishes the host activity after
 * another 500 ms.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun stopMotionAndExit(
    fragment: ListVideoSportsFragment
) {
    fragment.viewModel.multiEndMotionCancel()
    delay(300)
    fragment.stopMovement(true)
    delay(500)
    fragment.activity?.finish()
}
