/*
 * Holds a list of course details together with one integer tag ID.
 */
package com.ellarix.common.network.bean.home

import com.ellarix.common.network.bean.CourseDetails

data class ChallengesCardBean(
    var records: List<CourseDetails>,
    var tagId: Int
)
