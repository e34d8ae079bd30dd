/*
 * Shows a Google map inside a given parent view and draws running tracks on it: a live track built
 * from device locations, a stored history track, a planned route and a moving route line.
 * addMapView must run first, because it creates the MapView that the lifecycle forwards use. Once
 * the map is ready, it reports asyncComplete and may start location tracking. Location comes from
 * the platform LocationManager: initLocationManager registers GPS updates and seeds the last known
 * location, and each onCountDown re-reads the last GPS location, appends it to mLatLngList when it
 * is more than 10 metres from the previous point, and redraws the avatar markers and track
 * polyline. History drawing clears the whole map and resets the marker and polyline fields, so the
 * live-track code recreates them.
 */
package com.ellarix.common.map

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil
import com.ellarix.common.R
import com.ellarix.common.utils.GlideUtils

/**
 * All map work goes through mGoogleMap, which stays null until the getMapAsync callback in
 * addMapView runs. Before then, most drawing methods return early or do nothing, while methods
 * that dereference it with !! throw.
 */
class GoogleMapView(): IMapView {

    /**
     * Avatar icon for the live-position marker. It starts as the default avatar scaled to 48 dp
     * square and is replaced by whatever GlideUtils.getMapAvatarImage delivers. drawSportPath
     * reads it only when it first creates the avatar marker, so a later replacement does not
     * change an existing marker.
     */
    var bitmap: Bitmap = ImageUtils.getBitmap(R.drawable.common_avatar_default, ConvertUtils.dp2px(48f), ConvertUtils.dp2px(48f))

    private var mMapView: MapView? = null
    private var mGoogleMap: GoogleMap? = null
    private var mMapCallback: IMapCallback? = null
    private var mStatus: Int = 0

    private var mLocationRequest: LocationRequest? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Track line shared by the live track and the history view. drawSportPath creates it once and
     * afterwards only replaces its points; drawHistory sets it to null after clearing the map so
     * it is built again.
     */
    var mPolyline: Polyline? = null
    /**
     * Live track points in arrival order. saveLocation only appends, so the last element is the
     * current position and the first is the start.
     */
    var mLatLngList: MutableList<LatLng> = mutableListOf()
    /**
     * Points for the history view, set by addMarket and drawn by drawHistory.
     */
    var mMarketLatLngList: List<LatLng> = mutableListOf()

    /**
     * Markers kept so they can be moved rather than re-added: the start marker at the first track
     * point, and the background ring and avatar stacked at the newest point, with the avatar at
     * zIndex 1 so it stays on top.
     */
    var myStartingPosition: Marker? = null
    var myLocationBgMarker: Marker? = null
    var myLocationIvMarker: Marker? = null

    /**
     * True until the first usable location. handlerLocation then moves and zooms the camera to it
     * once; later points only pan the camera from saveLocation when they are appended.
     */
    private var isFirst = true

    var fakeLocationList = ArrayList<Location>()
    /**
     * Planned route set by drawSportsRoute, stored even when the map is not ready yet.
     */
    var mSportsRouteLatLngList: List<LatLng> = ArrayList()
    /**
     * Line drawn by drawMovingRoute. The previous one is removed before each redraw, so only one
     * exists at a time.
     */
    var polyline: Polyline? = null


    //信息窗口的视图
    var mSpeedView: View? = null
    /**
     * Context of the parent view from addMapView; handlerLocation returns early while it is null.
     */
    var context: Context? = null

    //伪数据
    var fakeLocation = 0

    //参数
    var isDebug = false

    //位置管理
    var locationManager: LocationManager? = null
    /**
     * Provider read by getCurrentLocation. initLocationManager sets it to GPS whenever the
     * enabled-provider list could be fetched, regardless of what that list contains.
     */
    var locationProvider: String? = null
    /**
     * Latest known location. It is seeded with the most accurate last known location across
     * enabled providers, then overwritten only by non-null GPS readings, so it can be stale but
     * does not return to null once set.
     */
    var location: Location? = null
    /**
     * Listener registered for GPS updates, kept so onDestroy can unregister it.
     */
    private var mLocationListener: LocationListener? = null


    /**
     * Creates a MapView inside parent and configures the map asynchronously. The callback order
     * matters: style, fade-in, UI settings and the initial zoom of 17 are applied first, then
     * asyncComplete is reported. Only after that is location tracking started, when hasLocation is
     * true, so the first location can already move the camera.
     */
    override fun addMapView(parent: ViewGroup, hasLocation: Boolean) {

        GlideUtils.getMapAvatarImage {
            bitmap = it
        }

        context = parent.context
        // Info-window layout inflated without a parent. drawPaceInformation fills its text views
        // and renders it into a marker bitmap.
        mSpeedView = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null)

        //我们加载地图的时候，得做一些东西，安卓系统原生的动画效果
        //地图加载的动画效果（淡入淡出)
        log("add Map")

        mMapView = MapView(parent.context)
        parent.addView(mMapView)
        mMapView?.getMapAsync {
            log("onMapReady")
            mGoogleMap = it
            if (mGoogleMap != null) {
                context?.also {
                    //样式
                    mGoogleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.googlemap))
                    // Fades the whole parent from transparent to opaque over one second once the
                    // map is ready. The animator sets alpha to 0 when it starts, so the parent is
                    // briefly invisible.
                    val animator = ObjectAnimator.ofFloat(parent, "alpha", 0f, 1f)
                    animator.duration = 1000
                    animator.start()
                }

                mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
                mGoogleMap?.uiSettings?.isCompassEnabled = false
                mGoogleMap?.setMaxZoomPreference(20f) //最大的缩放级别
                // Initial zoom 17; the first live location and locateCurrentLocation later zoom to
                // 18.
                mGoogleMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                mGoogleMap?.isBuildingsEnabled = false
                // Returning true consumes marker taps, so the map neither centres on the tapped
                // marker nor opens an info window.
                mGoogleMap?.setOnMarkerClickListener {
                    true
                }

                mGoogleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                    override fun onMarkerDragStart(marker: Marker) {
                    }

                    override fun onMarkerDrag(marker: Marker) {
                    }

                    override fun onMarkerDragEnd(marker: Marker) {
                    }
                })

                mGoogleMap?.setOnCameraIdleListener {
                    LogUtils.v("来了来了  --> " + mGoogleMap?.cameraPosition?.zoom)
                }
            }
            mMapCallback?.asyncComplete()
            // Location starts only after the map exists, so handlerLocation can move the camera to
            // the first reading.
            if (hasLocation) initLocation(parent.context)
        }
    }

    /**
     * Registers GPS updates and seeds location, then immediately processes that location as the
     * first track point.
     */
    private fun initLocation(context: Context) {
        //位置服务
        initLocationManager(context)
        //开始绘制运动轨迹
        handlerLocation()
    }

    //移动到当前位置
    override fun locateCurrentLocation() {
        //手动的缩放地图或者手动定位
        getCurrentLocation()
        // Does nothing when no location has ever been obtained; otherwise it centres there at zoom
        // 18. mGoogleMap is dereferenced with !!, so this must not run before the map is ready.
        if (location == null) return
        val latLng = LatLng(location!!.latitude, location!!.longitude)
        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * Runs once from initLocation and again on every onCountDown tick. It reads the latest GPS
     * location, passes it through fakeData, which returns it unchanged, and hands it to
     * saveLocation. A tick with no location at all changes nothing.
     */
    @SuppressLint("MissingPermission") //拒绝错误消息 但是本身是获取了权限
    //这个是正常的计时器开始后，要获取自身所在位置的点，然后把数据拿过来进行绘制
    private fun handlerLocation() {
        if (context == null) return
        //每次都是当前的位置
        getCurrentLocation()
        if (location == null) return
        val fakedData = fakeData(location!!)
        val latLng = LatLng(fakedData.latitude, fakedData.longitude)
        //第一次应该要获取到相机并且更改相机到当前的位置
        if (isFirst) {
            isFirst = false
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }

        //保存当前的位置信息
        saveLocation(latLng)
    }

    /**
     * Appends a location only when it is more than 10 metres from the last stored point. The first
     * location is added directly and then measured against itself (0 m), so the size-1 branch
     * reports it with distance 0. Example: point B, 15 m from A, is appended, the camera pans, and
     * onSaveLocation receives [A, B] and 15. A point C, 4 m from B, is dropped and no callback
     * fires, but the path is still redrawn from the unchanged list.
     */
    private fun saveLocation(currentLatLng: LatLng) {
        log(" 纬度: " + currentLatLng.latitude + "      经度: " + currentLatLng.longitude)
        //判断一下当前包含的位置数据的个数
        if (mLatLngList.size == 0) {
            //当前没有轨迹  --> 直接添加
            log("当前没有轨迹 --> 直接添加")
            mLatLngList.add(currentLatLng)
        }

        // The list is never empty here, because the empty case was filled just above.
        val distanceBetween = SphericalUtil.computeDistanceBetween(currentLatLng, mLatLngList[mLatLngList.size - 1])

        log("当位置跟上一个位置的距离: $distanceBetween")
        //说明有位置的轨迹，需要进行计算并且判断，看当前这个位置和上一次绘制点进行的计算，最小的距离要>10米
        if (distanceBetween > 10) {
            //当前的位置可以存入集合用户绘制
            mLatLngList.add(currentLatLng)
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
            mMapCallback?.onSaveLocation(mLatLngList, calculateDistance())
        } else if (mLatLngList.size == 1) {
            mMapCallback?.onSaveLocation(mLatLngList, calculateDistance())
        }
        drawSportPath(mLatLngList)
        // Uses the default flag, so this call returns immediately without touching the camera.
        calcLevel(mLatLngList)
    }

    //每进来这个地方一次就绘制一次路径，公用一个方法，没必要分开，一次绘制依次
    private fun drawSportPath(latLngs: List<LatLng>?) {
        // Draws or updates the track from the full point list each time. The first call with no
        // markers adds the ring and avatar at the last point. Later calls move them, and the first
        // pass through that branch adds the start marker at the first point, so the start marker
        // appears from the second call on.
        if (latLngs == null || latLngs.isEmpty()) {
            log("当前数据为null 不绘制运动路径")
            return
        }

        if (myLocationBgMarker == null) {
            myLocationBgMarker = mGoogleMap?.addMarker(
                MarkerOptions().position(latLngs[latLngs.size - 1])
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_void))
            )

            myLocationIvMarker = mGoogleMap?.addMarker(
                MarkerOptions().position(latLngs[latLngs.size - 1])
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .zIndex(1f)
            )
        } else {
            //不用重复的进行 绘制了  对内部的属性进行修改就好
            myLocationBgMarker?.position = latLngs[latLngs.size - 1]
            myLocationIvMarker?.position = latLngs[latLngs.size - 1]
            if (myStartingPosition == null) {
                myStartingPosition = mGoogleMap?.addMarker(
                    MarkerOptions().position(latLngs[0])
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_starting_position))
                )
            }
        }

        if (mPolyline == null) {
            // Width 12 with round caps and geodesic segments. A creation error is logged and
            // leaves mPolyline null, so the next call tries to create it again.
            try {
                mPolyline = mGoogleMap?.addPolyline(
                    PolylineOptions().apply {
                        width(12.0f)//这个宽度自己设定，我这里是这样的
                        color(ColorUtils.getColor(R.color.colorPrimary))//你的轨迹的颜色，自定义
                        geodesic(true)
                        startCap(RoundCap())
                        endCap(RoundCap())
                        jointType(2)
                        addAll(latLngs)
                    }
                )
            } catch (e: Exception) {
                LogUtils.e("划线抛异常了  " + e.message)
            }
        } else {
            //以前存在 只需要进行重新的绘制
            mPolyline?.points = latLngs
        }
    }

    /**
     * Appends a fixed sequence of Location objects to fakeLocationList; each call appends the same
     * points again, since the list is not cleared first.
     */
    private fun initFakeLocationList() {
        var location = Location("")
        location.latitude = 24.51773965315099
        location.longitude = 118.12990414276628
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51737006560764
        location.longitude = 118.13009720295668
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.5178682049428
        location.longitude = 118.1308626383543
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517150737251995
        location.longitude = 118.1302272900939
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51692225709737
        location.longitude = 118.13034161925316
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51663368210262
        location.longitude = 118.13042845577002
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51648695397052
        location.longitude = 118.13050825148822
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.516432655366767
        location.longitude = 118.13065074384212
        fakeLocationList.add(location)


        location = Location("")
        location.latitude = 24.516662966698906
        location.longitude = 118.13098032027482
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51723462505494
        location.longitude = 118.13157979398967
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517672976044988
        location.longitude = 118.13172597438097
        fakeLocationList.add(location)


        location = Location("")
        location.latitude = 24.517793163871097
        location.longitude = 118.13171826303004
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51751679270828
        location.longitude = 118.13106615096329
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517295024238376
        location.longitude = 118.13064739108084
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517325223819206
        location.longitude = 118.13051026314496
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51744236151856
        location.longitude = 118.13037447631359
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517939585432813
        location.longitude = 118.13013341277839
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51832943200876
        location.longitude = 118.12992252409458
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51861861319431
        location.longitude = 118.12978204339743
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51910363077668
        location.longitude = 118.13026551157236
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.519988249217327
        location.longitude = 118.13134577125312
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51889437184818
        location.longitude = 118.13203711062671
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51805550238147
        location.longitude = 118.13256651163103
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51731668252435
        location.longitude = 118.1328759714961
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517490253723558
        location.longitude = 118.13387408852579
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51779682441223
        location.longitude = 118.13817534595726
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.517794384051488
        location.longitude = 118.14376372843982
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.518909013883682
        location.longitude = 118.14625985920429
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.519747877650573
        location.longitude = 118.14652841538191
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.52427520494747
        location.longitude = 118.14060006290676
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.526290822754028
        location.longitude = 118.13866686075926
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.529762868175695
        location.longitude = 118.13580259680747
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.529844917459695
        location.longitude = 118.13466366380453
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.52697377066226
        location.longitude = 118.13099641352892
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.525539545262216
        location.longitude = 118.12844999134542
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.523937842026914
        location.longitude = 118.12634848058224
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.522603937987203
        location.longitude = 118.1235107034445
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.520532133945185
        location.longitude = 118.11899989843369
        fakeLocationList.add(location)

        location = Location("")
        location.latitude = 24.51959413721947
        location.longitude = 118.11650075018406
        fakeLocationList.add(location)
    }


    /**
     * Fits the camera to all given points, but only when calculateScaling is true; the default
     * false makes the calls from saveLocation and drawHistory no-ops. The bounds are built now,
     * while the animation with 130 pixels of padding waits for the map-loaded callback. Setting a
     * new callback replaces any earlier one, so only the latest point set is fitted.
     */
    fun calcLevel(latLngList: List<LatLng>?, calculateScaling: Boolean = false) {
        if (!calculateScaling) return

        if (latLngList == null || latLngList.isEmpty()) return

        //根据所有的点计算合适的缩放级别
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()

        // A single point gives zero-size bounds centred on it.
        for (latLng in latLngList) {
            builder.include(LatLng(latLng.latitude, latLng.longitude))
        }
        mGoogleMap?.setOnMapLoadedCallback {
            val bounds: LatLngBounds = builder.build()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 130)
            mGoogleMap!!.animateCamera(cameraUpdate)
        }
    }

    override fun calculateScaling(latLngList: List<LatLng>) {
        calcLevel(latLngList, true)
    }

    /**
     * Length in metres along the whole live track, summing great-circle distances between
     * consecutive points; an empty or one-point list gives 0.
     */
    private fun calculateDistance(): Double {
        val length = SphericalUtil.computeLength(mLatLngList)
        log("总距离: $length")
        return length
    }

    /**
     * Must run after addMapView, because mMapView is created there; before that the safe call
     * skips the forward, and the same holds for the other lifecycle forwards.
     */
    override fun onCreate(bundle: Bundle?, activity: Activity) {
        mMapView?.onCreate(bundle)
    }

    override fun onResume() {
        mMapView?.onResume()
    }

    override fun onPause() {
        mMapView?.onPause()
    }

    /**
     * Unregisters the GPS listener before destroying the MapView, and clears the field so a second
     * call leaves the manager alone.
     */
    override fun onDestroy(activity: Activity) {
        mLocationListener?.let { locationManager?.removeUpdates(it) }
        mLocationListener = null
        mMapView?.onDestroy()
    }

    override fun onStart(activity: Activity) {
    }

    override fun onStop(activity: Activity) {
    }

    override fun setStatus(status: Int) {
        this.mStatus = status
    }

    override fun setMapCallback(mapCallback: IMapCallback) {
        this.mMapCallback = mapCallback
    }

    /**
     * An empty list is ignored, leaving any previous history on the map.
     */
    override fun addMarket(latLngList: List<LatLng>) {
        if (latLngList.isEmpty()) return
        mMarketLatLngList = latLngList
        drawHistory()
    }

    private fun drawHistory() {
        log("绘制历史记录")
        // Requires a ready map; otherwise the points stay stored in mMarketLatLngList but nothing
        // is drawn.
        if (mGoogleMap == null) {
            log("GoogleMap 为 null")
            return
        }
        if (mMarketLatLngList.isNotEmpty()) {
            log("添加覆盖物  ${mMarketLatLngList.size}")
            //在添加新的覆盖物之前去清除所有的覆盖物
            mGoogleMap?.clear()
            // clear removed every marker and polyline, including those of the live track and
            // drawSportsRoute, so all references are reset. drawSportPath then creates fresh
            // markers and a fresh polyline instead of updating removed ones.
            mPolyline = null
            polyline = null
            myStartingPosition = null
            myLocationBgMarker = null
            myLocationIvMarker = null

            // The last point gets a pin marker, and the camera goes there at zoom 18.
            // drawSportPath then adds the ring and avatar at the same point. Because the marker
            // fields were just reset, that call takes its creation branch, so no start marker is
            // added.
            val latLng = mMarketLatLngList[mMarketLatLngList.size - 1]  //当前的位置
            mGoogleMap!!.addMarker(MarkerOptions().position(LatLng(latLng.latitude, latLng.longitude)).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin1)))
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 18f))
            drawSportPath(mMarketLatLngList)
            calcLevel(mMarketLatLngList)
        } else
            log("MarketLatLngList 为 null")
    }

    /**
     * Draws a planned route once: a start icon at the first point anchored at its bottom centre, a
     * finish icon at the last point anchored at its bottom 20% from the left, and a line of width
     * 9. Neither markers nor line are kept in fields; here only the clear in drawHistory removes
     * them.
     */
    override fun drawSportsRoute(startIcon: BitmapDescriptor, finishIcon: BitmapDescriptor, list: List<LatLng>) {
        log("绘制 --> 运动路线")
        mSportsRouteLatLngList = list
        if (mGoogleMap == null) {
            log("绘制 --> 运动路线 --> GoogleMap 为 null")
            return
        }

        if (mSportsRouteLatLngList.isNotEmpty()) {
            // Fitting waits for the map-loaded callback, while the moveCamera below runs at once
            // and centres on the start point.
            calcLevel(mSportsRouteLatLngList, true)
            mGoogleMap!!.addMarker(
                MarkerOptions().position(LatLng(mSportsRouteLatLngList[0].latitude, mSportsRouteLatLngList[0].longitude))
                    .anchor(0.5f, 1.0f).icon(startIcon)
            )
            mGoogleMap!!.addMarker(
                MarkerOptions().position(LatLng(mSportsRouteLatLngList[mSportsRouteLatLngList.size - 1].latitude, mSportsRouteLatLngList[mSportsRouteLatLngList.size - 1].longitude))
                    .anchor(0.2f, 1.0f).icon(finishIcon)
            )

            //开始画线
            val build = PolylineOptions()
            build.width(9.0f)//这个宽度自己设定，我这里是这样的
            build.color(ColorUtils.getColor(R.color.color_788495))//你的轨迹的颜色，自定义
            build.geodesic(true)
            build.startCap(RoundCap())
            build.endCap(RoundCap())
            build.jointType(2)
            build.addAll(mSportsRouteLatLngList)
            mGoogleMap?.addPolyline(build)

            mGoogleMap!!.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        mSportsRouteLatLngList[0].latitude,
                        mSportsRouteLatLngList[0].longitude
                    )
                )
            )
        } else {
            log("绘制 --> 运动路线 --> 路线列表 为 null")
        }
    }

    /**
     * Replaces the single moving-route line with one through list and pans to its last point. list
     * must not be empty, because the last-index read would throw, and mGoogleMap must be ready
     * because of the !!.
     */
    override fun drawMovingRoute(list: List<LatLng>) {
        if (polyline != null) {
            //存在
            polyline?.remove()
        }
        val build = PolylineOptions()
        build.width(9.0f)//这个宽度自己设定，我这里是这样的
        build.color(ColorUtils.getColor(R.color.color_ee4343))//你的轨迹的颜色，自定义
        build.geodesic(true)
        build.startCap(RoundCap())
        build.endCap(RoundCap())
        build.jointType(2)
        build.addAll(list)
        polyline = mGoogleMap?.addPolyline(build)

        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(list[list.size - 1].latitude, list[list.size - 1].longitude)))
    }

    /**
     * Delivers only non-null snapshots. When the map is not ready or the bitmap is null, the
     * callback is not called.
     */
    override fun snapShot(snapShotCallback: IMapSnapShotCallback) {
        mGoogleMap?.snapshot {
            if (it != null) {
                snapShotCallback.onSuccess(it)
            }
        }
    }

    //配速计时器
    override fun drawPaceInformation(seconds: Int) {

        val title = mSpeedView?.findViewById<TextView>(R.id.title)
        val titleOne = mSpeedView?.findViewById<TextView>(R.id.titleOne)

        // Minutes wrap at 60 and hours are dropped: 3725 s gives 3725 / 60 = 62, 62 % 60 = 2
        // minutes, and 3725 % 60 = 5 seconds, shown as 2′5″ with no zero padding.
        val min = seconds / 60 % 60
        val sec = seconds % 60
        LogUtils.v("谷歌地图  --> 配速信息 : 时长: $sec    分钟:$min   秒:$sec")

        title?.text = "$min′$sec″"
        titleOne?.text = "$min′$sec″"

        // Each call adds another marker at the newest live point, rendered from the filled view.
        // Earlier pace markers are not removed here, and nothing is added before the first
        // location arrives.
        if (mLatLngList.isNotEmpty()) mGoogleMap?.addMarker(
            MarkerOptions().position(mLatLngList[mLatLngList.size - 1])
                .icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.view2Bitmap(mSpeedView)))
        )
    }

    //计时器开始后就开始画线了
    override fun onCountDown() {
        // Each tick processes one location reading, so the track grows by at most one point per
        // call.
        handlerLocation()
    }

    /////////////////////////////////////////////////////一些工具//////////////////////////////////////////////////////////////
    fun log(content: String) {
        // Logs only when isDebug is set.
        if (isDebug) LogUtils.v("谷歌地图  --> $content")
    }

    //多种连接的类型
    fun initLocationManager(activity: Context) {
        //1.获取位置管理器
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //2.获取位置提供器
        //创建一个可以用的提供器的集合  所有的提供器
        val providers = locationManager?.getProviders(true)
        // getProviders(true) lists enabled providers. GPS is always chosen for updates, with at
        // least 3000 ms and 1 metre between them, while every enabled provider is checked for the
        // seed location.
        if (providers != null) {
            locationProvider = LocationManager.GPS_PROVIDER

            //3、监听状态获取每一个位置提供器的监听
            if (locationManager != null && locationProvider != null) {
                // The listener is stored as it is registered, so onDestroy can remove it.
                locationManager!!.requestLocationUpdates(
                    locationProvider!!,
                    3000,
                    1f,
                    getListener().also { mLocationListener = it }
                )

                //这个是我们获取的最好的定位信息
                var bestLocation: Location? = null
                for (provider in providers) {
                    //4.2获取最后一次位置信息
                    val location = locationManager!!.getLastKnownLocation(provider)
                    //谁的定位精度高，就用谁的
                    if (location != null) {
                        // A lower accuracy value means a tighter radius, so the smallest wins;
                        // providers with no last known location are skipped.
                        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                            bestLocation = location
                        }
                    }
                }
                // Stays null when no enabled provider has a last known location.
                location = bestLocation

                LogUtils.v("谷歌地图  --> 网络获取是null 的:${location == null}")
            }
        }
    }

    //位置监听
    private fun getListener(): LocationListener {
        return object : LocationListener {
            override fun onLocationChanged(newLocation: Location) {
            }
        }
    }

    /**
     * Reads the last known location of locationProvider only. A null result keeps the previous
     * location, and nothing happens before initLocationManager has run.
     */
    @SuppressLint("MissingPermission") //拒绝错误消息
    fun getCurrentLocation() {
        //跟新位置数据
        if (locationManager != null) {
            if (locationProvider != null) {
                //获取最后一次打开的位置
                val lastKnownLocation = locationManager!!.getLastKnownLocation(locationProvider!!)
                log("谷歌地图  --> gps获取是null的 :" + (lastKnownLocation == null))
                if (lastKnownLocation != null) {
                    location = lastKnownLocation
                }
            }
        }
    }

    /**
     * Returns its argument unchanged, so handlerLocation uses the real reading.
     */
    fun fakeData(location: Location): Location {
        return location
    }
}
