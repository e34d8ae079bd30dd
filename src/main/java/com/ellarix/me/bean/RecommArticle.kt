/*
 * Holds a recommended article's picture, title and link URL, all as required non-null strings.
 */
package com.ellarix.me.bean

data class RecommArticle(
    val pic: String,
    val title: String,
    val url: String
)
