/*
 * Holds one course record as a data class; UpcomingDetails groups such records under a date.
 */
package com.ellarix.common.network.bean.course

import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.Partaker
import com.ellarix.common.network.bean.UserDetails

/**
 * Only users, isSelected and isUpcoming have defaults; partakerNum and upSubscribeNum are stored
 * apart from their lists, not counted from them.
 */
data class Record(
    var duration: Long,
    var id: Long,
    var viewer: Long?,
    var intensity: Int,
    var name: String,
    var type:String?,
    var url:String?,
    var thumb: ImageDetails?,
    var startDate: Long,
    val partaker:List<Partaker>?,
    val partakerNum: Int,
    val upSubscriber:List<Partaker>?,
    val upSubscribeNum: Int,
    var users:List<UserDetails> = mutableListOf(),
    var isSelected:Boolean = false,
    var isUpcoming:Boolean = false,
    var tier: Long?,

    /**
     * Lives
     */
    val m3u8:String,
    val liveStatus: Int,
    val upcomingTime:Long,
    val upcomingType:Int,
)
