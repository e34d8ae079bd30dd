package com.ellarix.me.bean

import com.ellarix.common.bean.badge.Badge
import java.util.ArrayList

/*
"badges":[
            {
                "achieveTime":1513046400000,//获得时间
                "expire":90,//有效期，天数，-1为永久
                "iconUrl":"/a/b/c",//图标地址
                "name":"勋章名称",//名称
                "num":3//数量
            }
        ],
        "nickname":"用户昵称",//昵称
        "avatar":"http://123.jpg",//
        "grade":"用户等级",//等级
        "exp":"总经验值",//总经验值
        "expNow":"当前级别的经验值",//当前级别的经验值
        "expNext":"下一级别的经验值",//下一级别的经验值
        "isMax":"是否最高级，1是，0否",//是否最高级，1是，0否
 */
data class GradePageBean(
    val badges: ArrayList<Badge>,
    val nickname: String,
    val avatar: String,
    val grade: Int,
    val exp: Long,
    val expNow: Long,
    val expNext: Long,
    val isMax: Int
)
