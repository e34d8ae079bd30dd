/*
 * Numbers the outdoor map's bottom-bar click targets with ids 1 to 5.
 */
package com.ellarix.common.enumtype

enum class OutdoorMapBottomClickType constructor(val id: Int) {
    PAUSE(1),
    START(2),
    STOP(3),
    MAP(4),
    FIRST_START(5);
}
