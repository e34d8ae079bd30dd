package com.ellarix.course.adapter.home

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 课程首页预告卡片的标签栏。
 */
class CommonNavigatorKk(context: Context?) : CommonNavigator(context)
