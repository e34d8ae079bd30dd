/*
 * Six social and profile screen contexts, each carrying a fixed lowercase snake_case string in
 * type.
 */
package com.ellarix.common.enumtype

enum class FavorTypeEnum(val type:String)  {
    //推荐
    SOCIAL_RECOMMENDED("social_recommended"),
    //关注
    SOCIAL_FOLLOWING("social_following"),
    //社区
    SOCIAL_COMMUNITY("social_community"),
    //个人页-我的
    USER_ME("user_me"),
    //个人页-别人
    USER_OTHER("user_other"),
    //帖子详情页
    POST_DETAILS("post_details");
}
