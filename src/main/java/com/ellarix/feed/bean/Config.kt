package com.ellarix.feed.bean

/**
 * 通过话题配置
 */
data class Config(val tid: Long,
                  val topic:String)
