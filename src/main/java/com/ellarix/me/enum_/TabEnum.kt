package com.ellarix.me.enum_

/**
 * value is only a constructor parameter, not a property, so it cannot be read back.
 */
enum class TabEnum(value: Int) {
    MY_PLAN(1),
    WORKOUT_STATISTICS(2),
    TRAINING_HISTORY(3), // Training History
    MY_EQUIPMENT(4), // My Equipment
    MY_COLLECTION(5), // My Collection
    GOAL_STATUS(6),
    SHOP(7),
    SETTINGS(8), // Settings
    SUPPORT_US(9); // Support Us
}
