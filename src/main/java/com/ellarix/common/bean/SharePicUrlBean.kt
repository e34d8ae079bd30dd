/*
 * Holds share-picture links as strings and Uris; only insideUrl and outsideUrl are required, and
 * @Parcelize generates the Parcelable code.
 */
package com.ellarix.common.bean

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharePicUrlBean(
    var insideUrl: String,
    var outsideUrl: String,
    var intsideMapUrl: String? = null,
    var outsideUri: Uri? = null,
    var insideUri: Uri? = null,
    var insideMapUri: Uri? = null,
    var snapUrl: String? = null
) : Parcelable
