/*
 * Holds no state; it is only the view model type DevicesSettingFragment declares.
 */
package com.ellarix.me.ui.devicessetting

import com.ellarix.common.base.BaseViewModel

class DevicesSettingViewModel : BaseViewModel() {

}
