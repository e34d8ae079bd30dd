/*
 * Holds navigation helpers for the /me route group. Each one builds an ARouter path, attaches
 * extras under string keys and calls navigation(). The helpers share no state and each call stands
 * alone, so the keys written here must match the ones the target activities read. The two badge
 * helpers first read the stored user info through SpUtils and parse it with Gson, and they
 * navigate only when that yields a user. The import helper turns an ExerciseResultBean into an
 * ExerciseResultEasyBean before sending it.
 */
package com.ellarix.common.network.utils

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.ExerciseResultEasyBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.utils.SpUtils
import java.util.ArrayList

object RrouterMeModuleJump {


    /**
     * 跳转到WorkoutOverviewV3Activity
     *
     */
    fun jumpWorkoutOverviewActivity() {
        // This plain route sends no extras, and ARouter resolves the path to whatever activity is
        // registered for it.
        ARouter.getInstance().build("/me/WorkoutOverviewV3Activity")
            .navigation()
    }

    /**
     * 跳转到TrainingHistoryActivity
     *
     */
    fun jumpTrainingHistoryActivity(planId: Long? = null, endDate: Long? = null) {
        // Both ids are optional. A null argument leaves its key out of the bundle instead of
        // writing a placeholder, so a call with no arguments sends an empty bundle.
        ARouter.getInstance().build("/me/TrainingHistoryActivity")
            .apply {
                val bundle = Bundle().apply {
                    planId?.let { putLong("plan_id", it) }
                    endDate?.let { putLong("end_date", it) }
                }
                // This one-argument with is Postcard.with(Bundle), resolved on the apply receiver,
                // not Kotlin's scope function. The apply returns the Postcard, so navigation()
                // still chains.
                with(bundle)
            }
            .navigation()
    }

    /**
     * 跳转到WorkoutRecordActivity
     *
     */
    fun jumpWorkoutRecordActivity(
        SportsRecordClassificationListPosition: Int,
        list: ArrayList<Record>
    ) {
        // The list travels as a parcelable ArrayList, which the library signature accepts only for
        // Parcelable elements. The position is sent alongside it under its own key.
        ARouter.getInstance().build("/me/WorkoutRecordActivity")
            .withInt(
                "SportsRecordClassificationListPosition",
                SportsRecordClassificationListPosition
            )
            .withParcelableArrayList(
                "SportsRecordClassificationList",
                list
            )
            .navigation()
    }

    /**
     * 跳转到RankingActivity
     *
     */
    fun jumpRankingActivity() {
        ARouter.getInstance().build("/me/RankingActivity").navigation()
    }

    /**
     * This overload of the same route also sends category, type and timeRange as ints, while the
     * no-argument version above sends none of them.
     */
    fun jumpRankingActivity(category: Int, type: Int, timeRange: Int) {
        ARouter.getInstance().build("/me/RankingActivity")
            .withInt("category", category)
            .withInt("type", type)
            .withInt("timeRange", timeRange)
            .navigation()
    }

    /**
     * 跳转到BadgeActivity
     *
     */
    fun jumpBadgeActivity() {
        // Failure is silent. A null parse result skips the let block and any exception from
        // reading or parsing is swallowed, so the screen just does not open.
        try {
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                ?.let {
                    // The parsed user's uid goes under uId, and other is fixed at 1.
                    ARouter.getInstance().build("/me/BadgeActivity")
                        .withInt("other", 1)
                        .withLong("uId", it.uid)
                        .navigation()
                }
        } catch (e: Exception) {
            // 用户信息解析失败时不跳转
        }
    }

    fun jumpBadgeActivity(showBid: Long) {
        try {
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                ?.let {
                    // This does the same user lookup as the version above but sends showBid in
                    // place of other.
                    ARouter.getInstance().build("/me/BadgeActivity")
                        .withLong("showBid", showBid)
                        .withLong("uId", it.uid)
                        .navigation()
                }
        } catch (e: Exception) {
            // 用户信息解析失败时不跳转
        }
    }

    /**
     * 跳转到MyEquipmentActivity
     *
     */
    fun jumpMyEquipmentActivity(MyEquipmentDefaultType: Int = -1) {
        // The default of -1 is written like any other value, so the key is always present.
        ARouter.getInstance().build("/me/MyEquipmentActivity")
            .withInt("MyEquipmentDefaultType", MyEquipmentDefaultType)
            .navigation()
    }

    /**
     * 跳转到SettingsActivity
     * Settings
     */
    fun jumpSettingsActivity() {
        ARouter.getInstance().build("/me/SettingsActivity").navigation()
    }

    /**
     * 跳转到AboutActivity
     *
     */
    fun jumpAboutActivity() {
        ARouter.getInstance().build("/me/AboutActivity").navigation()
    }

    /**
     * 跳转到MyChallengesRecord
     *
     */
    fun jumpMyChallengesRecord() {
        ARouter.getInstance().build("/me/MyChallengesRecord").navigation()
    }

    /**
     * 跳转到MemberPurchaseActivity
     *
     */
    fun jumpMemberPurchaseActivity(subscription: UserSubscriptionBean? = null) {
        // subscription defaults to null and is passed through as given under the same key.
        ARouter.getInstance().build("/me/MemberPurchaseActivity")
            .withParcelable("subscription", subscription)
            .navigation()
    }

    /**
     * 跳转到MemberTranslationActivity
     *
     */
    fun jumpMemberTranslationActivity(subscription: UserSubscriptionBean) {
        ARouter.getInstance().build("/me/MemberTranslationActivity")
            .withParcelable("subscription", subscription)
            .navigation()
    }

    /**
     * 跳转到PurchaseOrderRecordActivity
     *
     */
    fun jumpPurchaseOrderRecordActivity() {
        ARouter.getInstance().build("/me/PurchaseOrderRecordActivity").navigation()
    }

    /**
     * 跳转到ElectronicScaleMeasurementActivity
     *
     */
    fun jumpElectronicScaleMeasurementActivity(userGenderBean: ScaleConfigBean) {
        ARouter.getInstance().build("/me/ElectronicScaleMeasurementActivity")
            .withParcelable("UserGenderBean", userGenderBean)
            .navigation()
    }

    /**
     * 跳转到ElectronicScaleResultsPageActivity
     *
     */
    fun jumpElectronicScaleResultsPageActivity(
        umpType: Int,
        userBodyDataBean: UserBodyDataBean? = null
    ) {
        // umpType is sent under the key ElectronicScaleJump, and the result data may be null.
        ARouter.getInstance().build("/me/ElectronicScaleResultsPageActivity")
            .withInt("ElectronicScaleJump", umpType)
            .withParcelable("ElectronicScaleResultData", userBodyDataBean)
            .navigation()
    }

    /**
     * 跳转到PersonalBodyTypeActivity
     *
     */
    fun jumpPersonalBodyTypeActivity(
        PersonalBodyType: Int,
        name: String
    ) {
        ARouter.getInstance().build("/me/PersonalBodyTypeActivity")
            .withInt("PersonalBodyType", PersonalBodyType)
            .withString("PersonalBodyName", name)
            .navigation()
    }

    /**
     * 跳转到DevicesSettingActivity
     * DevicesSet
     */
    fun jumpDevicesSettingActivity(deviceModel: String) {
        ARouter.getInstance().build("/me/DevicesSettingActivity")
            .withString("EquipmentModel", deviceModel)
            .navigation()
    }

    /**
     * 跳转到MeUpdateActivity
     *
     */
    fun jumpMeUpdateActivity() {
        ARouter.getInstance().build("/me/MeUpdateActivity").navigation()
    }

    /**
     * 跳转到DataSyncActivity
     *
     */
    fun jumpDataSyncActivity() {
        ARouter.getInstance().build("/me/DataSyncActivity").navigation()
    }

    fun jumpGoogleFitActivity() {
        ARouter.getInstance().build("/me/GoogleFitActivity").navigation()
    }

    /**
     * 跳转到ImportActivityDetailsActivity
     *
     */
    fun jumpImportActivityDetailsActivity(requestExerciseBean: ExerciseResultBean) {
        // The arguments are positional, so their order must match the ExerciseResultEasyBean
        // constructor. Pace, distance and speed are converted to Double, and duration and step to
        // Int, before the bean is sent.
        ExerciseResultEasyBean(
            requestExerciseBean.startDate,
            requestExerciseBean.endDate,
            requestExerciseBean.kcal,
            requestExerciseBean.id,
            requestExerciseBean.userId,
            requestExerciseBean.equipTags,
            requestExerciseBean.maxBpm,
            requestExerciseBean.avgBpm,
            requestExerciseBean.avgPace.toDouble(),
            requestExerciseBean.courseId,
            requestExerciseBean.distance.toDouble(),
            requestExerciseBean.duration.toInt(),
            requestExerciseBean.maxIncline,
            requestExerciseBean.step.toInt(),
            requestExerciseBean.speed.toDouble(),
            requestExerciseBean.metadata,
            requestExerciseBean.steps,
            requestExerciseBean.activity3rd
        ).let {
            ARouter.getInstance().build("/me/ImportActivityDetailsActivity")
                .withParcelable("ResultsPageSportsDataBean", it)
                .navigation()
        }
    }

    /**
     * Unlike jumpTrainingHistoryActivity, this always writes both values, so the defaults -1 and 0
     * reach the target when the caller gives none.
     */
    fun EquipmentCenterActivity(MyEquipmentDefaultType: Int = -1, id: Long = 0) {
        ARouter.getInstance().build("/me/EquipmentCenterActivity")
            .withInt("MyEquipmentDefaultType", MyEquipmentDefaultType)
            .withLong("MyEquipmentId", id)
            .navigation()
    }
}
