package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.delay

/**
 * Suspends for 200 ms without blocking the caller's thread.
 */
private suspend fun serviceBindingCompleted5Coroutine2Coroutine1(){
    delay(200)
}
