/*
 * Data class wrapping a single Long id; two instances are equal when their ids match.
 */
package com.ellarix.common.eventbus

data class ShieldPostEvent(val id: Long)
