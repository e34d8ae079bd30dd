/*
 * Renders one course-type section of the screening popup: a title taken from the first course
 * type, then a two-column grid of selectable text items. Selection lives in the shared
 * selectedBean state, which invoke reads to mark items and onClick replaces with an updated copy.
 * Each click also sets the shared bottom button status to loading.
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
import com.ellarix.common.bean.CourseType
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

class CourseTypeItemContent(
    private val courseTypes: List<CourseType>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Makes the lazy item scope the receiver for the title and grid calls below.
        with(scope) {

            // The title comes from the first entry only; an empty list gives an empty title and a
            // grid with no items.
            TitleItem(
                courseTypes.firstOrNull()?.typeNameI18n ?: "",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 14.dp,
                    end = 0.dp,
                    bottom = 16.dp
                )
            )

            // At most two items per row, so five course types lay out as rows of 2, 2 and 1, with
            // 16dp gaps between them.
            FlowRow(
                Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                maxItemsInEachRow = 2,
            ) {

                courseTypes.forEach {

                    // A null courseType list counts as nothing selected, and contains relies on
                    // CourseType equality.
                    val checked =
                        selectedBean.value.courseType
                            ?.contains(it) ?: false
                    // The click lambda captures checked from this composition; reading
                    // selectedBean.value here makes a later write recompose the item with a fresh
                    // flag.
                    TextItem(text = it.name,
                        selected = checked,
                        onClick = { onClick(checked, it) }
                    )
                }
            }
        }
    }


    // Toggles the course type in the selection and puts the bottom button into loading state.
    private fun onClick(checked: Boolean, item: CourseType) {

        // copy builds a new TagsDict, so assigning it to the state notifies its readers; the
        // current list, possibly null, goes to changeFilterStatus with the old checked flag.
        selectedBean.value = selectedBean.value
            .copy(courseType = selectedBean.value.courseType.changeFilterStatus(
                checked, item)
            )

        status.value = BottomButtonLoading()

    }
}
