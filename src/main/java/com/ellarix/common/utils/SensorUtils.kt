/*
 * Sets up step counting. initStepCountSensor checks the activity-recognition permission and
 * requests it when it is missing; once it is granted, or if it already was, it calls
 * registrationSteps. That method attaches one listener to the step detector and the step counter
 * through the application's SensorManager. It keeps the manager and listener in object fields,
 * which unregisterListener later releases. The counts live only inside each listener and are only
 * logged.
 */
package com.ellarix.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import java.util.Locale

/**
 * 计步传感器
 */
@SuppressLint("StaticFieldLeak")
object SensorUtils {

    /**
     * When permission is missing, registration waits for the grant callback; on denial nothing is
     * registered and no error reaches the caller.
     */
    fun initStepCountSensor(activity: Activity) {
        if (!authorizeStepCountSensor()) {
            LogUtils.v("传感器  -->  请求授权")
            PermissionCheckUtils.requestSensor(PermissionUtils.OnRationaleListener { activity1, shouldRequest ->
                LogUtils.v("传感器  -->  被拒绝后 --> 重新请求")
                // After a denial, the rationale callback re-issues the request straight away.
                shouldRequest.again(true)
            }, object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    LogUtils.v("传感器  -->  同意授权")
                    registrationSteps(activity)
                }

                override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                    LogUtils.v("传感器  -->  拒绝授权回调")
                }

            })
        } else {
            registrationSteps(activity)
        }

    }

    /**
     * 是否授权计步传感器
     */
    fun authorizeStepCountSensor() : Boolean {
        return if (PermissionUtils.isGranted("ACTIVITY_RECOGNITION")) {
            LogUtils.v("传感器  -->  步数  -->  获取了权限")
            true
        } else {
            LogUtils.v("传感器  -->  步数  -->  没有获取权限")
            false
        }
    }

    fun registrationSteps(activity: Activity) {
        // Both counters are captured by the listener, so each registration starts again from zero.
        var step = 0
        var allStep = 0
        val sensorEventListener: SensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                    // Step detector events carry 1.0 for each detected step.
                    if (event.values[0] == 1.0f)
                        step++
                } else if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    // The step counter reports the cumulative total since boot as a float, which
                    // is truncated here; e.g. 1234.0 becomes 1234.
                    allStep = event.values[0].toInt()
                }
                LogUtils.v("传感器 --> 步数  --> ", String.format(Locale.CHINESE, "设备检测到您当前走了%d步，自开机以来总数为%d步", step, allStep))
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        // The application's manager, so the listener kept below holds no activity. A listener
        // from an earlier call is released first, so only one stays registered.
        val sensorManager = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        unregisterListener()
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL)
        // Stored only after both registrations, so unregisterListener can find this listener
        // later.
        registeredManager = sensorManager
        registeredListener = sensorEventListener
    }

    private var registeredManager: SensorManager? = null
    private var registeredListener: SensorEventListener? = null

    fun unregisterListener() {
        // Does nothing when no listener is stored; clearing both fields makes repeat calls no-ops.
        registeredListener?.let { registeredManager?.unregisterListener(it) }
        registeredListener = null
        registeredManager = null
    }
}
