package com.ellarix.common.enumtype

/*
 * 评论可见性状态
 */
enum class CommentVisibilityType(val id:Int){
    /**
     * Declaration order differs from the ids: PUBLIC has ordinal 0 but id 3.
     */
    PUBLIC(3),//公开
    PRIVATE(1),//私密
    FRIEND(2),//朋友
    ;
}
