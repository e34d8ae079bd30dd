/*
 * Runs suspend calls returning IBaseResponse, giving the payload on success and throwing
 * ResponseThrowable otherwise; cacheNetCall first tries a local value and saves fresh data.
 */
package com.ellarix.common.network.base

import com.ellarix.common.network.exception.ResponseThrowable

abstract class BaseModel {

    /**
     * 如果是请求成功，则返回成功的数据
     *如果请求不成功，则会[ResponseThrowable]抛出异常
     */

    suspend fun <T> cacheNetCall(
        remoto: suspend () -> IBaseResponse<T>,
        local: suspend () -> T,
        save: suspend (data: T) -> Unit,
        isUseCache: (data: T) -> Boolean = { true },
    ): T {
        // Local data is read first and returned only if isUseCache accepts it and it is non-null,
        // so a null cache always reaches remoto.
        val localData = local()
        if (isUseCache(localData) && localData != null) {
            return localData//返回缓存
        }
        val response = remoto()
        if (response.isSuccess()) {
            val data = response.data()
            // The cache is saved only on success.
            save(data)//保存缓存
            return data
        } else {
            throw ResponseThrowable(response);
        }
    }

    suspend fun <T> netCall(remoto: suspend () -> IBaseResponse<T>): T {
        val response = remoto()
        if (response.isSuccess()) {
            return response.data()
        } else {
            throw ResponseThrowable(response);
        }
    }

    suspend fun <T> netCallResponse(remoto: suspend () -> IBaseResponse<T>): BaseResult<T> {
        val response = remoto()
        if (response.isSuccess()) {
            return response as BaseResult<T>
        } else if (response.code() == 10400) {
            return response as BaseResult<T>
        } else {
            throw ResponseThrowable(response)
        }
    }

    fun onCleared() {

    }
}
