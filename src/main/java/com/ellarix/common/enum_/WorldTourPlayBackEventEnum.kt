package com.ellarix.common.enum_

/**
 * Values keep mixed case, such as wt_playback_PopupWindow_click, unlike the all-lowercase names
 * elsewhere.
 */
enum class WorldTourPlayBackEventEnum(val value: String) {
    //    控制面板点击
    // wt_playback_PopupWindow_click 于课程设定一样
    POPUPWINDOW_CLICK("wt_playback_PopupWindow_click"),

    // 高级功能点击wt_playback_Advanced_click
    ADVANCED_CLICK("wt_playback_Advanced_click"),

//音量控制点击
    // wt_playback_Control_click 跟第二个参数来区分那个点击（例如：要知道是场景的 还是车把的 ）
    CONTROL_CLICK("wt_playback_Control_click"),

}
