/*
 * Declares Retrofit suspend endpoints to list, connect and remove the user's devices, look up
 * device catalogue data and upload an indoor workout, with every result wrapped in BaseResult.
 */
package com.ellarix.common.network.api

import com.ellarix.common.db.DeviceBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.device.DeviceAllBean
import com.ellarix.common.network.bean.device.DeviceViewableFreeModeBean
import com.ellarix.common.network.bean.device.MyDeviceBean
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Older and /v2 routes sit side by side. getMyDeviceList pages with an Int cursorId, while
 * getMyDeviceListV2 returns the whole list. removeMyDevice takes an Int id where deviceRemove
 * takes a Long, so a caller must pass the id type of the route version it targets. A null version
 * in getAllDeviceInformation is left out of the query.
 */
interface DeviceApi {
    // 获取我的设备列表
    @GET("/my/device/list")
    suspend fun getMyDeviceList(@Query("cursorId") cursorId: Int): BaseResult<MyDeviceBean>

    // v2获取我的设备列表
    @GET("/v2/my/device/list")
    suspend fun getMyDeviceListV2(): BaseResult<List<MyDeviceBeanV2>>

    // 连接我的设备
    @POST("/my/device/connect")
    suspend fun connectMyDevice(@Body route: RequestBody): BaseResult<Any>

    // v2连接设备
    @POST("/v2/my/device/connect")
    suspend fun deviceConnect(@Body route: RequestBody): BaseResult<Any>

    // v2移除设备
    @POST("/v2/my/device/remove/{id}")
    suspend fun deviceRemove(@Path("id") id: Long): BaseResult<Any>

    // 移除我的设备
    @POST("/my/device/remove/{id}")
    suspend fun removeMyDevice(@Path("id") id: Int): BaseResult<Any>

    // 室内运动上传
    @POST("/workout/indoor")
    suspend fun indoorSportsUpload(@Body route: RequestBody): BaseResult<ExerciseResultBean>

    /**
     * The model string goes into the path, and Retrofit URL-encodes it by default. The reply is
     * deserialized into DeviceBean from the db package.
     */
    @GET("/device/model/{model}")
    suspend fun getDeviceInformation(@Path("model") model: String): BaseResult<DeviceBean>

    // 获取全部设备信息
    @GET("/device/all")
    suspend fun getAllDeviceInformation(@Query("version") version: Int?): BaseResult<DeviceAllBean>

    /**
     * Uses the /v2.5 route prefix and takes no parameters.
     */
    @GET("/v2.5/device/viewable/free-mode")
    suspend fun getDeviceViewableFreeMode(): BaseResult<List<DeviceViewableFreeModeBean>>

}
