/*
 * Turns indoor-training user actions into analytics events by passing an event name, and usually a
 * list of BuriedPointEventBean key/value pairs, to MultiPlatformBuriedPointUtils.buriedPointEvent.
 * The object holds no state; each call builds its own list and sends one event. Numeric ids are
 * sent as their decimal text. The methods that report a user id first read the stored user JSON
 * from SpUtils and parse it into a UserBean with Gson, on every call. Only the share method names
 * target platforms, and only the two connect-result methods catch exceptions.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.SharingPlatformType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils

/**
 * DESC：指导性垂直类应用事件埋点提取
 */

object IndoorBuriedPointUtils {
    /**
     * 1.0HomePage的指导性概括
     * 1.1.1 Popular challenges板块点击热门
     * 概括 1.0HomePage的指导性概括
     * **/
    fun homePageClickChallengeDetail(bannerId: Int) {
        // The banner id is the only pair and is sent as decimal text under BANNER_ID, so bannerId
        // 12 arrives as "12".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_BANNER_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.BANNER_ID.value,
                        bannerId.toString()
                    )
                )
            }
        )
    }


    /**
     * 1.1设备详情页设备选择点击
     * **/
    fun indoorEquipmentDetailClick() {
        // No pairs are attached, so only the event name is sent.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_DETAIL_CLICK.value
        )
    }


    /**
     * 1.2设备点击【是，设置一下】
     * **/
    fun indoorCadenceConfirmationBinding() {
        // Like the other parameterless reports here, this sends the bare event name with no list.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_CADENCE_TOBIND_CLICK.value
        )
    }


    /**
     * 2.扫描Scan页面
     *
     * 2.2 点击搜索按钮
     * **/
    fun indoorsPressSearchButton() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_SCAN_CLICK.value
        )
    }

    /**
     * 2.3 选中设备连接
     * **/
    fun indoorScanSelectClick(equipmentId: Long) {
        // The equipment id goes under IndoorLogEventEnum.EQUIPMENT_ID. That is a different key
        // constant from the CommonEventEnum.EQUIPMENT_ID used by the connect-result events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_SCAN_SELECT_CLICK.value,
            arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.EQUIPMENT_ID.value,
                        equipmentId.toString()
                    )
                )
            }
        )
    }


    /**
     * 2.4 点击重试
     * **/
    fun indoorScanRetryClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_SCAN_RETRY_CLICK.value
        )
    }

    /**
     * 3. freesession指导性事件
     * - 3.1 进入页面后点击【开始下一节课】
     * **/
    fun indoorFreeClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_FREE_CLICK.value
        )
    }


    /**
     * 4.训练目标页 类型的课程指导性事件
     *
     * 4.1 进入课程为训练目标类型的课程前事件上报
     * **/

    fun indoorGoalClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_GOAL_CLICK.value
        )
    }

    /**
     * 5.推荐和世界巡回赛上的课程点击后指导性事件
     *
     * **/
    fun indoorRecomCourseClick(courseId: Long) {
        // The recommended and world-tour course clicks use the same COURSE_ID key and differ only
        // in event name. One courseId can therefore be reported under either event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_RECOM_COURSE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.COURSE_ID.value,
                        courseId.toString()
                    )
                )
            }
        )
    }

    fun indoorWorldtourCourseClick(courseId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_WORLDTOUR_COURSE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.COURSE_ID.value,
                        courseId.toString()
                    )
                )
            }
        )
    }

    /**
     * 6. 进入训练目标页面点击计划时的指导性事件
     * ""param:点击目标实际值，如时间为30min，功率为100w""
     * **/
    fun indoorWorkoutGoalClick(parameter: Long) {
        // Only the raw number is sent, with no unit, so a 30-minute goal arrives as "30". The pair
        // alone does not say which kind of goal it was.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_WORKOUT_GOAL_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.INDOOR_WORKOUT_GOAL_PARAM.value,
                        parameter.toString()
                    )
                )
            }
        )
    }

    /**
     * 7.分享btn
     *
     * **/
    fun indoorResultsShare(category: SharingPlatformType) {

        // This is the only method here that passes an explicit target,
        // BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR, as a third argument.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_RESULTS_SHARE_DONE.value, arrayListOf<BuriedPointEventBean>().apply {
                // The destination is the enum constant's name, so renaming a SharingPlatformType
                // constant changes the reported value.
                add(
                    BuriedPointEventBean(
                        IndoorLogEventEnum.INDOOR_SHARE_DESTINATION.value,
                       category.name
                    )
                )
            }, BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
        )
    }


    /**
     * 8.Scan 页点击选择某款设备
     * **/
    fun indoorEqpSelectClick(modelId: String) {
        // The stored user info is parsed afresh on each call rather than cached, so the uid
        // reflects whatever SpUtils holds at that moment.
        val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

        val uid = user.uid

        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_SELECT_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.MODEL_ID.value, modelId
                    )
                )
                // The uid is added after the model id, so the list order is model id, then user
                // id.
                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.USER_ID.value, uid.toString()
                    )
                )
            }
        )
    }

    /**
     * 8.指导性事件
     * **/

    fun indoorEqpCadenceChooseBikeClick(modelId: String) {
        // This sends the same two pairs as indoorEqpSelectClick (model id, then uid), only under a
        // different event name.
        val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

        val uid = user.uid

        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_CADENCE_CHOOSEBIKE_CLICK.value, arrayListOf<BuriedPointEventBean>().apply {
                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.MODEL_ID.value, modelId
                    )
                )
                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.USER_ID.value, uid.toString()
                    )
                )
            }
        )

    }

    /**
     *9.指导性事件 cadence搜索某款设备
     * **/

    fun indoorEqpCadenceChooseSearch() {
        // Only the uid is attached, because this method takes no model id.
        val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

        val uid = user.uid

        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_CADENCE_CHOOSEBIKE_SEARCH.value, arrayListOf<BuriedPointEventBean>().apply {

                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.USER_ID.value, uid.toString()
                    )
                )
            }
        )

    }


    /**
     *  10.指导性事件  在cadence搜索选择某款设备
     * **/

    fun indoorEqpCadenceChooseSelect(modelId: String) {
        val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

        val uid = user.uid

        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorLogEventEnum.INDOOR_EQP_CADENCE_CHOOSEBIKE_SELECT.value, arrayListOf<BuriedPointEventBean>().apply {

                add(BuriedPointEventBean(IndoorLogEventEnum.MODEL_ID.value, modelId
                ))
                add(
                    BuriedPointEventBean(
                            IndoorLogEventEnum.USER_ID.value, uid.toString()
                    )
                )
                // The "time" key is a string literal rather than an enum value. Its value is the
                // epoch milliseconds at the moment of the call, as decimal text.
                add(
                    BuriedPointEventBean(
                             "time", (System.currentTimeMillis()).toString()
                    )
                )
            }
        )

    }


    /**
     *
     *  11.从选择设备到课程列表连接设备的结果，点击选择设备列表的设备的modelId作为参数，每次连接成功与失败上报
     * 	12.从选择设备到课程列表连接设备的结果，点击重试的modelId作为参数，每次连接成功与失败上报
     * **/

    fun indoorConnectResult(
        connectResult: String,
        connectDuration: String?,
        equipmentId: String,
        bindEquipmentId: String?,
        isFreedom: Boolean
    ){
        // Reading and parsing the stored user also runs inside this try. Any exception is printed,
        // the event is dropped, and nothing reaches the caller.
        try {
            val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

            val uid = user.uid

            MultiPlatformBuriedPointUtils.buriedPointEvent(
                if (isFreedom) {
                    IndoorLogEventEnum.INDOOR_FREE_CONNECT_RESULT.value
                } else {
                    IndoorLogEventEnum.INDOOR_GOAL_CONNECT_RESULT.value
                },
                arrayListOf<BuriedPointEventBean>().apply {
                    add(
                        BuriedPointEventBean(
                                IndoorLogEventEnum.CONNECT_RESULT.value, connectResult
                        )
                    )
                    // Null optional values are left out rather than sent empty, so the list holds
                    // three to five pairs. For example, connectDuration null with bindEquipmentId
                    // "7" gives result, equipment id, uid and bind id.
                    if (connectDuration != null) {
                        add(
                            BuriedPointEventBean(
                                    IndoorLogEventEnum.CONNECT_DURATION.value, connectDuration
                            )
                        )
                    }

                    // The equipment, user and bind ids use CommonEventEnum keys, while the result
                    // and duration use IndoorLogEventEnum keys.
                    add(
                        BuriedPointEventBean(
                                CommonEventEnum.EQUIPMENT_ID.value, equipmentId
                        )
                    )

                    add(
                        BuriedPointEventBean(
                                CommonEventEnum.USER_ID.value, uid.toString()
                        )
                    )
                    if (bindEquipmentId != null) {
                        add(
                            BuriedPointEventBean(
                                    CommonEventEnum.BIND_EQUIPMENT_ID.value, bindEquipmentId
                            )
                        )
                    }
                }
            )
        }catch (e:Exception){
            // The exception is only printed; the event is neither retried nor sent.
            e.printStackTrace()
        }



    }

    /**
     *
     *  13.手动骑行中重连连接设备的结果，手动骑行每次连接成功与失败上报
     * 	14.训练场重连连接设备的结果，手动骑行每次连接成功与失败上报
     * **/

    fun outdoorConnectResult(
            connectResult: String,
            connectDuration: String?,
            equipmentId: String,
            isFreedom: Boolean
    ) {
        // This matches indoorConnectResult, including the catch-all try, but takes no bind
        // equipment id. It sends three pairs, or four when connectDuration is non-null.
        try {
            val user:UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),UserBean::class.java)

            val uid = user.uid

            MultiPlatformBuriedPointUtils.buriedPointEvent(
                    if (isFreedom) {
                        IndoorLogEventEnum.OUTDOOR_FREE_CONNECT_RESULT.value
                    } else {
                        IndoorLogEventEnum.OUTDOOR_GOAL_CONNECT_RESULT.value
                    },
                    arrayListOf<BuriedPointEventBean>().apply {
                        add(
                                BuriedPointEventBean(
                                        IndoorLogEventEnum.CONNECT_RESULT.value, connectResult
                                )
                        )
                        if (connectDuration != null) {
                            add(
                                    BuriedPointEventBean(
                                            IndoorLogEventEnum.CONNECT_DURATION.value, connectDuration
                                    )
                            )
                        }

                        add(
                                BuriedPointEventBean(
                                        CommonEventEnum.EQUIPMENT_ID.value, equipmentId
                                )
                        )

                        add(
                                BuriedPointEventBean(
                                        CommonEventEnum.USER_ID.value, uid.toString()
                                )
                        )

                    }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
