package com.ellarix.common.network.bean.pay

import com.ellarix.common.bean.UserSubscriptionBean

/**
 * 补充订单的对象
 */
data class MemberSupplementInformationBean(
    val orderPurchaseBean: OrderPurchaseBean,
    var subscription: UserSubscriptionBean? = null
)
