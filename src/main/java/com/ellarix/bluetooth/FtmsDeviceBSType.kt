package com.ellarix.bluetooth

/**
 * FTMS各类型设备
 * 设备类型
 */
enum class FtmsDeviceBSType(val value: String) {
    /**
     * Each value is a four-character string, and no two are equal.
     */
    Treadmill("0100"),//跑步机
    CrossTrainer("0200"),//交叉器
    StepClimber("0400"),//爬梯机
    StairClimber("0800"),//阶梯机/攀岩机
    Rower("1000"),//划船器
    IndoorBike("2000"),//bike

}
