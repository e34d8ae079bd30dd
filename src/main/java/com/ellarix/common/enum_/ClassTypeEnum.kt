/*
 * Codes class listing types as integers, starting at 0 with LATEST.
 */
package com.ellarix.common.enum_

enum class ClassTypeEnum(val typeValue: Int) {
    LATEST(0),
    FEATURED(1),
    TRENDING(2)
}
