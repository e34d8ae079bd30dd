/*
 * Binds each Tag to a tile: ivLogo loads the tag's image URL and tvTitle shows its name.
 * WorldTourTypeProvider creates this adapter and handles its clicks.
 */
package com.ellarix.course.adapter.worldtour

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.worldtour.Tag
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourTypeItemBinding

class WorldTourTypeItemAdapter :
    BaseQuickAdapter<Tag, BaseDataBindingHolder<AdapterWorldTourTypeItemBinding>>(R.layout.adapter_world_tour_type_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterWorldTourTypeItemBinding>,
        item: Tag
    ) {
        // Nothing is bound when the holder has no data binding.
        holder.dataBinding?.apply {
            ivLogo.setImageUrl(item.image)
            tvTitle.text = item.name
        }
    }
}
