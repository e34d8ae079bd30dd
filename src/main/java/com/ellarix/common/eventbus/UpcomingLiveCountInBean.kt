/*
 * Data class with one Long id, distinct in type from the other id holders.
 */
package com.ellarix.common.eventbus

data class UpcomingLiveCountInBean(val id: Long)
