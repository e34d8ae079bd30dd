/*
 * Describes one picked media item: a required url, with mode, uri and duration optional.
 */
package com.ellarix.common.bean.post

import android.net.Uri

data class PicSelectBean(
    var url: String,
    var mode: Int = 0,
    var uri: Uri? = null,
    var duration: Long = 0,

)
