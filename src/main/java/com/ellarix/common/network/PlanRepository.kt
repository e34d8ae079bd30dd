/*
 * Exposes plan operations (creating course, customize and quest plans, converting by type, AI
 * recommendations, stretch and swap lists, details, history and abandoning) as suspend functions
 * that each wrap the matching PlanNetWork call in netCall from BaseModel. One shared instance is
 * built lazily through getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean
import com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean

/**
 * The private constructor means instances come only from getInstance.
 */
class PlanRepository private constructor(private val planNetWork: PlanNetWork):BaseModel() {
    /**
     * Overloads are picked at compile time by the argument's declared type.
     */
    suspend fun createCourses(createdPlanBean: CreatedPlanBean) = netCall { planNetWork.createCourses(createdPlanBean) }

    suspend fun createCourses(createdPlanBean: CreatedTrainingProgramPlanBean) = netCall { planNetWork.createCourses(createdPlanBean) }

    suspend fun createCustomize(createdPlanBean: CreatedPlanBean) = netCall { planNetWork.createCustomize(createdPlanBean) }

    suspend fun createCustomize(createdPlanBean: CreatedTargetCustomizePlanBean) = netCall { planNetWork.createCustomize(createdPlanBean) }

    suspend fun convert(type:String) = netCall { planNetWork.convert(type) }

    suspend fun createQuest(createdPlanBean: CreatedPlanBean) = netCall { planNetWork.createQuest(createdPlanBean) }

    suspend fun createQuest(createdPlanBean: CreatedAiRecommendedPlanBean) = netCall { planNetWork.createQuest(createdPlanBean) }

    suspend fun getAiRecommendedDict() = netCall { planNetWork.getAiRecommendedDict() }

    suspend fun getAiRecommendedCourse(bean:CreatedAiRecommendedPlanBean) = netCall { planNetWork.getAiRecommendedCourse(bean) }

    /**
     * cursorId is forwarded unchanged for paging, and excludeCourseIds travels as a single string.
     */
    suspend fun getPlanStretchList(cursorId:Long,excludeCourseIds: String) = netCall { planNetWork.getPlanStretchList(cursorId,excludeCourseIds) }

    suspend fun getPlanSwapList(bean:CreatedAiRecommendedPlanBean) = netCall { planNetWork.getPlanSwapList(bean) }

    suspend fun getPlanDetails(planId:Long) = netCall { planNetWork.getPlanDetails(planId) }

    suspend fun getPlanHistory(cursorId:Long) = netCall { planNetWork.getPlanHistory(cursorId) }

    suspend fun abandonPlan(planId:Long) = netCall { planNetWork.abandonPlan(planId) }

    companion object {
        /**
         * Volatile lets a thread see an instance another thread has just assigned.
         */
        @Volatile
        private var instance: PlanRepository? = null
        fun getInstance(planNetWork: PlanNetWork): PlanRepository {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from each
                // building one. Once an instance exists, any later planNetWork argument is
                // ignored.
                instance ?: PlanRepository(planNetWork).also { instance = it }
            }
        }
    }

}
