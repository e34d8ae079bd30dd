package com.ellarix.common.bean

class MessageJumpBean {
    var objId = ""  //跳转页面id   课程ID、专辑ID、活动ID、报道ID、2D直播频道的ID、3D直播频道的ID、商品ID都可以
    var objExt: Any? = null //扩展字段,如果有new: mid url
    var mid: Long? = null // 跳转专辑时标记 直播占用的mid
    var url: String? = null // 跳转H5的链接
}
