/*
 * Draws the intensity at a grid index as a selectable chip whose selection is kept in a shared
 * SnapshotStateList, so toggling it recomposes readers. A tap removes the item if it is selected
 * and adds it otherwise, then sets the shared status to a BottomButtonLoading.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ellarix.common.bean.Intensity
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

class IntensityItems(
    private val items: List<Intensity>,
    private val selectedList: SnapshotStateList<Intensity>,
    private val statusDelegate: MutableState<BottomButtonStatus>
) :
    @Composable
    (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the grid index and must lie within items.
        val item = items[p2]
        val selected = item in selectedList
        TextItem(
            text = item.name,
            selected = selected,
            onClick = {
                when (selected) {
                    true -> selectedList.remove(item)
                    else -> selectedList.add(item)
                }
                statusDelegate.value = BottomButtonLoading()
            }
        )
    }
}
