/*
 * Names payment units, each carrying a string code equal to its constant name.
 */
package com.ellarix.common.enumtype

enum class PaymentUnitType constructor(val type: String) {
    SUNNY("SUNNY"),USD("USD")
}
