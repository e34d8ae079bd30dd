/*
 * Pairs a user id with a mutable banner list that is empty when none is passed.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.BannerDataBean

data class HomeBannerBean(
    var banners: MutableList<BannerDataBean> = mutableListOf(),
    var userId: String
)
