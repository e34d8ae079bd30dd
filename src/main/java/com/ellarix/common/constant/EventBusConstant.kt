package com.ellarix.common.constant

/**
 * 描述： event bus事件标识
 */
object EventBusConstant {

    /**
     * 提交问卷调查
     */
    const val SURVEY_SUBMIT = 1

    /**
     * 关闭h5
     */
    const val CLOSE_BRIDGE_WEB_ACTIVITY = 2

    /**
     * 1v1挑战，跳转到汇报
     */
    const val TO_CHALLENGE = 3

    /**
     * 1v1挑战，完成分享
     */
    const val CHALLENGE_SHARE = 4

    /**
     * 挑战分享到个人
     */
    const val CHALLENGE_INVITE = 5

    /**
     * 挑战邀请到我
     */
    const val CHALLENGE_TO_USER = 6

    /**
     * 刷新挑战页面
     */
    const val REFRESH_CHALLENGE_PAGE = 7

    /**
     * 刷新后台的集合
     */
    const val REFRESH_BACKGROUND_RUNNING_DATA = 8

    /**
     * 更新课程详情事件
     */
    const val UPDATE_COURSE_DETAILS_EVENT = 9

    /**
     * h5页面埋点
     */
    const val H5_BURIED_POINT = 10

    //修改拍照的时间
    const val SNAPS_MODIFICATION_TIME = 11

    /**
     * 关注动态成功
     */
    const val BADGE_FOLLOW_SUCCESS = 12

    /**
     * 徽章操作成功
     */
    const val BADGE_OPERATION_SUCCESS = 13

    /**
     * 获取头像彩条成功
     */
    const val GET_PORTRAIT_PENDANT_SUCCESS = 14

    /**
     * 上传/编辑动态成功
     */
    const val POST_DYNAMIC_SUCCESS = 15

    /**
     * 目标挑战分享
     */
    const val GOAL_CHALLENGE_SHARE = 16

    /**
     * 配戴徽章
     */
    const val CONFIG_USER_BADGE = 17

    /**
     * 摘除徽章
     */
    const val REMOVE_USER_BADGE = 18

    /**
     * 设备绑定成功刷新首页
     */
    const val DEVICE_ADDED_SUCCESSFULLY = 19

    /**
     * 流动跳操课程正常播放
     */
    const val FLOWING_PLAY_VIDEO = 20

    /**
     * 动作分解视频播放
     */
    const val RECOMMEND_PLAY_VIDEO = 21

    /**
     * 世界巡游播放视频
     */
    const val WORLD_TOUR_PLAY_VIDEO = 22

    /**
     * 世界巡游暂停视频
     */
    const val WORLD_TOUR_PAUSE_VIDEO = 23

    /**
     * 添加设备点击，刷新列表
     */
    const val CLICK_ADD_DEVICE = 24
}
