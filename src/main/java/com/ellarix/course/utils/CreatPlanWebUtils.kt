/*
 * Each of the three overloads opens the ARouter route /common/BridgeWebActivity with
 * coursePackageId and url extras. The first two always load the bundled asset page, and the third
 * takes the url from its caller.
 */
package com.ellarix.course.utils

import com.alibaba.android.arouter.launcher.ARouter

class CreatPlanWebUtils {

    companion object {
        fun goCreatPlan(
        ) {
            // Unlike the other overloads, this one sends no substitute extra.
            ARouter.getInstance()
                .build("/common/BridgeWebActivity")
                .withInt("coursePackageId", 0)
                .withString("url", "file:android_asset/ExampleApp.html")
                .navigation()
        }

        /**
         * The leading Boolean keeps calls to this overload apart from calls to the String-first
         * overload.
         */
        fun goCreatPlan(
            substitute: Boolean,
            coursePackageId: Int = 0,
        ) {
            ARouter.getInstance()
                .build("/common/BridgeWebActivity")
                .withInt("coursePackageId", coursePackageId)
                .withBoolean("substitute", substitute)
                .withString("url", "file:android_asset/ExampleApp.html")
                .navigation()
        }

        fun goCreatPlan(
            url: String,
            substitute: Boolean = false,
            coursePackageId: Int = 0,
        ) {
            // By default, substitute is false and coursePackageId is 0.
            ARouter.getInstance()
                .build("/common/BridgeWebActivity")
                .withInt("coursePackageId", coursePackageId)
                .withBoolean("substitute", substitute)
                .withString("url", url)
                .navigation()
        }
    }

}
