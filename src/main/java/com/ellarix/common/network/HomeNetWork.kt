/*
 * Forwards the banner request to a HomeApi service built from the shared RetrofitClient, returning
 * the raw BaseResult.
 */
package com.ellarix.common.network

import com.ellarix.common.network.api.HomeApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean

class HomeNetWork {


    private val mService: HomeApi by lazy {
        RetrofitClient.instance.create(HomeApi::class.java)
    }

    suspend fun getBannerData(): BaseResult<List<BannerBean>>  = mService.getBanner()

    companion object {
        @Volatile
        private var netWork: HomeNetWork? = null

        // The volatile field is read again inside the lock, so threads racing here build only one
        // instance.
        fun getInstance() = netWork ?: synchronized(this) {
            netWork ?: HomeNetWork().also { netWork = it }
        }
    }
}
