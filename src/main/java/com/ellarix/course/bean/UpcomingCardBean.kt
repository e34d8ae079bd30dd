/*
 * Wraps a list of course records as a single card value.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.course.Record

data class UpcomingCardBean(var datas: List<Record>)
