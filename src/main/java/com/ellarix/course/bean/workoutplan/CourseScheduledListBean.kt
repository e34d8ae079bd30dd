/*
 * Immutable data class pairing a list of upcoming-detail records with a cursor id.
 */
package com.ellarix.course.bean.workoutplan

import com.ellarix.common.network.bean.plan.UpcomingDetails

data class CourseScheduledListBean( val cursorId: Long,
                                    val records: List<UpcomingDetails>)
