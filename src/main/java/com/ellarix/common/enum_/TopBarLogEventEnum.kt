/*
 * Holds the click event names for the top bar buttons; the trailing comma after the last entry is
 * allowed in Kotlin.
 */
package com.ellarix.common.enum_

enum class TopBarLogEventEnum(val value: String) {
    TOP_BAR_ME_CLICK("top_bar_me_click"),

    TOP_BAR_CALENDAR_CLICK("top_bar_calendar_click"),

    TOP_BAR_MESSAGE_CLICK("top_bar_message_click"),

    TOP_BAR_ADD_CLICK("top_bar_add_click"),

    TOP_BAR_SEARCH_CLICK("top_bar_search_click"),

    TOP_BAR_MYCHALLENGE_CLICK("top_bar_mychallenge_click"),
}
