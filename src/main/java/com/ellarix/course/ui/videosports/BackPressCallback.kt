package com.ellarix.course.ui.videosports

import androidx.activity.OnBackPressedCallback

/**
 * Enabled on creation, so while registered, back presses never reach default handling.
 */
private class BackPressCallback : OnBackPressedCallback(true) {
    // Consumes back presses without doing anything
    override fun handleOnBackPressed() {
    }
}
