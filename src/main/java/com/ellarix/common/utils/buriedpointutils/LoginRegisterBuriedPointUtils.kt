/*
 * Turns moments in the launch, sign-in, sign-up, forgot-password, quick-sign-in and profile-step
 * screens into analytics events by forwarding each one to the imported buriedPointEvent. Each
 * function with statements sends one event: it passes the event name from a
 * SignInToRegisterLogEventEnum value, sometimes adds a list of BuriedPointEventBean key/value
 * parameters, and sometimes adds a BuriedPlatformEnum target. Most parameters are a phone-or-email
 * choice mapped to the strings "phone" and "email", or a third-party platform name. The object
 * holds no state, so calls may come from any screen in any order, and callers alone decide when a
 * click, view or success event fires.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.SignInToRegisterLogEventEnum
import com.ellarix.common.enumtype.ThirdPartyLoginType
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils.buriedPointEvent

/**
 * 登录
 */
object LoginRegisterBuriedPointUtils {

    /**
     * 登录页面登录按钮点击埋点
     */
    fun loginButtonBuried(isPhone: Boolean) {
        // isPhone chooses between two separate event names instead of adding a parameter, so phone
        // and email sign-in clicks are counted as different events with no extra fields.
        if (isPhone) {
            buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_PHONE_CLICK.value)
        } else {
            buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_EMAIL_CLICK.value)
        }
    }

    /**
     * 登录页面Facebook登录按钮点击埋点
     */
    fun facebookLoginButtonBuriedPoint() {
        // The Facebook, Google and Twitter clicks all share the SIGN_IN_3RDPARTY_CLICK event and
        // differ only in the SIGN_IN_3RDPARTY_PLATFORM value. That value is a fixed literal here,
        // so changing its spelling splits that platform's data in reports.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
            // apply fills a new one-element list on each call, so no parameter list is shared
            // between events.
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_PLATFORM.value,
                    "Facebook"
                )
            )
        })
    }

    /**
     * 登录页面Google登录按钮点击埋点
     */
    fun goolgeLoginButtonBuriedPoint() {
        // Same event and key as the Facebook click; only the literal "Google" differs.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_PLATFORM.value,
                    "Google"
                )
            )
        })
    }

    /**
     * 登录页面Twitter登录按钮点击埋点
     */
    fun twitterLoginButtonBuriedPoint() {
        // Same event and key as the Facebook click, with "Twitter" as the platform value.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_PLATFORM.value,
                    "Twitter"
                )
            )
        })
    }

    /**
     * 登录页面创建新账号按钮点击埋点
     */
    fun loginBottomRegisterButtonButtonBuriedPoint() {
        // Sends no parameters, so this event is routed to whatever buriedPointEvent uses when no
        // platform is passed.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_SIGNUP_CLICK.value)
    }

    /**
     * 第三方登录成功
     */
    fun thirdPartyLoginSuccessfulButtonBuriedPoint(openType: Int, isSignIn: Boolean) {
        // Sends one success event with two parameters, added in the order platform, then page
        // type.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGN_IN_3RDP_SUCCESS.value, arrayListOf<BuriedPointEventBean>().apply {
                // Unlike the click methods above, the platform value is whatever
                // ThirdPartyLoginType.getType returns for openType, so the same key is filled from
                // two different sources.
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_IN_3RDPARTY_PLATFORM.value,
                        ThirdPartyLoginType.getType(openType)
                    )
                )
                // true gives "signin" and false gives "signup", so one success event covers
                // third-party sign-ins and third-party sign-ups, told apart by PAGE_TYPE.
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.PAGE_TYPE.value,
                        if (isSignIn) "signin" else "signup"
                    )
                )
            })
    }

    /**
     * 登录页面忘记密码按钮点击埋点
     */
    fun loginPageForgotPasswordButtonBuriedPoint() {
        // A plain click event with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_FORGETPW_CLICK.value)
    }

    /**
     * 点击获取验证码
     */
    fun forgotPasswordPageToGetVerificationCode(isPhone: Boolean) {
        // The phone/email choice is stored under SIGN_IN_FORGETPW_GETCODE_METHOD: true gives
        // "phone" and false gives "email".
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGN_IN_FORGETPW_GETCODE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_IN_FORGETPW_GETCODE_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    /**
     * 密码重置完成
     */
    fun passwordResetComplete(isPhone: Boolean) {
        // Reuses the get-code method key and the same phone/email mapping as
        // forgotPasswordPageToGetVerificationCode, so code requests and finished resets can be
        // compared on one field.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_IN_FORGETPW_PWCHANGED.value, arrayListOf<BuriedPointEventBean>().apply {
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_IN_FORGETPW_GETCODE_METHOD.value,
                    if (isPhone) "phone" else "email"
                )
            )
        })
    }

    /***********************************************注册************************************************/

    /**
     * 点击创建新账号
     */
    fun createCccountButtonBuriedPoint(isPhone: Boolean) {
        // Sign-up events store the same phone/email choice under SIGN_UP_METHOD instead of the
        // sign-in keys used above.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_UP_REGISTER_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                    if (isPhone) "phone" else "email"
                )
            )
        })
    }

    /**
     * 点击获取验证码
     */
    fun registrationPageToGetVerificationCode(isPhone: Boolean) {
        // Same key and mapping as createCccountButtonBuriedPoint, so the account-creation click
        // and the code request can be compared by method.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_UP_GETCODE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
            add(
                BuriedPointEventBean(
                    SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                    if (isPhone) "phone" else "email"
                )
            )
        })
    }

    /**
     * 注册页面隐私政策
     */
    fun registrationPagePrivacyPolicy() {
        // A view event with no parameters and the default platform target.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_UP_PP_VIEW.value)
    }

    /**
     * 注册页面条款及条件🔗
     */
    fun registrationTermsAndConditions() {
        // A view event with no parameters and the default platform target, like the privacy-policy
        // view.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_UP_TC_VIEW.value)
    }

    /**
     * 第三方账号注册完成
     */
    fun account3RegistrationCompleted() {
        // null fills the parameter slot so the platform can be passed positionally. The event goes
        // to FIREBASE_AND_AIRSHIP_AND_SINGULAR instead of the target buriedPointEvent uses when no
        // platform is given.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGN_UP_3RDP_SUCCESS.value, null,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * 用户信息填写完成
     */
    fun registerAndCompleteUserInformation() {
        // Same null-then-platform pattern as account3RegistrationCompleted, so profile completion
        // reaches the combined target.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_PROFILE_DONE.value, null,
        BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR)
    }

    /**
     * 完成问卷调查💯
     */
    fun completeTheQuestionnaire() {
        // Also sent to the combined target with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_SURVEY_DONE.value, null,
        BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR)
    }

    /**
     * 登录成功
     */
    fun loginSuccess() {
    }

    /**
     * 第三方账号创建按钮
     */
    fun thirdPartyAccountCreationButtonBuriedPoint(bean: ThirdPartyLoginInformationBean) {
    }

    /**
     *第三方帐户关联按钮
     */
    fun thirdPartyAccountAssociationButtonBuriedPoint(bean: ThirdPartyLoginInformationBean) {
    }

    /**
     * 注册完成账号
     */
    fun accountRegistrationCompleted() {
    }

    /**
     * Login and logout both go to the combined platform target and carry the user id.
     */
    fun loggedIn(userId: Long) {
        buriedPointEvent(SignInToRegisterLogEventEnum.LOGGED_IN.value, arrayListOf<BuriedPointEventBean>().apply {
            // The Long id is sent as a decimal string; for example, 1024L becomes "1024". Zero or
            // negative ids are sent unchanged, with no check.
            add(BuriedPointEventBean(SignInToRegisterLogEventEnum.USER_ID.value, userId.toString()))
        }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR)
    }

    fun loggedOut(userId: Long) {
        // Mirrors loggedIn with the same USER_ID key and target, so the sign-in and sign-out
        // events of one user can be paired by the id string.
        buriedPointEvent(SignInToRegisterLogEventEnum.LOGGED_OUT.value, arrayListOf<BuriedPointEventBean>().apply {
            add(BuriedPointEventBean(SignInToRegisterLogEventEnum.USER_ID.value, userId.toString()))
        }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR)
    }

    fun coopenGetstaredClick() {
        // The enum constant's own spelling decides the event name that is sent.
        buriedPointEvent(SignInToRegisterLogEventEnum.COOPEN_GESTARED_CLICK.value)
    }

    fun coopenSignInClick() {
        // A launch-screen sign-in click with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.COOPEN_SIGNIN_CLICK.value)
    }

    fun signUpSignInClick() {
        // The sign-in link on the sign-up page, sent with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_SIGNIN_CLICK.value)
    }

    fun coopenPageView() {
        // Page-view events from here to signUpVerficationPageView send only the event name.
        buriedPointEvent(SignInToRegisterLogEventEnum.COOPEN_PAGE_VIEW.value)
    }

    fun signinPageView() {
        // A sign-in page view with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_PAGE_VIEW.value)
    }

    fun signUpPageView() {
        // A sign-up page view with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_PAGE_VIEW.value)
    }

    fun signUpVerficationPageView() {
        // A verification page view with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_VERFICATION_PAGE_VIEW.value)
    }

    fun signUpVerficationHintClick(isPhone: Boolean) {
        // Verification-page events tag the method under SIGN_UP_METHOD with the same
        // "phone"/"email" mapping.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGNUP_VERIFICATION_HINT_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun signUpVerficationContinueClick(isPhone: Boolean) {
        // The click and the success of one step are separate events with the same parameter, so
        // their counts can be compared per method.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGNUP_VERIFICATION_CONTINUE_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun signUpVerficationContinueSuccess(isPhone: Boolean) {
        // The success counterpart of signUpVerficationContinueClick, with an identical parameter
        // list.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGNUP_VERIFICATION_CONTINUE_SUCCESS.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun signUpCreatePasswordPageView() {
        // A page view with no parameters.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_CREATEPASSWORD_PAGE_VIEW.value)
    }

    fun signUpCreatePasswordSaveClick(isPhone: Boolean) {
        // The save click carries the method parameter but uses the default platform target.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGNUP_CREATEPASSWORD_SAVE_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun signUpCreatePasswordSaveSuccess(isPhone: Boolean) {
        // Of the sign-up step events, only this success event also passes the combined
        // FIREBASE_AND_AIRSHIP_AND_SINGULAR target, after the parameter list.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.SIGNUP_CREATEPASSWORD_SAVE_SUCCESS.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            },
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    fun signUpInfoFirstPageView() {
        // The info-step events up to signUpInfoSecondSubmitSuccess send only the event name, with
        // no method parameter.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_FIRST_PAGE_VIEW.value)
    }

    fun signUpInfoFirstContinueClick() {
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_FIRST_CONTINUE_CLICK.value)
    }

    fun signUpInfoFirstContinueSuccess() {
        // Fired separately from the continue click, so its count can be compared with the clicks.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_FIRST_CONTINUE_SUCCESS.value)
    }

    fun signUpInfoSecondPageView() {
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_SECOND_PAGE_VIEW.value)
    }

    fun signUpInfoSecondSubmitClick() {
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_SECOND_SUBMIT_CLICK.value)
    }

    fun signUpInfoSecondSubmitSuccess() {
        // The second info page ends with submit events where the first page has continue events.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNUP_INFO_SECOND_SUBMIT_SUCCESS.value)
    }

    fun forgetPasswordPageView() {
        buriedPointEvent(SignInToRegisterLogEventEnum.FORGET_PASSWORD_PAGE_VIEW.value)
    }

    fun forgetPasswordContinueClick(isPhone: Boolean) {
        // The forgot-password events from here on store phone/email under SIGN_UP_METHOD, not the
        // SIGN_IN_FORGETPW_GETCODE_METHOD key used by forgotPasswordPageToGetVerificationCode and
        // passwordResetComplete.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.FORGET_PASSWORD_CONTINUE_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun forgetPasswordContinueSuccess(isPhone: Boolean) {
        // Same parameter as forgetPasswordContinueClick, so clicks and successes can be compared
        // per method.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.FORGET_PASSWORD_CONTINUE_SUCCESS.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun forgetPasswordSetupPasswordFinishClick(isPhone: Boolean) {
        // The set-password step has its own click event with the same method parameter.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.FORGET_PASSWORD_SETUP_PASSWORD_FINISH_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun forgetPasswordSetupPasswordFinishSuccess(isPhone: Boolean) {
        // The success event for the set-password step, with the same parameter.
        buriedPointEvent(
            SignInToRegisterLogEventEnum.FORGET_PASSWORD_SETUP_PASSWORD_FINISH_SUCCESS.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        SignInToRegisterLogEventEnum.SIGN_UP_METHOD.value,
                        if (isPhone) "phone" else "email"
                    )
                )
            })
    }

    fun signInQuickSigninView() {
        // Passes an empty list built by an apply block with no statements. Calls here without
        // parameters take three forms: argument omitted, explicit null, or empty list.
        // buriedPointEvent's own handling decides whether these differ.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_QUICKSIGNIN_VIEW.value, arrayListOf<BuriedPointEventBean>().apply {

        })
    }

    fun signInQuickSigninSignInClick() {
        // Same empty-list form as signInQuickSigninView.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_QUICKSIGNIN_SIGNIN_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {

        })
    }

    fun signInQuickSigninSignUpClick() {
        // Same empty-list form as signInQuickSigninView.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_QUICKSIGNIN_SIGNUP_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {

        })
    }

    fun signInQuickSigninOtherAccountClick() {
        // Same empty-list form as signInQuickSigninView.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_QUICKSIGNIN_OTHERACCOUNT_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {

        })
    }

    fun signInQuickSigninRemoveYesClick() {
        // Same empty-list form as signInQuickSigninView.
        buriedPointEvent(SignInToRegisterLogEventEnum.SIGNIN_QUICKSIGNIN_REMOVEYES_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {

        })
    }

    fun userInfoStep1PageView() {
        // Each profile step sends a view event and a click event with no parameters and the
        // default target.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP1_PAGE_VIEW.value)
    }

    fun userInfoStep1ContinueClick() {
        // The step 1 continue click.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP1_CONTINUE_CLICK.value)
    }

    fun userInfoStep2PageView() {
        // The step 2 page view.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP2_PAGE_VIEW.value)
    }

    fun userInfoStep2ContinueClick() {
        // The step 2 continue click.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP2_CONTINUE_CLICK.value)
    }

    fun userInfoStep3PageView() {
        // The step 3 page view.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP3_PAGE_VIEW.value)
    }

    fun userInfoStep3ContinueClick() {
        // The step 3 continue click.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP3_CONTINUE_CLICK.value)
    }

    fun userInfoStep4PageView() {
        // The step 4 page view.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP4_PAGE_VIEW.value)
    }

    fun userInfoStep4ContinueClick() {
        // Although the method name says ContinueClick, the event sent is
        // USER_INFO_STEP4_DONE_CLICK, so the last step is reported as a done click.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP4_DONE_CLICK.value)
    }

    fun userInfoStep4ContinueSuccess() {
        // Step 4 is the only profile step with a success event, sent as
        // USER_INFO_STEP4_DONE_SUCCESS.
        buriedPointEvent(SignInToRegisterLogEventEnum.USER_INFO_STEP4_DONE_SUCCESS.value)
    }
}
