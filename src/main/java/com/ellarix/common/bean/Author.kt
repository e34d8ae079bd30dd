package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 作者信息类
 */
@Parcelize
data class Author(
        val activitySessionsCount: Int,
        val avatarUrl: String,
        val birthdate: String?,
        val country: Country?,
        val followersCount: Int,
        val gender: String?,
        val id: Int,
        val isContributor: Boolean,
        val isFollowed: Boolean,
        val username: String
) : Parcelable
