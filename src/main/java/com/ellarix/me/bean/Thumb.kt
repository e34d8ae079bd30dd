/*
 * Bundles five picture strings, such as cover, list, small and large.
 */
package com.ellarix.me.bean

data class Thumb(
    val coverPic: String,
    val large: String,
    val listPic: String,
    val origin: String,
    val small: String
)
