/*
 * Plain response holder; isSuccess is true only for code 200, so every other code counts as
 * failure.
 */
package com.ellarix.common.network.base

data class BaseResult<T>(
    val msg: String,
    val code: Int,
    val data: T,
) : IBaseResponse<T> {

    override fun code(): Int {
        return code
    }

    override fun msg(): String {
        return msg
    }

    override fun data(): T {
        return data
    }

    override fun isSuccess(): Boolean {
        return code == 200
    }
}
