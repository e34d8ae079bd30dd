/*
 * Wraps a GoogleMapView and passes most map and lifecycle calls on to it, while adding a
 * one-second run timer, a partial wake lock, step-sensor counting and, when isRunBackground is
 * true, a bound location service. It expects Activity order: onCreate takes the wake lock and
 * registers step listeners, onStart binds the service, setStatus(RUNNING) starts the timer, and
 * onDestroy cancels the timer, releases the lock, stops the service and unregisters the sensors.
 * Timer ticks are posted to the main thread, so time and both callbacks are updated there.
 */
package com.ellarix.common.map

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.ellarix.common.service.ForegroundOnlyLocationService
import com.ellarix.common.utils.SensorUtils
import java.util.Timer
import java.util.TimerTask

/**
 * isRunBackground is read in onStart, onStop and onDestroy to decide whether to bind, unbind and
 * stop the location service.
 */
class MapViewProxy(var isRunBackground: Boolean = false) : IMapView{

    /**
     * Values for setStatus: only RUNNING starts the timer, and both DEFAULT and STOP stop it.
     */
    interface Status {
        companion object {
            const val DEFAULT = 0
            const val RUNNING = 1
            const val STOP = 2
        }
    }

    companion object {
        private const val MSG_CODE_COUNT_DOWN = 1
    }

    /**
     * Public and reassignable; a replacement only receives calls made after it is assigned.
     */
    var mMapView: IMapView = GoogleMapView()
    private var mMapCallback: IMapCallback? = null
    /**
     * Last value given to setStatus; onResume reads it to restart a missing timer.
     */
    private var mStatus = 0
    /**
     * A null value is what onResume takes to mean that no count-down is scheduled.
     */
    private var mTimer: Timer? = null
    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Never reset here, so after a stop at 30 a new RUNNING status reports 31 on its first tick.
     */
    var time : Long = 0 //计时
    /**
     * Held from onCreate until onDestroy so the CPU keeps the timer and sensors going with the
     * screen off.
     */
    var wakeLock: PowerManager.WakeLock? = null


    /**
     * On connect it casts the binder to the service's LocalBinder and starts location updates; on
     * disconnect it drops the reference.
     */
    private val foregroundOnlyServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder : ForegroundOnlyLocationService.LocalBinder =
                service as ForegroundOnlyLocationService.LocalBinder
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationService?.subscribeToLocationUpdates()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
        }
    }

    override fun locateCurrentLocation() {
        mMapView.locateCurrentLocation()
    }

    override fun addMapView(parent: ViewGroup, hasLocation: Boolean) {
        mMapView.addMapView(parent, hasLocation)
    }

    override fun onCreate(bundle: Bundle?, activity: Activity) {
        mMapView.onCreate(bundle, activity)

        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK
                    or PowerManager.ON_AFTER_RELEASE,
            "MapViewProxy"
        )
        // Acquired with no timeout, so it stays held until onDestroy releases it.
        wakeLock?.acquire()

        registrationSteps(activity)
    }

    override fun onResume() {
        mMapView.onResume()
        // The timer is not stopped in onPause, so it is started here only when none is active.
        if (mStatus == Status.RUNNING && mTimer == null) {
            startCountDown()
        }
    }

    override fun onPause() {
        mMapView.onPause()
    }

    override fun onDestroy(activity: Activity) {
        // mTimer is cancelled but left non-null here.
        mTimer?.cancel()
        if (wakeLock != null) {
            wakeLock?.release()
            wakeLock = null
        }
        mMapView.onDestroy(activity)
        // Binding alone was undone in onStop; this also stops the service started in background
        // mode.
        if (isRunBackground) {
            activity.stopService(Intent(activity, ForegroundOnlyLocationService::class.java))
        }
        unregisterListener()
    }

    /**
     * Forwards first, then records the status; repeating RUNNING restarts the timer rather than
     * adding a second one, because startCountDown cancels the old timer.
     */
    override fun setStatus(status: Int) {
        mMapView.setStatus(status)

        mStatus = status
        if (status == Status.RUNNING) {
            startCountDown()
        } else {
            stopCountDown()
        }
    }

    /**
     * Kept here for the timer's onCountDown ticks and also given to the inner map.
     */
    override fun setMapCallback(mapCallback: IMapCallback) {
        mMapCallback = mapCallback

        mMapView.setMapCallback(mapCallback)
    }


    override fun addMarket(latLngList: List<LatLng>) {
        mMapView.addMarket(latLngList)
    }

    override fun snapShot(snapShotCallback: IMapSnapShotCallback) {
        mMapView.snapShot(snapShotCallback)
    }

    /**
     * Delay 0 and period 1000 ms make the first tick immediate: with time at 0, the callback
     * receives 1 at once, then 2 a second later. The Timer thread only posts work to mainHandler.
     */
    private fun startCountDown() {
        LogUtils.v("在哪里  --> 开始倒计时")
        mTimer?.cancel()
        mTimer = Timer()
        //开启定时任务，每一秒刷新一次
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    time++

                    mMapCallback?.onCountDown(time)

                    mMapView.onCountDown()

                }
            }
        }, 0, 1000)
    }

    /**
     * Clearing mTimer lets the check in onResume start a new timer later.
     */
    private fun stopCountDown() {
        LogUtils.v("在哪里  --> 结束倒计时")
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * The proxy drives ticks from its own timer into mMapView.onCountDown, so this override has no
     * work of its own.
     */
    override fun onCountDown() {

    }
    /**
     * BIND_AUTO_CREATE creates the service if needed; the connection then subscribes to location
     * updates.
     */
    override fun onStart(activity: Activity) {
        if (isRunBackground) {
            Intent(activity, ForegroundOnlyLocationService::class.java).also { intent ->
                activity.bindService(
                    intent,
                    foregroundOnlyServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Must follow a bind made in onStart, because unbindService throws for a connection that is
     * not bound.
     */
    override fun onStop(activity: Activity) {
        if (isRunBackground) {
            activity.unbindService(foregroundOnlyServiceConnection)
        }
    }

    override fun calculateScaling(latLngList: List<LatLng>) {
        mMapView.calculateScaling(latLngList)
    }

    override fun drawSportsRoute(
        startIcon: BitmapDescriptor,
        finishIcon: BitmapDescriptor,
        list: List<LatLng>
    ) {
        mMapView.drawSportsRoute(startIcon, finishIcon, list)
    }

    override fun drawMovingRoute(list: List<LatLng>) {
        mMapView.drawMovingRoute(list)
    }

    override fun drawPaceInformation(seconds: Int) {
        mMapView.drawPaceInformation(seconds)
    }

    /**
     * step
     */
    var mSensorManager: SensorManager? = null

    //步行传感器
    var mStepDetector = 0

    //绝对传感器
    var mStepCounter  = 0

    /**
     * Returns without registering unless SensorUtils.authorizeStepCountSensor() is true. The same
     * listener is registered for both step sensors, and any exception is logged instead of failing
     * onCreate.
     */
    fun registrationSteps(activity: Activity) {
        try {
            if (!SensorUtils.authorizeStepCountSensor()) {
                return
            }
            mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (mSensorManager != null) {
                //注册监听器   第二个参数是 Sensor.TYPE_STEP_DETECTOR（步行传感器）
                //第3个参数  是模式
                mSensorManager?.registerListener(
                    sensorEventListener,
                    mSensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                //绝对传感器
                mSensorManager?.registerListener(
                    sensorEventListener,
                    mSensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("在哪里  --> 注册步数监听  :" + e.message)
        }
    }

    /**
     * Runs the same authorization check as registration, then removes the listener from every
     * sensor it was registered on.
     */
    fun unregisterListener() {
        try {
            if (!SensorUtils.authorizeStepCountSensor()) {
                return
            }
            if (mSensorManager != null) {
                mSensorManager?.unregisterListener(sensorEventListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("在哪里  --> 注销步数监听  :" + e.message)
        }
    }
    /**
     * Receives the running step-detector count.
     */
    private var onSensorStepCallBack: ( (Int) -> Unit)?=null

    fun setSensorStepListener(callback: (Int) -> Unit) {
        onSensorStepCallBack = callback
    }

    //创建计步的Listener
    var sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                //计步 步数
                if (event.values[0] == 1.0f) {
                    mStepDetector++
                }
                onSensorStepCallBack?.invoke(mStepDetector)
            } else if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                // TYPE_STEP_COUNTER reports a cumulative total since reboot; toInt truncates the
                // float.
                mStepCounter = event.values[0].toInt()
            }
        }
    }



}
