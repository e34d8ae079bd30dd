/*
 * Waits one second, dismisses the success dialog, opens the plan's details, then finishes the host
 * activity.
 */
package com.ellarix.common.ui.web

import com.ellarix.common.utils.CourseListJumpUtils
import kotlinx.coroutines.delay

suspend fun BridgeWebFragment.finishAfterPlanJump(planId: Long) {
    delay(1000L)
    successDialog.dismiss()
    CourseListJumpUtils.goPlanDetails(planId, true)
    activity?.finish()
}
