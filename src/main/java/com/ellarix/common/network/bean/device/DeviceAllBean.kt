/*
 * Immutable pairing of a lastVer number with a list of DeviceBean records.
 */
package com.ellarix.common.network.bean.device

import com.ellarix.common.db.DeviceBean

data class DeviceAllBean(
    val lastVer: Int,
    val records: List<DeviceBean>
)
