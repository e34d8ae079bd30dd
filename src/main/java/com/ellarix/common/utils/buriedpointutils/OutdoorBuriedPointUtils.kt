/*
 * Reports outdoor-section user actions as analytics events. Each function builds a list of
 * BuriedPointEventBean key/value pairs where needed. It then hands that list, with an event name
 * from OutdoorLogEventEnum, to MultiPlatformBuriedPointUtils.buriedPointEvent. The object keeps no
 * state, so calls can come in any order. Numbers are sent as their toString text and enums by
 * constant name. Only the two device-selection functions read anything beyond their arguments:
 * they load the saved user info through SpUtils and add its uid.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils

object OutdoorBuriedPointUtils {
    /**
     * outdoor首页banner点击
     */
    fun outdoorHomeBannerClick(bannerId: Int) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // The Int id becomes decimal text, so banner 42 is sent as "42" under the BANNER_ID key.
        commonEventBeans.add(BuriedPointEventBean(OutdoorLogEventEnum.BANNER_ID.value, bannerId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_BANNER_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-设备详情点击
     */
    fun outdoorDeviceDetailsClick() {
        // Sends the event name alone, through the overload that takes no parameter list.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_EQP_DETAIL_CLICK.value
        )
    }

    /**
     * 埋点-骑行传感器绑定跳转
     */
    fun outdoorCadenceBinding() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_EQP_CADENCE_TOBIND_CLICK.value
        )
    }

    /**
     * 埋点-户外-语音课列表item点击
     * @param courseId Long 课程id
     */
    fun outdoorAudioCourseClick(courseId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(OutdoorLogEventEnum.COURSE_ID.value, courseId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_AUDIO_COURSE_CLICK.value,
            commonEventBeans
        )
    }

    /**
     *埋点-户外跑、骑、【种子】【课程】开始户外运动
     * @param courseId Long 课程id
     */
    fun outdoorIntroStartClick(courseId: Long) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(OutdoorLogEventEnum.COURSE_ID.value, courseId.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_INTRO_START_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-开启运动-目标item点击
     */
    fun outdoorWorkoutGoalClick(parameter: Double) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Double.toString keeps a fractional part and switches to exponent form from 10^7 upward,
        // so a goal of 5.0 goes out as "5.0" and 12000000.0 as "1.2E7".
        commonEventBeans.add(BuriedPointEventBean(OutdoorLogEventEnum.ONDOOR_WORKOUT_GOAL_PARAM.value, parameter.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_WORKOUT_GOAL_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-分享完成
     */
    fun outdoorResultsShareDone(category: SharingPlatformType) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // The share target is recorded by enum constant name, so renaming a SharingPlatformType
        // constant changes the value reported.
        commonEventBeans.add(BuriedPointEventBean(OutdoorLogEventEnum.OUTDOOR_SHARE_DESTINATION.value, category.name))
        // Unlike the other events here, this one names its destinations explicitly with
        // BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR instead of using the overload
        // without a platform argument.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_RESULTS_SHARE_DONE.value,
            commonEventBeans,
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }

    /**
     * 埋点-户外设备：扫描点击量
     */
    fun outdoorScanClick() {
        // An empty list is passed, so the event carries no parameters even though it goes through
        // the list overload.
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_SCAN_CLICK.value,
            commonEventBeans
        )
    }



    /**
     * 埋点-户外设备：连接设备（配速/骑行）点击量
     * @param modelId 选中的设备
     */
    fun outdoorEqpCadenceChooseBikeClick(modelId: String) {
        val userInfoStr = SpUtils.getUserInfo()
        // The uid read below needs stored user info that parses into a UserBean.
        val userBean = GsonUtils.fromJson(userInfoStr, UserBean::class.java)
        val uid = userBean.uid  //userId
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        // Parameter keys come from IndoorLogEventEnum while the event name comes from
        // OutdoorLogEventEnum, so edits to those indoor keys also change this event.
        commonEventBeans.add(BuriedPointEventBean(IndoorLogEventEnum.MODEL_ID.value, modelId))
        commonEventBeans.add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, uid.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_EQP_CADENCE_CHOOSEBIKE_CLICK.value,
            commonEventBeans
        )
    }

    /**
     * 埋点-户外设备：扫描选择设备（配速/骑行）点击量
     * @param modelId 选中的设备
     */
    fun outdoorScanSelectClick(modelId: String) {
        // Same steps as outdoorEqpCadenceChooseBikeClick, differing only in the event name
        // reported.
        val userInfoStr = SpUtils.getUserInfo()
        val userBean = GsonUtils.fromJson(userInfoStr, UserBean::class.java)
        val uid = userBean.uid  //userId
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean(IndoorLogEventEnum.MODEL_ID.value, modelId))
        commonEventBeans.add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, uid.toString()))
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.OUTDOOR_SCAN_SELECT_CLICK.value,
            commonEventBeans
        )
    }
}
