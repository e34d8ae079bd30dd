/*
 * Holds one like entry as mutable fields with null or zero defaults; its obj fields repeat avatar,
 * content, date, grade and nickname.
 */
package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

class LikeBean : BaseCustomViewModel() {
    var avatar: String? = null
    var cid: Long = 0L
    /**
     * Nullable so an absent date differs from zero.
     */
    var favorDate: Long? = null
    var grade: Int = 0
    var id: Long = 0L
    var mid: Long = 0L
    var nickname: String? = null
    var objAvatar: String? = null
    var objContent: String? = null
    var objCreateDate: Long? = null
    var objGrade: Int = 0
    var objNickname: String? = null
    var pid: Long = 0L
    var uid: Long = 0L
    var unread: Int = 0
    var source: Int = 0
    var userType: Int = 0
    var postVideoFlag: Int = 0
}
