/*
 * Exposes the app's account, login, registration, password recovery, user profile, agreement and
 * heart-rate server calls as suspend functions. Every function forwards its arguments unchanged to
 * the matching LoginNetWork method inside netCall, which comes from BaseModel. A few functions
 * first adjust or type the value: one maps a terms type, and some declare their result type. One
 * shared instance is handed out through getInstance, and no state is kept between calls beyond the
 * LoginNetWork it wraps.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.AppVersionBean
import com.ellarix.common.bean.CheckPointsBean
import com.ellarix.common.bean.EquipmentsTargetsBean
import com.ellarix.common.bean.GetHeartRateHistoryBean
import com.ellarix.common.bean.VoucherBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.AccessTokenBean
import com.ellarix.common.network.bean.HeartRateArmbandHistoryUploadBean
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean

import java.util.HashMap

/**
 * The private constructor means instances come only from getInstance. loginNetWork is the only
 * field, so any link between calls (code sent, then checked) is not tracked here.
 */
class LoginRepository private constructor(private val loginNetWork: LoginNetWork) : BaseModel() {
  suspend fun register(
    account: String,
    password: String,
    type: Int,
    vcode: String,
    zone: Int
  ): UserBean {
    // The declared UserBean return type fixes the type that netCall yields here. Most other
    // functions leave it to inference.
    return netCall {
      loginNetWork.register(
        account,
        password,
        type,
        vcode,
        zone
      )
    }
  }

  /**
   * Arguments are passed by position, so each function's parameter order must match the
   * LoginNetWork method it calls.
   */
  suspend fun getVerificationCode(account: String, type: Int, zone: Int) =
    netCall { loginNetWork.getVerificationCode(account, type, zone) }

  /**
   * The fetch and verify of the graphic code are two independent calls, and the repository keeps
   * nothing between them.
   */
  suspend fun getGraphicVerificationCode() = netCall { loginNetWork.getGraphicVerificationCode() }
  suspend fun verifyGraphicVerificationCode(vcode: String) =
    netCall { loginNetWork.verifyGraphicVerificationCode(vcode) }

  /**
   * vcode comes before type here, while register takes type before vcode. Swapping them at a call
   * site still compiles if the values share a type, so check the order.
   */
  suspend fun login(account: String, password: String, vcode: String, type: Int, zone: Int) =
    netCall { loginNetWork.login(account, password, vcode, type, zone) }

  /**
   * phone is an Int here, unlike the String account used by the other login calls.
   */
  suspend fun thirdPartyLogin(
    email: String,
    phone: Int,
    openId: String,
    openType: Int
  ): UserBean =
    netCall { loginNetWork.thirdPartyLogin(email, phone, openId, openType) }

  suspend fun thirdPartyRegistered(
    account: String,
    openId: String,
    openType: Int,
    password: String,
    type: Int,
    vcode: String,
    zone: Int
  ): UserBean = netCall {
    loginNetWork.thirdPartyRegistered(
      account,
      openId,
      openType,
      password,
      type,
      vcode,
      zone
    )
  }

  /**
   * zone is passed before vcode here, which is the reverse of register.
   */
  suspend fun retrievePassword(account: String, zone: Int, vcode: String, type: Int) =
    netCall { loginNetWork.retrievePassword(account, zone, vcode, type) }

  /**
   * uid and voucher are supplied by the caller. This function does not look them up.
   */
  suspend fun retrievePasswordConfirmation(password: String, uid: Int, voucher: String) =
    netCall { loginNetWork.retrievePasswordConfirmation(password, uid, voucher) }

  suspend fun setUserRegistrationInfo(
    nickname: String, birthday: String, country: String,
    province: String, city: String, street: String,
    gender: String, unit: String, height: String,
    weight: String, lat: String, lng: String, avatar: String
  ) = netCall {
    loginNetWork.setUserRegistrationInfo(
      nickname, birthday, country,
      province, city, street, gender, unit,
      height, weight, lat, lng, avatar
    )
  }

  /**
   * This overload sends the caller's map as given, with no keys added or checked.
   */
  suspend fun setUserRegistrationInfo(map: HashMap<String, String>) =
    netCall { loginNetWork.setUserRegistrationInfo(map) }

  /***
   *
   * @param nickname 昵称
   * @param gender 性别
   * @param unit 单位
   * @param birthday 生日
   * @param country 国家
   * @param province 省级行政区划
   * @param city 市级
   * @param street 街道
   * @param lat 纬度
   * @param lng 经度
   * @param avatar 用户头像 路径
   */
  suspend fun setUserRegistrationInfoNew(
    nickname: String,
    birthday: String,
    country: String,
    province: String,
    city: String,
    street: String,
    gender: Int,

    lat: String,
    lng: String,
    avatar: String,
    unit: Int
  ) = netCall {
    // gender and unit are Int here, while the older overload takes them as String. This variant
    // has no height or weight, and unit goes last.
    loginNetWork.setUserRegistrationInfoNew(
      nickname,
      birthday,
      country,
      province,
      city,
      street,
      gender,

      lat,
      lng,
      avatar,
      unit
    )
  }

  suspend fun setUserRegistrationInfoOfficial(
    height: String, unit: String, nickname: String,
    weight: String
  ) = netCall {
    loginNetWork.setUserRegistrationInfoOfficial(
      height, unit,
      nickname, weight
    )
  }

  /**
   * Both lists are forwarded as they are, so an empty list reaches LoginNetWork empty.
   */
  suspend fun getSiteCourses(bmi: String, equipTypes: List<String>, healthTarget: List<String>) =
    netCall { loginNetWork.getSiteCourses(bmi, equipTypes, healthTarget) }

  suspend fun skipSettingUserRegistrationInformation(nickname: String) =
    netCall { loginNetWork.skipSettingUserRegistrationInformation(nickname) }

  suspend fun checkNickname(nickname: String) = netCall { loginNetWork.checkNickname(nickname) }

  /**
   * Binds an open account (openId and openType) to an account given by account and password,
   * without a vcode.
   */
  suspend fun threePartyUserLoginBinding(
    account: String,
    password: String,
    type: Int,
    zone: Int,
    openId: String,
    openType: Int,
    openExt: String
  ): UserBean =
    netCall {
      loginNetWork.threePartyUserLoginBinding(
        account,
        password,
        type,
        zone,
        openId,
        openType,
        openExt
      )
    }

  suspend fun threePartyUserLoginRegisterNew(
    account: String,
    password: String,
    type: Int,
    zone: Int,
    voucher: String,
    openId: String,
    openType: Int,
    openExt: String
  ): UserBean =
    netCall {
      // Same as the binding call, with voucher inserted between zone and openId.
      loginNetWork.threePartyUserLoginRegisterNew(
        account,
        password,
        type,
        zone,
        voucher,
        openId,
        openType,
        openExt
      )
    }

  /**
   * The declared return type is Any, so callers get no typed result from this function.
   */
  suspend fun uploadSurveyAnswers(answers: String, sid: String): Any {
    return netCall {
      loginNetWork.uploadSurveyAnswers(answers, sid)
    }
  }

  suspend fun refreshLogin(pushToken: String) = netCall { loginNetWork.refreshLogin(pushToken) }

  /**
   * pushToken defaults to null here, while refreshLogin requires a non-null String.
   */
  suspend fun getAccessToken(pushToken: String? = null) =
    netCall { loginNetWork.getAccessToken(pushToken) }

  suspend fun quickLogin() = netCall { loginNetWork.quickLogin() }

  suspend fun logout() = netCall { loginNetWork.logout() }
  suspend fun checkDay() = netCall { loginNetWork.checkDay() }
  suspend fun newFollowingPost() = netCall { loginNetWork.newFollowingPost() }
  suspend fun deleteFollowingPost() = netCall { loginNetWork.deleteFollowingPost() }

  suspend fun getAppVersion() = netCall { loginNetWork.getAppVersion() }

  suspend fun cancelWriteOff() = netCall { loginNetWork.cancelWriteOff() }
  suspend fun infoWriteOff() = netCall { loginNetWork.infoWriteOff() }

  suspend fun infoNickNameUpdate(nickname: String) =
    netCall { loginNetWork.infoNickNameUpdate(nickname) }

  /**
   * From here on, zone is a nullable String defaulting to null, not the Int used by the older
   * calls.
   */
  suspend fun registerAccountValid(
    account: String,
    type: Int,
    zone: String? = null
  ): String {
    return netCall {
      loginNetWork.registerAccountValid(
        account,
        type,
        zone
      )
    }
  }

  suspend fun getCaptcha(
    account: String,
    type: Int,
    zone: String? = null
  ) = netCall {
    loginNetWork.getCaptcha(
      account,
      type,
      zone
    )
  }

  suspend fun checkCaptcha(
    account: String,
    type: Int,
    vcode: String,
    zone: String? = null
  ) = netCall {
    loginNetWork.checkCaptcha(
      account,
      type,
      vcode,
      zone
    )
  }

  suspend fun accountRegister(
    account: String,
    password: String,
    type: Int,
    vcode: String,
    zone: String? = null
  ) = netCall {
    loginNetWork.accountRegister(
      account, password, type, vcode, zone
    )
  }

  suspend fun thirdRegisterOrLogin(
    email: String,
    openExt: String,
    openId: String,
    openType: Int
  ): UserBean
  =netCall {
    // The argument order (email, openExt, openId, openType) differs from thirdPartyLogin, which
    // takes openId before openType and has no openExt.
    loginNetWork.thirdRegisterOrLogin(email,openExt,openId,openType)
  }

  suspend fun forgotPasswordAccountCheck(
    account: String,
    type: Int,
    zone: String? = null
  ) = netCall {
    loginNetWork.forgotPasswordAccountCheck(
      account, type, zone
    )
  }

  suspend fun forgotPasswordCodeCheck(
    account: String,
    type: Int,
    vcode: String,
    zone: String? = null
  ) = netCall {
    loginNetWork.forgotPasswordCodeCheck(
      account, type, vcode, zone
    )
  }

  suspend fun sendSmsRetrievePassword(
    account: String,
    type: Int,
    zone: String? = null
  ) = netCall {
    loginNetWork.sendSmsRetrievePassword(
      account, type, zone
    )
  }

  suspend fun getTermsContent(
    type: Int,
  ): String {
    // Type 1 is requested as server terms type 9, any other type as 10
    return netCall { loginNetWork.getTermsContent(if (type == 1) 9 else 10) }
  }

  suspend fun getAgreementUpdateDialog(
  ): AgreementUpdateBean {
    return netCall { loginNetWork.getAgreementUpdateDialog() }
  }

  suspend fun agreeAgreementUpdate(
  ): String {
    return netCall { loginNetWork.agreeAgreementUpdate() }
  }

  suspend fun heartRateReport(data:HeartRateArmbandHistoryUploadBean):String{
    return netCall { loginNetWork.heartRateReport(data) }
  }
  /**
   * A null cursor is forwarded as null.
   */
  suspend fun getHeartRateHistory(cursor:Long?):GetHeartRateHistoryBean
  = netCall { loginNetWork.getHeartRateHistory(cursor) }
  suspend fun getUserGuideEnum(): EquipmentsTargetsBean{
    return netCall { loginNetWork.getUserGuideEnum() }
  }

  companion object {
    @Volatile
    private var INSTANCE: LoginRepository? = null


    fun getInstance(loginNetWork: LoginNetWork): LoginRepository {
      // Double-checked locking. The first check avoids locking once an instance exists. The second
      // check, inside synchronized, stops two threads that both saw null from each creating an
      // instance. After the first call, the loginNetWork argument is ignored, and the first
      // instance is returned every time.
      return INSTANCE ?: synchronized(this) {
        INSTANCE ?: LoginRepository(loginNetWork).also { INSTANCE = it }
      }
    }
  }
}
