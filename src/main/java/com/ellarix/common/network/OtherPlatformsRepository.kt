/*
 * Wraps the multi-device sport check, select and cancel calls of OtherPlatformsNetWork in netCall
 * and keeps OtherPlatformsUtils.currentPlatformUuid in step with them. Check clears the uuid and
 * then stores the returned one, cancel clears it, and select leaves it unchanged. One shared
 * instance is built lazily through getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.utils.OtherPlatformsUtils

class OtherPlatformsRepository private constructor(private val otherPlatformsNetWork: OtherPlatformsNetWork) :
    BaseModel() {


    //多端运动查询
    suspend fun multiEndMotionCheck(startDate: Long): MultiEndMotionCheckBean {
        // Clearing first means no uuid from an earlier check stays set while this request runs.
        OtherPlatformsUtils.clearCurrentPlatformUuid()
        val netCall = netCall { otherPlatformsNetWork.multiEndMotionCheck(startDate) }
        // The uuid of the returned bean becomes the current platform uuid.
        OtherPlatformsUtils.currentPlatformUuid = netCall.uuid
        return netCall
    }

    //多端运动选择接口
    suspend fun multiEndMotionSelect(discardUuid: String, reserveUuid: String): String {
        // Only forwards both uuids; unlike check and cancel it does not touch the stored current
        // uuid.
        return netCall {
            otherPlatformsNetWork.multiEndMotionSelect(
                discardUuid, reserveUuid
            )
        }
    }

    //多端运动取消
    suspend fun multiEndMotionCancel(discardUuid: String): String {
        OtherPlatformsUtils.clearCurrentPlatformUuid()
        return netCall {
            otherPlatformsNetWork.multiEndMotionCancel(
                discardUuid
            )
        }
    }


    companion object {
        @Volatile
        private var INSTANCE: OtherPlatformsRepository? = null

        fun getInstance(payNetWork: OtherPlatformsNetWork): OtherPlatformsRepository {
            // if the INSTANCE is not null,then return it,if it is, create the repository
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OtherPlatformsRepository(payNetWork).also { INSTANCE = it }
            }
        }
    }
}
