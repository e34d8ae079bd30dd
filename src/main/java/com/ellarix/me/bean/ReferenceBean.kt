/*
 * Groups a titled set of Reference entries sharing one unit, along with the set's own type and
 * value.
 */
package com.ellarix.me.bean

data class ReferenceBean(
    val title: String,
    val unit: String,
    /**
     * 0:取值范围，1:值为1,2，3具体值 参考数值类型，数据类型，1：喜欢，2：不喜欢，3：普通
     */
    val numberType: Int,
    val referenceList: List<Reference>,
    val type: Int,
    val value: Double
)
