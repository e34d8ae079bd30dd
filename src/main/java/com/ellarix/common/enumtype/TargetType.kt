/*
 * Lists the target types, each with a fixed integer id from 0 to 12 in declaration order, so id
 * equals ordinal.
 */
package com.ellarix.common.enumtype

enum class TargetType(val id: Int) {
    Default(0),
    Distance(1),
    Time(2),
    Calories(3),
    FreeMovement(4),
    VideoCourse(5),
    KinomapCourse(6),
    MapChallenge(7),
    OutdoorFreeMovement(8),
    OutdoorTargetMovement(9),
    HeartRateWatchBand(10),
    SmallGame(11),
    Height(12);
}
