/*
 * Wraps the Retrofit service `CourseCommonApi` so callers can make suspend calls for course
 * subscription, calendar ranges, post favoring, questionnaires and course history reports. Calls
 * that post data build a HashMap, serialize it to JSON with GsonUtils and send it as an
 * application/json body. Query calls pass their arguments straight to the service. Every method
 * returns the service's BaseResult unchanged, and one shared instance is handed out by
 * getInstance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.api.CourseCommonApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *
 * <p><b>Package:</b> com.ellarix.common.network </p>
 * <p><b>Classname:</b> CourseCommonNetWork </p>
 * <p><b>Description:</b> 封装api,完成单个网络请求功能，对协程处理后，对外提供暂停式网络请求</p>
 *
 */
class CourseCommonNetWork {
    /**
     * Built on the first request, not at construction, then reused by every later call on this
     * instance.
     */
    private val mService: CourseCommonApi by lazy {
        RetrofitClient.instance.create(CourseCommonApi::class.java)
    }
    suspend fun courseSubscribe(
        courseId: Long,
        startDate: Long,
        type: Int
    ): BaseResult<String> = mService.courseSubscribe(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                // All three values go out as JSON strings, so courseId 42 is sent as "42", unlike
                // favorPost and answerQuestionnaire, which send numbers.
                this["courseId"] = courseId.toString()
                this["startDate"] = startDate.toString()
                this["type"] = type.toString()
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    suspend fun getRangeCalendarAll(
        startDate: Int,
        endDate: Int
    ): BaseResult<List<CalendarDataDetails>> = mService.getRangeCalendarAll(startDate, endDate)

    suspend fun getAllSubscribedDates(
        courseId: Long
    ): BaseResult<List<CalendarDataDetails>> = mService.getAllSubscribedDates(courseId)

    suspend fun favorPost(
        pid: Long
    ): BaseResult<FavorSuccessBean> = mService.favorPost(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                // Gson writes the Long as a JSON number, so pid 7 is sent as 7, not "7".
                this["pid"] = pid
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    suspend fun cancelfavorPost(
        pid: Long
    ): BaseResult<Any> = mService.cancelfavorPost(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                this["pid"] = pid
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    suspend fun getQuestionnaire(cid: Long, time: Int): BaseResult<QuestionnaireBean> =
        mService.getQuestionnaire(cid, time)

    suspend fun answerQuestionnaire(cid: Long, qid: Long, value: Int? = null): BaseResult<String> =
        mService.answerQuestionnaire(
            GsonUtils.toJson(
                HashMap<String, Any>().apply {
                    this["cid"] = cid
                    this["qid"] = qid
                    // A null value leaves the "value" key out of the body instead of sending null;
                    // a value of 3 is sent as the number 3.
                    value?.let {
                        this["value"] = it.toLong()
                    }
                }
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    suspend fun courseHistoryReport(
        cid: Long
    ): BaseResult<String> = mService.courseHistoryReport(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                this["courseId"] = cid
                // Current time in whole seconds by integer division, so 12345 ms becomes 12.
                this["startDate"] = System.currentTimeMillis()/1000
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    /**
     * Builds the same body as courseHistoryReport, with startDate in seconds; only the service
     * method called differs.
     */
    suspend fun kinomapCourseHistoryReport(cid: Long): BaseResult<String> = mService.kinomapCourseHistoryReport(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                this["courseId"] = cid
                this["startDate"] = System.currentTimeMillis()/1000
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    suspend fun courseFavorite(courseId: Long, type: Int): BaseResult<String> = mService.courseFavorite(
        GsonUtils.toJson(
            HashMap<String, Any>().apply {
                // Sent as strings, like courseSubscribe, so type 1 goes out as "1".
                this["courseId"] = courseId.toString()
                this["type"] = type.toString()
            }
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )

    companion object {
        // Makes a write to netWork inside the lock visible to threads that read it on the unlocked
        // fast path.
        @Volatile
        private var netWork: CourseCommonNetWork? = null
        fun getInstance(): CourseCommonNetWork {
            // Returns an existing instance without taking the lock and locks only while netWork is
            // still null.
            return netWork ?: synchronized(this) {
                // re-check inside the lock so only one instance is ever created
                netWork ?: CourseCommonNetWork().also { instance ->
                    netWork = instance
                }
            }
        }
    }
}
