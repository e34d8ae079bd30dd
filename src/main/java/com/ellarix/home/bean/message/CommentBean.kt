/*
 * Holds one comment entry as mutable fields with defaults, so it can be filled field by field; the
 * fields prefixed obj repeat avatar, content, date, grade, id and nickname a second time.
 */
package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

class CommentBean : BaseCustomViewModel() {
    var avatar: String? = null
    var content: String? = null
    var id: Long = 0L
    /**
     * Nullable, unlike id, so a missing date stays apart from a real zero.
     */
    var createDate: Long? = null
    var grade: Int = 0
    var mid: Long = 0
    var nickname: String? = null
    var objAvatar: String? = null
    var objContent: String? = null
    var objCreateDate: Long? = null
    var objGrade = 0
    var objId: Long = 0
    var objNickname: String? = null
    var objUid: Long = 0
    var pid: Long = 0L
    var uid: Long = 0
    var unread = 0
    var type: Int = 0
    var isPost: Int = 0
    var postVideoFlag: Int = 0
    var userType: Int = 0
}
