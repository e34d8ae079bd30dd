/*
 * Holds an integer comp, defaulting to 0, and an optional CourseChannelBean tag.
 */
package com.ellarix.common.network.bean.exercise

import com.ellarix.common.network.bean.home.CourseChannelBean

data class FavoriteDetails(
    val comp: Int = 0,
    val tag: CourseChannelBean? = null
)
