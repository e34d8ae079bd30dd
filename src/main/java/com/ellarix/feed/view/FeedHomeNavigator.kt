package com.ellarix.feed.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 社区首页的标签栏（社区 / 关注）。
 */
class FeedHomeNavigator(context: Context?) : CommonNavigator(context)
