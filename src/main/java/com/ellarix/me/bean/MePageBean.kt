package com.ellarix.me.bean

/**
 * followType is the only mutable field; posts, pendantUrl and badgeUrl may be null.
 */
data class MePageBean(
    val avatar: String, //头像路径
    val backPic: String, //主页背景图
    val badegCount: String, //徽章数量
    val city: String, //所在城市
    val fansCount: Long, //粉丝数量
    val friendCount: Long, //好友数量
    var followType: Int, //是否关注（0=否，1=是,2=互相关注）
    val followingCount: Long, //关注数量
    val grade: String, //等级
    val nickname: String, //昵称
    val province: String, //所在省份
    val posts: MePagePostBean?,
    val intro: String, //个人简介
    val hideBadge: Int = 0, //是否隐藏徽章vip，0：不隐藏
    val hideFollow: Int = 0, //是否隐藏关注，0：不隐藏
    val bid: Long,
    val pendantUrl: String?,
    val badgeUrl: String?
)
