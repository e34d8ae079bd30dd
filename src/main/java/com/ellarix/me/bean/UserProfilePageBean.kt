package com.ellarix.me.bean

import java.util.ArrayList

/**
 * 用户信息页的显示隐藏项目类
 */
data class UserProfilePageBean(
    var hideList: ArrayList<UserProfileItemBean> = ArrayList(), // 需要隐藏的项目列表
    var showList: ArrayList<UserProfileItemBean> = ArrayList() // 不需要隐藏的项目列表
)
