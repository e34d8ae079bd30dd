/*
 * Builds request bodies for plan endpoints and forwards them to the Retrofit PlanApi service,
 * returning whatever each suspend API method returns. Beans and maps are serialized to JSON with
 * GsonUtils and sent as a UTF-8 JSON RequestBody. Ids, cursors and type strings for the lookup
 * calls are passed straight through. A single PlanNetWork is kept in the companion, and its
 * service is created lazily on first use.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.PlanApi
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean
import com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PlanNetWork {
    
    companion object {
        @Volatile
        private var netWork: PlanNetWork? = null
        /**
         * Double-checked locking on the volatile field means concurrent first calls construct only
         * one instance.
         */
        fun getInstance(): PlanNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: PlanNetWork().also { netWork = it }
            }
        }
    }
    
    /**
     * The service is created on the first request rather than at construction, so
     * RetrofitClient.instance must be usable by then.
     */
    private val mService by lazy { RetrofitClient.instance.create(PlanApi::class.java) }
    
    /**
     * The map sends sid as a string, so for sid 7 the body holds answers plus sid set to "7".
     */
    suspend fun marketSurveyAnswers(answers: String, sid: Int) =
        mService.marketSurveyAnswers(GsonUtils.toJson(hashMapOf("answers" to answers, "sid" to sid.toString())).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun createCourses(createdPlanBean: CreatedPlanBean) =
        mService.createCourses(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    
    /**
     * This overload posts to the same createCourses endpoint, so the JSON shape depends on which
     * bean type is passed.
     */
    suspend fun createCourses(createdPlanBean: CreatedTrainingProgramPlanBean) =
            mService.createCourses(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun createCustomize(createdPlanBean: CreatedPlanBean) =
        mService.createCustomize(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun createCustomize(createdPlanBean: CreatedTargetCustomizePlanBean) =
            mService.createCustomize(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun convert(type: String) =
            mService.convert(type)
    
    suspend fun createQuest(createdPlanBean: CreatedPlanBean) =
        mService.createQuest(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun createQuest(createdPlanBean: CreatedAiRecommendedPlanBean) =
        mService.createQuest(GsonUtils.toJson(createdPlanBean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun getAiRecommendedDict() =
        mService.getAiRecommendedDict()
    
    suspend fun getAiRecommendedCourse(bean: CreatedAiRecommendedPlanBean) =
            mService.getAiRecommendedCourse(GsonUtils.toJson(bean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun getPlanStretchList(cursorId: Long,excludeCourseIds: String)=
        mService.getPlanStretchList(cursorId,excludeCourseIds)
    
    suspend fun getPlanSwapList(bean: CreatedAiRecommendedPlanBean)=
            mService.getPlanSwapList(GsonUtils.toJson(bean).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    suspend fun getPlanDetails(planId:Long)=
            mService.getPlanDetails(planId)
    
    suspend fun getPlanHistory(cursorId:Long)=
            mService.getPlanHistory(cursorId)
    
    /**
     * The plan id is sent as a string inside a JSON object, so planId 42 becomes an id field with
     * value "42".
     */
    suspend fun abandonPlan(planId:Long)=
            mService.abandonPlan(GsonUtils.toJson(hashMapOf("id" to planId.toString())).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    
    
    
}
