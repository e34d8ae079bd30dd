package com.ellarix.bluetooth

/**
 * Each constant carries a fixed id from 1 to 12; no two share one.
 */
enum class DeviceType(val id: Int) {
    Treadmill(1),//跑步机
    Bicycle(2),//自行车
    Cadence(3),//踏频
    TreadmillFTMS(4),//跑步机Ftms
    RowerFTMS(5),//划船器
    IndoorBikeFTMS(6),//室内自行车Ftms
    CrossFTMS(7), //交叉器
    HorseRidingMachineSunny(8),//骑马机
    BikeSunny(9),//单车
    MiniBikeSunny(10),//MiniBike
    MiniEllipticalSunny(11),// 迷你椭圆仪
    StaircaseMachineSunny(12);//爬梯机
}
