/*
 * Carries one page of Post rows with a nullable cursor that defaults to 0.
 */
package com.ellarix.me.bean

import com.ellarix.common.network.bean.comment.Post

data class MePagePostBean(
    val cursor: Int?=0,
    val rows: ArrayList<Post>,
)
