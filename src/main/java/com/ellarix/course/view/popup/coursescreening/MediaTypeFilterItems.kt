/*
 * Draws one media-type section of the course screening list: a title, then the given media types
 * as tappable text items in rows of at most two. Which items are selected is read from the shared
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

import com.ellarix.common.bean.MediaType
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

internal class MediaTypeFilterItems(
    private val items: List<MediaType>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The title comes from the first item only, so an empty list shows an empty title and no
        // items.
        TitleItem(items.firstOrNull()?.typeNameI18n.orEmpty(), Modifier.padding(start = 16.dp, top = 14.dp, bottom = 16.dp))
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {
            items.forEach { item ->
                val isSelect = (selectedBean.value.mediaType?.contains(item)) ?: false
                TextItem(
                    item.name,
                    isSelect,
                ) {
                    // A new TagsDict copy is assigned rather than the old one changed, so the
                    // state registers a new value; isSelect is the value read when this item was
                    // drawn.
                    selectedBean.value = selectedBean.value.copy(mediaType = selectedBean.value.mediaType.changeFilterStatus(isSelect, item))
                    // Any tap sets the bottom button to loading.
                    status.value = BottomButtonLoading()
                }
            }
        }
    }
}
