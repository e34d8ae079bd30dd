/*
 * Callbacks through which the replace dialog reports cancel or confirm taps.
 */
package com.ellarix.course.ui.plan.workoutplan

interface OnReplaceDialogInputListener {
    fun onReplaceDialogCancel()
    fun onReplaceDialogInput()
}
