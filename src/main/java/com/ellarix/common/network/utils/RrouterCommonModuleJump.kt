/*
 * Opens the shared web activity through ARouter with the URL of a workout result page. The URL is
 * built either from a result bean or from a workout id.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.utils.ShareUrlUtils

object RrouterCommonModuleJump {
    fun jumpH5ResultPage(bean: ExerciseResultBean) {
        // The query adds isHistorical as 1 or 0, then either parentId when it is set, or source.
        // For example, id 5, not historical, no parentId and source 2 gives
        // ?workoutId=5&isHistorical=0&source=2.
        ARouter.getInstance().build("/common/BridgeWebActivity")
            .withString(
                "url",
                "https://h5.workout-app.example/#/workout_overview" + "?workoutId=" + bean.id + "&isHistorical=" + (if (bean.isHistoricalRecord) 1 else 0) + (if (bean.parentId != null) "&parentId=${bean.parentId}" else "&source=${bean.source}")
            )
            .navigation()
    }

    fun jumpH5ResultPagePreview(workoutId: Long) {
        ARouter.getInstance().build("/common/BridgeWebActivity")
            .withString("url", ShareUrlUtils.shareReportApp(workoutId))
            .navigation()
    }
}
