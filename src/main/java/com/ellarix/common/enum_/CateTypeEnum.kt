/*
 * Assigns category constants integer codes; declaration order is not numeric, since WORLD_TOUR is
 * 29001.
 */
package com.ellarix.common.enum_

enum class CateTypeEnum(val typeValue: Int) {
    WORKOUT_COURSES(20001),
    WORLD_TOUR(29001),
    CHALLENGES(20002),
    FREE_GOAL(20003)
}
