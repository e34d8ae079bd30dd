package com.ellarix.common.network.api

import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.network.base.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three calls carry the same type value. The select call also carries one id per device, given
 * as strings in the example. Every body is sent unchanged.
 */
interface OtherPlatformsApi {


    /**
     * 多端运动设备选择
     * @param route {"type":"10041","cyclingId":"103924858","strengthId":"103916732"}
     * @group 多端运动
     */
    @POST("/workout/multi/determine")
    suspend fun multiEndMotionSelect(@Body route: RequestBody): BaseResult<String>


    /**
     * 多端运动数据同步
     * @param route {"type":"10041"}
     * @group 多端运动
     */
    @POST("/workout/multi/sync")
    suspend fun multiEndMotionCheck(@Body route: RequestBody): BaseResult<MultiEndMotionCheckBean>


    /**
     * 多端运动取消
     * @param route {"type":"10041"}
     * @group 多端运动
     */
    @POST("/workout/multi/discard")
    suspend fun multiEndMotionCancel(@Body route: RequestBody): BaseResult<String>


}
