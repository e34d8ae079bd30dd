/*
 * Adds nothing to BaseViewModel; it only supplies the view model type the equipment fragment asks
 * for.
 */
package com.ellarix.course.ui.plan.equip

import com.ellarix.common.base.BaseViewModel

class SelectEquipViewModel: BaseViewModel() {
}
