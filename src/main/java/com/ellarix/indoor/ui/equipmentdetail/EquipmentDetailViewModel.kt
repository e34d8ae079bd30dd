/*
 * Declares a view model subclass that adds nothing to BaseViewModel.
 */
package com.ellarix.indoor.ui.equipmentdetail

import com.ellarix.common.base.BaseViewModel

class EquipmentDetailViewModel : BaseViewModel() {
}
