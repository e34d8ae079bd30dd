package com.ellarix.feed.bean

/**
 *话题配置
 * */
data class TopicConfigBean(var configs: ArrayList<Config>,
                           var topics:ArrayList<Topic>) {

}
