/*
 * Receives Singular links without showing any UI. It registers a link handler on
 * SingularUtils.config, initializes Singular with that config, and finishes at once. The handler
 * brings the app to the foreground and waits one second. If the user is logged in, it routes the
 * deep link through MessageJumpUtils. Otherwise it stores the link with SpUtils for later use.
 */
package com.ellarix.common.service

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.enum_.DeeplinkSourceEnum
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.SingularUtils
import com.ellarix.common.utils.SpUtils
import com.singular.sdk.Singular
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunnySingularDeepLinkActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e("sdadafffff", "SunnySingularDeepLink")

        SingularUtils.config.withSingularLink(
            intent,
            { params ->
                val deeplink = params.deeplink
                LogUtils.v(
                    "Singular--> 深度链接  ",
                    deeplink,
                    params.passthrough,
                    params.isDeferred
                )
                // GlobalScope is not tied to this activity's lifecycle, so the jump still runs
                // after finish() has closed the activity.
                GlobalScope.launch(Dispatchers.Main) {
                    AppUtils.launchApp(AppUtils.getAppPackageName())
                    // The one-second delay runs on the IO dispatcher and execution then resumes on
                    // Main, so the jump happens one second after the launch request.
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                    if ((application as BaseApplication).isLogged) {
                        // The deep link is force-unwrapped here and below, so a callback without a
                        // deeplink throws inside the coroutine.
                        MessageJumpUtils.jumpForAirshipOrSingular(
                            deeplink!!, false, this@SunnySingularDeepLinkActivity, DeeplinkSourceEnum.SINGULAR
                        )
                    } else {
                        SpUtils.saveSingularDeepLink(deeplink!!)
                    }
                }
            },

            listOf("com.amoyyg.sunny", "sunnyfit")
        )
            .withDDLHandler { LogUtils.v("Singular--> 使用 DDL 处理程序  -->  $it ") }


        // The config must already hold the link handler when init is called, so registration comes
        // first.
        Singular.init(BaseApplication.instance, SingularUtils.config)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


    }

}
