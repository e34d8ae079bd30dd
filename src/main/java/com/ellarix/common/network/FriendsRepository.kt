/*
 * Sends follow and unfollow requests for a user id, each routing the FriendsNetWork call through
 * netCall from BaseModel.
 */
package com.ellarix.common.network

import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.base.BaseModel

class FriendsRepository private constructor(private val friendsNetWork: FriendsNetWork) : BaseModel() {
    suspend fun cancelFollow(fid: Long) = netCall { friendsNetWork.cancelFollow(fid) }

    suspend fun rightFollow(fid: Long) = netCall { friendsNetWork.rightFollow(fid) }

    companion object {
        @Volatile
        private var INSTANCE: FriendsRepository? = null

        /**
         * The friendsNetWork argument is used only when no instance exists yet; later calls return
         * the stored instance and ignore it.
         */
        fun getInstance(friendsNetWork: FriendsNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: FriendsRepository(friendsNetWork).also { INSTANCE = it }
            }
    }
}
