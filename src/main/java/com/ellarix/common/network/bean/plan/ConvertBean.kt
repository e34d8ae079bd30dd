/*
 * Holds a Double conversion value together with an image string.
 */
package com.ellarix.common.network.bean.plan

data class ConvertBean(
    val convertValue: Double,
    val imgUrl: String
)
