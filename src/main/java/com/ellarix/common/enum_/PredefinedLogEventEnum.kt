package com.ellarix.common.enum_

/**
 * 预设事件 的 所有key 及 value
 */
enum class PredefinedLogEventEnum(val value: String) {
    // 充值成功
    PURCHASED("purchased"),

    // 充值金额
    PURCHASE_PRICE("purchase_price"),

    // 分类 //（WOD/Electrocise）
    CATEGORY("category"),

    // workout course ID
    WTCOURSE("wtcourse"),

    // Course ID
    COURSE("course"),

    // Program ID
    PROGRAM("program"),

    // 单次下单价格
    CATEGORY_MEMBERSHIP("membership"),

    // ID
    ID("id"),

    // 描述
    DESCRIPTION("description"),

    // 使用方式 //Keep/Apple/Google/FB...
    BRAND("brand"),

    // //(Keep/Kinoscreen/Kinomap
    VIEWED_SCREEN("viewed_screen"),

    // 是否注册成功
    REGISTERED_ACCOUNT("registered_account"),

    // 浏览内容
    BROWSED("browsed"),

    // 添加收藏
    STARRED_CONTENT("starred_content"),

    // 锻炼方式
    WORKOUT_TYPE("workout type"),

    // 设备类型
    EQUIPMENT_TYPE("equipment type"),

    // 教练
    TRAINER("trainer"),

    // 发布日期
    PUBLISHED_DATE("published date"),

    // （video/course）
    CONTENT_TYPE("content type"),

    // 发送share 请求
    SHARED_CONTENT_OUT("shared_content_out"),

    // 分享方式
    // shared_content_out
    // （Pro Member/Store Promotion/
    // Group/Message/More）
    // shared_challenge_out
    // （Pro Member/Group/Message/Link）
    // shared whatsapp：sharetype（Pro Member/Store Promotion/ Group/Message）
    SHARE_TYPE("share_type"),

    // 精彩内容 - 数量
    STATUS("status"),

    // 分享目标
    SHARE_DESTINATION("share destination"),

    // 添加Message or make annotation
    DETAILS("details"),

    // 浏览课程/内容(Recommended/Featured/Latest/Keep)
    BROWSED_CONTENT("browsed_content"),

    // 完成课程/内容(Recommended/Featured/Latest/Keep)
    COMPLETED_CONTENT("completed_content"),

    // 视频完成比例
    PERCENTAGE_WATCHED("percentage_watched"),

    /**
     * 搜索事件（商城/课程/skill/推荐）
     */
    // 搜索
    SEARCH("search"),

    // 搜索位置（Course/Skills）
    SEARCH_LOCATION("search location"),

    // 搜索关键字
    QUERY("query"),

    // 兑换点数
    REDEEMED("redeemed"),

    // 兑换金额
    REDEEMED_PRICE("redeemed_price"),

    // 分享 动作 至应用内
    SHARED_CONTENT_RESULTS_INAPPPOST("shared_content_results_inapppost"),

    // 分享动作（sharedDestination）
    // (Personal Message/Group Message /Trainer Direct Message/
    // Public Post/More)
    SHARED_DESTINATION_POSTID("shared_destination_postID"),

    // 社区的发帖权限
    // 可获取设定：（Non-Vip/Public/Gym/Ineligible）
    // 仅Public，Gym传递帖子权限
    POST_PERMISSION("post_permission"),

    // //（value：Workout/Electrocise）
    TOPICS("topics"),

    // 点击当前生成的图片做热数据 统计
    CLICKED_CONTENT("clicked_content"),

    // 挑战赛：分享（player与居民发帖）
    INVITE_GENERAL_OUT("invite_general_out"),

    // 挑战赛点击分享外部流程
    // (Contacts/Facebook/
    // ins/wechat/line/more)
    INVITE_DESTINATION("invite_destination"),

    // 社区成员的邀请
    INVITE_GENERAL_INAPPFRIEND("invite_general_inappfriend"),

    /**
     * 挑战赛：外界分享成功后/社区成员搜索成功/点击邀请按钮
     */
    // 被邀请的player ID
    INVITE_FRIEND_USERID("invite_friend_userid"),

    // 发帖动作
    PUBLISH_POST("publish_post"),

    // 添加帖子ID (create post) //(Workout/Electrocise)
    POST_ID("postID"),
    // 点击挑战赛：id
    CLICKED_CHALLENGE("clicked_challenge"),

    // 活动开始日期： (yyyy-MM-dd)
    CHALLENGE_START_DATE("challenge_start_date"),

    // 活动结束日期： (yyyy-MM-dd)
    CHALLENGE_END_DATE("challenge_end_date"),

    // 团队challenge活动人数
    CHALLENGE_TEAMSIZE("challenge_teamsize"),

    // 挑战赛外部分享（id）
    INVITE_CHALLENGE_OUT("invite_challenge_out"),

    // 外界分享位置
    // (Facebook/ Line/Whatsapp/
    // More)
    INVITE_CHALLENGE_DESTINATION("invite_challenge_destination"),

    // 好友成功邀请挑战赛
    INVITE_CHALLENGE_FRIEND("invite_challenge_friend"),

    // SF直接U挑战赛
    INVITE_CHALLENGE_INAPPFRIEND("invite_challenge_inappfriend"),

    // (userID)
    INVITE_CHALLENGE_FRIEND_USERID("invite_challenge_friend_userid"),

    // 1. 自己主动发帖 2. 自动生成的成绩图(只传递自动生成) 的postID
    SHARED_CHALLENGE_OUT("shared_challenge_out"),

    // 帖子归属去处
    // (ProMember/Trainers
    // Direct Message/
    // PersonalMessage/
    // Group Message/
    // PublicPost)
    SHARED_DESTINATION("shared_destination"),

    // 成绩分享 SF
    SHARED_CHALLENGE_INAPPPOST("shared_challenge_inapppost"),

    // 点击 (On going案例) 清单的的挑战赛
    COMPLETED_CHALLENGE("completed_challenge"),

    // FreeGoal成绩 外界分享 (sharedDestination)
    SHARED_FREEGOALRESULTS("shared_freegoalresults"),

    // FreeGoal模式
    // (Free/Distance/Duration)
    FREEGOAL_MODE("freegoal_mode"),

    // FreeGoal运动地点
    // (KinoScreen/KinoMap/
    // Outdoor)
    FREEGOAL_LOCATION("freegoal_location"),

    // 完成FreeGoal
    COMPLETED_FREEGOAL("completed_freegoal"),

    // 设定goal目标参数（抽取不同参数）
    // (Speed:Km/Min/Distance:m
    // /Pace:Km/H/Duration:hr)
    GOAL_TARGET_METRIC("goal_target_metric"),

    // 对应goalTargetMetric（不同的参数值）
    GOAL_TARGET_NUMBER("goal_target_number"),

    // FreeGoal：None/Done
    GOAL_TARGET_DONE("goal_target_done"),

    // SF文案：提醒跟练 （单次）
    SCHEDULED_CONTENT("scheduled_content"),

    // SF文案：提醒跟练 （Mon-Fri）（Mon，Tue，Wed，Thu，Fri/MonFri）
    SCHEDULED_CONTENT_DATE("scheduled_content_date"),

    // SF提醒跟练时间
    SCHEDULED_CONTENT_TIME("scheduled_content_time"),

    // 从SF自动化生成帖子
    SHARED_SOCIAL_POST("shared_social_post"),

    // SF用户social post ID
    SHARED_POST_ID("shared post id"),

    // SF分享去处 （Public/Trainers Only）
    SHARED_POST_DESTINATION("shared post destination"),

    // SF广告触达
    // (Dame_Promo/Featured Pro/Nike_Promo/New member Reward/GLP Support/Vend
    // ing Machine/Homework/New In Store/WOD Campaign)
    CAST_TV("cast_tv"),

    // SF docTV投放日期
    CAST_DATE("Cast_date"),

    // SF投放开始时间
    CAST_START_DATE("cast_start_date"),

    // SF投放结束时间
    CAST_END_DATE("cast_end_date"),
}
