/*
 * Empty view model that only fills the base fragment's type parameter.
 */
package com.ellarix.course.ui.plan.intensity

import com.ellarix.common.base.BaseViewModel

class SelectIntensityViewModel : BaseViewModel() {
}
