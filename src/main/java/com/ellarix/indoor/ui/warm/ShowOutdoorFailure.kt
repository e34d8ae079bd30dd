/*
 * Hides the cadence mode switch view, then shows the outdoor-mode exception dialog.
 */
package com.ellarix.indoor.ui.warm

/**
 * 切换模式部分的逻辑
 */
fun WarmUpFragment.showOutdoorFailure() {
    dataBinding.cadenceSwitchModeView.hideYourself()
    showOutdoorModeExceptionDialog()
}
