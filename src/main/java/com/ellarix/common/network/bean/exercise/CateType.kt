/*
 * Pairs an integer type with a name, which defaults to an empty string.
 */
package com.ellarix.common.network.bean.exercise

data class CateType(
    val type: Int,
    val name: String = ""
)
