/*
 * Exposes social-post, upload, plan-summary and heart-rate requests to callers as suspend
 * functions backed by one shared CommentCommonNetWork. A single process-wide instance is created
 * lazily through getInstance, and every later caller gets that same object and network client.
 * Each method except uploadFile forwards its arguments unchanged to the matching network call
 * inside netCall from BaseModel and returns that result.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.plan.PlanReportBean
import okhttp3.RequestBody

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
class  CommentCommonRepository  private constructor(
    private val commentNetWork: CommentCommonNetWork
) : BaseModel() {
    companion object {
        /**
         * Volatile makes a completed assignment visible to threads doing the unlocked null check
         * in getInstance.
         */
        @Volatile
        private var instance: CommentCommonRepository? = null

        /**
         * Only the first call's commentNetWork is used; arguments passed on any later call are
         * ignored because the instance already exists.
         */
        fun getInstance(
            commentNetWork: CommentCommonNetWork
        ): CommentCommonRepository {
            if (instance == null) {
                synchronized(this) {
                    // Rechecked under the lock so two threads that both saw null cannot create two
                    // instances.
                    if (instance == null) {
                        instance = CommentCommonRepository(commentNetWork)
                    }
                }
            }
            // Non-null here because either the first check found an instance or the synchronized
            // block just assigned one.
            return instance!!
        }
    }

    suspend fun favorPost(pid: Long): FavorSuccessBean {
        return netCall {
            commentNetWork.favorPost(pid)
        }
    }

    suspend fun cancelfavorPost(pid: Long): Any {
        return netCall {
            commentNetWork.cancelfavorPost(pid)
        }
    }

    suspend fun removePost(pid: Long): Any {
        return netCall { commentNetWork.removePost(pid) }
    }

    suspend fun reportPost(pid: Long): Any {
        return netCall { commentNetWork.reportPost(pid) }
    }

    suspend fun reportReview(pid: Long): Any {
        return netCall { commentNetWork.reportReview(pid) }
    }

    suspend fun sendNewPost(request: NewPostRequest): SendPostSuccessBean {
        return netCall { commentNetWork.sendNewPost(request) }
    }

    suspend fun updatePost(
        pid: Long, request: NewPostRequest,
        imagesUrlStr: String
    ): SendPostSuccessBean {
        return netCall { commentNetWork.updatePost(pid, request, imagesUrlStr) }
    }

    suspend fun getDeeplinkDetails(keyDetails: Long): String {
        return netCall { commentNetWork.getDeeplinkDetails(keyDetails) }
    }

    suspend fun getPlanSummary(): PlanReportBean {
        return netCall { commentNetWork.getPlanSummary() }
    }

    suspend fun getUploadUrl(fileName: String, thumbnail: String): UploadUrlBean {
        return netCall { commentNetWork.getUploadUrl(fileName, thumbnail) }
    }

    /**
     * Unlike the other methods, this calls the network layer directly without netCall, so its
     * result comes straight from uploadFile.
     */
    suspend fun uploadFile(url: String, putFileRequestBody: RequestBody): String {
        return commentNetWork.uploadFile(url, putFileRequestBody)
    }

    suspend fun getMaxHeartRate(): Int {
        return netCall { commentNetWork.getMaxHeartRate() }
    }

    suspend fun saveMaxHeartRate(maxHeartRate: Int): Any {
        return netCall { commentNetWork.saveMaxHeartRate(maxHeartRate) }
    }

    suspend fun getFollowingHomeData(cursor: Long?): SocialHomeBean {
        return netCall { commentNetWork.getFollowingHomeData(cursor) }
    }
}
