/*
 * Holds result codes for topic list and comment details screens, and a page size of 10.
 */
package com.ellarix.feed.config

object CommentConstant {
    // 话题列表点击结果码
    const val TOP_LIST_CLICK_RESULT_CODE = 5001
    // 话题列表跳转评论返回结果码
    const val TOP_LIST_FINISH_RESULT_CODE = 5002
    //评论详情
    const val COMMENT_DETAILS_FINISH_RESULT_CODE = 6001
    //每次分页加载的数量
    const val COMMENT_ROWS = 10
}
