/*
 * Child row of a privacy-settings group; every field is a var with a default value.
 */
package com.ellarix.me.bean

data class PrivateSettingsChildrenBean(

    var name: String = "",//名称标题，如果返回""，不显示配置
    var intro: String? = null,//说明
    var type: Int? = null,//点击此项时请求切换接口时传,点全选type为0（对应的子项不随全选变化而变化）
    var isConfig: Int = 0,//默认未勾选，如果后台返回1，默认为勾选状态
    var isLastItem: Boolean = false,//设置是否是最后一个item，用于显示分割线
    var position: Int = 0,

    )
