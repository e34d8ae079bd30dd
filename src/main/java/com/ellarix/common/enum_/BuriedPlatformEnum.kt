/*
 * Numbers platform combinations 0 to 5 in typeValue, with NONE as 0.
 */
package com.ellarix.common.enum_

enum class BuriedPlatformEnum(val typeValue: Int) {
    NONE(0),
    FIREBASE_AND_AIRSHIP(1),
    FIREBASE_AND_AIRSHIP_AND_SINGULAR(2),
    FIREBASE(3),
    AIRSHIP(4),
    SINGULAR(5)
}
