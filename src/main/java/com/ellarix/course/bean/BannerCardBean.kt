/*
 * Holds the banner data entries that one banner card displays.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.BannerDataBean

data class BannerCardBean(var datas: List<BannerDataBean>)
