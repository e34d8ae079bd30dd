package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 项目版本信息类
 */
@Parcelize
data class AppVersionBean(
        val appId: String,
        val appType: String,
        val forceUpdate: Boolean,
        val hasUpdate: Boolean,
        val minVersion: String,
        val newVersion: String,
        val versionDescription: String,
        val versionTitle: String
) : Parcelable
