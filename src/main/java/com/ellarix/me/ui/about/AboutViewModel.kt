/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.ellarix.me.ui.about

import com.ellarix.common.base.BaseViewModel

class AboutViewModel : BaseViewModel()
