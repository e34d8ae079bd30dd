/*
 * Singleton layer over BlockNetWork. Each method runs the matching network call inside netCall
 * from BaseModel and returns a nullable bean instead of the BaseResult wrapper.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.comment.BlockedBean
import com.ellarix.common.network.bean.comment.FollowBean

/**
 * 拉黑
 */
class BlockRepository private constructor(private val blockNetWork: BlockNetWork) :
    BaseModel() {

    companion object {
        @Volatile
        private var INSTANCE: BlockRepository? = null

        fun getInstance(challengeNetWork: BlockNetWork): BlockRepository {
            // The argument is only used by the first call; later calls return the existing
            // instance and ignore whatever BlockNetWork they pass.
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: BlockRepository(
                        challengeNetWork
                    )
                        .also {
                            INSTANCE = it
                        }
            }
        }

    }

    /**
     * 屏蔽列表
     */
    suspend fun getBlockList(cursor: Int?): BlockedBean? {
        // The cursor, including null, is passed through unchanged.
        return netCall {
            blockNetWork.getBlockList(cursor)
        }
    }

    /**
     * 添加拉黑用户
     */
    suspend fun addBlockList(fid:Long): FollowBean? {
        return netCall {
            blockNetWork.addBlockList(fid)
        }
    }

    /**
     * 取消拉黑用户
     */
    suspend fun cancelBlockList(fid:Long): FollowBean? {
        return netCall {
            blockNetWork.cancelBlockList(fid)
        }
    }
}
