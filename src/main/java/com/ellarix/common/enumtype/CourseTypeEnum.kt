package com.ellarix.common.enumtype

/**
 * 课程类型枚举
 */
enum class CourseTypeEnum(val type:Int){
    /**
     * Type codes run 1 to 6 without gaps; 0 has no constant.
     */
    Video(type = 1),//视频课
    Audio(type = 2),//音频课
    WorldTour(type = 3),//进阶申请
    Challenges(type = 4),//挑战关卡
    Recommended(type = 5),//推荐课程
    Invite(type = 6)// 邀请课程
}
