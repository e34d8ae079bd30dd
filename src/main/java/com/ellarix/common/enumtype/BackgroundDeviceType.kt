package com.ellarix.common.enumtype

/**
 * 背景设备类型
 */
enum class BackgroundDeviceType(val id: Int){
    /**
     * Ids are not contiguous or ordered, so match on id, never on ordinal.
     */
    Bikes(1000), // 动感单车
    Elliptical(1002),//椭圆仪
    MiniElliptical(5296),//迷你型椭圆机
    Rower(1003),//划船机
    Treadmill(1004),//跑步机
    RidingMachine(5242),//骑行机
    BikeSunny(5240),//上肢动感阳光车
    MiniBikeSunny(5262),//迷你型动感阳光车
    OutdoorBikes(5263),//迷你型户外自行车
    OutdoorWalk(5270),//迷你型户外健走机
    OutdoorRun(5271),//迷你型户外跑步机
    PedalFrequency(5287),//蹬踏频率
    StaircaseMachine(5300),//楼梯机
    Other(1009), //其他训练（包含多种设备）
}
