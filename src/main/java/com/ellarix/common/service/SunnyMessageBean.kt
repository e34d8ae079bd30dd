package com.ellarix.common.service

import java.io.Serializable

/**
 * Serializable, so instances can go into a Bundle or Intent extra. type takes the codes listed
 * below; isSkip uses 0 for jump.
 */
class SunnyMessageBean : Serializable {
    var type = 0
    var mid: Long = 0
    var objId: Long = 0
    var objExt = ""

    /*
    * 0---不跳转
    * 51---段位升降级 社区首页
    * 52---打卡 社区任务
    * 53---获得勋章 我要证书
    * 54---我的积分 我的积分
    * 55---挑战赛消息 挑战赛列表
    * 61---器械筛选 器械列表
    * 62---私教 教练列表
    * 63---世界观列表 世界观列表
    * 64---最新课程列表 最新课程列表
    * 65---勋章列表 勋章列表
    * 66---新课程更新 最新课程列表
    * 31---渔场动态 首页社区Fans
    * 32---话题审核 渔场动态
    * 33---帖子审核  渔场详情
    * 34---点评审核  课程详情
    * 35---昵称审核  无
    * 36--- 渔场帖子详情  动态详情
    * 85 --- 渔场视频贴详情 视频贴详情
    * 21---行为时间   首页社区Clubhouse
    * 43---66课程完成 课程完成界面
    * 70---课程分类 课程分类筛选列表
    * */
    var isSkip = 0//0--跳转到指定页面  1不需要跳转
    var skipUrl = ""//跳转二级页面的url
}
