/*
 * Lists the watch band's UUIDs and the broadcast name "HR" used to identify it. There is a COMMON
 * and an EASY write/notify pair, plus the standard heart rate measurement, firmware revision and
 * battery level characteristics.
 */
package com.ellarix.bluetooth.constant

object HeartRateWatchBandConstant {

    const val UUID_COMMON_WRITE = "0000fd1a-0000-1000-8000-00805f9b34fb"
    const val UUID_COMMON_NOTIFY = "0000fd19-0000-1000-8000-00805f9b34fb"
    const val UUID_HEARTRATE_NOTIFY = "00002a37-0000-1000-8000-00805f9b34fb"
    const val UUID_COMMON_FIRMVERSION = "00002a26-0000-1000-8000-00805f9b34fb"
    const val UUID_COMMON_POWER = "00002a19-0000-1000-8000-00805f9b34fb"
    const val UUID_EASY_WRITE = "0000fd0a-0000-1000-8000-00805f9b34fb"
    const val UUID_EASY_NOTIFY = "0000fd09-0000-1000-8000-00805f9b34fb"

    const val HEART_RATE_WATCH_BAND_BROADCAST_NAME = "HR"

}
