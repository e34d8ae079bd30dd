/*
 * Data class pairing pid with reviewCount, both Long, with value-based equality.
 */
package com.ellarix.common.eventbus

data class PostCommentsChangeEvent(val pid: Long, val reviewCount: Long)
