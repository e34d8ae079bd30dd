/*
 * Looks up the selected device in the local database, then runs match.
 */
package com.ellarix.common.base

import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.utils.BluetoothStatusUtils

suspend fun BaseBluetoothFragment<*,*>.startKinomapCourseExercise(match:()->Unit) {
    val deviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName()
    // When no device is selected, neither the lookup nor match runs.
    deviceName?.let {
        val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()

        val device = deviceLocaDatabase.queryDevice(it)
        match();
    }
}
