/*
 * Declares Retrofit endpoints for account work: graphic captcha, password and code-based
 * registration, password and third-party login with binding, password recovery, login refresh,
 * logout, account write-off and agreement terms, along with heart-rate history, app version,
 * recommended courses, following-post flags and login-streak points. Most calls take an okhttp
 * RequestBody that the caller builds, so the interface fixes only the path, the HTTP method and
 * the BaseResult payload type. Some steps feed later ones: checkCaptcha returns a VoucherBean, and
 * the documented body for /user/register/kaptcha carries a voucher field. Likewise
 * retrievePassword returns a RetrievePasswordBean, and the documented confirm body carries a uuid.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.AppVersionBean
import com.ellarix.common.bean.CheckPointsBean
import com.ellarix.common.bean.EquipmentsTargetsBean
import com.ellarix.common.bean.GetHeartRateHistoryBean
import com.ellarix.common.bean.VoucherBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.AccessTokenBean
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A RequestBody argument is passed through without a converter, so its JSON and content type are
 * entirely the caller's job. Paths begin with a slash, so Retrofit resolves them against the root
 * of the base URL's host and drops any path part of that URL. getHeartRateHistory accepts a null
 * cursor, and Retrofit then leaves out the cursor parameter. The List parameters of getSiteCourses
 * repeat their name, so equipTypes ["1","2"] becomes equipTypes=1&equipTypes=2. On a non-2xx
 * response a suspend call throws rather than returning a BaseResult.
 */
interface LoginApi {

    /** 获取图形验证码 */
    @GET("/user/login/kaptcha")
    suspend fun getGraphicVerificationCode(): BaseResult<String>


    /** 验证图形验证码 */
    @POST("/user/login/kaptcha/check")
    suspend fun verifyGraphicVerificationCode(@Body route: RequestBody): BaseResult<String>

    /**
     * 账号登录(账号密码登录)
     * @group 登录相关
     * {"account":"xxxx","password":"xxxx","country":"中国","appsFlyerMember":1}
     */
    @POST("/user/login/local")
    suspend fun login(@Body route: RequestBody): BaseResult<UserBean>


    /** 快捷登录 */
    @POST("/user/login/quickLogin")
    suspend fun quickLogin(@Body route: RequestBody): BaseResult<UserBean>


    /** 账号密码的注册 */
    @POST("/user/register/account")
    suspend fun register(@Body route: RequestBody): BaseResult<UserBean>


    /** 账号注册 */
    @POST("/user/register/accountRegister")
    suspend fun accountRegister(@Body route: RequestBody): BaseResult<UserBean>


    /** 刷新登录接口 */
    @POST("/user/login/refresh")
    suspend fun refreshLogin(@Body route: RequestBody): BaseResult<UserBean>


    /** 登出 */
    @POST("/user/login/logout")
    suspend fun logout(@Body route: RequestBody): BaseResult<String>

    /**
     * 获取用户访问token
     * @param route {"name":"xxxx","secret":"YOUR_SECRET"}
     * @group 登录相关
     */
    @POST("/user/login/acquireAccessToken")
    suspend fun getAccessToken(@Body route: RequestBody): BaseResult<AccessTokenBean>


    /**
     * 获取心率历史记录
     * @param type 游标
     * @group 健康大数据
     */
    @GET("/user/health/getHeartRateHistory")
    suspend fun getHeartRateHistory(@Query("cursor") type: Long?): BaseResult<GetHeartRateHistoryBean>


    /**
     * 获取用户引导信息枚举
     * @group 用户信息
     */
    @GET("/user/info/getUserGuideEnum")
    suspend fun getUserGuideEnum(): BaseResult<EquipmentsTargetsBean>


    /**
     * 忘记密码-发送验证码
     * @param route {"targetType":1,"account":"xxxx"}
     * @group 登录相关
     */
    @POST("/user/login/find/password/kaptcha")
    suspend fun sendSmsRetrievePassword(@Body route: RequestBody): BaseResult<String>


    /**
     * 提交后台需要的初始化信息
     * @param route {"gender":1,"equipmentTypes":[1],"healthTargets":[4]}
     * @group 登录相关
     */
    @POST("/user/register/info")
    suspend fun setUserRegistrationInfo(@Body route: RequestBody): BaseResult<UserBean>


    /**
     * 提交第三方登录后台需要的初始化信息
     * @param route {"gender":1,"equipmentTypes":[1],"healthTargets":[4]}
     * @group 登录相关
     */
    @POST("/official/user/register/info")
    suspend fun setUserRegistrationInfoOfficial(@Body route: RequestBody): BaseResult<UserBean>


    /**
     * 忘记密码-发送验证码
     * @param route {"targetType":1,"account":"xxxx"}
     * @group 登录相关
     */
    @POST("/user/login/find/password/account")
    suspend fun retrievePassword(@Body route: RequestBody): BaseResult<RetrievePasswordBean>


    /**
     * 忘记密码-忘记密码确认
     * @param route {"uuid":"xxxx","kaptcha":"xxxx","password":"xxxx","confirmPassword":"xxxx"}
     * @group 登录相关
     */
    @POST("/user/login/find/password/confirm")
    suspend fun retrievePasswordConfirmation(@Body route: RequestBody): BaseResult<Any>

    /**
     * 第三方登录接口
     * @param route {"type":"google/facebook/apple","token":"xxxxx"}
     * @group 登录相关
     */
    @POST("/user/login/open")
    suspend fun thirdPartyLogin(@Body route: RequestBody): BaseResult<UserBean>


    /**
     * 第三方注册接口
     * @group 登录相关
     * {"type":"xxxx","token":"xxxx"}
     */
    @POST("/user/register/open")
    suspend fun thirdPartyRegistered(@Body route: RequestBody): BaseResult<UserBean>


    /** app启动第三方登录校验 Google，Facebook 只需要token
     * @param route type：Apple
     * @param route {"type":"apple","token":"123456789"}*/
    @POST("/user/login/openLogin")
    suspend fun thirdRegisterOrLogin(@Body route: RequestBody): BaseResult<UserBean>


    /**
     * 第三方登录提交信息接口
     * @param route pic为二进制图片 {"token":"xxxxx","type":"xxxx","pic":"binary","profile":"xxxxx","gender":"xxxxx","phoneNation":"xxxxx","phoneMark":"xxxxx","phone":"xxxxx"}
     */
    @POST("/user/register/open/bind")
    suspend fun threePartyUserLoginBinding(@Body route: RequestBody): BaseResult<UserBean>

    /**
     * 第三方登录提交信息接口
     * @param route pic为二进制图片 {"token":"xxxxx","type":"xxxx"}
     */
    @POST("/user/register/open/binding")
    suspend fun threePartyUserLoginBindingNew(@Body route: RequestBody): BaseResult<UserBean>

    /**
     * 第三方登录注册提交信息接口
     * @param route pic为二进制图片 {"token":"xxxxx","uid":"","profile":"","type":"","nickName":"","gender":1,"birthday":"","height":"","weight":"","initWeight":"","heightUnit":1,"weightUnit":1}
     */
    @POST("/user/register/openRegister")
    suspend fun threePartyUserLoginRegisterNew(@Body route: RequestBody): BaseResult<UserBean>


    /**
     * 上传问卷
     * @param route 调研的答案参数列表
     * @group 无分组的
     */
    @POST("/market/survey/answers")
    suspend fun uploadSurveyAnswers(@Body route: RequestBody): BaseResult<Any>

    /** 获取版本更新 */
    @GET("/appVersion")
    suspend fun getAppVersion(): BaseResult<AppVersionBean>


    /** 验证码注册-账号唯一性校验
     * {"phoneMark":"+86","phoneNation":"中国","mail":"/","app_name":"WeLife_release"} */
    @POST("/user/register/accountValid")
    suspend fun registerAccountValid(@Body route: RequestBody): BaseResult<String>


    /** 发送验证码 邮箱，手机号区别
     * {"phoneMark":"+86","phoneNation":"中国","mail":"/","appName":"WeLife_release","type":"注册"} */
    @POST("/user/register/getCaptcha")
    suspend fun getCaptcha(@Body route: RequestBody): BaseResult<String>


    /**
     * 验证码注册-验证码验证
     * @param route {"phoneMark":"+86","phoneNation":"中国","mail":"xxxx","kaptcha":"xxxx"}
     */
    @POST("/user/register/checkCaptcha")
    suspend fun checkCaptcha(@Body route: RequestBody): BaseResult<VoucherBean>


    /**
     * 验证码注册-密码创建
     * 图形验证
     * @param route {"voucher":"xxxx","password":"xxxxxx","confirmPassword":"xxxxx"}
     */
    @POST("/user/register/kaptcha")
    suspend fun getVerificationCode(@Body route: RequestBody): BaseResult<String>

    /** 上传心率 */
    @POST("/user/health/heartRateReport")
    suspend fun heartRateReport(@Body route: RequestBody): BaseResult<String>


    /**
     * Like setUserRegistrationInfo and setUserRegistrationInfoOfficial, this returns a UserBean,
     * but it posts to its own path; the caller chooses among the three.
     */
    @POST("/user/register/complete/info")
    suspend fun setUserRegistrationInfoNew(
        @Body route: RequestBody
    ): BaseResult<UserBean>

    /** 注销信息 */
    @POST("/user/info/write_off/info")
    suspend fun infoWriteOff(
        @Body route: RequestBody
    ): BaseResult<WriteOffInfo>

    //取消注销
    @POST("/user/info/write_off/cancel")
    suspend fun cancelWriteOff(
        @Body route: RequestBody
    ): BaseResult<UserBean>


    /**
     * 更新协议
     */
    @POST("/sys/app/state/agreeUser")
    suspend fun agreeAgreementUpdate(@Body route: RequestBody): BaseResult<String>

    /**
     * 更新协议
     */
    @GET("/sys/app/state/terms")
    suspend fun getAgreementUpdateDialog(): BaseResult<AgreementUpdateBean>


    /**
     *
     * 获取站点课程列表
     *
     * @param bmi bmi
     * @param healthTarget 训练目标
     * @param equipTypes 装备类型
     * @return 课程列表
     */
    @GET("/v2/user/info/getRecommendCourses")
    suspend fun getSiteCourses(
        @Query("bmiValue") bmi: String,
        @Query("equipTypes") equipTypes: List<String>,
        @Query("healthTarget") healthTarget: List<String>,
    ): BaseResult<Any>


    /**
     * 用户昵称更新
     * @param route {"nickname":"xxxxx"}
     * @group 我的
     */
    @POST("/user/info/update/nickname")
    suspend fun infoNickNameUpdate(@Body route: RequestBody): BaseResult<String>

    /**
     * 获取用户协议和隐私协议
     */
    @GET("/sys/app/state/get")
    suspend fun getTermsContent(@Query("type") type: Int): BaseResult<String>


    /**
     * 访问的账号校验
     * @param route {"account":"xxxx"}
     * @group 登录相关
     */
    @POST("/user/login/accountCheck")
    suspend fun forgotPasswordAccountCheck(@Body route: RequestBody): BaseResult<String>

    /**
     * 注册-昵称校验
     * @param route nickName：xxx
     * @group 登录相关
     */
    @POST("/user/register/check/nickname")
    suspend fun checkNickname(@Body route: RequestBody): BaseResult<Any>


    /**
     * 广场-圈子-是否有关注的人发布动态
     * @group 社交大军
     */
    @GET("/social/post/newFollowingPost")
    suspend fun newFollowingPost(): BaseResult<Boolean>

    /**
     * 广场-圈子-订阅的人有新动态，点击查看更多
     * @group 社交大军
     */
    @POST("/social/post/delete/newFollowingPost")
    suspend fun deleteFollowingPost(): BaseResult<Any>

    /**
     * 连续登录天数积分
     * @group 登录相关
     */
    @POST("/user/login/cont/day")
    suspend fun checkDay(@Body route: RequestBody): BaseResult<CheckPointsBean>
}
