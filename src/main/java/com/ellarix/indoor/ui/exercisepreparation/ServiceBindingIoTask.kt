/*
 * Runs serviceBindingIoBlock on the IO dispatcher, suspending the caller until it finishes.
 */
package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExercisePreparationFragment.serviceBindingIoTask() {
    withContext(
        Dispatchers.IO
    ) { serviceBindingIoBlock() }
}
