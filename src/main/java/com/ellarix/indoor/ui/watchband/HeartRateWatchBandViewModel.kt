/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.ellarix.indoor.ui.watchband

import com.ellarix.common.base.BaseViewModel

class HeartRateWatchBandViewModel : BaseViewModel() {
}
