/*
 * Binds each equipment tag to one grid cell, showing the tag's image and name;
 * WorldTourEquipmentProvider fills it with a module's tag list and handles cell clicks.
 */
package com.ellarix.course.adapter.worldtour

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.worldtour.Tag
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourEquipmentItemBinding

class WorldTourEquipmentItemAdapter :
    BaseQuickAdapter<Tag, BaseDataBindingHolder<AdapterWorldTourEquipmentItemBinding>>(R.layout.adapter_world_tour_equipment_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterWorldTourEquipmentItemBinding>,
        item: Tag
    ) {
        // A holder without a data binding is left unbound.
        holder.dataBinding?.let {
            it.ivLogo.setImageUrl(item.image)
            it.tvTitle.text = item.name
        }
    }
}
