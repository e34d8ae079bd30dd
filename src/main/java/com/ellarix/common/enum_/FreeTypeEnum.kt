/*
 * Maps indoor and outdoor to 1 and 2, one above ordinal.
 */
package com.ellarix.common.enum_

enum class FreeTypeEnum(val typeValue: Int) {
    INDOOR(1),
    OUTDOOR(2),
}
