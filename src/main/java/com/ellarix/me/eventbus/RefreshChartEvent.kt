package com.ellarix.me.eventbus

/**
 * @Description 刷新图表数据
 */
class RefreshChartEvent
