/*
 * Immutable pair of two integer positions, compared by value as a data class.
 */
package com.ellarix.common.eventbus

data class BadgeNewGoneBean(
    val titlePosition: Int,
    val itemPosition: Int
)
