/*
 * Exposes course operations (subscriptions, calendar dates, favourites, questionnaires and history
 * reports) as suspend functions, each passing its arguments unchanged to the matching
 * CourseCommonNetWork method inside the inherited netCall block. One shared instance is created
 * lazily through getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.plan.CalendarDataDetails

/**
 * The private constructor makes getInstance the only way to create the repository.
 */
class CourseCommonRepository private constructor(private val courseNetWork: CourseCommonNetWork) : BaseModel() {

    suspend fun courseSubscribe(courseId: Long, startDate: Long, type: Int): String = netCall {
        courseNetWork.courseSubscribe(courseId, startDate, type)
    }

    suspend fun getRangeCalendarAll(startDate: Int, endDate: Int): List<CalendarDataDetails> = netCall {
        courseNetWork.getRangeCalendarAll(startDate, endDate)
    }

    suspend fun getAllSubscribedDates(courseId: Long): List<CalendarDataDetails> = netCall {
        courseNetWork.getAllSubscribedDates(courseId)
    }

    suspend fun favorPost(pid: Long): FavorSuccessBean = netCall {
        courseNetWork.favorPost(pid)
    }

    suspend fun cancelfavorPost(pid: Long): Any = netCall {
        courseNetWork.cancelfavorPost(pid)
    }

    suspend fun getQuestionnaire(cid: Long, time: Int): QuestionnaireBean = netCall {
        courseNetWork.getQuestionnaire(cid, time)
    }

    /**
     * When a caller omits value, null is passed through unchanged.
     */
    suspend fun answerQuestionnaire(cid: Long, qid: Long, value: Int? = null): String = netCall {
        courseNetWork.answerQuestionnaire(cid, qid, value)
    }

    suspend fun courseHistoryReport(cid: Long): String = netCall {
        courseNetWork.courseHistoryReport(cid)
    }

    suspend fun kinomapCourseHistoryReport(cid: Long): String = netCall {
        courseNetWork.kinomapCourseHistoryReport(cid)
    }
    
    suspend fun courseFavorite(courseId: Long, type: Int): String = netCall {
        courseNetWork.courseFavorite(courseId, type)
    }


    companion object {

        /**
         * Volatile lets a thread reading instance outside the lock see another thread's completed
         * write.
         */
        @Volatile
        private var instance: CourseCommonRepository? = null

        /**
         * Only the first call's courseNetWork is used, and later arguments are ignored. The second
         * null check inside synchronized stops two racing threads from each building an instance.
         */
        fun getInstance(courseNetWork: CourseCommonNetWork): CourseCommonRepository =
            instance ?: synchronized(this) {
                instance ?: CourseCommonRepository(courseNetWork).also { instance = it }
            }
    }

}
