/*
 * Two constants, each carrying a fixed lowercase string in value.
 */
package com.ellarix.common.enum_

enum class HomeCollenctionsLogEventEnum(val value: String) {
    HOME_COLLENCTIONS_CLICK("home_collenctions_click"),
    HOME_COLLECTION_VIEWALL_CLICK("home_collection_viewall_click")
}
