package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The body is sent unchanged. In the example, chatId and type are JSON strings.
 */
interface MessageCommonApi {


    /**
     * 清除消息
     * @param route type ，1文本，2动态，3媒体值20-50  {"chatId":"xxxx","type":"212"}
     * @group 消息大军
     */
    @POST("/social/message/clear")
    suspend fun messageClear(@Body route: RequestBody): BaseResult<String>

}
