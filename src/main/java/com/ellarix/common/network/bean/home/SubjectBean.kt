/*
 * Describes a subject with its introduction, a time window as two longs, a thumbnail and a course
 * count, and can be serialized.
 */
package com.ellarix.common.network.bean.home

import java.io.Serializable

/**
 * @Description:  Subject详细数据
 */

data class SubjectBean(
    /** 介绍 */
    val introduction: String,
    val effectiveType: Int,
    val endTime: Long, // 结束时间
    val startTime: Long, //开始时间
    /** 专题ID */
    val id: Long,
    /** 专题名称 */
    val name: String,
    /** 缩略图 */
    val thumb: String,
    val total: Int, //课程总数
): Serializable {
    /**
     * Prints five fields, leaving out startTime, endTime and thumb.
     */
    override fun toString(): String {
        return "SubjectBean(introduction='$introduction', effectiveType=$effectiveType, id='$id', name=$name, total=$total " +
                "')"
    }
}
