package com.ellarix.indoor.ui.exercisepreparation

import android.view.View

private suspend fun ExercisePreparationFragment.serviceBindingCompleted5Coroutine1(){
    // Hides the cadence switch and clears connected before showing the mode exception view.
    dataBinding.cadenceSwitchModeView.hideYourself()
    connected = false
    dataBinding.exercisePreparationModeExceptionView.visibility = View.VISIBLE
}
