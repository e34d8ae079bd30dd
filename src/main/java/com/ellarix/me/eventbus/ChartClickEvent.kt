package com.ellarix.me.eventbus

/**
 * @Description 点击图表的某个坐标, position 为点的下标
 */
class ChartClickEvent(var position: Int)
