/*
 * Wraps one Long id like ShieldPostEvent, but as a separate data class it never equals one.
 */
package com.ellarix.common.eventbus

data class ShieldUserEvent(val id: Long)
