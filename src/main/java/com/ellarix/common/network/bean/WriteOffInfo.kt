package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述:注销说明
 */
@Parcelize
data class WriteOffInfo(val content: String, val days: String, val title: String) : Parcelable
