package com.ellarix.common.enumtype

/**
 * 视频播放的状态变化类型
 */
enum class VideoStatusChangesType (val id: Int) {

    /**
     * 视频所在的页面正在运行
     */
    VideoPlaying(1),

    /**
     * 暂停播放
     */
    PausePlayback(2),

    /**
     * 全屏
     */
    FullScreen(3),

    /**
     * 指导走向图
     */
    GuideLineChart(4),

    /**
     * 不执行操作
     */
    Remain(5)
}
