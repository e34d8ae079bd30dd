/*
 * Turns any failure thrown during a request into a ResponseThrowable that carries a numeric code
 * and a message for the user, with the original exception kept as its cause. Server errors pass
 * through unchanged, HTTP errors keep their status code, and local failures get one of the codes
 * declared in the companion.
 */
package com.ellarix.common.network.exception

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 网络层全局配置，通过 GlobalConfigUtils.install 替换；每个方法都有默认实现
 */
interface GlobalConfig {

    /**
     * 把请求过程中抛出的任意异常换算成 [ResponseThrowable]，得到 code 与 errMsg。
     * 服务端错误（已是 ResponseThrowable）原样返回。
     */
    fun globalExceptionHandle(e: Throwable): ResponseThrowable {
        // Branches are tried top to bottom, so an existing ResponseThrowable returns before any
        // wrapping. For example, an UnknownHostException gives code 1002, and an unmatched
        // exception with a null message gives code 1000 and "Unknown error".
        return when (e) {
            is ResponseThrowable -> e
            // HTTP status other than 2xx: the status code is kept as the error code.
            is HttpException -> ResponseThrowable(e.code(), "Server error (${e.code()})", e)
            is JsonParseException, is JSONException ->
                ResponseThrowable(PARSE_ERROR, "Data parsing error", e)
            is ConnectException, is UnknownHostException ->
                ResponseThrowable(NETWORK_ERROR, "Network connection failed, please check the network", e)
            is SocketTimeoutException, is TimeoutException ->
                ResponseThrowable(TIMEOUT_ERROR, "Network connection timed out, please try again later", e)
            is SSLException -> ResponseThrowable(SSL_ERROR, "Certificate verification failed", e)
            else -> ResponseThrowable(UNKNOWN, e.message ?: "Unknown error", e)
        }
    }

    companion object {
        /** 未知错误 */
        const val UNKNOWN = 1000

        /** 解析错误 */
        const val PARSE_ERROR = 1001

        /** 网络错误 */
        const val NETWORK_ERROR = 1002

        /** 连接超时 */
        const val TIMEOUT_ERROR = 1003

        /** 证书错误 */
        const val SSL_ERROR = 1004
    }
}
