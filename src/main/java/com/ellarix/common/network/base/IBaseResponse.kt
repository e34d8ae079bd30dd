/*
 * Contract BaseModel reads: isSuccess decides unwrap versus throw.
 */
package com.ellarix.common.network.base

interface IBaseResponse<T> {
    fun msg(): String
    fun code(): Int
    fun data(): T
    fun isSuccess(): Boolean
}
