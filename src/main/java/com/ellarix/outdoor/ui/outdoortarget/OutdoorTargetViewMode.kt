package com.ellarix.outdoor.ui.outdoortarget

import com.ellarix.common.base.BaseViewModel

/**
 * @ Describe 跑步训练目标
 */
class OutdoorTargetViewMode : BaseViewModel() {
}
