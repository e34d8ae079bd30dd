package com.ellarix.common.enum_

/**
 * typeValue currently equals ordinal; keep the explicit numbers if entries move.
 */
enum class RefreshDeviceSearchStatusType(val typeValue: Int) {

    //什么都不做
    None(0),

    //隐藏，不显示
    Hide(1),

    //刷新
    Search(2),

    //有关外设的课程的刷新
    WithEquipment(3),

    //连接外设
    ConnectEquipment(4),

    //没有器材
    NoEquipment(5),

    //连接失败
    ConnectFailed(6);
}
