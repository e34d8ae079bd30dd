/*
 * Wraps the device endpoints of a `DeviceApi` service, built by `RetrofitClient.instance`, in one
 * shared instance. Callers reach it through `getInstance` and call its suspend functions from a
 * coroutine. Most methods hand their arguments straight to the service and return its `BaseResult`
 * unchanged. `connectMyDevice`, `deviceConnect` and `indoorSportsUpload` first serialise their
 * input with `GsonUtils` into a UTF-8 JSON `RequestBody`.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.network.api.DeviceApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.device.DeviceAllBean
import com.ellarix.common.network.bean.device.DeviceViewableFreeModeBean
import com.ellarix.common.network.bean.device.MyDeviceBean
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceNetWork {
    /**
     * Built on the first call to any method, not when the singleton is created; the default `lazy`
     * mode also keeps concurrent first calls from creating two services.
     */
    private val mService: DeviceApi by lazy {
        RetrofitClient.instance.create(DeviceApi::class.java)
    }

    companion object {
        @Volatile
        private var netWork: DeviceNetWork? = null

        fun getInstance(): DeviceNetWork {
            // Double-checked locking: the unlocked read skips the lock once the instance exists,
            // and the second read inside the lock keeps two racing threads from each building an
            // instance.
            var deviceNetWork = netWork
            if (deviceNetWork == null) {
                synchronized(this) {
                    deviceNetWork = netWork
                    if (deviceNetWork == null) {
                        deviceNetWork = DeviceNetWork()
                        netWork = deviceNetWork
                    }
                }
            }
            // `!!` cannot throw, because every path to this line has assigned a non-null instance.
            return deviceNetWork!!
        }
    }

    suspend fun getDeviceInformation(model: String): BaseResult<DeviceBean> {
        return mService.getDeviceInformation(model)
    }

    suspend fun getAllDeviceInformation(version: Int?): BaseResult<DeviceAllBean> {
        return mService.getAllDeviceInformation(version)
    }


    suspend fun connectMyDevice(deviceId: Long): BaseResult<Any> {
        val map = HashMap<String, String>()
        // The id is sent as a JSON string, not a number; for example, 42 gives
        // `{"deviceId":"42"}`.
        map["deviceId"] = "$deviceId"
        val body: RequestBody = GsonUtils.toJson(map)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.connectMyDevice(body)
    }

    suspend fun getMyDeviceList(cursorId: Int): BaseResult<MyDeviceBean> {
        return mService.getMyDeviceList(cursorId)
    }

    suspend fun removeMyDevice(
        id: Int,
    ): BaseResult<Any> {
        return mService.removeMyDevice(id)
    }

    //传给云端数据
    suspend fun indoorSportsUpload(
        bena: RequestExerciseBean
    ): BaseResult<ExerciseResultBean> {
        // Gson uses the bean's field names as JSON keys, so renaming a field changes what the
        // server receives.
        val body = GsonUtils.toJson(bena)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.indoorSportsUpload(body)
    }

    suspend fun getMyDeviceListV2(): BaseResult<List<MyDeviceBeanV2>> {
        return mService.getMyDeviceListV2()
    }

    suspend fun deviceConnect(deviceId: Long, cadenceDeviceId: Long?): BaseResult<Any> {
        val map = HashMap<String, String>()
        map["deviceId"] = "$deviceId"
        // A null `cadenceDeviceId` leaves the key out of the body entirely: 7 with null gives
        // `{"deviceId":"7"}`, while 7 with 9 gives `{"deviceId":"7","cadenceDeviceId":"9"}`.
        cadenceDeviceId?.let {
            map["cadenceDeviceId"] = "$it"
        }
        val body: RequestBody = GsonUtils.toJson(map)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.deviceConnect(body)
    }

    suspend fun deviceRemove(id: Long): BaseResult<Any> {
        return mService.deviceRemove(id)
    }

    suspend fun getDeviceViewableFreeMode(): BaseResult<List<DeviceViewableFreeModeBean>> {
        return mService.getDeviceViewableFreeMode()
    }

}
