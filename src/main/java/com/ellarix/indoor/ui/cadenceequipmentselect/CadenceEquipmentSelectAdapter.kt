/*
 * Renders each DeviceBean as one row of the cadence equipment picker by handing the bean to the
 * row layout's data binding.
 */
package com.ellarix.indoor.ui.cadenceequipmentselect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.db.DeviceBean
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.AdapterCadenceEquipmentSelectItemBinding

class CadenceEquipmentSelectAdapter:BaseQuickAdapter<DeviceBean,BaseDataBindingHolder<AdapterCadenceEquipmentSelectItemBinding>>(R.layout.adapter_cadence_equipment_select_item) {


    override fun convert(
        holder: BaseDataBindingHolder<AdapterCadenceEquipmentSelectItemBinding>,
        item: DeviceBean
    ) {
        holder.dataBinding?.apply {
            viewModel=item
            // Applies the binding now, so a reused row shows this item at once.
            executePendingBindings()
        }
    }
}
