/*
 * Wraps the account, login, registration, profile and a few other account-related calls of the
 * LoginApi Retrofit service as suspend functions, so they must be called from a coroutine. Most
 * methods put their arguments into a HashMap of strings, hash any password with MD5, serialize the
 * map with Gson and send it as a JSON request body. Some methods pass their arguments straight
 * through instead. A few methods read values kept by SpUtils: the saved user info, the access
 * token and the one-click login info. Every call returns the service's BaseResult unchanged, and
 * the service itself is created on first use.
 */
package com.ellarix.common.network

import android.util.Log
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.AppVersionBean
import com.ellarix.common.bean.CheckPointsBean
import com.ellarix.common.bean.EquipmentsTargetsBean
import com.ellarix.common.bean.GetHeartRateHistoryBean
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.bean.VoucherBean
import com.ellarix.common.network.api.LoginApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.AccessTokenBean
import com.ellarix.common.network.bean.HeartRateArmbandHistoryUploadBean
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean
import com.ellarix.common.utils.SpUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All request building is stateless apart from the lazily created service, so one instance can
 * serve concurrent coroutines. getInstance hands out a shared instance.
 */
class LoginNetWork {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create the LoginApi
     * proxy only once. Every method of this instance then shares that proxy.
     */
    private val mService by lazy { RetrofitClient.instance.create(LoginApi::class.java) }

    /**
     * Builds the registration body. Every value is sent as a JSON string, so type 1 and zone 86
     * become "type":"1" and "zone":"86". HashMap iteration order, not the order of the put calls,
     * decides the key order in the JSON.
     */
    suspend fun register(account: String, password: String, type: Int, vcode: String, zone: Int): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        // The plain password never leaves the device; only its 32-character hex MD5 digest is
        // sent. The other methods that send a password use the same call.
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("type", type.toString())
        params.put("vcode", vcode)
        params.put("zone", zone.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.register(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the account, the type and the zone as strings to request a verification code. Unlike
     * the later code methods, zone is an Int here and is always included.
     */
    suspend fun getVerificationCode(account: String, type: Int, zone: Int): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("type", type.toString())
        params.put("zone", zone.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.getVerificationCode(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * A plain pass-through with no request body built here.
     */
    suspend fun getGraphicVerificationCode(): BaseResult<String> {
        return mService.getGraphicVerificationCode()
    }

    /**
     * Wraps the single vcode in a JSON object, for example {"vcode":"a1b2"}.
     */
    suspend fun verifyGraphicVerificationCode(vcode: String): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("vcode", vcode)
        val jsonStr = GsonUtils.toJson(params)
        return mService.verifyGraphicVerificationCode(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the same fields as register, with the password hashed the same way.
     */
    suspend fun login(account: String, password: String, vcode: String, type: Int, zone: Int): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("vcode", vcode)
        params.put("type", type.toString())
        params.put("zone", zone.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.login(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * phone is an Int, so it goes out as its decimal string, for example 0 becomes "0". All four
     * keys are always present, even when email is empty.
     */
    suspend fun thirdPartyLogin(email: String, phone: Int, openId: String, openType: Int): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("email", email)
        params.put("openId", openId)
        params.put("phone", phone.toString())
        params.put("openType", openType.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.thirdPartyLogin(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Combines a normal registration body with the third-party openId and openType, hashing the
     * password as register does.
     */
    suspend fun thirdPartyRegistered(
        account: String, openId: String, openType: Int,
        password: String, type: Int, vcode: String, zone: Int
    ): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("openId", openId)
        params.put("openType", openType.toString())
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("type", type.toString())
        params.put("vcode", vcode)
        params.put("zone", zone.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.thirdPartyRegistered(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the account, zone, vcode and type and returns a RetrievePasswordBean.
     * forgotPasswordCodeCheck uses the same endpoint with a nullable zone.
     */
    suspend fun retrievePassword(account: String, zone: Int, vcode: String, type: Int): BaseResult<RetrievePasswordBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("zone", zone.toString())
        params.put("vcode", vcode.toString())
        params.put("type", type.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.retrievePassword(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the new password together with the uid and voucher that the caller supplies. The
     * password is hashed with the same MD5 call used at login.
     */
    suspend fun retrievePasswordConfirmation(password: String, uid: Int, voucher: String): BaseResult<Any> {
        val params: HashMap<String, String> = HashMap()
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("uid", uid.toString())
        params.put("voucher", voucher)
        val jsonStr = GsonUtils.toJson(params)
        return mService.retrievePasswordConfirmation(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Every profile field is sent, including empty strings. submitType defaults to 1, while
     * skipSettingUserRegistrationInformation calls the same endpoint with 2.
     */
    suspend fun setUserRegistrationInfo(
        nickname: String, birthday: String, country: String,
        province: String, city: String, street: String, gender: String,
        unit: String, height: String, weight: String, lat: String, lng: String, avatar: String, submitType: Int = 1
    ): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("nickname", nickname)
        params.put("birthday", birthday)
        params.put("city", city)
        params.put("country", country)
        params.put("province", province)
        params.put("street", street)
        params.put("gender", gender.toString())
        params.put("height", height)
        params.put("weight", weight)
        params.put("unit", unit)
        params.put("lat", lat)
        params.put("lng", lng)
        params.put("avatar", avatar)
        params.put("submitType", submitType.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.setUserRegistrationInfo(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Serializes the caller's map exactly as given, so the caller decides which keys are present.
     * Nothing is hashed or converted.
     */
    suspend fun setUserRegistrationInfo(params: HashMap<String, String>): BaseResult<UserBean> {
        val jsonStr = GsonUtils.toJson(params)
        return mService.setUserRegistrationInfo(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Unlike the overload above, gender and unit are Ints here and are converted to strings.
     * Height, weight and submitType are not sent.
     */
    suspend fun setUserRegistrationInfoNew(
        nickname: String, birthday: String, country: String, province: String,
        city: String, street: String, gender: Int, lat: String, lng: String, avatar: String, unit: Int
    ): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("nickname", nickname)
        params.put("birthday", birthday)
        params.put("city", city)
        params.put("country", country)
        params.put("province", province)
        params.put("street", street)
        params.put("gender", gender.toString())
        params.put("lat", lat.toString())
        params.put("lng", lng.toString())
        params.put("avatar", avatar.toString())
        params.put("unit", unit.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.setUserRegistrationInfoNew(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends only the nickname and submitType "2" to the same endpoint as the full profile form.
     */
    suspend fun skipSettingUserRegistrationInformation(nickname: String): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("nickname", nickname)
        params.put("submitType", 2.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.setUserRegistrationInfo(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends only height, unit, nickname and weight, as strings, to their own endpoint.
     */
    suspend fun setUserRegistrationInfoOfficial(height: String, unit: String, nickname: String, weight: String): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("height", height)
        params.put("unit", unit)
        params.put("nickname", nickname)
        params.put("weight", weight)
        val jsonStr = GsonUtils.toJson(params)
        return mService.setUserRegistrationInfoOfficial(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * The BMI string and both lists go directly to the service method, and no JSON body is built
     * here.
     */
    suspend fun getSiteCourses(bmi: String, equipTypes: List<String>, healthTarget: List<String>)
            : BaseResult<Any> {
        return mService.getSiteCourses(bmi, equipTypes, healthTarget)
    }

    /**
     * The value to check is sent under the key "field", not "nickname".
     */
    suspend fun checkNickname(field: String): BaseResult<Any> {
        val params: HashMap<String, String> = HashMap()
        params.put("field", field)
        val jsonStr = GsonUtils.toJson(params)
        return mService.checkNickname(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Links an existing account to a third-party identity by its password, which is MD5-hashed. It
     * calls the service's threePartyUserLoginBindingNew endpoint, and openExt is passed as an
     * opaque string.
     */
    suspend fun threePartyUserLoginBinding(
        account: String, password: String, type: Int, zone: Int,
        openId: String, openType: Int,  openExt: String
    ): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("openExt", openExt)
        params.put("openId", openId)
        params.put("openType", openType.toString())
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("type", type.toString())
        params.put("zone", zone.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.threePartyUserLoginBindingNew(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Like the binding call, but it also carries the voucher string and targets the registration
     * endpoint.
     */
    suspend fun threePartyUserLoginRegisterNew(
        account: String, password: String, type: Int, zone: Int, voucher: String,
        openId: String, openType: Int, openExt: String
    ): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("openExt", openExt)
        params.put("openId", openId)
        params.put("openType", openType.toString())
        params.put("password", EncryptUtils.encryptMD5ToString(password))
        params.put("type", type.toString())
        params.put("zone", zone.toString())
        params.put("voucher", voucher)
        val jsonStr = GsonUtils.toJson(params)
        return mService.threePartyUserLoginRegisterNew(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Both answers and sid are sent as strings, so any structured answers must already be
     * serialized by the caller.
     */
    suspend fun uploadSurveyAnswers(answers: String, sid: String): BaseResult<Any> {
        val params: HashMap<String, String> = HashMap()
        params.put("answers", answers)
        params.put("sid", sid)
        val jsonStr = GsonUtils.toJson(params)
        return mService.uploadSurveyAnswers(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * When pushToken is null or empty the key is left out, and the body is just "{}".
     */
    suspend fun refreshLogin(pushToken: String?): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        if (!pushToken.isNullOrEmpty()) {
            params.put("pushToken", pushToken)
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.refreshLogin(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the optional push token plus a secret derived from the saved user, if one can be read.
     */
    suspend fun getAccessToken(pushToken: String?): BaseResult<AccessTokenBean> {
        val params: HashMap<String, String> = HashMap()
        if (!pushToken.isNullOrEmpty()) {
            params.put("pushToken", pushToken)
        }

        // secret is the MD5 of the stored user's uid followed by a fixed salt
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // If SpUtils holds no user info, or it parses to null, the block is skipped and the
        // request carries no secret key at all. The uid is interpolated as its string form before
        // the salt, so uid 42 gives "42" followed by the salt.
        userBean?.let {
            val secret = EncryptUtils.encryptMD5ToString("${it.uid}YOUR_SECRET_SALT")
            Log.e("secret", "uid${it.uid}")
            params.put("secret", "${secret}")
        }

        val jsonStr = GsonUtils.toJson(params)
        return mService.getAccessToken(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Relies on an access token and one-click login info having already been saved in SpUtils.
     * Without the one-click info, only accessToken is sent.
     */
    suspend fun quickLogin(): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("accessToken", SpUtils.getAccessToken())
        val oneClickBean = GsonUtils.fromJson(SpUtils.getOneClickLoginInfo(), OneClickLoginBean::class.java)
        oneClickBean?.let {
            params.put("account", it.account)
            // zone is added only when the stored type equals 1. For example, type 1 with zone 86
            // sends "zone":"86", while any other type sends no zone key.
            if (it.type == 1) {
                params.put("zone", it.zone.toString())
            }
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.quickLogin(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * An empty HashMap serializes to "{}", so this call and checkDay, cancelWriteOff, infoWriteOff
     * and agreeAgreementUpdate send an empty JSON object rather than no body.
     */
    suspend fun logout(): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        val jsonStr = GsonUtils.toJson(params)
        return mService.logout(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun checkDay(): BaseResult<CheckPointsBean> {
        val params: HashMap<String, String> = HashMap()
        val jsonStr = GsonUtils.toJson(params)
        return mService.checkDay(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * This one and deleteFollowingPost are bodiless pass-throughs.
     */
    suspend fun newFollowingPost(): BaseResult<Boolean> {
        return mService.newFollowingPost()
    }

    suspend fun deleteFollowingPost(): BaseResult<Any> {
        return mService.deleteFollowingPost()
    }


    /**
     * Returns the service's AppVersionBean result as is.
     */
    suspend fun getAppVersion(): BaseResult<AppVersionBean> {
        return mService.getAppVersion()
    }

    /**
     * Sends "{}" and expects a UserBean back.
     */
    suspend fun cancelWriteOff(): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        val jsonStr = GsonUtils.toJson(params)
        return mService.cancelWriteOff(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends "{}" and returns the WriteOffInfo result.
     */
    suspend fun infoWriteOff(): BaseResult<WriteOffInfo> {
        val params: HashMap<String, String> = HashMap()
        val jsonStr = GsonUtils.toJson(params)
        return mService.infoWriteOff(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the nickname under the "nickname" key and nothing else.
     */
    suspend fun infoNickNameUpdate(nickname: String): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("nickname", nickname);
        val jsonStr = GsonUtils.toJson(params)
        return mService.infoNickNameUpdate(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * zone is optional here and in the methods that follow. Null or "" drops the key, so account
     * "a" with type 2 and zone null sends {"account":"a","type":"2"}.
     */
    suspend fun registerAccountValid(account: String, type: Int, zone: String?): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("type", type.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.registerAccountValid(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the same fields as registerAccountValid to the captcha endpoint.
     */
    suspend fun getCaptcha(account: String, type: Int, zone: String?): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("type", type.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.getCaptcha(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Returns a VoucherBean for the checked code. zone is dropped when it is null or empty.
     */
    suspend fun checkCaptcha(account: String, type: Int, vcode: String, zone: String?): BaseResult<VoucherBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("type", type.toString());
        params.put("vcode", vcode.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.checkCaptcha(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * The vcode argument is sent under the key "voucher", not "vcode". The password is MD5-hashed
     * as in the other methods.
     */
    suspend fun accountRegister(account: String, password: String, type: Int, vcode: String, zone: String?): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("password", EncryptUtils.encryptMD5ToString(password));
        params.put("type", type.toString());
        params.put("voucher", vcode.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.accountRegister(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * All four fields are always sent, and openType is converted to a string.
     */
    suspend fun thirdRegisterOrLogin(email: String, openExt: String, openId: String, openType: Int): BaseResult<UserBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("email", email)
        params.put("openExt", openExt)
        params.put("openId", openId)
        params.put("openType", openType.toString())
        val jsonStr = GsonUtils.toJson(params)
        return mService.thirdRegisterOrLogin(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Sends the account, the type and an optional zone to the forgot-password account check.
     */
    suspend fun forgotPasswordAccountCheck(account: String, type: Int, zone: String?): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("type", type.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.forgotPasswordAccountCheck(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Calls the same retrievePassword endpoint as retrievePassword above, but a null or empty zone
     * is left out instead of being sent.
     */
    suspend fun forgotPasswordCodeCheck(account: String, type: Int, vcode: String, zone: String?): BaseResult<RetrievePasswordBean> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account)
        params.put("vcode", vcode)
        params.put("type", type.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.retrievePassword(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    /**
     * Sends the same fields as forgotPasswordAccountCheck to the SMS endpoint.
     */
    suspend fun sendSmsRetrievePassword(account: String, type: Int, zone: String?): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        params.put("account", account);
        params.put("type", type.toString());
        if (!zone.isNullOrEmpty()) {
            params.put("zone", zone.toString());
        }
        val jsonStr = GsonUtils.toJson(params)
        return mService.sendSmsRetrievePassword(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }


    /**
     * The Int type is forwarded unchanged to the service.
     */
    suspend fun getTermsContent(type: Int): BaseResult<String> {
        return mService.getTermsContent(type)
    }

    /**
     * A plain pass-through that returns an AgreementUpdateBean.
     */
    suspend fun getAgreementUpdateDialog(): BaseResult<AgreementUpdateBean> {
        return mService.getAgreementUpdateDialog()
    }

    suspend fun agreeAgreementUpdate(): BaseResult<String> {
        val params: HashMap<String, String> = HashMap()
        val jsonStr = GsonUtils.toJson(params)
        return mService.agreeAgreementUpdate(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * Serializes the whole bean with Gson rather than a string map, so the JSON field names come
     * from HeartRateArmbandHistoryUploadBean.
     */
    suspend fun heartRateReport(data: HeartRateArmbandHistoryUploadBean): BaseResult<String> {
        val jsonStr = GsonUtils.toJson(data)
        return mService.heartRateReport(jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * A null cursor is forwarded as null, and how it is encoded is left to the service method.
     */
    suspend fun getHeartRateHistory(cursor: Long?): BaseResult<GetHeartRateHistoryBean> {
        return mService.getHeartRateHistory(cursor)
    }

    /**
     * A plain pass-through that returns an EquipmentsTargetsBean.
     */
    suspend fun getUserGuideEnum(): BaseResult<EquipmentsTargetsBean> {
        return mService.getUserGuideEnum()
    }

    companion object {
        @Volatile
        private var netWork: LoginNetWork? = null

        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists.
         * The inner check stops a second instance from being created when two threads both saw
         * null before one of them took the lock.
         */
        fun getInstance(): LoginNetWork {
            if (netWork == null) {
                synchronized(this) {
                    if (netWork == null) {
                        netWork = LoginNetWork()
                    }
                }
            }
            // The non-null assertion holds because the branch above assigns the field before this
            // point is reached, and it is never reset to null.
            return netWork!!
        }
    }

}
