/*
 * Runs Google, Facebook and Twitter sign-in from one singleton and publishes the outcomes through
 * LiveData fields. Each provider's init method takes an Activity, and Google's and Facebook's must
 * run before their login methods. Each login method records its provider in LOGIN_TYPE and
 * launches that provider's sign-in UI. The host Activity must forward onActivityResult to
 * handleResult, which routes Google results by request code and Facebook or Twitter results by
 * LOGIN_TYPE. Successful logins post a user id, and for Google and Facebook also a bean carrying
 * Gson JSON of the account details; failures show a short login_failed toast.
 */
package com.ellarix.common.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.R
import com.ellarix.common.bean.FacebookLoginInfoBean
import com.ellarix.common.bean.FacebookUserInfoBean
import com.ellarix.common.bean.GoogleLoginInfoBean
import com.ellarix.common.bean.GoogleUserInfoBean
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

object ThirdPartLoginUtils {
    /**
     * Request code given to startActivityForResult for Google sign-in. handleResult treats any
     * result with this code as Google's, so it must not collide with other request codes the host
     * Activity uses.
     */
    private var RC_SIGN_IN = 2721
    internal var TAG = "第三方登录工具类"

    //google登陆客户端
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    //facebook 登录管理器和回调
    private var facebookCallbackManager: CallbackManager? = null

    //twitter登录客户端
    private var mTwitterAuthClient: TwitterAuthClient? = null

    var LOGIN_TYPE_GOOGLE = 1
    var LOGIN_TYPE_FACEBOOK = 2
    var LOGIN_TYPE_TWITTER = 3
    /**
     * Holds the provider of the most recent login call and starts as Google. handleResult reads
     * it, so only the provider started last receives non-Google activity results.
     */
    var LOGIN_TYPE = 1

    /**
     * These fields are set with postValue, so SDK callbacks on any thread can update them and
     * observers receive the values on the main thread.
     */
    val googleUserId: MutableLiveData<String> = MutableLiveData()
    val googleInfoBean: MutableLiveData<GoogleLoginInfoBean> = MutableLiveData()
    val facebookInfoBean: MutableLiveData<FacebookLoginInfoBean> = MutableLiveData()
    val facebookUserId: MutableLiveData<String> = MutableLiveData()
    val twitterUserId: MutableLiveData<String> = MutableLiveData()

    //google登录方法 0.初始化
    fun initGoogle(activity: Activity) {
        LogUtils.v(TAG, "初始化 谷歌登录")
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    //google登录方法 1.发起登录
    fun loginGoogle(activity: Activity) {
        LOGIN_TYPE = LOGIN_TYPE_GOOGLE
        LogUtils.v(TAG, "开始 谷歌登录")
        // mGoogleSignInClient is lateinit, so calling this before initGoogle throws
        // UninitializedPropertyAccessException.
        val signInIntent = mGoogleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * 注销谷歌登录
     */
    fun signOutGoogle() {
        // The isInitialized check lets sign-out be called even if initGoogle never ran; in that
        // case it does nothing.
        if (::mGoogleSignInClient.isInitialized) mGoogleSignInClient.signOut()
    }


    //google登录方法 2.获取结果
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's exception as ApiException, which is handled by
            // the catch below.
            val account = completedTask.getResult(ApiException::class.java)
            LogUtils.v(TAG, "谷歌登录  成功")
            // If the task succeeds but yields a null account, the elvis branch shows the failure
            // toast instead of posting anything.
            account?.also {
                googleUserId.postValue(it.id)

                // The plain fields fall back to "" for the non-null bean arguments, while the JSON
                // bean below stores null for any null or empty value.
                val accountId =
                    if (account.id.isNullOrEmpty()) "" else account.id!!
                val email = if (account.email.isNullOrEmpty()) "" else account.email!!
                val userBean = GoogleUserInfoBean().apply {
                    id = if (account.id.isNullOrEmpty()) null else account.id!!
                    this.email = if (account.email.isNullOrEmpty()) null else account.email!!
                    idToken = if (account.idToken.isNullOrEmpty()) null else account.idToken!!
                    displayName = if (account.displayName.isNullOrEmpty()) null else account.displayName!!
                    givenName = if (account.givenName.isNullOrEmpty()) null else account.givenName!!
                    familyName = if (account.familyName.isNullOrEmpty()) null else account.familyName!!
                }
                val googleUserInfoBeanJson = GsonUtils.toJson(userBean)
                googleInfoBean.postValue(
                    GoogleLoginInfoBean(
                        accountId,
                        email,
                        googleUserInfoBeanJson
                    )
                )
            } ?: ToastUtils.showShort(StringUtils.getString(R.string.login_failed))

        } catch (e: ApiException) {
            ToastUtils.showShort(StringUtils.getString(R.string.login_failed))
            LogUtils.v("$TAG   :   google error getMessage: ${e.message}")
            LogUtils.v("$TAG   :   google error localizedMessage:  ${e.localizedMessage}")
            LogUtils.v("$TAG   :   google error getStatusCode:  ${e.statusCode}")
        }
    }

    /**
     * 初始化facebook 调用 LoginManager.getInstance() 获取登录管理器
     * 在Manager中注册回调
     */
    fun initFacebook(activity: Activity) {
        LogUtils.v("$TAG   :   初始化 Facebook 登录")
        // handleResult forwards Facebook activity results to this CallbackManager; without
        // initFacebook it stays null and Facebook results are dropped.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager!!,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The same user id is posted alone and inside FacebookLoginInfoBean, whose
                    // JSON holds the id and the access token string.
                    val userId = loginResult.accessToken.userId
                    LogUtils.v("$TAG   :   facebook登录成功-UID: $userId")

                    facebookUserId.postValue(userId)
                    val facebookLoginInfoBean = FacebookUserInfoBean().apply {
                        id = userId
                        accessToken = loginResult.accessToken.token
                    }
                    val facebookUserInfoBeanJson = GsonUtils.toJson(facebookLoginInfoBean)
                    facebookInfoBean.postValue(FacebookLoginInfoBean(userId, facebookUserInfoBeanJson))
                }

                // Cancellation only logs, so no LiveData changes and observers get no signal.
                override fun onCancel() {
                    LogUtils.v("$TAG   :   facebook登录  完成")
                }

                override fun onError(e: FacebookException) {
                    ToastUtils.showShort(StringUtils.getString(R.string.login_failed))
                    // Logs an Analytics event named by the exception's localized message, with the
                    // message also stored under the FacebookException key.
                    FirebaseAnalytics.getInstance(activity.baseContext).logEvent(
                        e.localizedMessage.toString(),
                        Bundle().apply { putString("FacebookException", "${e.localizedMessage}") })
                    LogUtils.v("$TAG   :   facebook登录  异常  :  ${e.localizedMessage}")
                }
            })
    }

    /**
     * 用户登录
     * 打开facebook客户端 登录用户，
     * 回调在initFacebook中注册
     */
    fun loginFacebook(activity: Activity) {
        LOGIN_TYPE = LOGIN_TYPE_FACEBOOK
        // Only the public_profile read permission is requested; the result reaches the callback
        // registered in initFacebook once handleResult forwards it.
        LoginManager.getInstance().logInWithReadPermissions(
            activity,
            listOf("public_profile")
        )
    }


    /**
     * 初始化 Twitter 登录模块
     */
    fun initTwitter(activity: Activity) {

        // Builds the SDK config with consumer key and secret read from string resources,
        // DEBUG-level logging and debug turned off, then initializes Twitter with it.
        val config = TwitterConfig.Builder(activity)
            .logger(
                DefaultLogger(
                    Log.DEBUG
                )
            )
            .twitterAuthConfig(
                TwitterAuthConfig(
                    StringUtils.getString(R.string.twitter_consumer_key),
                    StringUtils.getString(R.string.twitter_consumer_secret)
                )
            )
            .debug(false)
            .build()
        Twitter.initialize(config)
        LogUtils.v(TAG + "   :   初始化 twitter 登录")
    }

    /**
     * 开始 Twitter登陆
     */
    fun loginTwitter(activity: Activity) {

        LogUtils.v("$TAG   :  点击 twitter登录")
        LOGIN_TYPE = LOGIN_TYPE_TWITTER
        // The auth client is created on the first login and reused afterwards.
        if (mTwitterAuthClient == null) {
            LogUtils.v("$TAG   :   初始化  Twitter Oauth客户端")
            mTwitterAuthClient = TwitterAuthClient()
        }

        // cancelAuthorize drops any authorization still pending from an earlier call before the
        // new one starts.
        mTwitterAuthClient?.cancelAuthorize()
        mTwitterAuthClient?.authorize(
            activity,
            object : Callback<TwitterSession>() {
                override fun success(result: Result<TwitterSession>) {
                    val userName = result.data.userName
                    val userId: Long = result.data.userId
                    // The Long id is posted as its decimal string, for example 12345 becomes
                    // "12345"; Twitter produces no JSON bean.
                    twitterUserId.postValue(userId.toString())
                    LogUtils.v("$TAG   :   twitter登录完成  user id: $userId")
                }

                override fun failure(e: TwitterException) {
                    e.printStackTrace()
                    ToastUtils.showShort(StringUtils.getString(R.string.login_failed))
                    LogUtils.v("$TAG   :   twitter登录失败:  ${e.message}")
                }
            })

    }


    //各个第三方登录 调用onActivityResult 传递回调结果
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.v(
            TAG, "handle result --> requestCode：$requestCode   resultCode：$resultCode" +
                    "   Intent：${data.toString()}"
        )
        //如果是谷歌登录 进入谷歌回调结果
        if (requestCode == RC_SIGN_IN) {
            // Google results are picked by request code alone, whatever LOGIN_TYPE holds, and the
            // early return keeps them from reaching the other clients.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
            return
        }
        // Any other result goes to at most one client. For example, after loginFacebook LOGIN_TYPE
        // is 2, so only the callback manager gets it, even if a Twitter client remains from an
        // earlier login.
        facebookCallbackManager?.also {
            //facebook 登录
            if (LOGIN_TYPE == LOGIN_TYPE_FACEBOOK)
                it.onActivityResult(requestCode, resultCode, data)
        }
        mTwitterAuthClient?.also {
            //twitter登录
            if (LOGIN_TYPE == LOGIN_TYPE_TWITTER)
                twitterActivityResult(
                    requestCode, resultCode, data
                )
        }
    }

    /**
     * 将 Activity 结果传递给 Twitter 登录客户端
     */
    fun twitterActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Creating the client here keeps the !! below from failing when this is called directly;
        // handleResult only calls it once a client exists.
        if (mTwitterAuthClient == null) {
            mTwitterAuthClient = TwitterAuthClient()
        }
        LogUtils.v(
            TAG + "   :   twitter回调 " +
                    "  --> requestCode：$requestCode   resultCode：$resultCode" +
                    "   Intent：${data.toString()}"
        )
        //onActivityResult 回调流程
        mTwitterAuthClient!!.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 清空第三方id
     */
    fun clearThirdPartyId(){
        // Posting "" rather than null gives observers an empty id, while the Google and Facebook
        // info bean fields keep their last values.
        googleUserId.postValue("")
        facebookUserId.postValue("")
        twitterUserId.postValue("")
    }
}
