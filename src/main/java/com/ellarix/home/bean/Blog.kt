/*
 * Holds one blog post, with its id, link, thumbnail, title and pubdate, all read-only.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.ImageDetails

data class Blog(
    val id: Long,
    val link: String,
    val thumb: ImageDetails,
    val title: String,
    val pubdate: Long
)
