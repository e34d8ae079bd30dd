package com.ellarix.common.service

/**
 * value is the push code from the message, so look entries up by value, never by ordinal. Codes
 * are neither sorted nor contiguous.
 */
enum class SunnyMessageTypeEnum(val value: Int) {
    //推送消息的type


    NO_JUMP(0),CHALLENGES(55), CHALLENGES_INVITE(56),//挑战赛消息  挑战赛邀请
    MARKETING(11),//营销消息
    COMMUNITY_ACTIVITY(21),//clubHouse推送消息
    FANS(31), // 渔场动态消息
    //首页推送课程
    COURSE_UPCOMING(41),//logo推送课程 行为时间活动预告
    COURSE_DAY(42),//logo推送课程 每日打卡
    PLAN_COMPLETE(43),//logo推送课程 完成4个课程
    TRAINER_COURSE(44),//私教推送课程 上线
    TRAINER_COURSE_DOWN(45),//私教推送课程 下架
    GRADE_CHANGE(51),//段位变动 社区首页
    GOT_BADGE(53),//获得勋章 我要证书
    MY_POINTS(54),//我的积分 我的积分
    USER_COURSE(46),//用户制作推送课程 上线
    USER_COURSE_DOWN(47),//用户制作推送课程 下架
    /**
     * 404 and 405 are separate codes from 46 and 47 for the same events, so both pairs need
     * handling.
     */
    USER_COURSE_NEW(404),//用户制作推送课程 上线 新
    USER_COURSE_DOWN_NEW(405),//用户制作推送课程 下架 新
    UPCOMING_COURSE(48),//即将更新预告 上线
    UPCOMING_COURSE_DOWN(49),//即将更新预告 下架
    LIVE_COURSE_DAY(402),//直播行为时间

    AUDIO_COURSE(1102),//就喜欢听课

    EQUIPMENT_LIST(61),//器械列表
    TRAINER_LIST(62),//私教列表
    LIVE_COURSE_INVITE(58),//直播邀请
    COURSE_INVITE(57),//课程更新推送
    WORLD_TOUR_LIST(63),//世界观列表
    LATEST_COURSES_LIST(64),//最新课程列表
    BADGE_LIST(65),//勋章列表
    NEW_COURSE_LIST(66),//新课程更新

    /**
     * 551 to 554 are team events within a challenge, distinct from the general challenge code 55.
     */
    CHALLENGE_KICKED_OUT(551),//挑战赛队长踢出队伍
    CHALLENGE_TRANSFER_CAPTAIN(552),//挑战赛队长转移
    CHALLENGE_JOIN_TEAM(553),//挑战赛队员加入
    CHALLENGE_LEAVE_TEAM(554),//挑战赛队员退出

    TOPIC_AUDIT(32),//话题审核
    POST_AUDIT(33),//帖子审核
    REVIEW_AUDIT(34),//点评审核
    NICKNAME_AUDIT(35),//昵称审核

    POST_DETAILS(36),//渔场帖子详情
    POST_VIDEO_DETAILS(85),//渔场视频详情
    PLAN_RECOMMEND_COURSE(403),//个人身体数据修改后 重新推荐部分课程推送

    SUBJECT_DETAILS(67),//专题详情页
    SNAPS_HOME(68),//课程快照首页
    COURSES_CATEGORY(70),//课程分类

    WORKOUT_TAB(71),//训练栏目
    RANKINGS_LIST(72),//排行榜列表
    CHALLENGES_LIST(73),//挑战赛列表
    COURSE_KIT_INFO(74),//课程详情页
    TRAINER_DETAILS(75),//教练详情页

    AUDIO_COURSE_LIST(78),//就喜欢听课列表
    STAR_COURSE_LIST(79),//当红课程列表
    SUBJECT_COURSE_LIST(80),//专题课 课程分类
    POPULARLIST_DETAILS(81),//专题页
    WARM_UP_COURSES_LIST(76),//热身课程列表
    COOL_DOWN_COURSES_LIST(77),//拉伸课程列表
    COURSE_TAB(82),//课程栏目
    SOCIAL_TAB(83),//渔场栏目
    ME_TAB(84),//我的栏目
    CHALLENGES_TAB(88),//挑战赛栏目
    NEW_WORKOUT_TAB(89),//新训练栏目

    APP_RATING(998), //健身仪三分三好评

    WORLD_TOUR_COLLECTION_DETAILS(86),//世界观收藏夹详情
    WORLD_TOUR_COLLECTION_LIST(87),//世界观收藏夹列表

    LIVE_UPCOMING_ADVANCE(90), //**************新增直播********************************
    LIVE_DETAIL(91), //直播间详情
    LIVE_ENCORE(92), //直播安可课
    /**
     * 571 to 574 are live-class reminder and replay codes, separate from the live page codes 90 to
     * 92.
     */
    LIVE_BOOKING_MESSAGE(571), //直播课开课提醒--app内（通知栏也有消息）
    LIVE_ONLINE_MESSAGE(572), //私信显示：直播提醒
    LIVE_ONLINE_START_MESSAGE(573), //直播开课提醒消息--vip用户
    LIVE_REPLAY_MESSAGE(574), //直播回放

}
