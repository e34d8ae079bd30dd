package com.ellarix.common.network.bean.comment

import android.os.Parcelable
import androidx.annotation.Keep
import com.ellarix.common.bean.ToastBean
import kotlinx.parcelize.Parcelize

/**
 * 评论一级
 * reviews：二级评论
 */
@Keep
@Parcelize
data class ReviewFirst(
    val avatar: String,
    val content: String,
    var count: Int = 0,
    val createDate: Long,
    val grade: Int,
    val id: Long,
    val nickname: String,
    val objId: Long, //赛事id、活动id、训练营id
    val type: Int,  //类型：1、训练营评论，2、活动评论，3、赛事评论, 4、公告评论
    val uid: Long,
    var reviews: ArrayList<ReviewSecond>,
    var userType: Int,
    var isOpen: Boolean = false,
    var toast: ToastBean = ToastBean("", 0),
    var isOpenKeyBoard: Boolean = false,//是否打开键盘
    var followType: Int? = 10, //是否关注, 10：未关注 20：已关注 30：互相关注
) : Parcelable
