/*
 * Plain data holder for a user's avatar image and numeric fields.
 */
package com.ellarix.course.bean.trainer

import com.ellarix.common.network.bean.ImageDetails

data class User(
    val avatar: ImageDetails,
    val grade: Int,
    val nickname: Int,
    val uid: Int
)
