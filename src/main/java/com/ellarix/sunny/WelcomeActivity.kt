/*
 * A splash screen that routes either to a push-notification target or, after a short delay, to the
 * app entrance. onCreate picks the path by whether the launch intent carries extras, then pauses
 * Airship automation and clears the external id. onNewIntent reruns the push routing for intents
 * delivered to an existing instance. Every permission callback ends in the same normal jump, so
 * granting or denying does not change where the user goes.
 */
package com.ellarix.sunny

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.service.SunnyMessagingActivity
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.PermissionCheckUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity(), PermissionUtils.OnRationaleListener, PermissionUtils.FullCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, setNavBarLightMode())
        setContentView(R.layout.activity_welcome)
        // Any extras at all take the push path, and goPushService itself falls back to the normal
        // jump when it finds no usable type.
        if (intent.extras!=null){
            goPushService(intent)
        }else{
            jumpNormalStatus()
        }
        AirshipUtils.setAutomationPaused(true)
        AirshipUtils.eliminateExternalId()
    }

    private fun jumpNormalStatus(){
        jumpLoginPage()
    }

    private fun jumpLoginPage() {
        // Waits 500 ms off the main thread, then opens the entrance on Main and finishes. The wait
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            // goPushService may already have finished the activity during the wait, so skipping
            // here avoids a second navigation.
            if (isFinishing) return@launch
            JumpUtils.jumpEntrance()
            finish()
        }
    }

    private fun requestLocationPermission(){
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The location request
        // follows whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                .callback { _, granted, deniedForever, denied ->
                    PermissionCheckUtils.requestLocation(this, this)
                }
                .request()
        } else {
            PermissionCheckUtils.requestLocation(this, this)
        }
    }

    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Passing true continues the permission request straight after the rationale step.
        shouldRequest.again(true)
    }

    override fun onGranted(granted: MutableList<String>) {
        //可以获取定位权限
        jumpNormalStatus()
    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        //没有位置权限后获取定位无法使用
        jumpNormalStatus()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        goPushService(intent)
    }

    private fun goPushService(pushIntent: Intent){
        KLogUtils.e("MessageJumpUtils","goPushService")
        // Extras are checked again because onNewIntent calls this directly. An intent without
        // extras does nothing here.
        if (pushIntent.extras!=null) {
            //根据type来决定跳转到哪里
            val intent = Intent(this@WelcomeActivity, SunnyMessagingActivity::class.java)
            var isGo = false
            // Each type value is traced as follows. "3" stores redirectType 3 and goes to the
            // messaging screen. "0" stores 0 but stays on the normal path. "abc" throws in toInt,
            // the exception is swallowed and nothing is stored. A null value goes to the messaging
            // screen without redirectType. A missing key leaves isGo false.
            if (pushIntent.extras!!.containsKey("type")) {
                val type = pushIntent.extras!!["type"]
                if (type != null) {
                    try {
                        val typeStr = type.toString()
                        KLogUtils.e(
                            "MessageJumpUtils WelcomeActivity",
                            "typeStr:${typeStr}"
                        )
                        intent.putExtra("redirectType",typeStr.toInt())
                        if (typeStr.toInt()!=0){
                            isGo = true
                        }
                    } catch (_: Exception) {
                    }

                }else{
                    isGo = true
                }
            }
            if (pushIntent.extras!!.containsKey("redirectData")) {
                val redirectData = pushIntent.extras!!["redirectData"]
                if (redirectData != null) {
                    KLogUtils.e(
                        "MessageJumpUtils WelcomeActivity",
                        "redirectData:${redirectData}"
                    )
                    // redirectData is attached even when isGo stays false, but in that case the
                    // built intent is never started.
                    intent.putExtra("redirectData",redirectData as String)
                }
            }
            if (isGo){
                KLogUtils.e(
                    "MessageJumpUtils WelcomeActivity",
                    "isGo"
                )
                startActivity(intent)
                // Finishing keeps the back button from returning to the splash screen.
                finish()
            }else{
                jumpNormalStatus()
            }
        }
    }
}
