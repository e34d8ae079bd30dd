/*
 * Describes one private settings list entry as a BaseNode, so entries can nest, with childNode
 * required but nullable.
 */
package com.ellarix.me.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class PrivateSettingsListBean(
    var title: String,
    var intro: String? = null,
    var level: Int = 1,//一级基本
    var type: Int? = null,//2-即将推出不显示开关
    var isConfig: Int = 0,
    var isLastItem: Boolean = false,
    var position:Int = 0, //层级 单独等级0
    override val childNode: List<BaseNode>?
) : BaseNode()
