/*
 * Maps equipment-screen constants to the fixed strings exposed as value, grouped by avail_eqp_,
 * add_eqp_ and my_eqp_ prefixes.
 */
package com.ellarix.common.enum_

enum class EquipmentLogEventEnum(val value: String) {
    AVAIL_EQP_FEATURES_CLICK("avail_eqp_features_click"),

    /**
     * EQUIPMENT_ID carries the PascalCase value EquipmentID, unlike the snake_case entries around
     * it.
     */
    EQUIPMENT_ID("EquipmentID"),
    AVAIL_EQP_MANUAL_CLICK("avail_eqp_manual_click"),
    AVAIL_EQP_PRODUCT_CLICK("avail_eqp_product_click"),
    AVAIL_EQP_CADENCE_BIND("avail_eqp_cadence_bind"),
    AVAIL_EQP_DELETE_CLICK("avail_eqp_delete_click"),


    ADD_EQP_RETRY_SEARCH_CLICK("add_eqp_retry_search_click"),
    ADD_EQP_SELECTED_EQP_CLICK("add_eqp_selected_eqp_click"),
    ADD_EQP_BIND_EQP_CLICK("add_eqp_bind_eqp_click"),
    ADD_EQP_ASSISTANCE_CLICK("add_eqp_assistance_click"),
    ADD_EQP_ASSISTANCE_CONTACT_CLICK("add_eqp_assistance_contact_click"),

    /**
     * These three values end without _click, unlike the groups above.
     */
    MY_EQP_GO_WORKOUT("my_eqp_go_workout"),
    MY_EQP_MEASURE("my_eqp_measure"),
    MY_EQP_DELETE("my_eqp_delete")
}
