/*
 * Empty view model giving WebFragment its BaseViewModel type.
 */
package com.ellarix.common.ui.web

import com.ellarix.common.base.BaseViewModel

class WebModel : BaseViewModel() {

}
