/*
 * Map events sent to a caller: each timer tick, saved route points with their distance, and async
 * completion.
 */
package com.ellarix.common.map

import com.google.android.gms.maps.model.LatLng

interface IMapCallback {
    fun onCountDown(second: Long)
    fun onSaveLocation(latLngList: List<LatLng>, distance: Double)
    fun asyncComplete()
}
