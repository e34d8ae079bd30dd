/*
 * An always-enabled callback with an empty handler, so back presses it receives do nothing.
 */
package com.ellarix.course.ui.videonoequipment

import androidx.activity.OnBackPressedCallback

class BackPressedCallback : OnBackPressedCallback( true) {
    override fun handleOnBackPressed() {

    }
}
