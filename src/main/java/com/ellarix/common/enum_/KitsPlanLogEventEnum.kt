/*
 * Declares two constants whose values are their names in lower case.
 */
package com.ellarix.common.enum_

enum class KitsPlanLogEventEnum(val value: String) {
    //kits_plan_click
    KITS_PLAN_CLICK("kits_plan_click"),
    KITS_PLAN_DETAIL_NEXT("kits_plan_detail_next")
}
