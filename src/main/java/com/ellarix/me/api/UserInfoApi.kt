/*
 * Declares the Retrofit endpoints under /user/health for reading and writing a user's health data.
 * The reads cover the config, lists, single records, reference values, chart tables and validity;
 * the writes cover the config, new records, weight target, deletions and units. Reads pass type,
 * id and cursor as query parameters, and a null cursor is left out of the URL. Writes take a
 * ready-made JSON RequestBody. UserInfoNetWork wraps each of these methods one to one and builds
 * those bodies from plain arguments.
 */
package com.ellarix.me.api

import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.me.bean.DiagramPageBean
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.HealthListBean
import com.ellarix.me.bean.HealthRecordItemBean
import com.ellarix.me.bean.HealthRecordListPageBean
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.bean.ReferenceBean
import com.ellarix.me.bean.UserProfilePageBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserInfoApi {

    @GET("/user/health/config/get")
     suspend fun getHealthConfig(): BaseResult<UserProfilePageBean>

    @POST("/user/health/config/save")
     suspend fun saveUserConfig(@Body route: RequestBody): BaseResult<String>

    @GET("/user/health/list")
     suspend fun getHealthList(@Query("type")type: Int): BaseResult<HealthListBean>

    @POST("/user/health/add")
    suspend fun addHealthData(@Body route: RequestBody): BaseResult<String>

    /**
     * Both parameters are sent as query values, and a null cursor is left out of the URL.
     */
    @GET("/user/health/record/list")
     suspend fun allHealthData(
        @Query("type")type: Int,
        @Query("cursor")cursor: Long?
    ): BaseResult<HealthRecordListPageBean>

    @GET("/user/health/record/get")
     suspend fun getHealthDataRecord(
        @Query("id")id: Long,
    ): BaseResult<HealthRecordItemBean>


    @POST("/user/health/weight/target")
    suspend fun addWeightTarget(@Body route: RequestBody): BaseResult<String>

    @POST("/user/health/record/delete")
    suspend fun deleteHealthRecord(@Body route: RequestBody): BaseResult<String>

    @GET("/user/health/get")
    suspend fun getHealthInfo(@Query("type")type: Int): BaseResult<HealthInfoPageBean>

    @GET("/user/health/reference/get")
    suspend fun getReferenceInfo(@Query("type")type: Int): BaseResult<ReferenceBean>

    /**
     * type and timeRange are required Ints; only the cursor may be null, in which case it is
     * omitted.
     */
    @GET("/user/health/get/table")
    suspend fun getHealthTable(
        @Query("type")type: Int,
        @Query("timeRange")timeRange:Int,
        @Query("cursor")cursor: Long?
        ): BaseResult<DiagramPageBean>

    @POST("/user/health/unit/save")
    suspend fun saveHealthUnit(@Body route: RequestBody): BaseResult<String>

    @GET("/user/health/record/valid")
    suspend fun getHealthValid(@Query("type")type: Int):BaseResult<HealthValidBean>

    /**
     * This POST returns body data, and the request body is a UserHealthBean serialized by
     * UserInfoNetWork.
     */
    @POST("/user/health/getUserHealth")
    suspend fun getUserHealth(@Body route: RequestBody): BaseResult<UserBodyDataBean>
    @POST("/user/health/getUserHealthHistory")
    suspend fun getUserHealthHistory(): BaseResult<UserBodyDataBean>

}
