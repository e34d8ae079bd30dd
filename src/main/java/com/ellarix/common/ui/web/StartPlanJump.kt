/*
 * Launches finishAfterPlanJump on the IO dispatcher in the receiver scope and returns without
 * waiting for it.
 */
package com.ellarix.common.ui.web

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.startPlanJump(fragment: BridgeWebFragment, planId: Long) {
    async(Dispatchers.IO) {
        fragment.finishAfterPlanJump(planId)
    }
}
