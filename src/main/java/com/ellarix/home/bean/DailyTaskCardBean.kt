/*
 * Holds one course record as the daily task, which may be null.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.course.Record

data class DailyTaskCardBean(
    var dailyTask: Record?,
)
