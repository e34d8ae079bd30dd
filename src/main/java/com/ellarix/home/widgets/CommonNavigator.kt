package com.ellarix.home.widgets

import android.content.Context

/**
 * 消息中心的标签栏（标题为带角标的 BadgePagerTitleView）。
 */
class CommonNavigator(context: Context?) :
    net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context) {

    /**
     * 为 true 时标题按权重平分宽度、不能横向滚动。
     * (Other JVM names, because setAdjustMode/isAdjustMode already exist on the Java parent.)
     */
    var adjustMode: Boolean
        @JvmName("getAdjustModeValue")
        get() = isAdjustMode
        @JvmName("setAdjustModeValue")
        set(value) {
            isAdjustMode = value
        }
}
