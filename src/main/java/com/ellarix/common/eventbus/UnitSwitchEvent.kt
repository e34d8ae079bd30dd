/*
 * Data class wrapping one Int named indext, compared by value.
 */
package com.ellarix.common.eventbus

data class UnitSwitchEvent(val indext: Int)
