/*
 * Wraps a list of course Record entries in one data holder.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.course.Record

data class UpcomingCardBean(var datas:List<Record>)
