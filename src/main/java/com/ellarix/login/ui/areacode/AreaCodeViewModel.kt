/*
 * Adds nothing to BaseViewModel. AreaCodeFragment names it as its view model class.
 */
package com.ellarix.login.ui.areacode

import com.ellarix.common.base.BaseViewModel

class AreaCodeViewModel : BaseViewModel() {
}
