/*
 * Fetches the home banner list through a path that resolves relative to the base URL.
 */
package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import retrofit2.http.GET

interface HomeApi {

    /**首页banner*/
    @GET("banner/json")
    suspend fun getBanner(): BaseResult<List<BannerBean>>

}
