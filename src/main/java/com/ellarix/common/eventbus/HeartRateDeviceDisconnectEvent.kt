/*
 * Marker type without state, identified by its class alone.
 */
package com.ellarix.common.eventbus

class HeartRateDeviceDisconnectEvent
