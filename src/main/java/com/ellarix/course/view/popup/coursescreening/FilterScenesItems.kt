/*
 * Renders one lazy-list entry as a title plus the classifications laid out as tappable text chips,
 * at most two per row. Selection lives in the shared selectedBean state rather than in this class.
 * A tap replaces that bean with a copy whose classification list is rebuilt by changeFilterStatus
 * from the chip's current selected flag and item. It then sets the shared status to a
 * BottomButtonLoading.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ellarix.common.bean.TagsDict
import com.ellarix.common.bean.WorkoutClassification
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

private class FilterScenesItems(
    private val classifications: List<WorkoutClassification>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>
) :
    @Composable
    (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The title comes from the first classification only, and an empty list falls back to an
        // empty title.
        val title = classifications.firstOrNull()?.typeNameI18n ?: ""
        TitleItem(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 0.dp, bottom = 16.dp)
        )

        @OptIn(ExperimentalLayoutApi::class)
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {
            classifications.forEachIndexed { _, item ->
                val selected =
                    item in (selectedBean.value.workoutClassification ?: emptyList())
                TextItem(
                    text = item.name,
                    selected = selected,
                    onClick = {
                        selectedBean.value = selectedBean.value.copy(
                            workoutClassification = selectedBean.value.workoutClassification.changeFilterStatus(
                                selected,
                                item
                            )
                        )
                        status.value = BottomButtonLoading()
                    }
                )
            }
        }
    }
}
