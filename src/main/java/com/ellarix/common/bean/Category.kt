/*
 * Holds one category's id, optional filter, icons and labels.
 */
package com.ellarix.common.bean

data class Category(
    val id: Int,
    val filterDTO: FilterDTO?,
    val icon: String,
    val tvIcon: String,
    val i18n: String,
    val name: String
)
