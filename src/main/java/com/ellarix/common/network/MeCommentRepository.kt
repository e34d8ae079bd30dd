/*
 * Wraps profile, badge and drawer-info requests as suspend calls, each passed through BaseModel's
 * netCall to the injected MeCommentNetWork; one shared instance lives in the companion.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.DrawerUserBean
import com.ellarix.common.bean.MeUserCommentBean
import com.ellarix.common.network.base.BaseModel

class MeCommentRepository private constructor(
    private val netWork: MeCommentNetWork
) : BaseModel() {

    suspend fun getMeUserBean(): MeUserCommentBean {
        return netCall {
            netWork.geMeUserBean()
        }
    }

    suspend fun configUserBadge(bid: Long): Any {
        return netCall {
            netWork.configUserBadge(bid)
        }
    }

    suspend fun removeUserBadge(bid: Long): Any {
        return netCall {
            netWork.removeUserBadge(bid)
        }
    }

    suspend fun getDrawerUserInfo(): DrawerUserBean {
        return netCall {
            netWork.getDrawerUserInfo()
        }
    }

    companion object {
        // 单例实例
        @Volatile
        private var INSTANCE: MeCommentRepository? = null

        /**
         * The second null check inside the lock stops two racing threads from each building an
         * instance; once it is set, later calls return it and ignore their netWork argument.
         */
        fun getInstance(netWork: MeCommentNetWork): MeCommentRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MeCommentRepository(netWork).also { INSTANCE = it }
            }
        }
    }
}
