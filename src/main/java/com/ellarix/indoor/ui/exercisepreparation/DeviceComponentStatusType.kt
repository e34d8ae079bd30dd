package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.common.enumtype.DeviceRunningType

/**
 * 设备运行组件的状态: the states DeviceRunningView reports to its listener.
 */
typealias DeviceComponentStatusType = DeviceRunningType
