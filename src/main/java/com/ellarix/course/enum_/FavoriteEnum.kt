package com.ellarix.course.enum_

/**
 * 收藏状态
 */

enum class FavoriteEnum(val typeValue: Int) {
    /**
     * typeValue 1 marks favorite and 2 cancels; there is no zero.
     */
    FAVORITE(1),//收藏
    FAVORITE_CANCEL(2)//取消收藏

}
