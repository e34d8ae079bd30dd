/*
 * Contract for a map component that records a workout route: it receives Activity lifecycle calls,
 * a status and an event callback, and draws markers, routes and pace data. MapViewProxy implements
 * it by passing most calls on to a GoogleMapView while adding its own timer, wake lock and step
 * sensors.
 */
package com.ellarix.common.map

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

interface IMapView {
    fun addMapView(parent: ViewGroup, hasLocation: Boolean)
    fun onCreate(bundle: Bundle?, activity: Activity)
    fun onResume()
    fun onPause()
    fun onDestroy(activity: Activity)
    fun onStart(activity: Activity)
    fun onStop(activity: Activity)
    fun setMapCallback(mapCallback: IMapCallback)
    fun setStatus(status: Int)
    /**
     * MapViewProxy calls this on its inner map once per second, on the main thread, while the
     * status is RUNNING.
     */
    fun onCountDown()
    fun addMarket(latLngList: List<LatLng>)
    fun snapShot(snapShotCallback: IMapSnapShotCallback)
    fun locateCurrentLocation()
    fun calculateScaling(latLngList: List<LatLng>)
    fun drawSportsRoute(startIcon: BitmapDescriptor, finishIcon: BitmapDescriptor, list: List<LatLng>)

    /**绘制运动中路线*/
    fun drawMovingRoute(list: List<LatLng>)

    /**绘制配速信息*/
    fun drawPaceInformation(seconds: Int)
}
