/*
 * Wraps UserInfoApi in a single shared instance. getInstance creates that instance lazily with
 * double-checked locking, and the first call that needs the service creates the Retrofit
 * implementation from RetrofitClient.instance. Read methods forward their arguments unchanged.
 * Write methods put their arguments into a HashMap, or take a UserHealthBean, turn it into JSON
 * with GsonUtils and send it as an application/json UTF-8 RequestBody. No method catches anything,
 * so network and decoding exceptions reach the suspend caller unchanged.
 */
package com.ellarix.me.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.bean.UserHealthBean
import com.ellarix.common.network.RetrofitClient
import com.ellarix.common.network.base.BaseResult
import com.ellarix.me.bean.DiagramPageBean
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.HealthListBean
import com.ellarix.me.bean.HealthRecordItemBean
import com.ellarix.me.bean.HealthRecordListPageBean
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.bean.ReferenceBean
import com.ellarix.me.bean.UserProfilePageBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UserInfoNetWork {

    companion object {
        @Volatile
        private var netWork: UserInfoNetWork? = null

        /**
         * The outer check skips the lock once the instance exists. The inner check, made while
         * holding the companion's lock, stops two threads that both saw null from each creating an
         * instance.
         */
        fun getInstance(): UserInfoNetWork {
            if (netWork == null) {
                synchronized(this) {
                    if (netWork == null) {
                        netWork = UserInfoNetWork()
                    }
                }
            }
            // The !! cannot fail, because both paths leave netWork non-null and nothing in this
            // class resets it.
            return netWork!!
        }
    }

    /**
     * By default, lazy initializes under synchronization, so create runs once per instance, on the
     * first call that needs the service.
     */
    private val mService: UserInfoApi by lazy {
        RetrofitClient.instance.create(UserInfoApi::class.java)
    }

     suspend fun getHealthConfig(): BaseResult<UserProfilePageBean> =
        mService.getHealthConfig()

     suspend fun getHealthList(type: Int): BaseResult<HealthListBean> =
        mService.getHealthList(type)

     /**
      * Both lists go out as JSON arrays; for example, showTypes [1,2] and hideTypes [3] become
      * {"showTypes":[1,2],"hideTypes":[3]}, though the HashMap may order the keys either way.
      */
     suspend fun saveUserConfig(
        showTypes: MutableList<Int>,
        hideTypes: MutableList<Int>
    ): BaseResult<String> {
        val param = hashMapOf<String, Any>()
        param["showTypes"] = showTypes
        param["hideTypes"] = hideTypes
        val json = GsonUtils.toJson(param)
        return mService.saveUserConfig(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun addHealthData(
        recordTime: Long,
        type: Int,
        value: String
    ): BaseResult<String> {
        val param = hashMapOf<String, Any>()
        // recordTime and type are converted to strings first, so they go out as JSON strings;
        // recordTime 123 and type 2 become "recordTime":"123","type":"2".
        param["recordTime"] = recordTime.toString()
        param["type"] = type.toString()
        param["value"] = value
        val json = GsonUtils.toJson(param)
        return mService.addHealthData(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

     suspend fun allHealthData(type: Int, cursor: Long?): BaseResult<HealthRecordListPageBean> =
        mService.allHealthData(type, cursor)

     suspend fun getHealthDataRecord(id: Long): BaseResult<HealthRecordItemBean> =
        mService.getHealthDataRecord(id)

     suspend fun addWeightTarget(weight: Double): BaseResult<String> {
        val param = hashMapOf<String, Any>()
        // weight stays a Double, so Gson writes it as a JSON number; 60.0 becomes {"weight":60.0}.
        param["weight"] = weight
        val json = GsonUtils.toJson(param)
        return mService.addWeightTarget(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

     suspend fun deleteHealthRecord(id: Long): BaseResult<String> {
        val param = hashMapOf<String, Any>()
        // Unlike in addHealthData, the id is not converted to a string, so 42 goes out as
        // {"id":42}.
        param["id"] =id
        val json = GsonUtils.toJson(param)
        return mService.deleteHealthRecord(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

     suspend fun getHealthInfo(type: Int): BaseResult<HealthInfoPageBean> =
        mService.getHealthInfo(type)

     suspend fun getReferenceInfo(type: Int): BaseResult<ReferenceBean> =
        mService.getReferenceInfo(type)

     suspend fun getHealthTable(type: Int, timeRange: Int, cursor: Long?): BaseResult<DiagramPageBean> =
        mService.getHealthTable(type, timeRange, cursor)

     suspend fun saveHealthUnit(unitType: Int): BaseResult<String> {
        val param = hashMapOf<String, Any>()
        // unitType is sent as a JSON number, in the same way as the id in deleteHealthRecord.
        param["unitType"] =unitType
        val json = GsonUtils.toJson(param)
        return mService.saveHealthUnit(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

     suspend fun getHealthValid(type: Int): BaseResult<HealthValidBean> =
        mService.getHealthValid(type)

    suspend fun getUserHealth(userHealthBean: UserHealthBean): BaseResult<UserBodyDataBean> {
        // The whole bean is serialized, so the request JSON follows UserHealthBean's fields as
        // Gson maps them, not a map built here.
        val json = GsonUtils.toJson(userHealthBean)
        return mService.getUserHealth(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }
    /**
     * There is no body to build, so this forwards straight to the bodiless POST.
     */
    suspend fun getUserHealthHistory(): BaseResult<UserBodyDataBean> =
        mService.getUserHealthHistory()


}
