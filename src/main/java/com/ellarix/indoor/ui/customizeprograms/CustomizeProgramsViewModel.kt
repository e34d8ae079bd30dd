/*
 * The view model type returned by CustomizeProgramsFragment.viewModelClass, adding nothing to
 * BaseViewModel.
 */
package com.ellarix.indoor.ui.customizeprograms

import com.ellarix.common.base.BaseViewModel

class CustomizeProgramsViewModel : BaseViewModel() {
}
