/*
 * Data class holding a Long id, so equal instances share the same id.
 */
package com.ellarix.common.eventbus

data class UpcomingCountInBean(val id: Long)
