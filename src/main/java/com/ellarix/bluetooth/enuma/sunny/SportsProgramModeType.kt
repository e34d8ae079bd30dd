/*
 * Names the sports program modes. Unlike the sibling enums it carries no byte value, so only name
 * and ordinal identify entries.
 */
package com.ellarix.bluetooth.enuma.sunny

enum class SportsProgramModeType {
    Default, GOAL_MODE, GOAL_TIME, GOAL_CALORIES, GOAL_HEIGHT, PROGRAM_MODE, CUSTOMIZE_PROGRAM
}
