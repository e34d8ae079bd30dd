/*
 * Two projection choices, each carrying a lowercase snake_case string in value.
 */
package com.ellarix.common.enum_

enum class CastScreenLogEventEnum(val value:String) {
    SYSTEM_PROJECTION("system_projection"),
    GOOGLE_PROJECTION("google_projection")
}
