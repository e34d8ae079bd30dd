/*
 * Declares an empty view model for the range chart screen, adding nothing to BaseViewModel.
 */
package com.ellarix.me.ui.userprofile.rangechart

import com.ellarix.common.base.BaseViewModel

class UserProfileRangeChartViewModel : BaseViewModel() {

}
