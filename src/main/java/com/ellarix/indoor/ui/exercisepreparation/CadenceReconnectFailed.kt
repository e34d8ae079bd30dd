/*
 * Hides the cadence switch view, clears isConnected and shows the mode exception view.
 */
package com.ellarix.indoor.ui.exercisepreparation

import android.view.View

suspend fun ExercisePreparationFragment.cadenceReconnectFailed(){
    dataBinding.cadenceSwitchModeView.hideYourself()
    isConnected = false
    dataBinding.exercisePreparationModeExceptionView.visibility = View.VISIBLE
}
