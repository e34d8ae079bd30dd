/*
 * Groups the social home data: followed users' avatars, the posts list and banner items.
 */
package com.ellarix.common.bean

import com.ellarix.common.network.bean.BannerDataBean

data class SocialHomeBean(
    val follows: ArrayList<SocialFollowAvatar>,
    val posts: PostsListBean,
    val banner: List<BannerDataBean>
)
