/*
 * Serves banner data three ways: through cacheNetCall with HomeDao as the local store, through
 * netCall without caching, or as the raw network result. One instance is created lazily and
 * shared.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import com.ellarix.common.network.db.HomeDao

class HomeRepository private constructor(
    private val netWork: HomeNetWork,
    internal val localData: HomeDao
) : BaseModel() {
    /**
     * The if in save covers only the delete, so insertBanner always runs. With refresh true,
     * isUseCache is false and stored banners are deleted before the insert. With refresh false, a
     * non-empty local list makes isUseCache true, and an empty or null one makes it false.
     */
    suspend fun getBannerData(refresh: Boolean = false) =
        cacheNetCall(
            remoto = { netWork.getBannerData() },
            local = { localData.getBannerList() },
            save = { if (refresh) localData.deleteBannerAll();localData.insertBanner(it) },
            isUseCache = { !refresh&&!it.isNullOrEmpty()},
        )

    suspend fun getBannerNotCache() = netCall { netWork.getBannerData() }

    suspend fun getBannerFlow() = netWork.getBannerData()

    companion object {
        @Volatile
        private var INSTANCE: HomeRepository? = null

        fun getInstance(netWork: HomeNetWork, homeDao: HomeDao) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: HomeRepository(netWork, homeDao).also { INSTANCE = it }
            }
    }
}
