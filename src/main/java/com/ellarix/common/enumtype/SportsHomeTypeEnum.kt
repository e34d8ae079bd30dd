package com.ellarix.common.enumtype

/**
 * type runs 1 to 6 in declaration order, and no reverse lookup exists.
 */
enum class SportsHomeTypeEnum constructor(val type: Int){
    Audio(1),//音频
    Challenge(2),//挑战
    Trending(3),//今日热门
    WorldTour(4),//世界巡回
    Recommended(5),//推荐课程
    Invite(6),//邀请卡
}
