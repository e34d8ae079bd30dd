/*
 * Drives the world tour home list from a mixed list of items. It registers one provider per
 * module, and getItemType maps each item's class to the view type that picks the provider whose
 * convert binds it.
 */
package com.ellarix.course.adapter.worldtour

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.common.network.bean.worldtour.EquipmentTypeList
import com.ellarix.common.network.bean.worldtour.SceneTypeList
import com.ellarix.common.network.bean.worldtour.WorldTourRecommendedBean

class WorldTourHomeAdapter(private val fragment: Fragment) :
    BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(WorldTourTypeProvider(fragment))
        addItemProvider(WorldTourEquipmentProvider(fragment))
        addItemProvider(WorldTourRecommendedProvider(fragment))
        addItemProvider(WorldTourSubjectsCardProvider(fragment))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // For example, an EquipmentTypeList yields WORLD_TOUR_EQUIPMENT_TYPE_INT (5), which
        // matches WorldTourEquipmentProvider; any class not listed maps to -1.
        return when (data[position]) {
            is SceneTypeList -> WorldTourHomeItemType.WORLD_TOUR_CATEGORY_TYPE_INT

            is EquipmentTypeList -> WorldTourHomeItemType.WORLD_TOUR_EQUIPMENT_TYPE_INT

            // view type of the subject card provider
            is SubjectCardBean -> 19

            is WorldTourRecommendedBean -> WorldTourHomeItemType.WORLD_TOUR_RECOMMENDED_TYPE_INT

            else -> -1
        }
    }
}
