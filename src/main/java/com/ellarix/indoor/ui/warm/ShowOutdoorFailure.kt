package com.ellarix.indoor.ui.warm

import com.ellarix.indoor.databinding.FragmentWarmUpBinding

/**
 * 切换模式部分的逻辑
 */
fun WarmUpFragment.showOutdoorFailure() {
    (dataBinding as FragmentWarmUpBinding).cadenceSwitchModeView.hideYourself()
    // The switch view stays hidden; nothing here shows it again.
    showOutdoorModeExceptionDialog()
}
