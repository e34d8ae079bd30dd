/*
 * Lists shared lowercase snake_case parameter keys carried in value, such as user_id and position.
 */
package com.ellarix.common.enum_

enum class CommonEventEnum(val value: String) {
    EQUIPMENT_ID("equipment_id"),
    USER_ID("user_id"),
    BIND_EQUIPMENT_ID("bind_equipment_id"),
    TAG_ID("tag_id"),
    POSITION("position"),
    BANNER_ID("banner_id")
}
