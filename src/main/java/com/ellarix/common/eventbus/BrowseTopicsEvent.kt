/*
 * Data class holding one Long id, which alone decides equality and hashing.
 */
package com.ellarix.common.eventbus

data class BrowseTopicsEvent(
    val id: Long
)
