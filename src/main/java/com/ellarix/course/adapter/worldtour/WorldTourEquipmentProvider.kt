/*
 * Renders the equipment module of the world tour home list as a three-column grid of tags.
 * onViewHolderCreated attaches the grid layout and a single item adapter held by the provider.
 * convert then swaps that adapter's data for each module's tag list. Tapping a tag opens the world
 * tour course page with that tag's filter and the module's condition filter.
 */
package com.ellarix.course.adapter.worldtour

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.worldtour.EquipmentTypeList
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourEquipmentBinding

class WorldTourEquipmentProvider(val fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * One instance is shared by every view holder this provider creates, so each convert replaces
     * the tiles in all of them.
     */
    val worldTourEquipmentItemAdapter = WorldTourEquipmentItemAdapter()
    override fun getLayoutId(): Int {
        return R.layout.adapter_world_tour_equipment
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Binding here lets convert fetch the binding back with getBinding; the grid and the
        // adapter are set once per holder.
        DataBindingUtil.bind<AdapterWorldTourEquipmentBinding>(viewHolder.itemView)?.let { db ->
            db.rvType.layoutManager = GridLayoutManager(context, 3)
            db.rvType.adapter = worldTourEquipmentItemAdapter
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Throws for any other type; the adapter routes only EquipmentTypeList items here.
        val equipmentTypeList = item as EquipmentTypeList
        helper.getBinding<AdapterWorldTourEquipmentBinding>()?.let {
            // A null or empty tag list empties the shared adapter and returns, so no tiles from an
            // earlier module stay shown.
            if (equipmentTypeList.tagList.isNullOrEmpty()) {
                worldTourEquipmentItemAdapter.setNewInstance(null)
                return
            }
            // Reset on every convert so clicks use the current module's conditionFilter; position
            // indexes the adapter's current data.
            worldTourEquipmentItemAdapter.setOnItemClickListener { _, _, position ->
                RrouterCourseModuleJump.jumpCourseWordTourActivity(
                    0,
                    worldTourEquipmentItemAdapter.data[position].filterExt,
                    equipmentTypeList.conditionFilter
                )
            }
            worldTourEquipmentItemAdapter.setNewInstance(equipmentTypeList.tagList)
        }
    }

    override fun getItemViewType(): Int {
        return WorldTourHomeItemType.WORLD_TOUR_EQUIPMENT_TYPE_INT
    }
}
