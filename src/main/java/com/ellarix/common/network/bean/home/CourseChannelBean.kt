/*
 * Describes one course channel: its icons, name, type and page class. Only isSecondary is mutable,
 * and it defaults to false.
 */
package com.ellarix.common.network.bean.home

import java.io.Serializable

/**
 * @Description:  课程接口通道
 */
data class CourseChannelBean(
    /** 图标 */
    val icon: String,
    /**选中的图标*/
    val selectedIcon: String,
    /** ID */
    val id: Int,
    /** 通道名称 */
    val name: String,
    /** 操作类型 */
    val optType: Int,
    val refCount: Int,
    /** 课程类型 */
    val type: String,
    /** 页面类型 */
    val clazz: String,
    /**宫格图标*/
    val trnIcon: String,
    /**宫格ICON的背景色*/
    val trnIconBgColor: String,
    /** 是否副标签 */
    var isSecondary: Boolean = false
): Serializable {
    /**
     * Labels itself Equip and prints six fields, leaving out the selected icon, the grid icon
     * fields, clazz and isSecondary.
     */
    override fun toString(): String {
        return "Equip(icon='$icon', id=$id, name='$name', optType=$optType, refCount=$refCount, type='$type')"
    }
}
