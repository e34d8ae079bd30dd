/*
 * Wraps IndoorApi calls for the sports home page, recommended courses, the free-mode home data and
 * quick start, and exercise reporting. Most methods return the service's BaseResult unchanged,
 * while indoorReport first turns its bean into a JSON body. A single shared instance is created
 * lazily.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.IndoorApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.FreeModeHomeDataBean
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.SportsHomeBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class IndoorNetWork {


    /**
     * The Retrofit service is created on the first request through any method and then reused.
     */
    private val mService: IndoorApi by lazy {
        RetrofitClient.instance.create(IndoorApi::class.java)
    }

    suspend fun indoorSportsHome(): BaseResult<SportsHomeBean> = mService.indoorSportsHome()

    /**
     * The bean is serialized with GsonUtils and sent as a raw request body typed application/json
     * with UTF-8 charset, not as form fields.
     */
    suspend fun indoorReport(bena: RequestExerciseBean): BaseResult<Any> {
        val json = GsonUtils.toJson(bena)
        return mService.indoorReport(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }



    suspend fun indoorRecommended(): BaseResult<List<CourseDetails>> = mService.indoorRecommended()


    suspend fun getFreeModeHomeData(): BaseResult<FreeModeHomeDataBean> = mService.getFreeModeHomeData()

    suspend fun freeModeQuickstart(tagId: Int): BaseResult<QuickStart> = mService.freeModeQuickstart(tagId)



    companion object {
        @Volatile
        private var netWork: IndoorNetWork? = null

        // A second null check inside the lock stops two racing threads from each creating an
        // instance.
        fun getInstance() = netWork ?: synchronized(this) {
            netWork ?: IndoorNetWork().also { netWork = it }
        }
    }
}
