/*
 * Same Long id shape as UpcomingCountInBean, but a separate type that never equals it.
 */
package com.ellarix.common.eventbus

data class UpcomingCountInSuccessBean(val id: Long)
