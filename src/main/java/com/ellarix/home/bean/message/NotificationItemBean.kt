/*
 * Holds one notification's text, picture, type, ids and redirect strings, filled through mutable
 * fields.
 */
package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

class NotificationItemBean : BaseCustomViewModel() {
    var content: String? = null
    var createDate: Long = 0L
    var extInfo: String? = null
    var id: Long = 0L
    var objId: Long = 0L
    var isSkip: Int = 0
    var pic: String? = null
    var title: String? = null
    var type: Int = 0
    /**
     * These three strings default to empty, not null, unlike the other text fields.
     */
    var objExt: String = ""
    var skipUrl: String = ""
    var redirectData: String = ""
}
