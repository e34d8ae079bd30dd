/*
 * Funnels health and profile requests through one shared UserInfoRepository, which forwards each
 * call to a UserInfoNetWork and wraps it in netCall from BaseModel. The instance is created lazily
 * and kept; later getInstance calls return it and ignore the network argument they pass. Every
 * method is a suspend function, so callers must run it in a coroutine.
 */
package com.ellarix.me.api

import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.bean.UserHealthBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.me.bean.DiagramPageBean
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.HealthListBean
import com.ellarix.me.bean.HealthRecordItemBean
import com.ellarix.me.bean.HealthRecordListPageBean
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.bean.ReferenceBean
import com.ellarix.me.bean.UserProfilePageBean

/**
 * The private constructor leaves getInstance as the only way to build a repository.
 */
class UserInfoRepository private constructor(private val netWork: UserInfoNetWork) : BaseModel(){

    companion object {
        // For Singleton instantiation
        @Volatile
        private var INSTANCE: UserInfoRepository? = null

        /**
         * Double-checked locking: the unlocked read makes the common case cheap, and the read
         * repeated inside synchronized stops two racing threads from each building an instance.
         */
        fun getInstance(
            netWork: UserInfoNetWork
        ) =
            INSTANCE
                ?: synchronized(this) {
                    INSTANCE
                        ?: UserInfoRepository(
                            netWork
                        )
                                .also { INSTANCE = it }
                }
    }

    suspend fun getHealthConfig(): UserProfilePageBean = netCall { netWork.getHealthConfig() }

    suspend fun getHealthList(type:Int): HealthListBean = netCall { netWork.getHealthList(type)  }


    /**
     * Both lists go to the network layer as given, without checks for overlap or duplicates.
     */
    suspend  fun saveUserConfig(showTypes: MutableList<Int>, hideTypes: MutableList<Int>): String = netCall {
        netWork.saveUserConfig(showTypes,hideTypes)
    }

    suspend fun addHealthData(recordTime:Long,type:Int,value:String):String = netCall {
        netWork.addHealthData(recordTime,type,value)
    }

    /**
     * The cursor, null included, is passed through unchanged to select which page of records comes
     * back.
     */
    suspend fun allHealthData(type:Int,cursor: Long?):HealthRecordListPageBean = netCall {
        netWork.allHealthData(type,cursor)
    }
    suspend fun getHealthDataRecord(id:Long):HealthRecordItemBean = netCall {
        netWork.getHealthDataRecord(id)
    }

    suspend fun addWeightTarget(weight:Double):String =
        netCall {
            netWork.addWeightTarget(weight)
        }


    suspend fun deleteHealthRecord(id:Long):String = netCall {
        netWork.deleteHealthRecord(id)
    }

    suspend fun getHealthInfo(type:Int):HealthInfoPageBean = netCall {
        netWork.getHealthInfo(type)
    }

    suspend fun getReferenceInfo(type:Int):ReferenceBean = netCall {
        netWork.getReferenceInfo(type)
    }

    /**
     * The type, timeRange and cursor values are forwarded as they are.
     */
    suspend fun getHealthTable(type: Int, timeRange: Int,cursor: Long?):DiagramPageBean = netCall {
        netWork.getHealthTable(type,timeRange,cursor)
    }

    suspend fun saveHealthUnit(unitType:Int):String = netCall {
        netWork.saveHealthUnit(unitType)
    }

    suspend fun getHealthValid(type: Int):HealthValidBean = netCall {
        netWork.getHealthValid(type)
    }

    /**
     * The given UserHealthBean is sent whole, and the reply arrives as a UserBodyDataBean.
     */
    suspend fun getUserHealth(userHealthBean : UserHealthBean): UserBodyDataBean = netCall { netWork.getUserHealth(userHealthBean) }

    suspend fun getUserHealthHistory(): UserBodyDataBean = netCall { netWork.getUserHealthHistory() }

}
