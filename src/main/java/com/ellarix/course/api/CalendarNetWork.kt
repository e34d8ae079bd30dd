/*
 * Wraps CalendarApi behind a process-wide singleton and forwards each call to a Retrofit service
 * that RetrofitClient creates on first use. Every method except adjustPlanDate passes its
 * arguments straight through; adjustPlanDate builds a JSON request body itself.
 */
package com.ellarix.course.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.RetrofitClient
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.course.bean.workoutplan.PlanDateAllBean
import com.ellarix.course.bean.workoutplan.WorkOutPlanDetails

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CalendarNetWork {

    companion object {
        @Volatile
        private var netWork: CalendarNetWork? = null
        /**
         * This is double-checked locking: the volatile read skips the lock once an instance
         * exists, and the second check inside synchronized stops two threads from each creating
         * one.
         */
        fun getInstance(): CalendarNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: CalendarNetWork().also { netWork = it }
            }
        }

    }

    private val mService by lazy {
        RetrofitClient.instance.create(CalendarApi::class.java)
    }


    suspend fun getCalendarAll(startDate: Int, endDate: Int): BaseResult<List<CalendarDataDetails>> {
        return mService.getCalendarAll(startDate, endDate)
    }


    suspend fun getCalendarPlan(planId: Long): BaseResult<CalendarPlanDetails> {
        return mService.getCalendarPlan(planId)
    }


    suspend fun getCurrentPlan(): BaseResult<WorkOutPlanDetails> {
        return mService.getCurrentPlan()
    }

    suspend fun getPlanDate(planId: Long): BaseResult<PlanDateAllBean> {
        return mService.getPlanDate2(planId)
    }


    /**
     * Serializes a map with Gson, so id 7 and periods [3, 4] send {"id":7,"periods":[3,4]}.
     * HashMap key order may vary.
     */
    suspend fun adjustPlanDate(id: Long, periods: ArrayList<Long>): BaseResult<String> {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["periods"] = periods
        return mService.adjustPlanDate(
            GsonUtils.toJson(map).toRequestBody(("application/json;charset=UTF-8").toMediaTypeOrNull())
        )
    }

}
