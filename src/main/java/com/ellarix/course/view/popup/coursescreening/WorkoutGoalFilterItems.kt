/*
 * Draws one workout-goal section of the course screening list: a title, then the given goals as
 * tappable text items in rows of at most two. Which goals are selected comes from the shared
 * TagsDict state, and each tap writes that state and the shared bottom-button status.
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
import com.ellarix.common.bean.WorkoutGoal
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

internal class WorkoutGoalFilterItems(
    private val items: List<WorkoutGoal>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With an empty goal list the title text is empty and no items follow.
        TitleItem(items.firstOrNull()?.typeNameI18n.orEmpty(), Modifier.padding(start = 16.dp, top = 14.dp, bottom = 16.dp))
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {
            items.forEach { item ->
                val isSelect = (selectedBean.value.workoutGoal?.contains(item)) ?: false
                TextItem(
                    item.name,
                    isSelect,
                ) {
                    // Only the workoutGoal field changes; other filter fields are carried over by
                    // copy, and the new instance replaces the state value.
                    selectedBean.value = selectedBean.value.copy(workoutGoal = selectedBean.value.workoutGoal.changeFilterStatus(isSelect, item))
                    // Any tap sets the bottom button to loading.
                    status.value = BottomButtonLoading()
                }
            }
        }
    }
}
