/*
 * Holds an uploaded item's key url and thumbnail url; only duration can be changed afterwards.
 */
package com.ellarix.common.bean.post

data class UploadUrlBean(
    val keyUrl: String,
    val thumbnailUrl: String,
    var duration: Long
)
