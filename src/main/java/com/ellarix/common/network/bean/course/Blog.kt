/*
 * Holds one blog entry's id, link, thumb image, title and pubdate. toString prints every field by
 * name.
 */
package com.ellarix.common.network.bean.course

import com.ellarix.common.network.bean.ImageDetails

data class Blog(
    val id: Long,
    val link: String,
    val thumb: ImageDetails,
    val title: String,
    val pubdate: Long
) {
    override fun toString(): String {
        return "Blog(id=$id, link=$link, thumb=$thumb, title=$title, pubdate=$pubdate)"
    }
}
