/*
 * One course entry with a numeric id, a name and thumbnail details.
 */
package com.ellarix.common.bean

import com.ellarix.common.network.bean.ImageDetails

data class DailyTenCourseBean(
    val id: Long,
    val name: String,
    val thumb: ImageDetails
)
