/*
 * Sends the user profile, follow-list, points, badge, settings, account-binding and data-import
 * requests of the MeApi Retrofit service through suspend functions. Callers get the one shared
 * instance from getInstance, and the service proxy is built from RetrofitClient the first time any
 * request method runs. Some methods pass their arguments straight to MeApi. The others first put
 * fields into a HashMap, or take a request object or list, serialize it to JSON with GsonUtils and
 * send it as a UTF-8 JSON request body. No method catches errors, so any exception from the
 * service call reaches the caller, and each returns the BaseResult from MeApi unchanged.
 */
package com.ellarix.me.api

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.bean.badge.BadgeDetail
import com.ellarix.common.bean.badge.BadgeDetailBean
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.common.network.RetrofitClient
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.GoogleFitActivitySyncPageBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.me.bean.AccountPageBean
import com.ellarix.me.bean.ActivitySyncImportBean
import com.ellarix.me.bean.BadgeDateBean
import com.ellarix.me.bean.BadgeRecordRowsBean
import com.ellarix.me.bean.CheckInBean
import com.ellarix.me.bean.CommonFollowPageBean
import com.ellarix.me.bean.GradePageBean
import com.ellarix.me.bean.HealthConditionBean
import com.ellarix.me.bean.HealthConditionImportRequest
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

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MeNetWork {

    companion object {
        @Volatile
        private var netWork: MeNetWork? = null

        /**
         * Double-checked locking: the first null check skips the lock once the instance exists.
         * The second check, inside synchronized, stops two threads that both saw null from each
         * creating an instance, so only the first creation is stored and returned.
         */
        fun getInstance(): MeNetWork {
            return netWork
                ?: synchronized(this) {
                    netWork
                        ?: MeNetWork().also {
                            netWork = it
                        }
                }

        }
    }

    /**
     * Built on first access, not at construction; by lazy uses its default synchronized mode, so
     * concurrent first calls share one proxy. RetrofitClient.instance is read at that moment, so
     * it must be ready before the first request.
     */
    private val mService: MeApi by lazy {
        RetrofitClient
            .instance
            .create(MeApi::class.java)
    }

    /**
     * Sends lat and lng as well; otherwise it builds the same body as the overload below and posts
     * it to setUserRegistrationInfo.
     */
    suspend fun setUserInfo(
        nickname: String,
        birthday: String,
        country: String,
        province: String,
        city: String,
        street: String,
        gender: Int,
        unit: Int,
        height: Double,
        weight: Double,
        lat: String,
        lng: String,
        intro: String?,
        avatar: String?
    ): BaseResult<UserBean> {

        val map = HashMap<String, Any>()
        map["nickname"] = nickname
        map["birthday"] = birthday
        map["city"] = city
        map["country"] = country
        map["province"] = province
        map["street"] = street
        // Numbers go out as JSON strings. For example, gender 1 becomes "1", height 170.5 becomes
        // "170.5" and weight 70.0 becomes "70.0", because Double.toString keeps the trailing .0.
        map["gender"] = gender.toString()
        map["height"] = height.toString()
        map["weight"] = weight.toString()
        map["unit"] = unit.toString()
        map["lat"] = lat
        map["lng"] = lng

        // intro is added whenever it is non-null, so an empty string is still sent, while null
        // leaves the key out of the body.
        intro?.let {
            map["intro"] = intro
        }

        // avatar has a stricter rule: both null and empty omit the key, so this method never sends
        // an empty avatar value.
        if (!avatar.isNullOrEmpty()) {
            map["avatar"] = avatar
        }
        // Gson serializes the HashMap, so the key order in the JSON follows the map's iteration
        // order, not the insertion order above.
        val json = GsonUtils.toJson(map)
        return mService.setUserRegistrationInfo(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Builds the same body as the overload above, minus the lat and lng keys, with the same intro
     * and avatar rules.
     */
    suspend fun setUserInfo(
        nickname: String,
        birthday: String,
        country: String,
        province: String,
        city: String,
        street: String,
        gender: Int,
        unit: Int,
        height: Double,
        weight: Double,
        intro: String?,
        avatar: String?
    ): BaseResult<UserBean> {

        val map = HashMap<String, Any>()
        map["nickname"] = nickname
        map["birthday"] = birthday
        map["city"] = city
        map["country"] = country
        map["province"] = province
        map["street"] = street
        map["gender"] = gender.toString()
        map["height"] = height.toString()
        map["weight"] = weight.toString()
        map["unit"] = unit.toString()

        intro?.let {
            map["intro"] = intro
        }

        if (!avatar.isNullOrEmpty()) {
            map["avatar"] = avatar
        }
        val json = GsonUtils.toJson(map)
        return mService.setUserRegistrationInfo(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun geMeUserBean(): BaseResult<MeUserBean> {
        return mService.geMeUserBean()
    }

    /**
     * The body is only {"avatar": ...}. Unlike setUserInfo there is no empty check here, so an
     * empty string is sent as it is.
     */
    suspend fun setUserAvatar(avatar: String): BaseResult<UserBean> {
        val map = HashMap<String, Any>()
        map["avatar"] = avatar
        val json = GsonUtils.toJson(map)

        return mService.setUserAvatar(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }
    /**
     * The argument is named avatar, but its value is stored under backPic, which is the only key
     * in this body.
     */
    suspend fun setUserBackPic(avatar: String): BaseResult<UserBean> {
        val map = HashMap<String, Any>()
        map["backPic"] = avatar
        val json = GsonUtils.toJson(map)

        return mService.setUserBackPic(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun geMeInfo(fid: Long, rows: Int): BaseResult<MePageBean> {
        return mService.geMeInfo(fid, rows)
    }

    suspend fun geTrainerInfo(fid: Long, rows: Int): BaseResult<TrainerPageBean> {
        return mService.geTrainerInfo(fid, rows)
    }

    suspend fun geMeInfoMorePost(fid: Long, cursor: Int, rows: Int): BaseResult<MePagePostBean> {
        return mService.geMeInfoMorePost(fid, cursor, rows)
    }

    /**
     * cursor may be null; it is forwarded unchanged, and the MeApi declaration decides how a null
     * reaches the request.
     */
    suspend fun geFollowingList(fid: Long, cursor: Long?, rows: Int): BaseResult<CommonFollowPageBean> {
        return mService.geFollowingList(fid, cursor, rows)
    }

    suspend fun geFansList(fid: Long, cursor: Long?, rows: Int): BaseResult<CommonFollowPageBean> {
        return mService.geFansList(fid, cursor, rows)
    }

    /**
     * Unlike the following and fans lists, fid is nullable here as well as cursor; both are
     * forwarded unchanged.
     */
    suspend fun geFriendsList(fid:Long?, cursor: Long?, rows: Int): BaseResult<CommonFollowPageBean> {
        return mService.geFriendsList(fid, cursor, rows)
    }

    /**
     * Get user points page
     */
    suspend fun getMyPointPage(): BaseResult<PointTaskPageBean> {
        return mService.getMyPointPage()
    }

    suspend fun getCheckInInfo(start:Long, end:Long): BaseResult<MutableList<CheckInBean>> {
        return mService.getCheckInInfo(start, end)
    }

    /**
     * cursor and tabPosition are both nullable and passed to MeApi exactly as given.
     */
    suspend fun getRecordList(cursor:Int?, rows: Int,tabPosition:Int?): BaseResult<PointRecordPageBean> {
        return mService.getRecordList(cursor, rows, tabPosition)
    }

    /**
     * Get my grade page
     */
    suspend fun getMyGradePage(): BaseResult<GradePageBean> {
        return mService.getMyGradePage()
    }

    suspend fun getLevelRecordList(cursor:Int?, rows: Int): BaseResult<PointRecordPageBean> {
        return mService.getLevelRecordList(cursor, rows)
    }

    suspend fun getBadgesList(uid: Long): BaseResult<MutableList<BadgeListBean>> {
        return mService.getBadgesList(uid)
    }

    suspend fun getBadgesRecentList(): BaseResult<RecentBadgeBean> {
        return mService.getBadgesRecentList()
    }

    suspend fun getBadgesRecent(): BaseResult<RecentBadgeBean> {
        return mService.getBadgesRecent()
    }

    suspend fun getBadges(uid:Long): BaseResult<BadgeDateBean> {
        return mService.getBadges(uid)
    }

    /**
     * Unlike the other paged calls here, cursor is a non-null Long and no row count is passed.
     */
    suspend fun getBadgesRecord(uid:Long, cursor: Long): BaseResult<BadgeRecordRowsBean> {
        return mService.getBadgesRecord(uid, cursor)
    }

    /**
     * Get login info
     */
    suspend fun getLoginInfo(): BaseResult<AccountPageBean> {
        return mService.getLoginInfo()
    }

    /**
     * Get notification settings list
     */
    suspend fun getNotificationSettingsList(): BaseResult<MutableList<NotificationSettingsListBean>> {
        return mService.getNotificationSettingsList()
    }

    /**
     * Save notification settings
     */
    suspend fun saveNotificationSettings(types:List<Int>): BaseResult<Any> {
        // types becomes a JSON array under a single key. For example, [1, 3] gives
        // {"types":[1,3]}, and an empty list still sends {"types":[]}.
        val map = HashMap<String, Any>()
        map["types"] = types
        val json = GsonUtils.toJson(map)
        return mService.saveNotificationSettings(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun getPrivacySettingsListV2(): BaseResult<MutableList<PrivacySettingsFatherBean>> {
        return mService.getPrivacySettingsListV2()
    }

    /**
     * Same body shape as saveNotificationSettings, sent to the privacy endpoint instead.
     */
    suspend fun savePrivacySettings(types:List<Int>): BaseResult<Any> {
        val map = HashMap<String, Any>()
        map["types"] = types
        val json = GsonUtils.toJson(map)
        return mService.savePrivacySettings(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun getBadgeDetailList(bid: Long): BaseResult<BadgeDetailBean> {
        return mService.getBadgeDetailList(bid)
    }

    suspend fun getBadgeDetail(uid:Long, bid: Long): BaseResult<BadgeDetail> {
        return mService.getBadgeDetail(uid, bid)
    }

    suspend fun configUserBadge(bid: Long): BaseResult<Any> {
        val map = HashMap<String, Any>()
        // bid stays a Long, so Gson writes it as a JSON number. For example, 42 becomes 42, not
        // "42".
        map["bid"] = bid
        val json = GsonUtils.toJson(map)
        return mService.configUserBadge(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }
    suspend fun removeUserBadge(bid: Long): BaseResult<Any> {
        val map = HashMap<String, Any>()
        // The body is identical to the one in configUserBadge; only the MeApi endpoint differs.
        map["bid"] = bid
        val json = GsonUtils.toJson(map)
        return mService.removeUserBadge(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Invite friend to join challenge team senddata
     */
    suspend fun inviteChallengeFriend(fid:Long,id:Long,teamId:Long): BaseResult<Any> {
        val map = HashMap<String, Any>()
        // All three ids are kept as Long values, so each is written as a JSON number rather than a
        // string.
        map["fid"] = fid
        map["id"] = id
        map["teamId"] = teamId
        val json = GsonUtils.toJson(map)
        return mService.inviteChallengeFriend(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Invite friend to join course calss
     * type    1 course 2 group course
     */
    suspend fun inviteCourseFriend(fid:Long,id:Long,type:Int): BaseResult<Any> {
        val map = HashMap<String, Any>()
        map["fid"] = fid
        map["id"] = id
        // type is widened to Long before it is stored. Gson writes either type as the same number,
        // so 2 still becomes 2.
        map["type"] = type.toLong()
        val json = GsonUtils.toJson(map)
        return mService.inviteCourseFriend(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * search fans in nickname
     * page 第几页
     * rows 每页条数
     */
    suspend fun searchFans(nickname:String,page:Long,rows: Int): BaseResult<MutableList<FollowBean>> {
        return mService.searchFans(nickname,page, rows)
    }

    suspend fun cancelAccount(password: String): BaseResult<Any> {
        val map = HashMap<String, Any>()
        // Only the MD5 digest of the password, as a hex string from EncryptUtils, goes into the
        // body. The plain text is not serialized by this method.
        map["password"] = EncryptUtils.encryptMD5ToString(password)
        val json = GsonUtils.toJson(map)
        return mService.cancelAccount(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Bind third account
     *     openExt：第三方授权返回信息等（json格式）
     *     openId：第三方用户ID
     *     openType：1：Apple；2：Facebook；3：Google；4：Qq；5：Wecaht；6：Twitter；7：Huawei
     */
    suspend fun bindThridAccount(openExt: String, openId: String, openType: Int): BaseResult<String> {
        val map = HashMap<String, Any>()
        map["openExt"] = openExt
        map["openId"] = openId
        // openType is sent as a string, so 3 becomes "3". openExt is text the caller has already
        // formatted, so it lands as an escaped JSON string value, not as nested JSON.
        map["openType"] = openType.toString()
        val json = GsonUtils.toJson(map)
        return mService.bindThridAccount(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Unbundle third account
     *  type    1 Apple 2 Fcaebook 3 Google 4 Qq 5 Wechat 6 Twitter 7 Huawei
     */
    suspend fun unbundleThridAccount(loginType: Int): BaseResult<String> {
        val map = HashMap<String, Any>()
        // Here the type stays an Int and is written as a JSON number, unlike openType in
        // bindThridAccount, which is sent as a string.
        map["type"] = loginType
        val json = GsonUtils.toJson(map)
        return mService.unbundleThridAccount(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Check whether the user has historical data synchronization
     */
    suspend fun getHealthCondition(): BaseResult<List<HealthConditionBean>> {
        return mService.getHealthCondition()
    }

    /**
     * Import historical data to server
     */
    suspend fun importHealthCondition(healthRequest: HealthConditionImportRequest): BaseResult<List<HealthConditionImportResponseBean>> {
        // The request object is serialized directly, so its own field names decide the JSON keys,
        // and no map is built.
        val json = GsonUtils.toJson(healthRequest)

        return mService.importHealthCondition(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun importGoogleFitActivity(activityList: ArrayList<ActivitySyncImportBean>): BaseResult<String> {
        // The list itself becomes the body, so the JSON is a top-level array rather than an
        // object. An empty list sends [].
        val json = GsonUtils.toJson(activityList)

        return mService.importGoogleFitActivity(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun getScaleConfig(): BaseResult<ScaleConfigBean> {
        return mService.getScaleConfig()
    }

    suspend fun editUserGender(gender:Int?,genderConfig:Int?): BaseResult<ScaleConfigBean> {
        // Both values are nullable and are forwarded unchanged; no JSON body is built here.
        return mService.editUserGender(gender,genderConfig)
    }

    suspend fun resetPasswordSendCaptcha(account: String): BaseResult<String> {
        return mService.resetPasswordSendCaptcha(account)
    }

    suspend fun resetPasswordCheckCaptcha(account: String,vcode:String): BaseResult<ResetPasswordCodeBean> {
        // The pair is sent under the keys account and vcode, the same names the caller passes in.
        val map = HashMap<String, Any>()
        map["account"] = account
        map["vcode"] = vcode
        val json = GsonUtils.toJson(map)
        return mService.resetPasswordCheckCaptcha(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun resetPasswordGo(
        account: String,
        vcode: String,
        password: String
    ): BaseResult<String> {
        val map = HashMap<String, Any>()
        map["account"] = account
        // The vcode argument is sent under the key voucher, not vcode as in
        // resetPasswordCheckCaptcha. The password goes out as its MD5 hex digest, as in
        // cancelAccount.
        map["voucher"] = vcode
        map["password"] = EncryptUtils.encryptMD5ToString(password)
        val json = GsonUtils.toJson(map)
        return mService.resetPasswordGo(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        )
    }

    /**
     * Builds the profile body of the setUserInfo overload that has lat and lng, but without
     * height, weight and unit. It posts the body to userDataModification with the same intro and
     * avatar rules.
     */
    suspend fun userDataModification(
        nickname: String,
        birthday: String,
        country: String,
        province: String,
        city: String,
        street: String,
        gender: Int,
        lat: String,
        lng: String,
        intro: String?,
        avatar: String?
    ): BaseResult<UserBean> {

        val map = HashMap<String, Any>()
        map["nickname"] = nickname
        map["birthday"] = birthday
        map["city"] = city
        map["country"] = country
        map["province"] = province
        map["street"] = street
        map["gender"] = gender.toString()
        map["lat"] = lat
        map["lng"] = lng

        intro?.let {
            map["intro"] = intro
        }

        if (!avatar.isNullOrEmpty()) {
            map["avatar"] = avatar
        }
        val json = GsonUtils.toJson(map)
        return mService.userDataModification(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * cursorId is nullable and forwarded unchanged to MeApi.
     */
    suspend fun getGoogleFitActivitySyncList(cursorId : Long?): BaseResult<GoogleFitActivitySyncPageBean> {
        return mService.getGoogleFitActivitySyncList(cursorId)
    }

    /**
     * Change unit
     */
    suspend fun setUnitType(unit:Int): BaseResult<UserBean> {

        val map = HashMap<String, Any>()
        // unit goes out as a string, so 1 becomes "1", the same form the unit key takes in
        // setUserInfo.
        map["unit"] = unit.toString()
        val json = GsonUtils.toJson(map)
        return mService.setUnitType(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Bind password
     */
    suspend fun bindingPassword(password: String): BaseResult<Boolean> {

        val map = HashMap<String, Any>()
        // As in cancelAccount, only the MD5 hex digest of the password is placed in the body.
        map["password"] = EncryptUtils.encryptMD5ToString(password)
        val json = GsonUtils.toJson(map)
        return mService.bindingPassword(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }
    /**
     * Bind email/is sending verification code
     */
    suspend fun bindingGetCaptcha(account: String,type:Int,zone:String): BaseResult<Any> {

        // account, type and zone are the same three keys that bindingCheckCaptcha and bindingCheck
        // send. type is stringified, so 2 becomes "2".
        val map = HashMap<String, Any>()
        map["account"] = account
        map["type"] = type.toString()
        map["zone"] = zone
        val json = GsonUtils.toJson(map)
        return mService.bindingGetCaptcha(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Verification code verification
     */
    suspend fun bindingCheckCaptcha(account: String,type:Int,zone:String,vcode:String): BaseResult<Any> {

        // Adds vcode to the account, type and zone keys that bindingGetCaptcha sends. type is
        // again sent as a string.
        val map = HashMap<String, Any>()
        map["account"] = account
        map["type"] = type.toString()
        map["zone"] = zone
        map["vcode"] = vcode
        val json = GsonUtils.toJson(map)
        return mService.bindingCheckCaptcha(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * Mobile phone / email bound or not
     */
    suspend fun bindingCheck(account: String,type:Int,zone:String): BaseResult<Boolean> {

        // The body has the same three keys as bindingGetCaptcha, with no vcode. The Boolean answer
        // comes back wrapped in BaseResult.
        val map = HashMap<String, Any>()
        map["account"] = account
        map["type"] = type.toString()
        map["zone"] = zone
        val json = GsonUtils.toJson(map)
        return mService.bindingCheck(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    }

    /**
     * Complete market tasks
     */
    suspend fun completeMarket(taskId:Int): BaseResult<Any> {

        val map = HashMap<String, Any>()
        // taskId is sent as a string, so 5 becomes "5", like the other numeric fields that this
        // class stringifies.
        map["taskId"] = taskId.toString()
        val json = GsonUtils.toJson(map)
        return mService.completeMarket(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    }

}
