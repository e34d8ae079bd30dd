/*
 * Groups banners, a daily plan and an isMessageLight value. Banners default to an empty list.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.home.bean.dailyplan.DailyPlanBean

data class TopCardBean(var banners:List<BannerDataBean> = ArrayList(),
                       var dailyPlan:DailyPlanBean,var isMessageLight:Int)
