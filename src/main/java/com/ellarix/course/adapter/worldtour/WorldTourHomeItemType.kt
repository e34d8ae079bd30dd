/*
 * Numeric view types shared by WorldTourHomeAdapter.getItemType and each provider's
 * getItemViewType; each value must stay distinct.
 */
package com.ellarix.course.adapter.worldtour

class WorldTourHomeItemType {
    companion object {
        const val WORLD_TOUR_BANNER_TYPE_INT = 1
        const val WORLD_TOUR_CATEGORY_TYPE_INT = 2
        const val WORLD_TOUR_SUBJECT_TYPE_INT = 3
        const val WORLD_TOUR_RECOMMENDED_TYPE_INT = 4
        const val WORLD_TOUR_EQUIPMENT_TYPE_INT = 5
    }
}
