/*
 * Declares one Retrofit call that posts a caller-built body to /short/link and returns the link as
 * a string.
 */
package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ShortLinkApi {

    /**
     * 短链接
     * @param route 数据
     * @group 帖子
     */
    @POST("/short/link")
    suspend fun getShortLink(@Body route: RequestBody): BaseResult<String>
}
