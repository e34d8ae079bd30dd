/*
 * Holds one page of notification rows with an integer cursor; rows start empty.
 */
package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

class NotificationPageBean : BaseCustomViewModel() {
    var cursor: Int = 0
    var rows: List<NotificationItemBean> = arrayListOf()
}
