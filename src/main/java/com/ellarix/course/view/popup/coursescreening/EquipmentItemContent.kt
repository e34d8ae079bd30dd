/*
 * Renders one equipment filter section in a lazy list: a title, then the items as toggleable chips
 * with at most two per row. Each chip reads the shared selectedBean state to decide whether it is
 * selected. A click writes a changed copy back through toggleEquipment and sets the shared button
 * status to loading.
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

import com.ellarix.common.bean.Equipment
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus

@OptIn(ExperimentalLayoutApi::class)
internal class EquipmentItemContent(
    private val items: List<Equipment>,
    private val selectedBean: MutableState<TagsDict>,
    private val status: MutableState<BottomButtonStatus>,
) : @Composable (LazyItemScope) -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The heading comes from the first item's typeNameI18n, so an empty list or a null name
        // gives an empty title.
        TitleItem(
            text = items.firstOrNull()?.typeNameI18n.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 16.dp)
        )
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 2
        ) {
            items.forEach { item ->
                val itemIsSelected = selectedBean.value.equipment?.contains(item) == true
                TextItem(
                    text = item.name,
                    selected = itemIsSelected,
                    onClick = {
                        toggleEquipment(itemIsSelected, item)
                    }
                )
            }
        }
    }

    private fun toggleEquipment(selected: Boolean, item: Equipment) {
        // Assigns a whole new bean from copy instead of changing the current one, so readers of
        // the MutableState see a new value. The selected flag passed in is the one captured when
        // the chip was last composed, and changeFilterStatus receives it together with the item.
        selectedBean.value = selectedBean.value.copy(
            equipment = selectedBean.value.equipment.changeFilterStatus(selected, item)
        )
        status.value = BottomButtonLoading()
    }

}
