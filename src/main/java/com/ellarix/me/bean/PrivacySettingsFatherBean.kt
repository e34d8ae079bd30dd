/*
 * One privacy-settings group: a site-wide switch row plus its child items in configList.
 */
package com.ellarix.me.bean

import java.util.ArrayList

/**
 * isConfig, isLastItem and position are var, so they can be changed after construction.
 */
data class PrivacySettingsFatherBean(

    val isAllSwitch: Int,//判断是否开启全站，1开启，0关闭，如果返回-1，不显示配置
    val allSwitchTitle: String,//全站title，如果返回“”不显示配置
    val isAllSwitchConfig: Int = 0,//全站配置：0关闭，1打开
    val intro: String? = null,//搜索：说明
    val type: Int? = null,//关注：类型(9:隐藏我的关注)
    var isConfig: Int = 0,//默认未勾选，如果后台返回1，默认为勾选状态
    var isLastItem: Boolean = false,//设置是否是最后一个item，用于显示分割线
    var position: Int = 0,
    val configList: ArrayList<PrivateSettingsChildrenBean> = arrayListOf()
)
