/*
 * Sends one course-detail follow-click event through MultiPlatformBuriedPointUtils, passing only
 * the event id and no parameter list.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.CourseDetailPageLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object CourseDetailPageBuriedPointUtils {


    /**课程详情-关注点击*/
    fun coursesDetailFollowClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            eventId = CourseDetailPageLogEventEnum.COURSES_DETAIL_FOLLOW_CLICK.value
        )
    }

}
