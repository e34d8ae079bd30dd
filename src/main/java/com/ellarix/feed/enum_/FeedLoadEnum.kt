package com.ellarix.feed.enum_

/**
 * typeValue is separate from ordinal: FOLLOW has ordinal 0 but typeValue 1.
 */
enum class FeedLoadEnum(val typeValue:Int) {
    FOLLOW(1),// 关注
    RECOMMENDED(2),// 推荐
    COMMUNITY(3)// 社区
}
