/*
 * Immutable data class of six fields; Moment keeps a list of these.
 */
package com.ellarix.home.bean

data class Tag(
    val icon: String,
    val id: Int,
    val name: String,
    val optType: Int,
    val refCount: Int,
    val type: String
)
