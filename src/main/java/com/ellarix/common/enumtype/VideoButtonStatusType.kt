package com.ellarix.common.enumtype

/**
 * 训练中点击的按钮类型
 */
enum class VideoButtonStatusType(val id: Int) {
    /**
     * 退出
     */
    Quit(1),

    /**
     * 暂停
     */
    Pause(2),

    /**
     * 开始
     */
    Proceed(3),

    /**
     * 控制面板
     */
    Control(4),

    /**
     * 投屏计划界面
     */
    Tv(5),

    /**
     * 进度条滑动
     */
    SeekBar(6),

    /**
     * 展示歌曲
     */
    ShowSong(7),

    /**
     * 隐藏歌曲
     */
    HideSong(8),

    /**
     * 字幕
     */
    Subtitle(9),

    /**
     * 侧边滑动改变音量
     */
    VolumeControl(10),

    /**
     * 后退15秒
     */
    Backward15Sec(11),

    /**
     * 前进15秒
     */
    Forward15Sec(12)

}
