/*
 * Holds one page of blog records with its cursor and page size.
 */
package com.ellarix.home.bean.blog

import com.ellarix.home.bean.Blog

data class BlogListBean(
    val cursorId: Long,
    val records: List<Blog>,
    val pageSize : Int
)
