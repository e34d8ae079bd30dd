/*
 * Exposes live-stream operations (details, subscribe, unsubscribe, like, join, share, list) as
 * suspend functions, each forwarding its arguments to the matching LiveNetWork call wrapped in
 * netCall from BaseModel. One shared instance is created through getInstance and keeps the
 * LiveNetWork it was first given.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.bean.live.LiveShareBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.plan.LiveDataBean

class LiveRepository private constructor(private val liveNetWork: LiveNetWork) : BaseModel() {
    companion object {
        /**
         * Volatile so a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: LiveRepository? = null

        /**
         * Double-checked locking: only the first call's liveNetWork is used, and later arguments
         * are ignored once INSTANCE is set.
         */
        fun getInstance(liveNetWork: LiveNetWork): LiveRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: LiveRepository(liveNetWork).also { INSTANCE = it }
            }
    }

    suspend fun getLiveInfo(streamId: Long): LiveDetailsInfoBean {
        return netCall { liveNetWork.getLiveInfo(streamId) }
    }

    suspend fun subscribeLive(streamId: Long): Any {
        return netCall { liveNetWork.subscribeLive(streamId) }
    }

    suspend fun unsubscribeLive(streamId: Long): Any {
        return netCall { liveNetWork.unsubscribeLive(streamId) }
    }

    suspend fun likeLive(streamId: Long, count: Int): Any {
        return netCall { liveNetWork.likeLive(streamId, count) }
    }

    suspend fun joinLive(streamId: Long): Any {
        return netCall { liveNetWork.joinLive(streamId) }
    }

    suspend fun liveShare(streamId: Long, status: Int): LiveShareBean {
        return netCall { liveNetWork.liveShare(streamId, status) }
    }

    /**
     * Omitting cursorId sends 0.
     */
    suspend fun getLiveList(cursorId: Long = 0): LiveDataBean {
        return netCall { liveNetWork.getLiveList(cursorId) }
    }
}
