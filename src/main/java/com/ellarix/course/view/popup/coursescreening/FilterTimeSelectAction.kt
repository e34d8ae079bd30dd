/*
 * Click handler for one time chip that marks the button status as loading, then toggles the shared
 * selection.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

/** @ClassName FilterTimeSelectAction */
internal class FilterTimeSelectAction(
    private val index: Int,
    private val status: MutableState<BottomButtonStatus>,
    private val selected: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        status.value = BottomButtonLoading()
        // Selected 2 and index 2 gives -1, which clears the selection; selected -1 and index 3
        // gives 3.
        selected.intValue = if (selected.intValue == index) -1 else index
    }
}
