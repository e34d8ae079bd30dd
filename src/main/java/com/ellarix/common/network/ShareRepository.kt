/*
 * Runs each ShareNetWork call inside netCall from BaseModel, so callers get netCall's result. It
 * is a process-wide singleton that keeps the network object it was first built with.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.utils.LocaleUtils

class ShareRepository private constructor(
    private val courseNetWork: ShareNetWork
) : BaseModel() {

    companion object {
        @Volatile
        private var INSTANCE: ShareRepository? = null
        /**
         * Only the first caller's courseNetWork is kept, and later arguments are ignored once
         * INSTANCE exists.
         */
        fun getInstance(courseNetWork: ShareNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ShareRepository(
                    courseNetWork
                ).also { INSTANCE = it }
            }
    }

    suspend fun getCourseDetails(courseId: Long) = netCall {
        courseNetWork.getCourseDetails(
            courseId
        )
    }

    suspend fun getShortLink(type: Int, url: String?) = netCall {
        courseNetWork.getShortLink(
            type,
            url
        )
    }

    suspend fun marketPointInvitePost() = netCall {
        val result = courseNetWork.marketPointInvitePost()
        // The toast content is read but not used further
        result.data.toast?.content?.length
        result
    }

    suspend fun getShareImgUrl(shareUrl: String) = netCall {
        // The link goes through setLanguageToH5 first, so the request carries the changed URL and
        // not the caller's.
        courseNetWork.getShareImgUrl(LocaleUtils.setLanguageToH5(shareUrl))
    }

}
