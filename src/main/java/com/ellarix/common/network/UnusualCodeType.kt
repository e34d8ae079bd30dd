package com.ellarix.common.network

/**
 * Ids are not unique. AuthenticationFailed and AccountOrPasswordError both use 401, so an id alone
 * cannot pick one of them.
 */
enum class UnusualCodeType(val id : Int) {

    //成功
    Success( 200),

    //授权失败
    AuthenticationFailed(401),

    //账号密码错误
    AccountOrPasswordError(401),

    //未注册
    UNREGISTERED(403),

    //已注册
    AlreadyRegistered(405),

    //昵称重复
    NicknameReuse(406),

    //传感器数据错误
    InvalidMotionData(416),

    //后台未登陆
    NotLogged(501),

    //请勿频繁提交
    RepeatedSubmit(502),

    //会员已在其他设备登录
    KickOffline(511),

    //一个号码短时间太多次获取
    ManyVerificationCodeRequests(601),

    //验证码错误
    VerificationCodeError(602),

    //登录账号已禁用
    LoginAccountDisabled(701),

    //会员进入注销程序
    LoginAccountCancel(703),

    //短信验证码过多
    SmsBlackList(605),

    //该账号已经绑定，请更换其他账号
    AccountHasBeenBound(1408),

    //验证码获取失败，请稍后再试
    EmailGetFail(606),

    //注册，忘记密码时，验证码超时
    RegisterOrForgetPasswordTimeOut(704),

    //AccessToken过期提示
    AccessTokenExpired(305)
}
