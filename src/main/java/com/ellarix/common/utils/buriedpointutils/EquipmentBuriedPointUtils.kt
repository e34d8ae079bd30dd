/*
 * Reports equipment analytics events through MultiPlatformBuriedPointUtils.buriedPointEvent. The
 * device-detail and binding methods send one equipment-id parameter. The retry, select, assistance
 * and my-equipment methods send only an event name. Most keys and names come from
 * EquipmentLogEventEnum, and the bind click takes its key from CommonEventEnum. The object keeps
 * no state, so each call stands on its own.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.enum_.EquipmentLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object EquipmentBuriedPointUtils {
    fun deviceDetailsFeaturesClick(equipmentId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.AVAIL_EQP_FEATURES_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    EquipmentLogEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    fun deviceDetailsUserManualClick(equipmentId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.AVAIL_EQP_MANUAL_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    EquipmentLogEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    fun deviceDetailsViewProductClick(equipmentId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.AVAIL_EQP_PRODUCT_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    EquipmentLogEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    /**
     * Marks a finished cadence binding rather than a click, but sends the same single equipment-id
     * payload as the detail clicks.
     */
    fun cadenceBindingCompleted(equipmentId: Long) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.AVAIL_EQP_CADENCE_BIND.value,
            arrayListOf(
                BuriedPointEventBean(
                    EquipmentLogEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    /**
     * Here the id arrives as a String, and calling toString on a String returns the same text. The
     * value is therefore sent as received, with no conversion from a number.
     */
    fun cadenceRemoveLink(equipmentId: String) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.AVAIL_EQP_DELETE_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    EquipmentLogEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    /**
     * Only addEqpBindEqpClick among the add-equipment events carries an id; the retry, selection
     * and assistance events send a bare name.
     */
    fun addEqpRetrySearchClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.ADD_EQP_RETRY_SEARCH_CLICK.value)
    }

    fun addEqpSelectedEqpClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.ADD_EQP_SELECTED_EQP_CLICK.value)
    }

    fun addEqpBindEqpClick(equipmentId: Long) {
        // The key is read from CommonEventEnum rather than EquipmentLogEventEnum, so editing the
        // equipment enum's EQUIPMENT_ID does not change this event's key.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            EquipmentLogEventEnum.ADD_EQP_BIND_EQP_CLICK.value,
            arrayListOf(
                BuriedPointEventBean(
                    CommonEventEnum.EQUIPMENT_ID.value,
                    equipmentId.toString()
                )
            )
        )
    }

    fun addEqpAssistanceClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.ADD_EQP_ASSISTANCE_CLICK.value)
    }

    fun addEqpAssistanceContactClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.ADD_EQP_ASSISTANCE_CONTACT_CLICK.value)
    }

    /**
     * The my-equipment actions carry no equipment id, so these events do not say which device the
     * user acted on.
     */
    fun myEqpGoWorkout() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.MY_EQP_GO_WORKOUT.value)
    }

    fun myEqpMeasure() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.MY_EQP_MEASURE.value)
    }

    fun myEqpDelete() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(EquipmentLogEventEnum.MY_EQP_DELETE.value)
    }
}
