/*
 * Turns screen requests from the indoor-exercise flows into ARouter navigations, each one
 * addressing an activity by its "/indoor/..." path and passing arguments as extras under fixed
 * string keys. Every method builds a postcard, attaches zero or more extras and calls navigation()
 * right away, so a jump takes effect at once and nothing is returned or kept between calls. Most
 * of the preparation-page jumps wrap their inputs in an ExercisePreparationBean tagged with a
 * PreparePageEntryCategoryType, so one activity serves many entry points. The two result-page
 * jumps hand off to RrouterCommonModuleJump instead of routing directly.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.MyEquip
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils

/**
 * Stateless singleton, so its methods can be called from any screen without setup; the route paths
 * and extra keys here must match exactly, case included, what the target activities read back.
 */
object RrouterIndoorModuleJump {
    /**
     * 跳转 WarmUp Activity
     */
    fun jumpWarmUpActivity(
        bean: WarmUpBean,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null
    ) {
        ARouter.getInstance()
            .build("/indoor/WarmUpActivity")
            .withParcelable("WarmUpBean", bean)
            .apply {
                // The optional course details are added inside apply on the same postcard, so a
                // null detail leaves its key out of the extras entirely instead of storing a null
                // value.
                warmUpCourseDetails?.let {
                    withParcelable(
                        "WarmUpCourseBean",
                        it
                    )
                }
                coolDownCourseDetails?.let {
                    withParcelable(
                        "CoolDownCourseBean",
                        it
                    )
                }
            }
            .navigation()
    }

    /**
     * 跳转 IndoorFreeExercise Activity
     */
    fun jumpIndoorFreeExerciseActivity() {
        ARouter.getInstance()
            .build("/indoor/IndoorFreeExerciseActivity")
            .navigation()
    }

    /**
     * 跳转 IndoortTarget Activity
     */
    fun jumpIndoortTargetActivity(bean: WarmUpBean) {
        ARouter.getInstance()
            .build("/indoor/IndoortTargetActivity")
            .withParcelable("WarmUpBean", bean)
            .navigation()
    }

    /**
     * 跳转 EquipmentDetail Activity
     */
    fun jumpEquipmentDetailActivity(isOutdoor:Boolean = false) {
        // Defaults to indoor (false); the same "OutdoorEquipmentExercise" key is also written by
        // jumpCadenceEquipmentSelectActivity, so the receivers share one meaning for it.
        ARouter.getInstance()
            .build("/indoor/EquipmentDetailActivity")
            .withBoolean("OutdoorEquipmentExercise", isOutdoor)
            .navigation()
    }

    /**
     * 跳转调试蓝牙页面
     */
    fun jumpBluetoothTestActivity() {
        ARouter.getInstance()
            .build("/indoor/BluetoothTestActivity")
            .navigation()
    }

    /**
     * 跳转 H5 运动结果页，bean 为空时不跳转
     */
    fun jumpIndoorSportsResultsPageActivity(bean: ExerciseResultBean? = null) {
        // With a null bean nothing happens at all: no navigation and no log, so callers get no
        // sign that the jump was skipped.
        bean?.let {
            RrouterCommonModuleJump.jumpH5ResultPage(it)
        }

    }

    /**
     * 跳转 CadenceEquipmentSelect Activity
     */
    fun jumpCadenceEquipmentSelectActivity(
        bluetoothName: String,
        bluetoothMac: String,
        isOutdoors: Boolean
    ) {
        // Name and MAC are forwarded as given, with no format or emptiness check; the receiving
        // screen gets exactly these strings.
        ARouter.getInstance()
            .build("/indoor/CadenceEquipmentSelectActivity")
            .withString("CadenceName", bluetoothName)
            .withString("CadenceMac", bluetoothMac)
            .withBoolean("OutdoorEquipmentExercise", isOutdoors)
            .navigation()
    }

    /**
     * 跳转 H5 运动结果页
     */
    fun jumpCombinedVideoResultsPageActivity(exerciseresultbean: ExerciseResultBean) {
        // Same destination as jumpIndoorSportsResultsPageActivity, but the bean is non-null here,
        // so the call always goes through.
        RrouterCommonModuleJump.jumpH5ResultPage(exerciseresultbean)
    }

    /**
     * 跳转 HeartRateWatchBand Activity
     */
    fun jumpHeartRateWatchBandActivity() {
        ARouter.getInstance()
            .build("/indoor/HeartRateWatchBandActivity")
            .navigation()
    }

    /**
     * 跳转 HeartRateWatchBandSetting Activity
     */
    fun jumpHeartRateWatchBandSettingActivityActivity() {
        ARouter.getInstance()
            .build("/indoor/HeartRateWatchBandSettingActivity")
            .navigation()
    }

    /**
     * 跳转 HeartRateWatchBandConnection Activity
     */
    fun jumpHeartRateWatchBandConnectionActivity() {
        ARouter.getInstance()
            .build("/indoor/HeartRateWatchBandConnectionActivity")
            .navigation()
    }

    /**
     * 跳转 HeartRateWatchBandAllData Activity
     */
    fun jumpHeartRateWatchBandAllDataActivity() {
        ARouter.getInstance()
            .build("/indoor/HeartRateWatchBandAllDataActivity")
            .navigation()
    }

    /**
     * Free Mode进入ExercisePreparation页面
     */
    fun jumpFreeModeGoExercisePreparationActivity(
        deviceModel: String?,
        myEquip: MyEquip
    ) {
        // Logs the equipment's string form at verbose level before any navigation happens.
        LogUtils.v("在哪里  --> 开始加载  : $myEquip")
        // The analytics event is recorded before the route is built, so it is counted even if
        // navigation then fails to find the activity.
        ExerciseBuriedPointUtils.workoutFreemodeMyEquipmentClick()
        // Only the entry type, device model and equipment are set here; every other bean field
        // keeps whatever default the constructor declares.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.FreeModeGo,
            deviceModel = deviceModel,
            equip = myEquip
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpFreeModeQuickStartExercisePreparationActivity(quickStart: QuickStart?) {
        // A null quickStart skips the analytics event, but the method still navigates with a null
        // quickStart inside the bean.
        quickStart?.let {
            // Only the first tag id is reported: for adaptTagIds [7, 3] the event gets 7, and for
            // an empty list no event is sent.
            if (it.adaptTagIds.isEmpty() == false) {
                ExerciseBuriedPointUtils.workoutFreemodeQuickStartClick(it.adaptTagIds[0])
            }
        }
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.FreeModeQuickStart,
            quickStart = quickStart
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转室外音频跟练 进入Exercise Activity
     */
    fun jumpOutdoorAudioExercisePreparationActivity(course: CourseDetails) {
        // Although the comment speaks of the Exercise page, this routes to the same
        // ExercisePreparationActivity as the others, told apart only by the OutdoorAudio category.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.OutdoorAudio, courseDetails = course
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpMapChallengeExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        // The warm-up bean may be null and is passed through unchecked; the MapChallenge category
        // is what tells the preparation page how to read it.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.MapChallenge, warmUpBean = warmUpBean
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpChallengeKinomapCourseExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        // Differs from jumpKinomapCourseExercisePreparationActivity only in the category it stamps
        // on the bean.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.ChallengeKinomapCourse, warmUpBean = warmUpBean
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpKinomapCourseExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.KinomapCourse, warmUpBean = warmUpBean
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpVideoNoEquipmentExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        // Unlike the list variant below, this one carries no separate warm-up or cool-down course
        // details.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.VideoNoEquipment, warmUpBean = warmUpBean
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpListVideoNoEquipmentExercisePreparationActivity(
        warmUpBean: WarmUpBean?,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null
    ) {
        // The optional warm-up and cool-down details go into the pc-prefixed bean fields; null
        // means the preparation page receives none.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.ListVideoNoEquipment, warmUpBean = warmUpBean,
            pcWarmUpCoursDetails = warmUpCourseDetails,
            pcCoolDownCoursDetails = coolDownCourseDetails,
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpVideoCourseExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.VideoCourse, warmUpBean = warmUpBean
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpListVideoExercisePreparationActivity(
        warmUpBean: WarmUpBean?,
        warmUpCourseDetails: CourseDetails? = null,
        coolDownCourseDetails: CourseDetails? = null
    ) {
        // Same shape as jumpListVideoNoEquipmentExercisePreparationActivity but tagged ListVideo,
        // so the receiver can tell the equipment and no-equipment list flows apart.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.ListVideo, warmUpBean = warmUpBean,
            pcWarmUpCoursDetails = warmUpCourseDetails,
            pcCoolDownCoursDetails = coolDownCourseDetails,
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpExercisePreparationActivity(exercisePreparationBean: ExercisePreparationBean) {
        // General entry for callers that have already built the bean, including its category; no
        // field is filled in or checked here.
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable(
                "ExercisePreparationBean",
                exercisePreparationBean
            )
            .navigation()
    }

    /**
     * 跳转 ExercisePreparation Activity
     */
    fun jumpSmallGameExercisePreparationActivity(warmUpBean: WarmUpBean?) {
        // The game base URL comes from a JVM system property when set, else from the built-in
        // fallback; the fixed path and query are appended by plain concatenation, so a base
        // without a trailing slash would run into "games" without a separator.
        var bean: ExercisePreparationBean = ExercisePreparationBean(
            PreparePageEntryCategoryType.SmallGame, warmUpBean = warmUpBean,
            smallGameUrl = (System.getProperty("sunny.gameUrl") ?: "http://203.0.113.10:3000/") + "games?type=circle&activityId=1732319900432162817"
        )
        ARouter.getInstance()
            .build("/indoor/ExercisePreparationActivity")
            .withParcelable("ExercisePreparationBean", bean)
            .navigation()
    }

    /**
     * 跳转 AddEquipment Activity
     */
    fun jumpAddEquipmentActivity() {
        ARouter.getInstance()
            .build("/indoor/AddEquipmentActivity")
            .navigation()
    }

    /**
     * 跳转 CadenceBindingList Activity
     */
    fun jumpCadenceBindingListActivity(cadenceId: Long, adaptTagIds: ArrayList<Int>? = null) {
        // A null adaptTagIds is still written under "AdaptTagIds", so the receiver reads back null
        // rather than an empty list.
        ARouter.getInstance()
            .build("/indoor/CadenceBindingListActivity")
            .withLong("CadenceId", cadenceId)
            .withIntegerArrayList(
                "AdaptTagIds", adaptTagIds
            )
            .navigation()
    }

    /**
     * 跳转 CustomizePrograms Activity
     */
    fun jumpCustomizeProgramsActivity() {
        ARouter.getInstance()
            .build("/indoor/CustomizeProgramsActivity")
            .navigation()
    }

    /**
     * 跳转 IndoorAudio Activity
     */
    fun jumpIndoorAudioActivity(bean: CourseDetails) {
        // The course goes under the key "CourseDetails", not inside an ExercisePreparationBean, so
        // this screen is entered without the preparation page.
        ARouter.getInstance()
            .build("/indoor/IndoorAudioActivity")
             .withParcelable("CourseDetails", bean)
            .navigation()
    }
}
