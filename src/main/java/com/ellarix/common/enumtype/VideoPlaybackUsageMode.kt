package com.ellarix.common.enumtype

/**
 * 视频播放使用的模式，分别为无器械、跑步机和智能训练
 */
enum class VideoPlaybackUsageMode(val id: Int) {

    /**
     * 无器械
     */
    NoEquipment(1),

    /**
     *  跑步机
     */
    Treadmill(2),

    /**
     * 智能训练
     */
    CarWatchClass(3);
}
