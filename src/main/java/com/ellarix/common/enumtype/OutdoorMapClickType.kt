/*
 * Names the single outdoor map click action, Positioning, with id 0.
 */
package com.ellarix.common.enumtype

enum class OutdoorMapClickType constructor(val id: Int) {
    Positioning(0);
}
