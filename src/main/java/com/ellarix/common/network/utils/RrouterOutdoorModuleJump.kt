/*
 * Holds navigation helpers for the /outdoor route group, each building an ARouter path, attaching
 * extras and navigating, with no shared state. The sports mode travels as its integer id. The
 * audio screen opens with either a full CourseDetails or just a course id, and the statistics
 * helper hands off to the common module's H5 result page.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean

object RrouterOutdoorModuleJump {


    /**
     * 跳转到OutdoorFreedomActivity
     *
     */
    fun jumpOutdoorFreedomActivity(mode: OutdoorSportsModeType = OutdoorSportsModeType.WALK) {
        // Only mode.id is sent, so the receiver gets an Int and not the enum. A call with no
        // argument sends the WALK id.
        ARouter.getInstance().build("/outdoor/OutdoorFreedomActivity")
            .withInt("OutdoorSportsMode", mode.id)
            .navigation()
    }

    /**
     * 跳转到OutdoorTargetActivity
     *
     */
    fun jumpOutdoorTargetActivity(
        mode: OutdoorSportsModeType = OutdoorSportsModeType.WALK,
        data: WarmUpBean? = null
    ) {
        // data may be null and is passed as given, while the mode id is always written.
        ARouter.getInstance().build("/outdoor/OutdoorTargetActivity")
            .withInt("OutdoorSportsMode", mode.id)
            .withParcelable("WarmUpBean", data)
            .navigation()
    }

    /**
     * 跳转到OutdoorAudioActivity
     *
     */
    fun jumpOutdoorAudioActivity(bean: CourseDetails) {
        ARouter.getInstance().build("/outdoor/OutdoorAudioActivity")
            .withParcelable("OutdoorAudioData", bean)
            .navigation()
    }

    fun jumpOutdoorAudioActivity(OutdoorAudioCourseId: Long) {
        ARouter.getInstance().build("/outdoor/OutdoorAudioActivity")
            .withLong("OutdoorAudioCourseId", OutdoorAudioCourseId)
            .navigation()
    }

    /**
     * 跳转到H5结果页
     *
     */
    fun jumpWorkoutStatisticsActivity(bean: ExerciseResultBean? = null) {
        // A null bean does nothing: no page opens and no error is raised.
        bean?.let {
            RrouterCommonModuleJump.jumpH5ResultPage(it)
        }
    }

    fun jumpOutdoorChallengeActivity(warmUpBean: WarmUpBean) {
        ARouter.getInstance().build("/outdoor/OutdoorChallengeActivity")
            .withParcelable("WarmUpBean", warmUpBean)
            .navigation()
    }
}
