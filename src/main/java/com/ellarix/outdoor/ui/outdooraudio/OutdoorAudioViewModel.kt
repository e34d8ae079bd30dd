/*
 * An empty view model subclass of BaseViewModel that adds no state or behavior.
 */
package com.ellarix.outdoor.ui.outdooraudio

import com.ellarix.common.base.BaseViewModel

class OutdoorAudioViewModel  : BaseViewModel() {
}
