/*
 * Finishes a completed exercise by stopping movement, pausing the player, posting an event-bus
 * message, opening the combined video results page with the result bean, then closing the
 * activity.
 */
package com.ellarix.course.ui.videosports

import android.os.Message

import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ExerciseFinishAction(
    private val fragment: ListVideoSportsFragment,
    private val bean: ExerciseResultBean,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            delay(500)
        }
        // Each half-second wait precedes the next step, so the sequence takes at least one second.
        fragment.stopMovement(true)
        withContext(Dispatchers.IO) {
            delay(500)
        }
        fragment.pauseMediaPlayer()
        EventBus.getDefault().post(Message.obtain().apply { what = 9 })
        RrouterIndoorModuleJump.jumpCombinedVideoResultsPageActivity(bean)
        fragment.requireActivity().finish()
    }
}
