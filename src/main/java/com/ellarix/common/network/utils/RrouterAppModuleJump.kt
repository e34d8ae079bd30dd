/*
 * Navigates to the welcome screen through ARouter, using its registered route path.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter

object RrouterAppModuleJump {

    fun jumpWelcomeActivity() {
        ARouter.getInstance().build("/app/WelcomeActivity")
            .navigation()
    }

}
