/*
 * Numbers the outdoor map data display modes from 1 to 5.
 */
package com.ellarix.common.enumtype

enum class OutdoorMapDataDisplayType constructor(val id: Int) {
    FreeMode(1),
    TargetTimeMode(2),
    TargetDistanceMode(3),
    TargetCaloriesMode(4),
    AudioMode(5);

}
