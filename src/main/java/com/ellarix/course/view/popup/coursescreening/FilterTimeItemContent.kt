/*
 * Draws one chip of a lazy grid by index, labelled with the first element of that item's triple. A
 * chip is selected when the shared selected index equals its own. Its click handler is remembered
 * per index, so one FilterTimeSelectAction instance survives recomposition.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.ellarix.common.view.compose.BottomButtonStatus

/** @ClassName FilterTimeItemContent */
class FilterTimeItemContent(
    private val items: List<Triple<String, Int, Int>>,
    private val selected: MutableIntState,
    private val status: MutableState<BottomButtonStatus>,
) : @Composable ((LazyGridItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within items, or this throws.
        val item = items[index]
        TextItem(
            text = item.first,
            selected = selected.intValue == index,
            onClick = remember(index) { FilterTimeSelectAction(index, status, selected) }
        )
    }

}
