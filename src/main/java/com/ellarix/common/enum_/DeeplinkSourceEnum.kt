/*
 * Pairs three sources with the lowercase strings held in typeValue.
 */
package com.ellarix.common.enum_

enum class DeeplinkSourceEnum(val typeValue: String) {
    SUNNY_FIT("sunnyfit"),
    SINGULAR("sng"),
    AIRSHIP("airship"),
}
