package com.ellarix.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 可横向滚动的标签栏下方的短线指示器。起点、终点用不同的插值器时，短线在两个标签之间移动时会被拉长。
 */
class SFScrollLinePagerIndicator(context: Context?) : LinePagerIndicator(context)
