package com.ellarix.common.network.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean

/**
 * 运动首页列表的一个分区
 * @param title 分区标题
 * @param type 课程类型（CourseTypeEnum），决定"更多"跳转到哪里
 * @param list 分区中的课程
 * @param tagId 分区对应的标签 id，没有时为 0
 * @param itemType 分区的布局类型（SportsHomeTypeEnum）
 * @param challengeList 挑战分区中的挑战
 */
data class SportsHomeListBean(
    val title: String,
    val type: Int,
    val list: List<CourseDetails>?,
    val tagId: Int,
    override val itemType: Int,
    val challengeList: List<ChallengeListItemBean>? = null
) : MultiItemEntity
