/*
 * Ends a workout once a result arrives. It stops movement between two half-second pauses, then
 * requests the questionnaire for a course, or opens the results page and closes the activity.
 */
package com.ellarix.course.ui.videosports

import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VideoSportsFragment.handleExerciseResult(bean: ExerciseResultBean?) {
    withContext(Dispatchers.IO) { delay(500) }
    stopMovement(true)
    withContext(Dispatchers.IO) { delay(500) }
    if (mCourseId != 0L) {
        viewModel.getQuestionnaire(mCourseId, playTime)
    } else {
        // Reached only when mCourseId is 0; bean must then be non-null, or the !! throws.
        RrouterCourseModuleJump.jumpCourseResultsPageActivity(bean!!)
        requireActivity().finish()
    }
}
