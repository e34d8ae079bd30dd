/*
 * Suspends the caller for 200 ms without blocking its thread.
 */
package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.delay

suspend fun serviceBindingIoBlock(){
    delay(200)
}
