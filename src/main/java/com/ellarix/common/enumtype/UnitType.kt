/*
 * Integer ids for the two measurement systems: metric 1, imperial 2.
 */
package com.ellarix.common.enumtype

enum class UnitType(val id: Int) {
    /** 英制 */
    Imperial(2),

    /**公制 */
    Metric(1)
}
