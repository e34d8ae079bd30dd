/*
 * Suspends the calling coroutine for scanInterval without blocking its thread.
 */
package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.delay

internal suspend fun ExercisePreparationFragment.scanResultsDelay() = delay(
    scanInterval
)
