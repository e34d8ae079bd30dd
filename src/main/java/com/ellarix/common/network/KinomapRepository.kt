/*
 * Wraps KinomapNetWork calls so each suspend method runs its request inside netCall from BaseModel
 * and returns the resulting value. Most methods forward their arguments as they arrive. The
 * video-details call also passes the bean's coordinate list to KinomapUtils and empties that list
 * on the returned bean. One instance is shared through getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.KinomapBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.collection.CollectionListBean
import com.ellarix.common.network.bean.course.CourseSubscribeListBean
import com.ellarix.common.utils.kinomap.KinomapUtils

class KinomapRepository private constructor(private val kinomapnetwork: KinomapNetWork) : BaseModel() {
    suspend fun courseFavoriteKinamap(courseId: Long, type: Int): String =
        netCall {
            kinomapnetwork.courseFavoriteKinamap(courseId, type)
        }

    suspend fun getCollectionListKinomap(cursorId: Long? = null): CollectionListBean =
        netCall {
            kinomapnetwork.getCollectionListKinomap(cursorId)
        }

    suspend fun courseSubscribeKinamap(
        courseId: Long,
        startDate: Long,
        type: Int
    ): String =
        netCall {
            kinomapnetwork.courseSubscribeKinamap(courseId, startDate, type)
        }

    /**
     * The bean-based subscription goes through the courseSubscribeKinamap overload that takes a
     * CourseSubscribeListBean, not the three-argument one.
     */
    suspend fun courseSubscribeMultiple(bean: CourseSubscribeListBean): String =
            netCall {
                kinomapnetwork.courseSubscribeKinamap(bean)
            }

    suspend fun cancelCourseSubscribeKinamap(subscribeId: Long): String =
        netCall {
            kinomapnetwork.cancelCourseSubscribeKinamap(subscribeId)
        }

    suspend fun getKinomapVideoList(
        difficultiesStr: String?,
        limit: Int?,
        minDuration: Int?,
        maxDuration: Int?,
        maxLength: Int?,
        page: Int?,
        sports: String?,
        term: String?,
        minLength: Int?
    ): KinomapBean = netCall {
        kinomapnetwork.getKinomapVideoList(
            difficultiesStr = difficultiesStr,
            limit = limit,
            minDuration = minDuration,
            maxDuration = maxDuration,
            maxLength = maxLength,
            page = page,
            sports = sports,
            term = term,
            minLength = minLength
        )
    }

    /**
     * The apply block runs only after netCall returns, so if netCall throws, KinomapUtils is not
     * updated.
     */
    suspend fun getKinomapVideoDetails(id: Long): KinomapDetailsBean = netCall<KinomapDetailsBean> {
        kinomapnetwork.getKinomapVideoDetails(id)
    }.apply {
        // Coordinates are handed to KinomapUtils and cleared from the returned bean
        KinomapUtils.setKinomapVideoCoordinateListData(videoCoordinate)
        // Assigning a new list, rather than calling clear(), leaves the list object already passed
        // to KinomapUtils untouched.
        videoCoordinate = ArrayList()
    }

    companion object {
        @Volatile
        private var instance: KinomapRepository? = null
        fun getInstance(kinomapnetwork: KinomapNetWork) =
            instance ?: synchronized(this) {
                instance ?: KinomapRepository(kinomapnetwork).also { instance = it }
            }
    }
}
