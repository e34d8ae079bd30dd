package com.ellarix.me.views

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 好友页的标签栏。
 */
class FriendsNavigator(context: Context?) : CommonNavigator(context)
