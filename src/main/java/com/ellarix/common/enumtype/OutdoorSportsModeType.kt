/*
 * Numbers outdoor sport modes 1 to 4 and maps an id back to its mode.
 */
package com.ellarix.common.enumtype

enum class OutdoorSportsModeType constructor(val id: Int) {
    WALK(1),RUNNING(2),BIKING_NO_EQUIPMENT(3),
    BIKING_HAVE_EQUIPMENT(4);

    companion object {
        /**
         * WALK is the fallback: id 1 and any unmatched id, such as 0 or 5, return it.
         */
        fun getType(value: Int): OutdoorSportsModeType {
            return when (value) {
                RUNNING.id -> RUNNING
                BIKING_NO_EQUIPMENT.id -> BIKING_NO_EQUIPMENT
                BIKING_HAVE_EQUIPMENT.id -> BIKING_HAVE_EQUIPMENT
                else -> WALK
            }
        }
    }
}
