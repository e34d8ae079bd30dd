/*
 * Collects one day's calendar entries into five mutable lists that each start empty; day starts at
 * 0 and only the class itself can assign it.
 */
package com.ellarix.common.network.bean.plan

class CalendarDataDetails {
    var day: Long = 0
        private set
    val schedule: MutableList<Schedule> = mutableListOf()
    val upcoming: MutableList<UpcomingDetails> = mutableListOf()
    val courseRemind: MutableList<UpcomingDetails> = mutableListOf()
    val worldTourRemind: MutableList<UpcomingDetails> = mutableListOf()
    val liveStreams:MutableList<LiveStream> = mutableListOf()
}
