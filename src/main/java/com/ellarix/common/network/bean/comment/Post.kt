/*
 * Holds one post as a plain data object: author details, text, images, tags, counters and optional
 * video, badge, workout, share-snapshot and live-stream data; favor and review counts, favor and
 * follow state, favors, randomType, the animation flag and badgeUrl are mutable, while the rest
 * are fixed at construction.
 */
package com.ellarix.common.network.bean.comment

import com.ellarix.common.bean.TopicTag
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.network.bean.ImageDetails

/**
 * Being a data class, equals and hashCode cover every constructor property, including the var
 * ones, so changing favorCount or isFavor changes equality and the hash of an existing instance.
 */
data class Post(
    val avatar: String,
    val content: String,
    val createDate: Long,
    var favorCount: Long,
    val grade: String,
    val id: Long,
    val images: ArrayList<ImageDetails>,
    val isFollow: Int,
    var followType: Int,
    var isFavor: Int = 0,
    val nickname: String,
    var reviewCount: Long,
    /*标签id，逗号分隔*/
    val tagIds: String,
    /*标签名称，逗号分隔*/
    val tagNames: String,
    val tags: ArrayList<TopicTag>,
    val uid: Long,

    var favors: ArrayList<Favor>?,

    val course: PostCourse,

    /*帖子类型 1-普通 2-视频 3-活动 4-文章*/
    val type: Int = 1,

    /*1-公开 2-仅自己可见 3-仅关注可见*/
    val shareType: Int = 3,

    //本地判断
    var randomType: Int = 0,

    /** 帖子是否有置顶 0-默认(普通) 1-置顶 */
    val topFlag: Int = 0,

    /**帖子标签类型 0-默认(普通) 1-勋章 2-训练 3-轮播图*/
    val postType: Int = 0,

    /*post类型的时候 有值*/
    val link: PostLink,

    var isNeedPlayAnimation: Boolean = false,

    //内容状态：0:审核拒绝，1:审核通过，2:审核中，9：初始状态
    val status : Int = 9,
    val bid: Long,
    val pendantUrl: String?,
    var badgeUrl: String?,
    val showImage:String?,  //视频封面

    //视频数据
    val videos: List<VideoBean>?,
    //勋章数据
    val badge: BadgeShareBean?,
    //训练数据
    val workout: PostWorkoutBean?,

    val shareSnaps: ArrayList<ImageDetails>?,

    val liveStream: LiveInfoBean?
)
