/*
 * Holds a list of course records paired with one integer tag id.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

data class TrendingCardBean(var records: List<CourseDetails>, var tagId: Int)
