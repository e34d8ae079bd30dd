/*
 * Converts a dp value held in a Double to whole pixels through UIUtil.dip2px, using the
 * application instance as context.
 */
package com.ellarix.common.utils

import com.ellarix.common.application.BaseApplication
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * dp 转 px
 */
fun Double.dp(): Int {
    return UIUtil.dip2px(BaseApplication.instance, this)
}
