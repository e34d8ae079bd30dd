/*
 * Trampoline activity for incoming links with no layout of its own. It reads the launching URI and
 * acts only on http, https or the app's own scheme with one of four fixed hosts. When the type
 * query parameter is numeric, a logged-in user is routed by that type along with redirectData, and
 * anyone else goes to login. It finishes itself at the end of onCreate in every case.
 */
package com.ellarix.common.service

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.SpUtils

/**
 * 处理外部链接：已登录按 type/redirectData 跳转，未登录进入登录页
 */
class SunnyDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLogUtils.e(
            "SunnyDeepLink", "onCreate"
        )
        intent?.let { launchIntent ->
            val uri = launchIntent.data!!
            val scheme = uri.scheme
            val host = uri.host
            val pathSegment = uri.pathSegments
            KLogUtils.e("SunnyDeepLink", "scheme:$scheme")
            KLogUtils.e("SunnyDeepLink", "host:$host")
            KLogUtils.e("SunnyDeepLink", "pathSegment:$pathSegment")
            KLogUtils.e("SunnyDeepLink", "uri:$uri")
            // Scheme and host checks are exact, case-sensitive matches. A link that fails them
            // only reaches finish.
            if ((scheme.equals("https") || scheme.equals("http") || scheme.equals("sunny-nebula"))) {//应用域名
                if (host.equals("deeplink-a.example") || host.equals("deeplink-b.example") || host.equals(
                        "deeplink-c.example"
                    ) || host.equals(
                        "deeplink-d.example"
                    )
                ) {
                    KLogUtils.e("SunnyDeepLink", "type" + uri.getQueryParameter("type"))
                    KLogUtils.e("SunnyDeepLink", "redirectDate" + uri.getQueryParameter("redirectData"))
                    var type: Int?
                    val beforeType = uri.getQueryParameter("type")
                    // A missing or non-numeric type, for example type=abc, gives null, and the
                    // link then falls to the branch with no type.
                    type = if (beforeType != null) {
                        beforeType.toIntOrNull()
                    } else null
                    val redirectDate = uri.getQueryParameter("redirectData")
                    if (type != null) {//跳转类型不为空
                        // Login is judged only by whether stored user info is non-empty.
                        if (!SpUtils.getUserInfo().isNullOrEmpty()) {//判断用户是否登录
                            MessageJumpUtils.jumpActivity(this@SunnyDeepLinkActivity, type, redirectDate)
                        } else {
                            JumpUtils.jumpEntranceOrOneClickLoginActivity()
                        }
                    } else {
                        // With no type, the main screen opens only when the activity list has at
                        // most one entry, as after a cold start from the link. Otherwise finishing
                        // returns to the screen already open.
                        if (!SpUtils.getUserInfo().isNullOrEmpty()) {//判断用户是否登录
                            //判断Activity栈内有没有数据，没有数据则只打开首页
                            if (ActivityUtils.getActivityList().size <= 1) RrouterMainModuleJump.jumpMainActivity()
                        } else {
                            JumpUtils.jumpEntranceOrOneClickLoginActivity()
                        }
                    }
                }
            }
        }
        // Reached on every path, so this activity never stays in the back stack.
        finish()
    }
}
