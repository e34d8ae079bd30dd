/*
 * A singleton that runs ShortLinkNetWork.getShortLink inside BaseModel's netCall, so callers get
 * netCall's result for it.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel

class ShortLinkRepository private constructor(
    private val netWork: ShortLinkNetWork
) : BaseModel() {

    companion object {
        @Volatile
        private var INSTANCE: ShortLinkRepository? = null
        /**
         * The first netWork passed wins, and later calls return that INSTANCE whatever argument
         * they give.
         */
        fun getInstance(netWork: ShortLinkNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ShortLinkRepository(
                    netWork
                ).also { INSTANCE = it }
            }
    }

    suspend fun getShortLink(type: Int, url: String?) = netCall {
        netWork.getShortLink(
            type,
            url
        )
    }
}
