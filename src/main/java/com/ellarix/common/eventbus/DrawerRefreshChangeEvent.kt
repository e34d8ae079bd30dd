/*
 * Holds two Int counts; the printed form shows ranking only, while equality still uses both.
 */
package com.ellarix.common.eventbus

data class DrawerRefreshChangeEvent(
    val ranking: Int,
    val badges: Int,
) {
    override fun toString(): String {
        return "DrawerRefreshChangeEvent(ranking=$ranking)"
    }
}
