/*
 * Empty view model that fills GoogleFitFragment's view-model type and holds no state.
 */
package com.ellarix.me.ui.fitness.googlefit

import com.ellarix.common.base.BaseViewModel

class GoogleFitModel : BaseViewModel() {
}
