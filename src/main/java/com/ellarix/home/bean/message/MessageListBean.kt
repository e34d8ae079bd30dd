/*
 * Groups notifications, comments and likes with a separate count for each and one shared cursor.
 */
package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

class MessageListBean : BaseCustomViewModel() {
    var commentCount: Int = 0
    var cursor: Int = 0
    var likeCount: Int = 0
    var notificationCount: Int = 0
    /**
     * Each list starts empty, so readers can iterate without null checks.
     */
    var notifications: List<NotificationBean> = arrayListOf()
    var comments: List<CommentBean> = arrayListOf()
    var likes: List<LikeBean> = arrayListOf()
}
