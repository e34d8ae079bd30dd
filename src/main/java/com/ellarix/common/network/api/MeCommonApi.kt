/*
 * Declares Retrofit calls for the "me" page data, the drawer user info, and adding or removing a
 * user badge.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.DrawerUserBean
import com.ellarix.common.bean.MeUserCommentBean
import com.ellarix.common.network.base.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MeCommonApi {

    @GET("/user/info/me/index")
    suspend fun geMeUserBean( ): BaseResult<MeUserCommentBean>

    @GET("/v2/user/info/me")
    suspend fun getDrawerUserInfo( ): BaseResult<DrawerUserBean>


    /**
     * The badge to configure or remove is named only in the caller-built body.
     */
    @POST("/market/badge/configUserBadge")
    suspend fun configUserBadge(@Body bid:RequestBody):BaseResult<Any>

    @POST("/market/badge/removeUserBadge")
    suspend fun removeUserBadge(@Body bid:RequestBody):BaseResult<Any>



}
