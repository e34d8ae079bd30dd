/*
 * Loads home, blog and subject data through one shared HomeNetWork. Callers get the single
 * instance from getInstance. Each suspend method hands a lambda calling the matching HomeNetWork
 * method to the inherited netCall and returns that result as the declared bean type.
 */
package com.ellarix.home.api

import com.ellarix.common.network.base.BaseModel
import com.ellarix.home.bean.HomeBean
import com.ellarix.home.bean.HomeBeanV2
import com.ellarix.home.bean.SubjectPageBean
import com.ellarix.home.bean.blog.BlogListBean

class HomeRepository private constructor(private val homeNetWork: HomeNetWork) : BaseModel() {
    companion object {
        @Volatile
        private var instance: HomeRepository? = null
        /**
         * The unsynchronized read skips the lock once the instance exists. The homeNetWork
         * argument is used only on the first call, and later calls ignore it.
         */
        fun getInstance(homeNetWork: HomeNetWork) =
            instance ?: synchronized(this) {
                // Checking again inside the lock stops two threads that raced past the first check
                // from both building a repository.
                instance ?: HomeRepository(homeNetWork).also { instance = it }
            }
    }

    /**
     * home
     */
    suspend fun getHomeData(): HomeBean = netCall { homeNetWork.getHomeData() }

    /**
     * home v2
     */
    suspend fun getHomeDataV2(): HomeBeanV2 = netCall { homeNetWork.getHomeDataV2() }


    /**
     * 获取博客列表
     */
    suspend fun getBlogList(cursorId:Long): BlogListBean = netCall { homeNetWork.getBlogList(cursorId) }

    /**
     * 获取专题列表
     */
    suspend fun getSubjectList(cursorId:Long): SubjectPageBean = netCall { homeNetWork.getSubjectList(cursorId) }
    /**
     * 获取健康瘦身专题列表
     */
    suspend fun getWTSubjectList(cursorId:Long): SubjectPageBean = netCall { homeNetWork.getWTSubjectList(cursorId) }

    /**
     * 上传营销完成状态
     */
    suspend fun completeMarket(taskId: Int) = netCall { homeNetWork.completeMarket(taskId) }
}
