package com.ellarix.common.enum_

/**
 * 包含: 登录注册前的页面（开屏、Welcome页、登录页、注册页、修改密码页）
 */
enum class SignInToRegisterLogEventEnum(val value: String) {
    // 登录页点击Phone Number
    SIGN_IN_PHONE_CLICK("sign_in_phone_click"),

    // 登录页点击Email
    SIGN_IN_EMAIL_CLICK("sign_in_email_click"),

    // 登录页点击第三方登录
    SIGN_IN_3RDPARTY_CLICK("sign_in_3rdparty_click"),

    // 第三方登录平台统计
    SIGN_IN_3RDPARTY_PLATFORM("sign_in_3rdparty_platform"),

    // 登录方式
    PAGE_TYPE("page_type"),

    // 没有账号SIGN UP
    SIGN_IN_SIGNUP_CLICK("sign_in_signup_click"),

    // 第三方登录关联到新账号
    SIGN_IN_3RDP_LINK_SF_CLICK("sign_in_3rdp_link_SF_click"),

    // 第三方账号登录本应用，还没有账号，需要补充信息注册新账号
    SIGN_IN_3RDP_NEW_SF_CLICK("sign_in_3rdp_new_SF_click"),

    // 第三方账号登录本应用成功
    SIGN_IN_3RDP_SUCCESS("sign_in_3rdp_success"),

    // 忘记密码/修改密码
    SIGN_IN_FORGETPW_CLICK("sign_in_forgetpw_click"),

    // (?)重发修改密码邮件/验证码
    SIGN_IN_FORGETPW_GETCODE_CLICK("sign_in_forgetpw_getcode_click"),

    // (?)重发密码密码邮箱/验证码的方式
    SIGN_IN_FORGETPW_GETCODE_METHOD("sign_in_forgetpw_getcode_method"),

    // (?)重设密码
    SIGN_IN_FORGETPW_PWCHANGED("sign_in_forgetpw_pwchanged"),

    // Sign Up埋点
    // 注册页点击按钮
    SIGN_UP_REGISTER_CLICK("sign_up_register_click"),

    // 注册页点击Get Code按钮
    SIGN_UP_GETCODE_CLICK("sign_up_getcode_click"),

    // 注册页点击PP
    SIGN_UP_PP_VIEW("sign_up_pp_view"),

    // 注册页点击TC
    SIGN_UP_TC_VIEW("sign_up_tc_view"),

    // 注册成功
    SIGN_UP_REGISTER_DONE("sign_up_register_done"),

    // (?) 第三方账号补充信息完成注册新账号
    USER_PROFILE_DONE("user_profile_done"),

    // 完成Survey
    USER_SURVEY_DONE("user_survey_done"),

    // (注册方式)
    SIGN_UP_METHOD("sign_up_method"),

    // 登录成功
    LOGIN_SUCCESS("login_success"),

    // 已经登录用户统计
    LOGGED_IN("logged_in"),

    // 用户profile ID
    USER_ID("user_id"),

    // 退出登陆
    LOGGED_OUT("logged_out"),

    // 第三方登陆成功，展示的是当前成为注册用户的数量。
    SIGN_UP_3RDP_SUCCESS("sign_up_3rdp_success"),

    // SignInPage  页面浏览
    SIGNIN_PAGE_VIEW("signin_page_view"),

    // Cooper Test（Begin Exercise教学页）页面浏览
    COOPEN_PAGE_VIEW("coopen_page_view"),

    // SignUp页面（通过邮箱/手机）浏览数
    SIGNUP_PAGE_VIEW("signup_page_view"),

    // SignUp 邮箱/手机验证 操作页面(输入验证码)浏览
    SIGNUP_VERFICATION_PAGE_VIEW("signup_verification_page_view"),

    // Cooper页 Get Started按钮 点击统计
    COOPEN_GESTARED_CLICK("coopen_getstared_click"),

    // Cooper页 Sign In按钮
    COOPEN_SIGNIN_CLICK("coopen_signin_click"),
    // SignUp页 Sign In按钮
    SIGNUP_SIGNIN_CLICK("signup_signin_click"),

    // ErrorHint
    SIGNUP_VERIFICATION_HINT_CLICK("signup_verification_hint_click"),

    // 点击Continue
    SIGNUP_VERIFICATION_CONTINUE_CLICK("signup_verification_continue_click"),

    // 点击Continue 跳转到SignUp页
    SIGNUP_VERIFICATION_CONTINUE_SUCCESS("signup_verification_continue_success"),

    // Create Password页面浏览
    SIGNUP_CREATEPASSWORD_PAGE_VIEW("signup_createpassword_page_view"),

    // 点击Save按钮(这里点击前需要校验输入，校验成功才触发埋点)
    SIGNUP_CREATEPASSWORD_SAVE_CLICK("signup_createpassword_save_click"),

    // 点击Save 跳转到Complete Information 1页，密码修改成功才触发埋点
    SIGNUP_CREATEPASSWORD_SAVE_SUCCESS("signup_createpassword_save_success"),

    // Complete Information 1 页面浏览
    SIGNUP_INFO_FIRST_PAGE_VIEW("signup_completeinformation1_page_view"),

    // 点击Save按钮 （点击前需要校验输入，校验成功才触发埋点）
    SIGNUP_INFO_FIRST_CONTINUE_CLICK("signup_completeinformation1_continue_click"),

    // 点击Save 跳转到Complete Information 2页
    SIGNUP_INFO_FIRST_CONTINUE_SUCCESS("signup_completeinformation1_continue_success"),

    // Complete Information 2 页面浏览
    SIGNUP_INFO_SECOND_PAGE_VIEW("signup_completeinformation2_page_view"),

    // 点击Submit按钮
    SIGNUP_INFO_SECOND_SUBMIT_CLICK("signup_completeinformation2_submit_click"),

    // Submit 回到Main页
    SIGNUP_INFO_SECOND_SUBMIT_SUCCESS("signup_completeinformation2_submit_success"),

    /**
     * 滑动顺序：目标 - 性别 - 身高 - 出生日期体重
     */
    // 滑动问题第一页（目标）页面浏览
    USER_INFO_STEP1_PAGE_VIEW("user_info_step1_page_view"),

    // 点击Continue按钮（点击前需要校验输入，校验成功才触发埋点）
    USER_INFO_STEP1_CONTINUE_CLICK("user_info_step1_continue_click"),

    // 滑动问题第二页(性别) 页面浏览
    USER_INFO_STEP2_PAGE_VIEW("user_info_step2_page_view"),

    // 点击Continue按钮（点击前需要校验输入，校验成功才触发埋点）
    USER_INFO_STEP2_CONTINUE_CLICK("user_info_step2_continue_click"),

    // 滑动问题第三页（身高）页面浏览
    USER_INFO_STEP3_PAGE_VIEW("user_info_step3_page_view"),

    // 点击Continue按钮（Continue）
    USER_INFO_STEP3_CONTINUE_CLICK("user_info_step3_continue_click"),

    // 滑动问题第四页（出生日期体重) 页面浏览
    USER_INFO_STEP4_PAGE_VIEW("user_info_step4_page_view"),

    // 点击Done按钮
    USER_INFO_STEP4_DONE_CLICK("user_info_step4_done_click"),

    // 回到Main页
    USER_INFO_STEP4_DONE_SUCCESS("user_info_step4_done_success"),

    /**
     * Forget Password 相关埋点
     */
    FORGET_PASSWORD_PAGE_VIEW("forgetpassword_page_view"),

    // 点击Continue
    FORGET_PASSWORD_CONTINUE_CLICK("forgetpassword_continue_click"),

    // 点击Continue 跳转到Setup New Password页
    FORGET_PASSWORD_CONTINUE_SUCCESS("forgetpassword_continue_success"),

    // 点击Finish
    FORGET_PASSWORD_SETUP_PASSWORD_FINISH_CLICK("forgetpassword_setuppassword_finish_click"),

    // 跳回到SignIn页
    FORGET_PASSWORD_SETUP_PASSWORD_FINISH_SUCCESS("forgetpassword_setuppassword_finish_success"),

    /**
     * Setup SignIn相关埋点
     */
    // SignIn 页面浏览
    SIGNIN_QUICKSIGNIN_VIEW("signin_quicksignin_view"),

    // 点击Continue
    SIGNIN_QUICKSIGNIN_SIGNIN_CLICK("signin_quicksignin_signin_click"),

    // 点击SIGN UP 跳转至SignUp页
    SIGNIN_QUICKSIGNIN_SIGNUP_CLICK("signin_quicksignin_signup_click"),

    // 点击Click to Sign in with another account
    SIGNIN_QUICKSIGNIN_OTHERACCOUNT_CLICK("signin_quicksignin_otheraccount_click"),

    // 点击YES
    SIGNIN_QUICKSIGNIN_REMOVEYES_CLICK("signin_quicksignin_removeyes_click"),
}
