/*
 * Declares the Retrofit endpoints for the account, profile, social, points, badge, settings and
 * activity-sync features. Each suspend method maps to one HTTP call, and its JSON reply is decoded
 * into a BaseResult of the named bean. Write calls take a ready-made okhttp RequestBody, so the
 * caller must serialize the JSON and set the media type itself, as UserInfoNetWork does for its
 * own interface. Read calls pass plain @Query values, and Retrofit leaves out any query parameter
 * whose value is null, which is how the optional cursors and ids can be skipped.
 */
package com.ellarix.me.api

import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.bean.badge.BadgeDetail
import com.ellarix.common.bean.badge.BadgeDetailBean
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.GoogleFitActivitySyncPageBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.me.bean.AccountPageBean
import com.ellarix.me.bean.BadgeDateBean
import com.ellarix.me.bean.BadgeRecordRowsBean
import com.ellarix.me.bean.CheckInBean
import com.ellarix.me.bean.CommonFollowPageBean
import com.ellarix.me.bean.GradePageBean
import com.ellarix.me.bean.HealthConditionBean
import com.ellarix.me.bean.HealthConditionImportResponseBean
import com.ellarix.me.bean.MePageBean
import com.ellarix.me.bean.MePagePostBean
import com.ellarix.me.bean.MeUserBean
import com.ellarix.me.bean.NotificationSettingsListBean
import com.ellarix.me.bean.PointRecordPageBean
import com.ellarix.me.bean.PointTaskPageBean
import com.ellarix.me.bean.PrivacySettingsFatherBean
import com.ellarix.me.bean.RecentBadgeBean
import com.ellarix.me.bean.ResetPasswordCodeBean
import com.ellarix.me.bean.TrainerPageBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at run time from these annotations. A path that begins with a
 * slash is resolved against the host of the base URL, so any path segment in the base URL is
 * dropped for that call.
 */
interface MeApi {
    /**
     * The reply payload is typed Any, so callers get no typed data back, only the BaseResult
     * wrapper.
     */
    @POST("/user/info/write_off")
    suspend fun cancelAccount(@Body route: RequestBody): BaseResult<Any>

    @GET("/user/info/login/info")
    suspend fun getLoginInfo(): BaseResult<AccountPageBean>

    /**
     * Registration fields, avatar and background picture each have their own endpoint, but all
     * three return the updated UserBean.
     */
    @POST("/user/info/modify")
    suspend fun setUserRegistrationInfo(@Body route: RequestBody): BaseResult<UserBean>

    @POST("/user/info/modify/avatar")
    suspend fun setUserAvatar(@Body route: RequestBody): BaseResult<UserBean>

    @POST("/user/info/modify/backPic")
    suspend fun setUserBackPic(@Body route: RequestBody): BaseResult<UserBean>

    @POST("/market/point/complete")
    suspend fun completeMarket(@Body route: RequestBody): BaseResult<Any>
    /**
     * Nickname search pages by a numeric page index, not a cursor; page is a Long while rows is an
     * Int.
     */
    @GET("/social/fans/search")
    suspend fun searchFans(
        @Query("nickname") nickname: String,
        @Query("page") page: Long,
        @Query("rows") rows: Int
    ): BaseResult<MutableList<FollowBean>>

    /**
     * Unlike the fans and following lists, fid is nullable here. A null fid or cursor is left out
     * of the URL entirely.
     */
    @GET("/social/fans/friend/list")
    suspend fun geFriendsList(
        @Query("fid") fid: Long?,
        @Query("cursor") cursor: Long?,
        @Query("rows") rows: Int
    ): BaseResult<CommonFollowPageBean>

    /**
     * Fans and following use the same CommonFollowPageBean and cursor paging as the friend list,
     * but they require a fid.
     */
    @GET("/social/fans/fans/list")
    suspend fun geFansList(
        @Query("fid") fid: Long,
        @Query("cursor") cursor: Long?,
        @Query("rows") rows: Int
    ): BaseResult<CommonFollowPageBean>

    @GET("/social/fans/following/list")
    suspend fun geFollowingList(
        @Query("fid") fid: Long,
        @Query("cursor") cursor: Long?,
        @Query("rows") rows: Int
    ): BaseResult<CommonFollowPageBean>

    /**
     * Both invite calls take bodies built by the caller and return an untyped payload.
     */
    @POST("/social/invite/course")
    suspend fun inviteCourseFriend(@Body route: RequestBody): BaseResult<Any>

    @POST("/activity/challenge/invite/friend")
    suspend fun inviteChallengeFriend(@Body route: RequestBody): BaseResult<Any>

    /**
     * The trainer and regular profile pages take the same fid and rows pair but decode into
     * different beans.
     */
    @GET("/user/trainer/index/info")
    suspend fun geTrainerInfo(
        @Query("fid") fid: Long,
        @Query("rows") rows: Int
    ): BaseResult<TrainerPageBean>
    @GET("/user/info/index/info")
    suspend fun geMeInfo(
        @Query("fid") fid: Long,
        @Query("rows") rows: Int
    ): BaseResult<MePageBean>

    /**
     * Binding and unbinding both return a String payload rather than the updated user.
     */
    @POST("/user/info/openBinding")
    suspend fun bindThridAccount(@Body route: RequestBody): BaseResult<String>

    @POST("/user/info/open/unbundle")
    suspend fun unbundleThridAccount(@Body route: RequestBody): BaseResult<String>

    /**
     * The check and password calls return Boolean, while the captcha request and the captcha check
     * return untyped payloads.
     */
    @POST("/v2/user/info/binding/check")
    suspend fun bindingCheck(@Body route: RequestBody): BaseResult<Boolean>

    @POST("/v2/user/info/binding/getCaptcha")
    suspend fun bindingGetCaptcha(@Body route: RequestBody): BaseResult<Any>

    @POST("/v2/user/info/binding/checkCaptcha")
    suspend fun bindingCheckCaptcha(@Body route: RequestBody): BaseResult<Any>

    @POST("/v2/user/info/binding/password")
    suspend fun bindingPassword(@Body route: RequestBody): BaseResult<Boolean>

    /**
     * Both update calls return the updated UserBean; the unit change goes through its own v2 path.
     */
    @POST("/user/info/v2/update")
    suspend fun userDataModification(@Body route: RequestBody): BaseResult<UserBean>

    @POST("/v2/user/info/update/unitType")
    suspend fun setUnitType(@Body route: RequestBody): BaseResult<UserBean>

    /**
     * Here the cursor is a non-null Int, unlike the Long? cursors of the follow lists, so the
     * caller must always supply a position.
     */
    @GET("/user/info/index/info/post")
    suspend fun geMeInfoMorePost(
        @Query("fid") fid: Long,
        @Query("cursor") cursor: Int,
        @Query("rows") rows: Int
    ): BaseResult<MePagePostBean>

    @GET("/user/info/me/index")
    suspend fun geMeUserBean(): BaseResult<MeUserBean>

    /**
     * Both values are sent as query parameters on a GET, and a null one is left out of the URL.
     * The reply has the same ScaleConfigBean type that getScaleConfig reads.
     */
    @GET("/user/info/editUserGender")
    suspend fun editUserGender(@Query("gender") gender: Int?,@Query("genderConfig") genderConfig: Int?): BaseResult<ScaleConfigBean>

    @GET("/user/info/getScaleConfig")
    suspend fun getScaleConfig(): BaseResult<ScaleConfigBean>

    /**
     * Kotlin fills in the default before Retrofit builds the URL, so a caller that omits type
     * sends type=3.
     */
    @GET("/user/health/import/condition")
    suspend fun getHealthCondition(@Query("type") type: Int = 3): BaseResult<List<HealthConditionBean>>

    /**
     * The import reply is a list of response beans, not a single result.
     */
    @POST("/user/health/import")
    suspend fun importHealthCondition(@Body route: RequestBody): BaseResult<List<HealthConditionImportResponseBean>>

    @POST("/user/info/v2/checkCaptcha")
    suspend fun resetPasswordCheckCaptcha(@Body route: RequestBody): BaseResult<ResetPasswordCodeBean>

    @POST("/user/info/v2/resetPassword")
    suspend fun resetPasswordGo(@Body route: RequestBody): BaseResult<String>

    /**
     * Captcha sending puts the account in the query string of a GET. The check and reset calls
     * take request bodies.
     */
    @GET("/user/info/v2/resetPassword/sendCaptcha")
    suspend fun resetPasswordSendCaptcha(@Query("account") account: String): BaseResult<String>
    
    /**
     * Privacy settings are read from a v2 path but saved through savePrivacySettings on a path
     * without the v2 prefix.
     */
    @GET(" /user/info/v2/config/privacy/get")
    suspend fun getPrivacySettingsListV2(): BaseResult<MutableList<PrivacySettingsFatherBean>>
    
    @GET("/user/info/config/message/get")
    suspend fun getNotificationSettingsList(): BaseResult<MutableList<NotificationSettingsListBean>>

    @POST("/user/info/config/privacy/save")
    suspend fun savePrivacySettings(@Body route: RequestBody): BaseResult<Any>

    @POST("/user/info/config/message/save")
    suspend fun saveNotificationSettings(@Body route: RequestBody): BaseResult<Any>
    
    @GET("/market/point/my")
    suspend fun getMyPointPage(): BaseResult<PointTaskPageBean>
    
    /**
     * cursor and type default to null, so both are omitted unless given; rows is always required.
     */
    @GET("/market/point/record")
    suspend fun getRecordList(
        @Query("cursor") cursor: Int? = null,
        @Query("rows") rows:  Int,
        @Query("type") type: Int? = null,
    ): BaseResult<PointRecordPageBean>
    /**
     * The detail call needs both uid and bid, while the list call needs only uid.
     */
    @GET("/market/badge/get")
    suspend fun getBadgeDetail(@Query("uid") uid: Long, @Query("bid") bid: Long): BaseResult<BadgeDetail>

    @GET("/market/badge/other")
    suspend fun getBadgesList(@Query("uid")uid:Long):BaseResult<MutableList<BadgeListBean>>

    /**
     * Although named bid, this parameter is a whole RequestBody, so the caller wraps the badge id
     * in JSON itself.
     */
    @POST("/market/badge/configUserBadge")
    suspend fun configUserBadge(@Body bid: RequestBody): BaseResult<Any>

    @POST("/market/badge/removeUserBadge")
    suspend fun removeUserBadge(@Body bid: RequestBody): BaseResult<Any>

    /**
     * This call and getBadgesRecent on the v2 path both decode into RecentBadgeBean.
     */
    @GET("/market/badge/getRecent")
    suspend fun getBadgesRecentList(): BaseResult<RecentBadgeBean>

    @GET("/market/grade/my")
    suspend fun getMyGradePage(): BaseResult<GradePageBean>

    /**
     * Grade records reuse PointRecordPageBean, and the cursor is optional as in the point records.
     */
    @GET("/market/grade/record")
    suspend fun getLevelRecordList(
        @Query("cursor") cursor: Int? = null,
        @Query("rows") rows:  Int,
    ): BaseResult<PointRecordPageBean>

    /**
     * Both ends of the range are required Long query values and are passed through unchanged.
     */
    @GET("/market/point/checkin")
    suspend fun getCheckInInfo(
        @Query("start") start: Long,
        @Query("end") end:  Long,
    ): BaseResult<MutableList<CheckInBean>>

    @GET("/v2/market/badge/index")
    suspend fun getBadges(@Query("uid")uid:Long):BaseResult<BadgeDateBean>

    @GET("/v2/market/badge/recently")
    suspend fun getBadgesRecent(): BaseResult<RecentBadgeBean>

    /**
     * Here the cursor is a non-null Long, so every call must supply one.
     */
    @GET("/v2/market/badge/index/record")
    suspend fun getBadgesRecord(
        @Query("uid") uid: Long,
        @Query("cursor") cursor: Long
    ): BaseResult<BadgeRecordRowsBean>

    @GET("/v2/market/badge/detail")
    suspend fun getBadgeDetailList(@Query("bid") bid: Long): BaseResult<BadgeDetailBean>

    /**
     * platform defaults to 1, and a null cursorId is omitted from the query.
     */
    @GET("/workout/activity/sync/list")
    suspend fun getGoogleFitActivitySyncList(
        @Query("cursorId") cursorId: Long?,
        @Query("platform") platform: Int = 1
    ): BaseResult<GoogleFitActivitySyncPageBean>
    /**
     * The body is built by the caller, and the reply is a String payload.
     */
    @POST("/workout/activity/sync")
    suspend fun importGoogleFitActivity(@Body route: RequestBody): BaseResult<String>


}
