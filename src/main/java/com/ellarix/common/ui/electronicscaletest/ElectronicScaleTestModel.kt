/*
 * Declares the scale test fragment's view model, adding nothing to BaseViewModel.
 */
package com.ellarix.common.ui.electronicscaletest

import com.ellarix.common.base.BaseViewModel

class ElectronicScaleTestModel : BaseViewModel() {
}
