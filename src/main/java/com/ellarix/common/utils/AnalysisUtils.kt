/*
 * Turns on collection in Firebase Analytics, enables an Airship privacy feature and sets
 * Singular's limited data sharing, all from one call.
 */
package com.ellarix.common.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.singular.sdk.Singular
import com.urbanairship.UAirship

object AnalysisUtils {
    /**
     * 打开分析 统计
     */
    fun openAnalysis(context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
        UAirship.shared().privacyManager.enable(16)
        Singular.limitDataSharing(true)
    }

    fun closeAnalysis(context: Context) {
    }
}
