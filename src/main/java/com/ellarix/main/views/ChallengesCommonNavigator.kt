package com.ellarix.main.views

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 挑战页的图片标签栏（标题为 ChallengesSmallIconTitleView）。
 */
class ChallengesCommonNavigator(context: Context?) : CommonNavigator(context)
