/*
 * Exposes calendar and workout-plan requests as suspend functions on one shared instance, each
 * forwarding its arguments unchanged to the matching CalendarNetWork call inside the inherited
 * netCall wrapper.
 */
package com.ellarix.course.api

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.course.bean.workoutplan.PlanDateAllBean
import com.ellarix.course.bean.workoutplan.WorkOutPlanDetails

class CalendarRepository private constructor(private val calendarNetWork: CalendarNetWork):
    BaseModel() {

    companion object {
        /**
         * Volatile makes the assignment made under the lock visible to threads that read INSTANCE
         * without locking.
         */
        @Volatile
        private var INSTANCE: CalendarRepository? = null

        /**
         * Only the first caller's CalendarNetWork is used; later calls return the existing
         * instance and ignore their argument.
         */
        fun getInstance(calendarNetWork: CalendarNetWork): CalendarRepository {

            return INSTANCE ?: synchronized(this) {
                // Re-checking inside the lock stops two threads that both saw null from creating
                // two instances.
                INSTANCE ?: CalendarRepository(calendarNetWork).also { INSTANCE = it }
            }
        }

    }

    suspend fun getCalendarAll(startDate: Int,endDate: Int): List<CalendarDataDetails> =
        netCall { calendarNetWork.getCalendarAll(startDate,endDate) }

    suspend fun getCalendarPlan(planId: Long): CalendarPlanDetails =
        netCall { calendarNetWork.getCalendarPlan(planId) }

    suspend fun getCurrentPlan(): WorkOutPlanDetails =
        netCall { calendarNetWork.getCurrentPlan() }

    suspend fun getPlanDate(planId: Long): PlanDateAllBean =
        netCall { calendarNetWork.getPlanDate(planId) }

    suspend fun adjustPlanDate(id: Long,periods: ArrayList<Long>): String =
        netCall { calendarNetWork.adjustPlanDate(id,periods) }


}
