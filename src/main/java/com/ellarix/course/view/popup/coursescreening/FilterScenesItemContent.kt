/*
 * Renders one group of courses inside a lazy list item: a title taken from the group's first
 * course, then a wrapping grid of at most two chips per row. Selection lives in the shared
 * selectedBean state, and a chip counts as selected when the bean's starCourse collection contains
 * that course. A click swaps in an updated bean and then sets the shared button status to loading,
 * so both writes reach every composable reading those states.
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

import com.ellarix.common.bean.StarCourse
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

/** @ClassName FilterScenesItemContent */
internal class FilterScenesItemContent(
    private val list: List<StarCourse>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>,
) : @Composable ((LazyItemScope) -> Unit) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // An empty list yields an empty title rather than a crash.
        TitleItem(
            text = list.firstOrNull()?.typeNameI18n.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 16.dp)
        )
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {
            list.forEach { course ->
                val select = selectedBean.value.starCourse?.contains(course) ?: false
                TextItem(
                    text = course.name,
                    selected = select,
                    onClick = { onCourseClicked(select, course,selectedBean,status) }
                )
            }
        }
    }

    private fun onCourseClicked(isContains: Boolean, item: StarCourse, selectedBean: MutableState<TagsDict>, status:MutableState<BottomButtonStatus>) {
        // The bean is replaced with a copy instead of being changed in place, so the state holder
        // sees a new value; changeFilterStatus gets the old collection and the "already present"
        // flag.
        selectedBean.value = selectedBean.value.copy(
            starCourse = selectedBean.value.starCourse.changeFilterStatus(isContains, item)
        )
        status.value = BottomButtonLoading()
    }
}
