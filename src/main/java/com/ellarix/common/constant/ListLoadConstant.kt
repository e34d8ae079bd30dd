/*
 * Page sizes for list loading: messages and follows 15, comments 10.
 */
package com.ellarix.common.constant

object ListLoadConstant {

    /**
     * 列表加载行数
     */
    const val MESSAGE_ROWS = 15

    const val FOLLOW_ROWS = 15

    const val COMMENT_ROWS = 10
}
